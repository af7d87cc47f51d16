/*
 * Shows auction goods in a RecyclerView where each row has a video tab and a details tab, and
 * plays the video of one row at a time. Binding does not fill the views itself: onBindViewHolder
 * passes the holder and the goods id to the presenter, and updateConvert writes a goods bean into
 * the views. Most view writes, the tab switches and the start, pause and stop calls all go through
 * the shared field mAuctionRootListViewHolder. That field is set by onViewAttachedToWindow or
 * setCurViewHolder, so it must point at the holder being shown before any of those calls. The
 * toolbar back button and pull up and pull down on the details scroll view are passed on to the
 * presenter.
 */
package com.obrolio.cangbao.ui.auction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.presenter.AuctionGoodsDetailRootPresenter;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.recycleview.PullCallBack;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsRootListAdapter extends RecyclerView.Adapter<AuctionRootListViewHolder> {


    /**
     * Options for the cover image in updateConvert. They are built once in the constructor and
     * shared by every row.
     */
    private DisplayImageOptions mDisplayImageOptions;
    private Context mContext;

    /**
     * The one holder that start, pause, stop, the tab switches and most of updateConvert act on.
     * It is null until a view is attached or setCurViewHolder is called, and the start, pause and
     * stop methods check for that.
     */
    private AuctionRootListViewHolder mAuctionRootListViewHolder;


    /**
     * The reference passed in is stored, not copied, and getItemCount reads its size, so it must
     * never be null.
     */
    private List<AuctionGoodsBean> mAuctionGoodsBeanList;

    /**
     * Swaps in the new list reference and redraws every row. There is no item-level diff, so each
     * visible row is bound again and goes back through the presenter.
     */
    public void setmAuctionGoodsBeanList(List<AuctionGoodsBean> AuctionGoodsBean) {
        this.mAuctionGoodsBeanList = AuctionGoodsBean;
        notifyDataSetChanged();
    }

    private AuctionGoodsDetailRootPresenter mAuctionGoodsDetailRootPresenter;

    public AuctionGoodsRootListAdapter(Context dailyTaskActivity, AuctionGoodsDetailRootPresenter mAuctionGoodsRootListAdapter, List<AuctionGoodsBean> list) {
        super();
        this.mAuctionGoodsDetailRootPresenter = mAuctionGoodsRootListAdapter;
        mContext = dailyTaskActivity;
        mAuctionGoodsBeanList = list;
        // Covers are cached in memory and on disk, and EXIF orientation is applied so rotated
        // photos show upright.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public AuctionRootListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same video-capable layout. getItemViewType is not overridden, so
        // there is a single view type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.auction_goods_list_item_root_with_video, parent, false);
        return new AuctionRootListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AuctionRootListViewHolder holder, int position) {
        // Only the goods id is read here. The rest of the bean is written into the holder by
        // updateConvert, which takes the holder and a full bean.
        mAuctionGoodsDetailRootPresenter.getGoodsInfoByGoodsId(holder
                , mAuctionGoodsBeanList.get(position).getGoods_id()
        );
    }

    @Override
    public int getItemCount() {
        return mAuctionGoodsBeanList.size();
    }


    @Override
    public void onViewAttachedToWindow(AuctionRootListViewHolder mAuctionRootListViewHolder) {
        // The holder attached most recently becomes the current one, replacing any earlier one.
        // Its cover is made visible again.
        this.mAuctionRootListViewHolder = mAuctionRootListViewHolder;
        this.mAuctionRootListViewHolder.mCoverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewDetachedFromWindow(AuctionRootListViewHolder holder) {
        // Stops the leaving holder's own video, whether or not it is the current one, so
        // off-screen rows stop playing.
        holder.mVideoView.stopPlayback();
    }

    /**
     * Lets the caller pick the current holder explicitly, for example after a scroll settles. That
     * overrides the last-attached choice from onViewAttachedToWindow.
     */
    public void setCurViewHolder(AuctionRootListViewHolder mAuctionRootListViewHolder) {
        this.mAuctionRootListViewHolder = mAuctionRootListViewHolder;
    }

    public void startCurVideoView() {
        if (mAuctionRootListViewHolder != null) {
            // Nothing happens when the video is already playing or the row has no video path. The
            // path is set again on each start, so a paused video is reopened from its path instead
            // of resumed.
            if (!mAuctionRootListViewHolder.mVideoView.isPlaying() && !TextUtils.isEmpty(mAuctionRootListViewHolder.mVideoPath)) {
                mAuctionRootListViewHolder.mVideoView.setVideoPath(mAuctionRootListViewHolder.mVideoPath);
                mAuctionRootListViewHolder.mVideoView.start();
            }
        }
    }

    public void pauseCurVideoView() {
        // Skipped when there is no current holder, no video view or an empty path, so rows without
        // video are never touched.
        if (mAuctionRootListViewHolder != null && mAuctionRootListViewHolder.mVideoView != null && !TextUtils.isEmpty(mAuctionRootListViewHolder.mVideoPath)) {
            mAuctionRootListViewHolder.mVideoView.pause();
        }
    }

    public void stopCurVideoView() {
        if (mAuctionRootListViewHolder != null && mAuctionRootListViewHolder.mVideoView != null && !TextUtils.isEmpty(mAuctionRootListViewHolder.mVideoPath)) {
            mAuctionRootListViewHolder.mVideoView.stopPlayback();
        }
    }

    private boolean isAllCommentRefresh;
    private int allCommentPage;

    private double startX;
    private double endX;

    /**
     * Fills the current holder with one goods item. The tab setup reads the holder's mVideoPath,
     * so that field is assigned before updateTab(0) runs.
     */
    public void updateConvert(AuctionRootListViewHolder holder, AuctionGoodsBean auctionGoodsBean) {

        LogHelper.i("auctionGoodsBean" + auctionGoodsBean.toString());
        // The root view is tagged with the adapter position. That is -1 (RecyclerView.NO_POSITION)
        // when the holder is not bound to a position.
        holder.holderRootView.setTag(holder.getAdapterPosition());
        // The toolbar is reached through the current-holder field, not the holder argument. This
        // only reaches the intended row when the two are the same.
        mAuctionRootListViewHolder
                .mToolBar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAuctionGoodsDetailRootPresenter.finishView();
                    }
                });


        List<String> arrayList = new ArrayList<>();
        // Item type 2 opens on the details pane with the video pane hidden, which also pauses
        // playback. Every other type opens on the video pane.
        if (auctionGoodsBean.getItemType() == 2) {
            arrayList.add(mContext.getString(R.string.details));
            videoRootViewGone();
            detailRootViewVisible();
        } else {
            arrayList.add(mContext.getString(R.string.video));
            arrayList.add(mContext.getString(R.string.details));
            videoRootViewVisible();
            detailRootViewGone();
        }
        holder.mVideoPath = auctionGoodsBean.getVideo();
        updateTab(0);
        // Tapping the video label shows the video pane and restyles the tabs for tab 0. It does
        // not start playback by itself.
        mAuctionRootListViewHolder.mVideoTvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRootViewVisible();
                detailRootViewGone();
                updateTab(0);
            }
        });
        // Tapping details hides the video pane, which pauses playback through videoRootViewGone,
        // and then restyles the tabs for tab 1.
        mAuctionRootListViewHolder.mDetailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRootViewGone();
                detailRootViewVisible();
                updateTab(1);
            }
        });
        // Pulling up past the end of the details content moves to the next goods, and pulling down
        // moves to the previous one. Both are handled by the presenter.
        mAuctionRootListViewHolder.mNestedScrollView.setmPullCallBack(new PullCallBack() {
            @Override
            public void isPullUp() {
                mAuctionGoodsDetailRootPresenter.scrollToNext();
            }

            @Override
            public void isPullDown() {
                mAuctionGoodsDetailRootPresenter.scrollToLast();
            }
        });
        mAuctionRootListViewHolder.mNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        startX = x;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:

                        endX = x;
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // and its pull detection still sees the gesture.
                return false;

            }
        });

        // An is_self value of 1 hides both follow controls. Any other value shows them.
        if (auctionGoodsBean.getIs_self() == 1) {
            mAuctionRootListViewHolder
                    .mFollowStateTextView.setVisibility(View.GONE);
            mAuctionRootListViewHolder
                    .mFollowBtn.setVisibility(View.GONE);
        } else {
            mAuctionRootListViewHolder
                    .mFollowStateTextView.setVisibility(View.VISIBLE);
            mAuctionRootListViewHolder
                    .mFollowBtn.setVisibility(View.VISIBLE);
        }
        // An empty title clears both title views. An empty description, icon or nick name leaves
        // whatever the view held before; as holders are reused, that can belong to an earlier item.
        if (!TextUtils.isEmpty(auctionGoodsBean.getTitle())) {
            mAuctionRootListViewHolder
                    .mGoodsNameTextView.setText(auctionGoodsBean.getTitle());

            mAuctionRootListViewHolder
                    .mGoodsName.setText(auctionGoodsBean.getTitle());
        } else {
            mAuctionRootListViewHolder.mGoodsNameTextView.setText("");
            mAuctionRootListViewHolder.mGoodsName.setText("");
        }
        if (!TextUtils.isEmpty(auctionGoodsBean.getDesc())) {
            mAuctionRootListViewHolder
                    .mDesContent.setText(auctionGoodsBean.getDesc());
        }
        if (auctionGoodsBean.getUser() != null) {

            // The same icon URL is loaded twice, once into each of two avatar views. An empty icon
            // leaves both as they were.
            if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getUser_icon())) {
                Glide.with(mContext)
                        .load(auctionGoodsBean.getUser().getUser_icon())
                        .into(mAuctionRootListViewHolder.mUserIcon);
                Glide.with(mContext)
                        .load(auctionGoodsBean.getUser().getUser_icon())
                        .into(mAuctionRootListViewHolder.mHeadIcon);
            }
            // The badge in both places is shown only when authenticate equals
            // Constants.IS_AUTHENTICATE. Any other value hides it.
            if (auctionGoodsBean.getUser().getAuthenticate() == Constants.IS_AUTHENTICATE) {
                mAuctionRootListViewHolder
                        .mCertifiedIcon.setVisibility(View.VISIBLE);
                mAuctionRootListViewHolder
                        .mDetailsCertifiedIcon.setVisibility(View.VISIBLE);
            } else {
                mAuctionRootListViewHolder
                        .mCertifiedIcon.setVisibility(View.GONE);
                mAuctionRootListViewHolder
                        .mDetailsCertifiedIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getNick_name())) {
                mAuctionRootListViewHolder
                        .mUserName.setText(auctionGoodsBean.getUser().getNick_name());
            }
        }

        if (!TextUtils.isEmpty(String.valueOf(auctionGoodsBean.getStart_time()))) {
            // start_time is multiplied by 1000 to turn it into milliseconds for formatting. For
            // example, 60 becomes 60000L.
            mAuctionRootListViewHolder
                    .mStartTime.setText(TimeU.formatTime(auctionGoodsBean.getStart_time() * 1000L, "MM月dd日 HH:mm"));
        }

        // Each image URL becomes one ReviewInfo. The list is replaced even when it is empty, so a
        // bean with null or no images clears the previous row's images.
        List<ReviewInfo> mReviewInfoList = new ArrayList<>();
        if (auctionGoodsBean.getImages() != null && !auctionGoodsBean.getImages().isEmpty()) {
            for (String imageUrl :
                    auctionGoodsBean.getImages()) {
                ReviewInfo reviewInfo = new ReviewInfo(imageUrl);
                mReviewInfoList.add(reviewInfo);
            }
        }

        mAuctionRootListViewHolder.mReviewBaseQuickAdapter.replaceData(mReviewInfoList);


        // Each non-empty attribute field becomes one label and value row, in a fixed order. Empty
        // fields are skipped, so a bean with only a size yields one row.
        List<Attrs> attrsList = new ArrayList<>();
        if (auctionGoodsBean.getAttrs() != null) {
            Attrs attrs = auctionGoodsBean.getAttrs();

            if (!TextUtils.isEmpty(attrs.getTime())) {
                Attrs attrs1 = new Attrs("年代", attrs.getTime());
                attrsList.add(attrs1);
            }
            if (!TextUtils.isEmpty(attrs.getSize())) {
                Attrs attrs1 = new Attrs("尺寸", attrs.getSize());
                attrsList.add(attrs1);
            }
            if (!TextUtils.isEmpty(attrs.getHeight())) {
                Attrs attrs1 = new Attrs("重量", attrs.getHeight());
                attrsList.add(attrs1);
            }

            if (!TextUtils.isEmpty(attrs.getColor())) {
                Attrs attrs1 = new Attrs("颜色", attrs.getColor());
                attrsList.add(attrs1);
            }
            if (!TextUtils.isEmpty(attrs.getBelong())) {
                Attrs attrs1 = new Attrs("产地", attrs.getBelong());
                attrsList.add(attrs1);
            }
            if (!TextUtils.isEmpty(attrs.getLevel())) {
                Attrs attrs1 = new Attrs("等级", attrs.getLevel());
                attrsList.add(attrs1);
            }

            if (!TextUtils.isEmpty(attrs.getProcess())) {
                Attrs attrs1 = new Attrs("工艺", attrs.getProcess());
                attrsList.add(attrs1);
            }

            if (!TextUtils.isEmpty(attrs.getCount())) {
                Attrs attrs1 = new Attrs("数量", attrs.getCount());
                attrsList.add(attrs1);
            }

            if (!TextUtils.isEmpty(attrs.getDefect())) {
                Attrs attrs1 = new Attrs("有无瑕疵", attrs.getDefect());
                attrsList.add(attrs1);
            }

            // The attribute list is replaced only when attrs is non-null. A bean with null attrs
            // keeps the previous rows from a reused holder.
            mAuctionRootListViewHolder.mAuctionDetailAttrListAdapter.replaceData(attrsList);

        }


        holder.mVideoPath = auctionGoodsBean.getVideo();
        holder.mCoverPath = auctionGoodsBean.getCover();
        // The cover is loaded straight from mCoverPath using the cached options from the
        // constructor.
        ImageLoader.getInstance().displayImage(holder.mCoverPath, holder.mCoverImage, mDisplayImageOptions);

        // Looping is set on every fill, so a video that is started keeps repeating until it is
        // paused or stopped.
        holder.mVideoView.setLooping(true);
    }

    public void videoRootViewVisible() {
        mAuctionRootListViewHolder.mVideoRootView.setVisibility(View.VISIBLE);
    }

    public void videoRootViewGone() {
        // Hiding the video pane also pauses the current video, so leaving the video tab never
        // leaves audio playing.
        mAuctionRootListViewHolder.mVideoRootView.setVisibility(View.GONE);
        pauseCurVideoView();
    }

    public void detailRootViewVisible() {
        mAuctionRootListViewHolder.mDetailRootView.setVisibility(View.VISIBLE);
    }

    public void detailRootViewGone() {
        mAuctionRootListViewHolder.mDetailRootView.setVisibility(View.GONE);
    }

    /**
     * Styles the tab bar and toolbar of the current holder. Position 0 selects the video look, and
     * any other value selects the details look.
     */
    private void updateTab(int position) {

        // With no video path the video tab is hidden and details is styled as selected, no matter
        // what position is passed. Calling updateTab(0) on a row without video therefore still
        // gives the details styling.
        if (TextUtils.isEmpty(mAuctionRootListViewHolder.mVideoPath)) {
            mAuctionRootListViewHolder.mVideoTvView.setVisibility(View.GONE);
            mAuctionRootListViewHolder.mDetailsView.setVisibility(View.VISIBLE);
            mAuctionRootListViewHolder.mDetailsTv.setTextColor(mContext.getResources().getColor(R.color.ff1c1c1c));
            mAuctionRootListViewHolder.mDetailsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            mAuctionRootListViewHolder.mDetailTab.setVisibility(View.VISIBLE);
            mAuctionRootListViewHolder.mLikeClickView.setVisibility(View.GONE);
            mAuctionRootListViewHolder.mToolBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mAuctionRootListViewHolder.mToolBar.setNavigationIcon(R.drawable.back);
            mAuctionRootListViewHolder.mSharedIcon.setVisibility(View.VISIBLE);
        } else {
            mAuctionRootListViewHolder.mVideoTvView.setVisibility(View.VISIBLE);
            mAuctionRootListViewHolder.mDetailsView.setVisibility(View.VISIBLE);
            // In the video look the toolbar is transparent with a white back icon and the like
            // view is shown. In the details look the toolbar is white with a dark back icon and
            // the share icon is shown. Either way the selected label is 18sp and the other is
            // 14sp.
            switch (position) {
                case 0:
                    mAuctionRootListViewHolder.mLikeClickView.setVisibility(View.VISIBLE);
                    mAuctionRootListViewHolder.mSharedIcon.setVisibility(View.GONE);
                    mAuctionRootListViewHolder.mToolBar.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    mAuctionRootListViewHolder.mToolBar.setNavigationIcon(R.drawable.back_white);
                    mAuctionRootListViewHolder.mDetailsTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    mAuctionRootListViewHolder.mVideoTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    mAuctionRootListViewHolder.mVideoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    mAuctionRootListViewHolder.mDetailsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    mAuctionRootListViewHolder.mVideoTab.setVisibility(View.VISIBLE);
                    mAuctionRootListViewHolder.mDetailTab.setVisibility(View.GONE);
                    break;
                default:
                    mAuctionRootListViewHolder.mLikeClickView.setVisibility(View.GONE);
                    mAuctionRootListViewHolder.mSharedIcon.setVisibility(View.VISIBLE);
                    mAuctionRootListViewHolder.mToolBar.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    mAuctionRootListViewHolder.mToolBar.setNavigationIcon(R.drawable.back);
                    mAuctionRootListViewHolder.mVideoTv.setTextColor(mContext.getResources().getColor(R.color.ffaaaaaa));
                    mAuctionRootListViewHolder.mDetailsTv.setTextColor(mContext.getResources().getColor(R.color.ff1c1c1c));
                    mAuctionRootListViewHolder.mDetailsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    mAuctionRootListViewHolder.mVideoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    mAuctionRootListViewHolder.mVideoTab.setVisibility(View.GONE);
                    mAuctionRootListViewHolder.mDetailTab.setVisibility(View.VISIBLE);

                    break;


            }
        }
    }

    public void updateCurrentView() {

    }
}
