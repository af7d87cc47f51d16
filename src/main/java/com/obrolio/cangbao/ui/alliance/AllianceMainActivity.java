/*
 * Shows the alliance home screen: a blurred cover with an expandable introduction, a paged grid of
 * member stores, and a list of hot sessions with pull-to-refresh and load-more. initEventAndData
 * wires the views and asks the presenter for the main info, the stores and page 1 of hot sessions.
 * The presenter answers through the three show methods. mPage and isRefresh are shared between the
 * refresh listeners and showAllianceMainHot, which uses isRefresh to choose between replacing and
 * appending rows.
 */
package com.obrolio.cangbao.ui.alliance;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.AllianceMainContract;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainHot;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainStore;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.AllianceMainPresenter;
import com.obrolio.cangbao.ui.adapter.AhomeClassViewPagerAdapter;
import com.obrolio.cangbao.ui.adapter.AllianceMainHotRvAdapter;
import com.obrolio.cangbao.ui.adapter.AllianceMainStoreRvAdapter;
import com.obrolio.cangbao.ui.find.adapter.HomeClassIndicatorAdapter;
import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AllianceMainActivity extends BaseAbstractMVPCompatActivity<AllianceMainPresenter> implements AllianceMainContract
		.View {

	@BindView(R.id.appbar)
	AppBarLayout mAppbar;
	@BindView(R.id.slider)
	ImageView mIv_bg;
	@BindView(R.id.rl_slider)
	RelativeLayout mRlbg;
	@BindView(R.id.tv_introduce)
	ExpandableTextView mTv_introduce;
	@BindView(R.id.rv_hot)
	RecyclerView mRvHot;
	@BindView(R.id.back)
	ImageView mBack;
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.share)
	ImageView mShare;
	@BindView(R.id.indicator)
	MagicIndicator indicator;
	@BindView(R.id.mClassicRv)
	ViewPager mClassicRv;
	@BindView(R.id.ss_layout)
	SmartRefreshLayout mSmartRefreshLayout;
	private List<Category> mCategoryList;
	private AllianceMainStoreRvAdapter mAllianceMainStoreRvAdapter;
	private AllianceMainHotRvAdapter mAllianceMainHotRvAdapter;
	private ArrayList<AllianceMainStore> mStoreList;
	/**
	 * Minimum height of the slider container, read once in initEventAndData and reused as the
	 * cover image's collapsed height.
	 */
	private int mHeight;
	/**
	 * Last hot-session page shown; starts at 1 and rises only when a load-more returns rows.
	 */
	private int mPage = 1;
	/**
	 * True on the first load and after a pull-to-refresh, false after a load-more; decides between
	 * replacing and appending in showAllianceMainHot.
	 */
	private boolean isRefresh = true;
	/**
	 * Null until showAllianceMainInfo receives a non-empty list; until then the share button does
	 * nothing.
	 */
	private AllianceMainInfo mMainInfo;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_alliance_main;
	}

	@Override
	protected void initToolbar() {
		mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				// The offset is 0 when the bar is fully expanded and grows more negative as it
				// collapses, so past 300 pixels the dark icons and the title appear: an offset of
				// -301 shows them, while -300 keeps the light icons.
				if (i < -300) {
					mBack.setImageResource(R.drawable.back);
					mShare.setImageResource(R.drawable.icon_share_black);
					mTitle.setVisibility(View.VISIBLE);
				} else {
					mBack.setImageResource(R.drawable.back_white);
					mShare.setImageResource(R.drawable.zhuye_btn_share);
					mTitle.setVisibility(View.GONE);
				}
			}
		});
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mMainInfo == null)
					return;
				final ShareBottomDialog mShareBottomDialog = new ShareBottomDialog();
				mShareBottomDialog.initAlliacceMain(mMainInfo, mPresenter.getUserId());
				mShareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
			}
		});
	}

	@Override
	protected void initEventAndData() {
		mStoreList = new ArrayList<>();
		mCategoryList = new ArrayList<>();
		mRvHot.setLayoutManager(new LinearLayoutManager(this));
		mAllianceMainHotRvAdapter = new AllianceMainHotRvAdapter(R.layout.item_allian_main_hot_rv, new ArrayList<>());
		mRvHot.setAdapter(mAllianceMainHotRvAdapter);
		setRefresh();
		mAllianceMainHotRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
				// i is the adapter position, so the tapped row's session id is passed to the
				// details screen under the key "id".
				AllianceMainHot allianceMainHot = mAllianceMainHotRvAdapter.getData().get(i);
				Intent intent = new Intent(AllianceMainActivity.this, AllianceSessionDetailsActivity.class);
				intent.putExtra("id", allianceMainHot.getId());
				startActivity(intent);
			}
		});
		mHeight = mRlbg.getMinimumHeight();

		mTv_introduce.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
			@Override
			public void onClick(StatusType statusType) {
				int width = mRlbg.getMeasuredWidth();
				// For the first StatusType constant the cover gets a fixed height of 900 pixels;
				// for any other constant it returns to mHeight. In both cases it takes the
				// container's measured width and has its margins cleared.
				if (statusType.ordinal() == 0) {
					ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(mIv_bg.getLayoutParams());
					margin.setMargins(0, 0, 0, 0);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
					layoutParams.height = 900;
					layoutParams.width = width;
					mIv_bg.setLayoutParams(layoutParams);

				} else {
					ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(mIv_bg.getLayoutParams());
					margin.setMargins(0, 0, 0, 0);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
					layoutParams.height = mHeight;
					layoutParams.width = width;
					mIv_bg.setLayoutParams(layoutParams);
				}
			}
		});

		// All three requests start here, with page 1 for the hot list; each reply is handled by
		// its own show method.
		mPresenter.getAllianceMainInfo();
		mPresenter.getAllianceMainStore();

		mPresenter.getAllianceMainHot(mPage);
	}

	@Override
	public void showAllianceMainInfo(List<AllianceMainInfo> main) {
		// Only the first entry is used; an empty list is ignored.
		if (main.isEmpty())
			return;
		mMainInfo = main.get(0);
		// The cover image passes through BlurTransformation before it is placed behind the header.
		Glide.with(this).load(mMainInfo.getCover()).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 5, 2)))
				.into(mIv_bg);
		mTv_introduce.setContent(mMainInfo.getNote());
	}

	@Override
	public void showAllianceMainStore(List<AllianceMainStore> store) {
		if (store.size() > 0) {
			initStore(store);
		}
	}

	private void initStore(final List<AllianceMainStore> store) {
		// With fewer than 8 stores a single page holds them all, so the page indicator is hidden;
		// both branches still build the pager.
		if (store.size() < 8) {
			initClassicView(store);
			indicator.setVisibility(View.INVISIBLE);
		} else
			initClassicView(store);
	}

	@Override
	public void showAllianceMainHot(List<AllianceMainHot> hot) {
		if (hot.size() > 0) {
			// A refresh replaces the rows and leaves mPage at 1, the value the refresh listener
			// set.
			if (isRefresh) mAllianceMainHotRvAdapter.replaceData(hot);
			else {
				if (hot.size() > 0) {
					// Load-more rows are appended, and only then does mPage advance, so it matches
					// the page that was requested.
					mPage++;
					mAllianceMainHotRvAdapter.addData(hot);
				} else showToast(getString(R.string.load_more_no_data));
			}
		}
	}

	private void setRefresh() {
		mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
			mPage = 1;
			isRefresh = true;
			mPresenter.getAllianceMainHot(mPage);
			// The spinner closes after 500 ms whether or not the request has returned.
			refreshlayout.finishRefresh(500);
		});
		mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
			// The next page is requested, and mPage only goes up once its sessions arrive, so a
			// failed or empty load-more asks for the same page again.
			isRefresh = false;
			mPresenter.getAllianceMainHot(mPage + 1);
			refreshlayout.finishLoadMore(500);
		});
	}

	public void initClassicView(List<AllianceMainStore> store) {
		for (int i = 0; i < store.size(); i++) {
			// Each store becomes a Category built from its nick name, cover and user id, appended
			// to mCategoryList, which the pager adapter receives.
			mCategoryList.add(new Category(store.get(i).getNick_name(), store.get(i).getCover(), store.get(i).getUser_id()));
		}
		// The page count is the number of stores divided by 8, rounded up: 13 stores give 1.625,
		// so 2 pages, while 8 stores give exactly 1.
		double size = (double) mCategoryList.size() / 8;
		double page_t = Math.ceil(size);
		AhomeClassViewPagerAdapter mAhomeClassViewPagerAdapter = new AhomeClassViewPagerAdapter(getSupportFragmentManager(),
				mCategoryList);
		mClassicRv.setAdapter(mAhomeClassViewPagerAdapter);
		mClassicRv.setOffscreenPageLimit(0);
		indicator.setBackgroundColor(Color.LTGRAY);
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdjustMode(true);
		// The indicator adapter gets the page count, not the store count, so it shows one entry
		// per pager page.
		commonNavigator.setAdapter(new HomeClassIndicatorAdapter((int) page_t));
		indicator.setNavigator(commonNavigator);
		// Ties the indicator to the pager's scroll and selection events so that the two move
		// together.
		ViewPagerHelper.bind(indicator, mClassicRv);
	}
}
