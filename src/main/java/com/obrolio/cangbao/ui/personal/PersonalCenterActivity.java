/*
 * Shows a seller's profile page: a collapsing header with avatar, blurred backdrop, score, tags
 * and follow counts, above two tabs of auction-good lists for the same user. initEventAndData
 * reads the user ID from the launching intent, builds the two list fragments and asks the
 * presenter for the profile. The presenter answers through showBaseShopInfo, which fills the
 * header and sets mShopUserInfoBean, isSelf and mIsFollow. The click and scroll listeners wired in
 * initToolbar read that shared state, so actions taken before the profile arrives see its
 * defaults. Follow changes go through the presenter and come back through addFollowSuc or
 * deleteFollowSuc, which update mIsFollow and the follow button.
 */
package com.obrolio.cangbao.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.fragment.BaseAbstractCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.ShopUserCenterContract;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.ShopUserCenterPresenter;
import com.obrolio.cangbao.utils.GlideApp;
import com.obrolio.cangbao.utils.LogHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Implements the view side of ShopUserCenterContract; mPresenter is inherited from the base
 * activity and is set by the members injector below.
 */
public class PersonalCenterActivity extends BaseAbstractMVPCompatActivity<ShopUserCenterPresenter> implements ShopUserCenterContract.View {
    CollapsingToolbarLayout collapsingToolbarLayout;
    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    CommonTabLayout mCommonTabLayout;
    NestedScrollView nsv;
    ViewPager mViewPager;
    ImageView mBackIcon;
    ImageView mShareIcon;
    ImageView mMoreIcon;
    ImageView mHeadIcon;
    TextView mScoreTv;
    TextView mAccountNameTextView;
    ImageView mAuthenticateIcon;
    TextView mAccountAddressTv;
    TextView mCangyouIDTv;
    LinearLayout mTagRootView;
    TagFlowLayout mTagFlowLayout;
    TextView mTagTitleTv;
    TextView mFollowCountTv;
    TextView mFansCountTv;
    TextView mDescribeTextView;
    Toolbar mToolbar;
    ImageView mSmallShareIcon;
    ImageView mSmallHeadIcon;
    TextView mSmallAccountNameTextView;
    ImageView mSmallAddFollowIcon;
    LinearLayout headLayout;
    TextView mSendMsgTv;
    TextView mFollowStateTextView;
    FrameLayout mShadowView;
    /**
     * Stays false until the profile loads, so until then the collapsed header treats the page as
     * another user's.
     */
    private boolean isSelf = false;
    // 标签是否展开显示全部
    private boolean isMore;
    /**
     * Holds the first three tags and is filled only when there are more than three; it is cleared
     * before each refill so a second profile load does not append.
     */
    private List<Category> mLessCurrentTags = new ArrayList<>();
    private List<Category> mAllCurrentTags = new ArrayList<>();
    /**
     * Points at whichever list is on screen; it is assigned by reference, not copied, so it shares
     * storage with one of the two lists above.
     */
    private List<Category> mCurrentTags = new ArrayList<>();
    private ArrayList<BaseAbstractCompatFragment> mFragments = new ArrayList<>();
    /**
     * Titles pair with mFragments by index: the first with the "auctioning" list and the second
     * with the "shop" list.
     */
    private final String[] mTitles = {
            "竞拍中",
            "宝库"
    };

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The profile owner's ID from the intent extra, or 0 when the extra is absent; it is used for
     * the fragments, the detail page and the follow calls.
     */
    private int mUserID;
    private ShopUserInfoBean mShopUserInfoBean;
    // 是否关注了用户
    private boolean mIsFollow;
    private TagAdapter mTagAdapter;

