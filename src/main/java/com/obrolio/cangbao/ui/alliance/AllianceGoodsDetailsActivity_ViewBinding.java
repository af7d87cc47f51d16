/*
 * Looks up every view of the goods details screen inside a given root and writes each one into the
 * matching field of an AllianceGoodsDetailsActivity, then clears those same fields on unbind. The
 * one-argument constructor uses the window's decor view as the root, so it only works once the
 * content view has been set. Each lookup goes through Butter Knife's Utils, which fails at once if
 * an id is missing or the view has the wrong type. This object holds the activity until unbind,
 * which may run only once.
 */
package com.obrolio.cangbao.ui.alliance;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrolio.cangbao.R;

import viewpager.chy.howard.com.library.DynamicHeightViewPager;

public class AllianceGoodsDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; unbind sets it to null, and that null is also how a second unbind is
	 * detected.
	 */
	private AllianceGoodsDetailsActivity target;

	public AllianceGoodsDetailsActivity_ViewBinding(AllianceGoodsDetailsActivity target) {
		// The decor view holds the whole window, so ids inflated through setContentView are found;
		// calling this before the layout is inflated makes every required lookup fail.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Binds against any root view, so the caller chooses which subtree is searched; the target is
	 * stored first so that unbind can reach it.
	 */
	public AllianceGoodsDetailsActivity_ViewBinding(AllianceGoodsDetailsActivity target, View source) {
		this.target = target;

		// Each lookup searches source for the id and casts the view to the given class; the quoted
		// field name only feeds the exception message raised when the view is absent or of another
		// type.
		target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
		target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
		target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", DynamicHeightViewPager.class);
		target.mBannerNum = Utils.findRequiredViewAsType(source, R.id.banner_num, "field 'mBannerNum'", TextView.class);
		target.mTimeEnd = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'mTimeEnd'", LinearLayout.class);
		target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
		target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
		target.mTvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'mTvMinutes'", TextView.class);
		target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
		target.mTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mTag'", LinearLayout.class);
		target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
		target.mStartPrice = Utils.findRequiredViewAsType(source, R.id.start_price, "field 'mStartPrice'", TextView.class);
		target.mStartPriceTv = Utils.findRequiredViewAsType(source, R.id.start_price_tv, "field 'mStartPriceTv'", TextView.class);
		target.mLlStratPrc = Utils.findRequiredViewAsType(source, R.id.ll_start_prc, "field 'mLlStratPrc'", LinearLayout.class);
		target.mGuidePrice = Utils.findRequiredViewAsType(source, R.id.guide_price, "field 'mGuidePrice'", TextView.class);
		target.mDisclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'mDisclaimer'", TextView.class);
		target.mBuy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuy'", TextView.class);
		target.mLogisticsTransportation = Utils.findRequiredViewAsType(source, R.id.logistics_transportation, "field 'mLogisticsTransportation'", TextView.class);
		target.mAucDetail = Utils.findRequiredViewAsType(source, R.id.tv_auc_detail, "field 'mAucDetail'", TextView.class);
		target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
		target.mMeasure = Utils.findRequiredViewAsType(source, R.id.measure, "field 'mMeasure'", TextView.class);
		target.mCondition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'mCondition'", TextView.class);
		target.mAucDesc = Utils.findRequiredViewAsType(source, R.id.auc_desc, "field 'mAucDesc'", TextView.class);
		target.mAucClubItemView = Utils.findRequiredViewAsType(source, R.id.auc_club_item_view, "field 'mAucClubItemView'", RelativeLayout.class);
		target.mAuctionClubName = Utils.findRequiredViewAsType(source, R.id.auction_club_name, "field 'mAuctionClubName'", TextView.class);
		target.mAuctionOrigin = Utils.findRequiredViewAsType(source, R.id.tv_auc_origin, "field 'mAuctionOrigin'", TextView.class);
		target.mAucRawName = Utils.findRequiredViewAsType(source, R.id.auc_raw_name, "field 'mAucRawName'", TextView.class);
		target.mAucTimeItemView = Utils.findRequiredViewAsType(source, R.id.auc_time_item_view, "field 'mAucTimeItemView'", RelativeLayout.class);
		target.mAucTimes = Utils.findRequiredViewAsType(source, R.id.auc_times, "field 'mAucTimes'", TextView.class);
		target.mAucTimeEnd = Utils.findRequiredViewAsType(source, R.id.auc_time_end, "field 'mAucTimeEnd'", TextView.class);
		target.mLlCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'mLlCommission'", LinearLayout.class);
		target.mCommission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
		// This id comes from the R class of the io.rong.imkit package rather than the app's own R,
		// so the inflated layout must carry a view with that tv_title id.
		target.mTvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
		target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
		target.mBond = Utils.findRequiredViewAsType(source, R.id.bond, "field 'mBond'", TextView.class);
		target.mBiddingSteps = Utils.findRequiredViewAsType(source, R.id.bidding_steps, "field 'mBiddingSteps'", TextView.class);
		target.mMeanwhileRecommend = Utils.findRequiredViewAsType(source, R.id.meanwhile_recommend, "field 'mMeanwhileRecommend'", TextView.class);
		// The layout id rv_recom_and_hot and the field name differ, so searching the layout for
		// the field name will not find this view.
		target.mRvRecomOrHot = Utils.findRequiredViewAsType(source, R.id.rv_recom_and_hot, "field 'mRvRecomOrHot'", RecyclerView.class);
		target.mBottomView = Utils.findRequiredViewAsType(source, R.id.botton_view, "field 'mBottomView'", RelativeLayout.class);
		target.mRequestAuc = Utils.findRequiredViewAsType(source, R.id.request_auc, "field 'mRequestAuc'", TextView.class);
		target.mKefu = Utils.findRequiredViewAsType(source, R.id.kefu, "field 'mKefu'", RelativeLayout.class);
		// If any lookup above throws, the fields already assigned stay set on the activity.
		target.mCollection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'mCollection'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Copied to a local so the field can be cleared before the view fields are released.
		AllianceGoodsDetailsActivity target = this.target;
		// A second call finds target null and throws, so callers must unbind exactly once per
		// binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field drops the activity's references to the view tree; code that reads
		// these fields after unbind gets null.
		target.mAppBar = null;
		target.mBack = null;
		target.mShare = null;
		target.mTitle = null;
		target.mBanner = null;
		target.mBannerNum = null;
		target.mTimeEnd = null;
		target.mTvDay = null;
		target.mTvHour = null;
		target.mTvMinutes = null;
		target.mTvSeconds = null;
		target.mTag = null;
		target.mGoodsName = null;
		target.mStartPrice = null;
		target.mStartPriceTv = null;
		target.mLlStratPrc = null;
		target.mGuidePrice = null;
		target.mDisclaimer = null;
		target.mBuy = null;
		target.mLogisticsTransportation = null;
		target.mAucDetail = null;
		target.mCategory = null;
		target.mMeasure = null;
		target.mCondition = null;
		target.mAucDesc = null;
		target.mAucClubItemView = null;
		target.mAuctionClubName = null;
		target.mAuctionOrigin = null;
		target.mAucRawName = null;
		target.mAucTimeItemView = null;
		target.mAucTimes = null;
		target.mAucTimeEnd = null;
		target.mLlCommission = null;
		target.mCommission = null;
		target.mTvTitle = null;
		target.mTvTitle2 = null;
		target.mTvTitle3 = null;
		target.mBond = null;
		target.mBiddingSteps = null;
		target.mMeanwhileRecommend = null;
		target.mRvRecomOrHot = null;
		target.mBottomView = null;
		target.mRequestAuc = null;
		target.mKefu = null;
		target.mCollection = null;
	}
}
