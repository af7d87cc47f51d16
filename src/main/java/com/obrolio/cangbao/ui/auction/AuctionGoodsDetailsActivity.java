/*
 * Shows one goods item as a toolbar, a tab strip and a ViewPager. initToolbar reads the goods id
 * and the type ("shop" or "auctioning") from the Intent. initEventAndData uses the type to ask the
 * presenter for either the shop-goods data or the auction-goods data. The presenter answers
 * through initGoodsInfoView, which builds either two tabs (video, details) or one tab (details),
 * keeps tab strip and pager in sync, and restyles the toolbar per page. The like control sends a
 * like request, and the success callbacks update the local count and icon without refetching.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.AuctionGoodsDetailsContract;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.TabEntity;
import com.obrolio.cangbao.presenter.AuctionGoodsDetailsPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionGoodsDetailsViewPagerAdapter;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AuctionGoodsDetailsActivity extends BaseAbstractMVPCompatActivity<AuctionGoodsDetailsPresenter> implements AuctionGoodsDetailsContract.View {
	@BindView(R.id.tool_bar)
	Toolbar mToolbar;
	@BindView(R.id.tab_layout)
	CommonTabLayout mCommonTabLayout;
	@BindView(R.id.main_view_page)
	ViewPager mViewPager;
	@BindView(R.id.like_click_view)
	LinearLayout mLikeClickView;
	@BindView(R.id.shared_icon)
	ImageView mSharedIcon;
	@BindView(R.id.like_icon)
	ImageView mLikeIcon;
	@BindView(R.id.like_text)
	TextView mLikeText;
	@BindView(R.id.up_gif_image)
	GifImageView mUpGifView;
	/**
	 * Tab entries are built from mTabTitle, one entry per title, in the same order.
	 */
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	private AuctionGoodsDetailsViewPagerAdapter mAuctionGoodsDetailsViewPagerAdapter;
	/**
	 * An empty string means the item has no video. This value decides both the number of tabs and
	 * the styling branch taken in updateTab.
	 */
	private String mVideoPath = "";
	private List<String> mTabTitle = new ArrayList<>();

	/**
	 * Defaults to 0 when the Intent carries no "goods_id" extra, and is passed to the presenter as
	 * is.
	 */
	private int mGoodsID;

	private GifDrawable mGifDrawable;
	/**
	 * This local copy of the liked state and like count is seeded from the bean and then bumped
	 * locally on each successful like.
	 */
	private boolean isUp;
	private int upCount;

	private String mGoodsType;
	private AuctionGoodsBean mAuctionGoodsBean;

	private BaseMarkDialog mBaseMarkDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_auction_goods_details;
	}

	@Override
	protected void initToolbar() {
		mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
		// A missing extra yields 0, which is then used for every presenter request.
		mGoodsID = getIntent().getIntExtra("goods_id", 0);
		// The layout gives the GIF view a GIF; if it was not decoded as a GifDrawable the like
		// animation is skipped.
		if (mUpGifView.getDrawable() instanceof GifDrawable) {
			mGifDrawable = (GifDrawable) mUpGifView.getDrawable();
		}
		// The type travels in the extra named "auctioning". Any other value, including a missing
		// extra (null), maps to "auctioning", because equals is called on the literal.
		if ("shop".equals(getIntent().getStringExtra("auctioning"))) {
			mGoodsType = "shop";
		} else {
			mGoodsType = "auctioning";
		}
	}

	/**
	 * A liked state gets red text and the selected icon, and otherwise white text and the normal
	 * icon. The count is shown as a plain decimal string, for example 12 becomes "12".
	 */
	private void updateUpView(boolean isUp, int upCount) {
		if (isUp) {
			mLikeText.setTextColor(getResources().getColor(R.color.color_FFFF3740));
			mLikeIcon.setImageResource(R.drawable.video_like_selected);
		} else {
			mLikeText.setTextColor(getResources().getColor(R.color.white));
			mLikeIcon.setImageResource(R.drawable.video_like_normal);
		}
		mLikeText.setText(String.valueOf(upCount));
	}

	@Override
	protected void initEventAndData() {
		// Relies on initToolbar having already set mGoodsType. Otherwise this equals call would
		// throw NullPointerException.
		if (mGoodsType.equals("shop")) {
			mPresenter.getShopGoodsDataByID(mGoodsID);
		} else {
			mPresenter.getGoodsInfoByGoodsId(mGoodsID);
		}
		mLikeClickView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A logged-out user gets the login view and no request is sent.
				if (!mPresenter.getLoginStatus()) {
					showLoginView();
					return;
				}
				// Once liked, further taps do nothing. The count therefore rises at most once per
				// success callback in this screen.
				if (!isUp)
					mPresenter.upGoodsByID(mGoodsID);
			}
		});

		mSharedIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mAuctionGoodsBean stays null until initGoodsInfoView receives a non-null bean,
				// so a tap before the data arrives passes null.
				shareAuctionGoods(mAuctionGoodsBean, 0);
			}
		});
	}

	/**
	 * With no video there is a single details tab, which gets a white toolbar, a dark back icon, a
	 * red indicator and the share icon. With a video, page 0 gets a transparent toolbar with white
	 * titles and the like control. Any other page gets the light styling and pauses page 0.
	 */
	private void updateTab(int position) {
		if (TextUtils.isEmpty(mVideoPath)) {
			mCommonTabLayout.getTitleView(position).setTextColor(getResources().getColor(R.color.colorff3b3b3b));
			mLikeClickView.setVisibility(View.GONE);
			mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
			mToolbar.setNavigationIcon(R.drawable.back);
			mSharedIcon.setVisibility(View.VISIBLE);
			mCommonTabLayout.setIndicatorColor(getResources().getColor(R.color.color_indi_red));
		} else {
			if (position == 0) {
				mLikeClickView.setVisibility(View.VISIBLE);
				mSharedIcon.setVisibility(View.GONE);
				mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
				mToolbar.setNavigationIcon(R.drawable.back_white);
				mCommonTabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.white));
				mCommonTabLayout.getTitleView(1).setTextColor(getResources().getColor(R.color.colorc9ffffff));
				mCommonTabLayout.setIndicatorColor(getResources().getColor(R.color.white));
			} else {
				mLikeClickView.setVisibility(View.GONE);
				mSharedIcon.setVisibility(View.VISIBLE);
				// For example, if the user swipes from the video page to position 1, the fragment
				// at page 0 is paused, title 0 turns grey, and title 1 turns dark.
				mAuctionGoodsDetailsViewPagerAdapter.getItem(0).onPause();
				mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
				mToolbar.setNavigationIcon(R.drawable.back);
				mCommonTabLayout.getTitleView(0).setTextColor(getResources().getColor(R.color.colorffacacac));
				mCommonTabLayout.getTitleView(1).setTextColor(getResources().getColor(R.color.colorff3b3b3b));
				mCommonTabLayout.setIndicatorColor(getResources().getColor(R.color.color_indi_red));
			}
		}
	}

	@Override
	public void initGoodsInfoView(AuctionGoodsBean auctionGoodsBean) {
		// A null bean shows a message dialog whose click finishes the activity. The method returns
		// before any tab or pager setup.
		if (auctionGoodsBean == null) {
			mBaseMarkDialog = new BaseMarkDialog(this, "该拍品/商品已下架", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			}, false);
			mBaseMarkDialog.show();
			return;
		}
		mAuctionGoodsBean = auctionGoodsBean;
		// Only a non-empty video path replaces the default "". An empty or null video keeps the
		// single-tab layout.
		if (!TextUtils.isEmpty(auctionGoodsBean.getVideo())) {
			mVideoPath = auctionGoodsBean.getVideo();
		}
		if (TextUtils.isEmpty(mVideoPath)) {
			mTabTitle.add(getString(R.string.details));
		} else {
			mTabTitle.add(getString(R.string.video));
			mTabTitle.add(getString(R.string.details));
		}
		for (String s : mTabTitle) {
			mTabEntities.add(new TabEntity(s));
		}
		// The adapter receives the same mVideoPath that chose the titles, along with the id and
		// type.
		mAuctionGoodsDetailsViewPagerAdapter = new AuctionGoodsDetailsViewPagerAdapter(mVideoPath, mGoodsID, mGoodsType, getSupportFragmentManager());
		mViewPager.setAdapter(mAuctionGoodsDetailsViewPagerAdapter);
		mCommonTabLayout.setTabData(mTabEntities);
		mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// A tab tap moves the pager, and a page change moves the tab (see onPageSelected),
				// which keeps the two in step.
				mViewPager.setCurrentItem(position);
				updateTab(position);
			}

			@Override
			public void onTabReselect(int position) {
			}
		});

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// This is called on every scroll frame with the left-hand page's position, so the
				// styling switches while the user is still dragging.
				updateTab(position);
			}

			@Override
			public void onPageSelected(int position) {
				mCommonTabLayout.setCurrentTab(position);
				updateTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		upCount = auctionGoodsBean.getUp_count();
		// If is_up matches neither constant, isUp keeps its previous value, which is false on
		// first load.
		if (auctionGoodsBean.getEvent().getIs_up() == Constants.NOT_UP) {
			isUp = false;
		} else if (auctionGoodsBean.getEvent().getIs_up() == Constants.IS_UP) {
			isUp = true;
		}
		updateUpView(isUp, upCount);
		// Styles the first page explicitly, because setting the adapter does not trigger the
		// page-change callbacks for position 0.
		updateTab(0);
	}


	@Override
	public void upSuc() {
		upCount = upCount + 1;
		isUp = true;
		if (mGifDrawable != null) {
			mUpGifView.setVisibility(View.VISIBLE);
			mGifDrawable.start();
			mGifDrawable.setLoopCount(1);
		}
		updateUpView(isUp, upCount);
	}

	@Override
	public void upGoodsSuc() {
		upCount = upCount + 1;
		isUp = true;
		updateUpView(true, upCount);
	}

	@Override
	public void upFail() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mTabEntities != null) {
			mTabEntities.clear();
		}
		mAuctionGoodsBean = null;
	}
}
