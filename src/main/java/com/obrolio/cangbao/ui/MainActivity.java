package com.obrolio.cangbao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.MainContract;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.core.bean.User;
import com.obrolio.cangbao.core.event.GoTopEvent;
import com.obrolio.cangbao.core.event.UnReadMsgEvent;
import com.obrolio.cangbao.presenter.MainPresenter;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.auction.MainRootFragment;
import com.obrolio.cangbao.ui.classify.AuctionGoodsClassifyFragment;
import com.obrolio.cangbao.ui.personal.PersonalFragment;
import com.obrolio.cangbao.utils.VersionUtils;
import com.obrolio.cangbao.widget.dialog.ReleaseTypeSelectDialog;

import java.util.ArrayList;

import butterknife.BindView;
import io.rong.imlib.RongIMClient;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Main screen: a bottom bar with four tabs (首页, 分类, 消息, 我的), each showing its root fragment
 * in one container. Extras: "PAGE" (int) is the first sub-page of the home tab (首页 / 全球拍 /
 * 国内拍); any start that carries "isshow" brings the home tab forward. RxBus events reach it
 * through MainPresenter.
 */
public class MainActivity extends BaseAbstractMVPCompatActivity<MainPresenter> implements MainContract.View {

    /**
     * These indexes address TAB_TITLES, both icon arrays and mFragments, so all four must keep the
     * same order and length.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_PERSONAL = 3;

    private static final String[] TAB_TITLES = {"首页", "分类", "消息", "我的"};
    private static final int[] TAB_ICONS_SELECTED = {R.drawable.main_tab_home_select, R.drawable.main_tab_classify_select,
            R.drawable.main_tab_message_select, R.drawable.main_tab_personal_select};
    private static final int[] TAB_ICONS_NORMAL = {R.drawable.main_tab_home_normal, R.drawable.main_tab_classify_normal,
            R.drawable.main_tab_message_normal, R.drawable.main_tab_personal_normal};

    @BindView(R.id.main_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.main_go_top)
    ImageView mGoTopView;

    /**
     * Sized from TAB_TITLES. switchTab and updateTab ignore any position outside it.
     */
    private final ISupportFragment[] mFragments = new ISupportFragment[TAB_TITLES.length];
    private int mCurrentTab = TAB_HOME;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 0, the first home sub-page, when the extra is absent.
        int page = getIntent().getIntExtra("PAGE", 0);
        mFragments[TAB_HOME] = MainRootFragment.getInstance(page);
        mFragments[TAB_CLASSIFY] = AuctionGoodsClassifyFragment.getInstance();
        mFragments[TAB_MESSAGE] = MessageRootFragment.getInstance();
        mFragments[TAB_PERSONAL] = PersonalFragment.getInstance();
        // All four root fragments go into one container, and only home is shown. Tabs then switch
        // by show/hide, so each fragment keeps its state.
        loadMultipleRootFragment(R.id.main_container, TAB_HOME, mFragments);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            tabEntities.add(new TabEntity(TAB_TITLES[i], TAB_ICONS_SELECTED[i], TAB_ICONS_NORMAL[i]));
        }
        mTabLayout.setTabData(tabEntities);
        // The listener is set only afterwards, so this selection reaches no callback and the
        // presenter's page is set by hand.
        mTabLayout.setCurrentTab(TAB_HOME);
        mPresenter.setCurrentPage(TAB_HOME);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Tapping the home tab again scrolls the home lists back to the top.
                if (position == TAB_HOME) {
                    RxBus.get().send(new GoTopEvent());
                }
            }
        });

        mGoTopView.setVisibility(View.GONE);
        // The button hides itself after one use. updateTopView shows it again only on the home
        // tab.
        mGoTopView.setOnClickListener(v -> {
            RxBus.get().send(new GoTopEvent());
            mGoTopView.setVisibility(View.GONE);
        });

        VersionUtils.checkVersionCode(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see its extras. Here "PAGE" only brings
        // the home tab forward; the home fragment keeps the page it was built with.
        setIntent(intent);
        if (intent.hasExtra("isshow") || intent.hasExtra("PAGE")) {
            showMainView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge on the personal page follows the unread count of the chat client.
        RxBus.get().send(new UnReadMsgEvent(RongIMClient.getInstance().getTotalUnreadCount()));
    }

    /**
     * Switches content without touching the tab bar. The bar's own listener uses it, and the bar
     * already shows the position then.
     */
    private void switchTab(int position) {
        if (position < 0 || position >= mFragments.length) {
            return;
        }
        mCurrentTab = position;
        showHideFragment(mFragments[position]);
        mPresenter.setCurrentPage(position);
        // Hidden on every switch, so it never stays over a tab other than home.
        mGoTopView.setVisibility(View.GONE);
    }

    @Override
    public void showMainView() {
        updateTab(TAB_HOME);
    }

    @Override
    public void showReleaseView(String data) {
        // The release dialog opens only when isPermissionOK returns true.
        if (isPermissionOK()) {
            new ReleaseTypeSelectDialog().show(getSupportFragmentManager(), "ReleaseTypeSelectDialog");
        }
    }

    @Override
    public void showGoodsDetailsView(String id_run, int values) {
        Intent intent = new Intent(this, AuctionGoodsDetailsActivity.class);
        intent.putExtra("goods_id", values);
        startActivity(intent);
    }

    @Override
    public void updateTopView(boolean hasLogin) {
        // Visible only when logged in and on the home tab.
        mGoTopView.setVisibility(hasLogin && mCurrentTab == TAB_HOME ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUser(User user) {
        // This screen never asks for another user's base info, so there is nothing to show.
    }

    /**
     * Moves the bar's selection too, for switches that start outside the bar.
     */
    @Override
    public void updateTab(int position) {
        if (position < 0 || position >= mFragments.length) {
            return;
        }
        mTabLayout.setCurrentTab(position);
        switchTab(position);
    }
}