    /**
     * With more than one fragment back-stack entry it pops one; otherwise it finishes the activity
     * so any exit transition runs.
     */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
        // The avatar and the score both open the detail page for the same user.
        mHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalCenterActivity.this, ShopDetailInfoActivity.class);
                intent.putExtra(Constants.USER_ID, mUserID);
                startActivity(intent);

            }
        });
        mScoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalCenterActivity.this, ShopDetailInfoActivity.class);
                intent.putExtra(Constants.USER_ID, mUserID);
                startActivity(intent);

            }
        });
        // Compact toolbar content shows only when the bar is fully collapsed, at an offset of
        // minus the header height less the toolbar height. For example, a 600 px header with a 150
        // px toolbar collapses at -450; any other offset, including a partial collapse, restores
        // the expanded look.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                LogHelper.i("verticalOffset==" + verticalOffset);
                LogHelper.i("headLayout==" + ((headLayout.getHeight() - mToolbar.getHeight())));
                if (verticalOffset == (-(headLayout.getHeight() - mToolbar.getHeight()))) {
                    collapsingToolbarLayout.setContentScrimColor(Color.parseColor("#ffffff"));

                    collapsingToolbarLayout.setTitle("a");
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.black));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.light_yellow));
                    mSmallAccountNameTextView.setVisibility(View.VISIBLE);
                    mSmallShareIcon.setVisibility(View.VISIBLE);
                    mSmallHeadIcon.setVisibility(View.VISIBLE);
                    mShadowView.setVisibility(View.VISIBLE);
                    // The compact follow icon shows only for another user who is not yet followed.
                    if (isSelf) {
                        mSmallAddFollowIcon.setVisibility(View.GONE);
                    } else {
                        // 是否显示关注图标
                        if (mIsFollow) {
                            mSmallAddFollowIcon.setVisibility(View.GONE);
                        } else {
                            mSmallAddFollowIcon.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // The expanded state removes the scrim and hides every compact-bar view,
                    // including the follow icon.
                    collapsingToolbarLayout.setContentScrim(null);
                    collapsingToolbarLayout.setTitle("b");
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.md_light_blue_700));
                    mSmallAccountNameTextView.setVisibility(View.GONE);
                    mSmallHeadIcon.setVisibility(View.GONE);
                    mSmallShareIcon.setVisibility(View.GONE);
                    mSmallAddFollowIcon.setVisibility(View.GONE);
                    mShadowView.setVisibility(View.GONE);
                }
            }
        });
        // Both follow controls share this toggle: it requires login, and mIsFollow chooses add or
        // delete; the flag itself changes only when the presenter reports success.
        mSmallAddFollowIcon.setOnClickListener(view->{
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            if (mIsFollow) {
                mPresenter.deleteFollow(String.valueOf(mUserID));
            } else {
                mPresenter.addFollow(String.valueOf(mUserID));
            }
        });
        mFollowStateTextView.setOnClickListener(view->{
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            if (mIsFollow) {
                mPresenter.deleteFollow(String.valueOf(mUserID));
            } else {
                mPresenter.addFollow(String.valueOf(mUserID));
            }
        });
        // Tab selection and page swipes drive each other, so the tab strip and the pager stay on
        // the same index.
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mViewPager.setCurrentItem(i);

            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCommonTabLayout.setCurrentTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Shares the loaded profile; before showBaseShopInfo runs, mShopUserInfoBean is still
        // null.
        mShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareShopUserInfo(mShopUserInfoBean);

            }
        });
        mSmallShareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareShopUserInfo(mShopUserInfoBean);

            }
        });
        // Switches between the first-three list and the full list and sets a new adapter, so the
        // flow layout redraws from the chosen list.
        mMoreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMore) {
                    isMore = false;
                    mCurrentTags = mLessCurrentTags;
                    mTagAdapter = new TagAdapter<Category>(mCurrentTags) {
                        @Override
                        public View getView(FlowLayout parent, int position, Category o) {
                            TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.person_tag_item_,
                                            mTagFlowLayout, false);
                            if (o == null) {
                                return null;
                            }
                            tv.setText(o.getCate_name());
                            return tv;
                        }
                    };
                    mTagFlowLayout.setAdapter(mTagAdapter);

                } else {
                    isMore = true;
                    mCurrentTags = mAllCurrentTags;
                    mTagAdapter = new TagAdapter<Category>(mCurrentTags) {
                        @Override
                        public View getView(FlowLayout parent, int position, Category o) {

                            TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.person_tag_item_,
                                            mTagFlowLayout, false);
                            if (o == null) {
                                return null;
                            }
                            tv.setText(o.getCate_name());
                            return tv;
                        }
                    };
                    mTagFlowLayout.setAdapter(mTagAdapter);
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The fragments are built before the pager adapter is set, so both pages exist; the
        // profile request returns later through showBaseShopInfo.
        mUserID = getIntent().getIntExtra(Constants.USER_ID, 0);
        mFragments.add(PersonalAuctionGoodListFragment.getInstance(mUserID, "auctioning"));
        mFragments.add(PersonalAuctionGoodListFragment.getInstance(mUserID, "shop"));
        mPresenter.getShopUserInfo(mUserID);
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        // The pager's pages and count come straight from mFragments, which holds the two lists
        // added above.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        mCommonTabLayout.setTabData(mTabEntities);
        mSendMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat opens with the loaded profile's user_id and nick name rather than with
                // mUserID.
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                // mShopUserInfoBean is null until showBaseShopInfo has run, so a tap before the
                // profile loads does nothing.
                if (mShopUserInfoBean == null) {
                    return;
                }
                RongIM.getInstance().startPrivateChat(PersonalCenterActivity.this,
                        String.valueOf(mShopUserInfoBean.getUser_id()),
                        mShopUserInfoBean.getNick_name());
            }
        });
    }

    @Override
    public void showBaseShopInfo(ShopUserInfoBean shopUserInfoBean) {
        LogHelper.i(shopUserInfoBean.toString());
        // The tag list is taken from the bean as is and may be null; the null and empty cases both
        // hide the tag row.
        mAllCurrentTags = shopUserInfoBean.getTag();
        mShopUserInfoBean = shopUserInfoBean;
        if (mAllCurrentTags == null || mAllCurrentTags.isEmpty()) {
            mTagRootView.setVisibility(View.GONE);
        } else {
            mTagRootView.setVisibility(View.VISIBLE);
            // More than three tags shows the more icon and starts with the first three; for
            // example, 5 tags show 3 until the icon is tapped. Three or fewer show all tags and
            // hide the icon.
            if (mAllCurrentTags.size() > 3) {
                mMoreIcon.setVisibility(View.VISIBLE);
                mLessCurrentTags.clear();
                mLessCurrentTags.add(mAllCurrentTags.get(0));
                mLessCurrentTags.add(mAllCurrentTags.get(1));
                mLessCurrentTags.add(mAllCurrentTags.get(2));
                mCurrentTags = mLessCurrentTags;
            } else {
                mMoreIcon.setVisibility(View.GONE);
                mCurrentTags = mAllCurrentTags;
            }
        }
        // A missing or empty score displays as 0.0.
        if (!TextUtils.isEmpty(shopUserInfoBean.getScore())) {
            mScoreTv.setText(shopUserInfoBean.getScore());
        } else {
            mScoreTv.setText("0.0");
        }
        // Classes 1 and 2 both use the business tag title and differ only in the badge drawable;
        // any other value uses the interested-tag title and hides the badge.
        if (mShopUserInfoBean.getAuthenticate_class() == 1) {
            mTagTitleTv.setText(getString(R.string.business_tag));
            mAuthenticateIcon.setImageDrawable(getDrawable(R.drawable.renzheng_geren));
        } else if (mShopUserInfoBean.getAuthenticate_class() == 2) {
            mTagTitleTv.setText(getString(R.string.business_tag));
            mAuthenticateIcon.setImageDrawable(getDrawable(R.drawable.renzheng_qiye));
        } else {
            mTagTitleTv.setText(getString(R.string.interested_tag));
            mAuthenticateIcon.setVisibility(View.GONE);
        }
        // Any non-zero is_self marks the page as the viewer's own; this gates the follow and
        // message buttons below and the compact follow icon on collapse.
        isSelf = shopUserInfoBean.getIs_self() != 0;
        // The adapter uses the mCurrentTags chosen above; when there were no tags, mCurrentTags
        // keeps whatever it held before.
        mTagAdapter = new TagAdapter<Category>(mCurrentTags) {
            @Override
            public View getView(FlowLayout parent, int position, Category o) {

                TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.person_tag_item_,
                                mTagFlowLayout, false);
                if (o == null) {
                    return null;
                }
                tv.setText(o.getCate_name());
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
        // Your own page hides the follow and message buttons; the compact share icon is hidden in
        // both branches here and appears only when the header collapses.
        if (isSelf) {
            mFollowStateTextView.setVisibility(View.GONE);
            mSendMsgTv.setVisibility(View.GONE);
            mSmallShareIcon.setVisibility(View.GONE);
        } else {
            mFollowStateTextView.setVisibility(View.VISIBLE);
            mSendMsgTv.setVisibility(View.VISIBLE);
            mSmallShareIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shopUserInfoBean.getArea_info())) {
            mAccountAddressTv.setVisibility(View.VISIBLE);
            mAccountAddressTv.setText("  " + shopUserInfoBean.getArea_info());
        } else {
            mAccountAddressTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shopUserInfoBean.getNick_name())) {
            mAccountNameTextView.setText(shopUserInfoBean.getNick_name());
            mSmallAccountNameTextView.setText(shopUserInfoBean.getNick_name());
        }
        if (!TextUtils.isEmpty(shopUserInfoBean.getProfile())) {
            mDescribeTextView.setVisibility(View.VISIBLE);
            mDescribeTextView.setText(shopUserInfoBean.getProfile());
        } else {
            mDescribeTextView.setVisibility(View.GONE);
        }

        // A user ID of 0 or more shows the ID line; a negative value hides it.
        if (shopUserInfoBean.getUser_id() > -1) {
            mCangyouIDTv.setVisibility(View.VISIBLE);
            mCangyouIDTv.setText("藏友号 " + shopUserInfoBean.getUser_id());
        } else {
            mCangyouIDTv.setVisibility(View.GONE);
        }
        // 是否已关注了用户
        mIsFollow = shopUserInfoBean.getIs_follow() != Constants.NOT_FOLLOW;

        mFollowCountTv.setText(String.valueOf(shopUserInfoBean.getFollow_count()));
        mFansCountTv.setText(String.valueOf(shopUserInfoBean.getSeller_follow_count()));
        // mIsFollow counts any is_follow other than NOT_FOLLOW as followed; the button background
        // is set from it here and again after each successful follow change.
        updateFollowView(mIsFollow);
        // Without an avatar URL, the avatar views and the backdrop keep what they already show.
        if (!TextUtils.isEmpty(shopUserInfoBean.getUser_icon())) {
            Glide.with(this)
                    .load(shopUserInfoBean.getUser_icon())
                    .into(mHeadIcon);
            Glide.with(this)
                    .load(shopUserInfoBean.getUser_icon())
                    .into(mSmallHeadIcon);

            // The backdrop is the avatar blurred with radius 25 and cropped to the app bar width
            // and the collapsing layout height as measured now, then set as the layout background
            // with a cross-fade.
            GlideApp
                    .with(this)
                    .load(shopUserInfoBean.getUser_icon())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new MultiTransformation(
                            new BlurTransformation(25),
                            new CropTransformation(
                                    appBarLayout.getWidth(), collapsingToolbarLayout.getHeight())))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            collapsingToolbarLayout.setBackground(resource);
                        }
                    });
        }

    }

    /**
     * This page does not show appraisals, so the list is ignored.
     */
    @Override
    public void updateAppraiseList(List<ShopComment> list) {

    }

    /**
     * Called after the presenter removes the follow; it clears the flag that both follow controls
     * read.
     */
    @Override
    public void deleteFollowSuc() {
        mIsFollow = false;
        updateFollowView(mIsFollow);
    }

    /**
     * A failure leaves mIsFollow and the button unchanged.
     */
    @Override
    public void deleteFollowFail() {

    }

    /**
     * Called after the presenter adds the follow; it sets the flag so the next tap on either
     * follow control deletes.
     */
    @Override
    public void addFollowSuc() {
        mIsFollow = true;
        updateFollowView(mIsFollow);
    }

    /**
     * The parameter shadows the field; the background reflects only the value passed in.
     */
    private void updateFollowView(boolean mIsFollow) {
        if (mIsFollow) {
            mFollowStateTextView.setBackground(getBaseContext().getDrawable(R.drawable.has_follow_icon));
        } else {
            mFollowStateTextView.setBackground(getBaseContext().getDrawable(R.drawable.add_follow_icon));
        }
    }

    @Override
    public void addFollowFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

}
