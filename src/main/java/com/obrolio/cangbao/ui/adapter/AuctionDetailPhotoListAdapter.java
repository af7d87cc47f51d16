/*
 * Shows review posts as rows, each holding a NineGridImageView of ReviewInfo images. The show
 * style passed to the constructor picks one of two item layouts, and every row uses it. Each
 * holder wires its grid to an image-loading adapter and to a click listener. A click writes each
 * thumbnail's on-screen bounds into the image list and then opens GPreviewBuilder's preview at the
 * tapped index. setData swaps the whole list and redraws every row.
 */
package com.obrolio.cangbao.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.core.bean.publish.ReviewPost;

import java.util.List;

/**
 * 拍品卖家评论适配器
 */
public class AuctionDetailPhotoListAdapter extends RecyclerView.Adapter<AuctionDetailPhotoListAdapter.PostViewHolder> {

    private LayoutInflater mInflater;
    private int mShowStyle;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<ReviewPost> mReviewPostList;

    public AuctionDetailPhotoListAdapter(Context context, List<ReviewPost> reviewPostList, int showStyle) {
        mShowStyle = showStyle;
        mInflater = LayoutInflater.from(context);
        mReviewPostList = reviewPostList;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is ignored. Style 1 inflates the fill layout, and any other value
        // inflates the grid layout.
        if (mShowStyle == 1) {
            return new PostViewHolder(mInflater.inflate(R.layout.item_post_fill_style, viewGroup,
                    false));
        } else {
            return new PostViewHolder(mInflater.inflate(R.layout.item_post_grid_style, viewGroup,
                    false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder postViewHolder, int i) {
        ReviewPost reviewPost = mReviewPostList.get(i);
        postViewHolder.bind(reviewPost);
    }

    @Override
    public int getItemCount() {
        return mReviewPostList.size();
    }

    /**
     * Keeps the given list reference and signals a full data change, with no diffing.
     */
    public void setData(List<ReviewPost> mReviewPostLists) {
        this.mReviewPostList = mReviewPostLists;
        notifyDataSetChanged();
    }

    public class PostViewHolder extends BaseViewHolder {

        private NineGridImageView<ReviewInfo> mNglContent;

        public PostViewHolder(View itemView) {
            super(itemView);

            mNglContent = itemView.findViewById(R.id.ngl_images);
            // mAdapter is declared below, but as an instance field initializer it runs right after
            // super() and before the rest of this constructor body, so it is not null here.
            mNglContent.setAdapter(mAdapter);
            mNglContent.setItemImageClickListener(new ItemImageClickListener<ReviewInfo>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<ReviewInfo> list) {
                    // Bounds are written before the preview starts, so each ReviewInfo handed to
                    // it carries its thumbnail's screen position.
                    computeBoundsBackward(list);
                    // The cast requires the grid's context to be an Activity. The preview opens at
                    // the tapped index and uses a dot indicator.
                    GPreviewBuilder.from((Activity) context)
                            .setData(list)
                            .setCurrentIndex(index)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start();
                }
            });
        }

        /**
         * Writes the global visible rect of child i into list item i, so the list must hold at
         * least as many items as the grid has children. A null child leaves an empty Rect.
         */
        private void computeBoundsBackward(List<ReviewInfo> mReviewInfoList) {
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View itemView = mNglContent.getChildAt(i);
                Rect bounds = new Rect();
                if (itemView != null) {
                    ImageView thumbView = (ImageView) itemView;
                    thumbView.getGlobalVisibleRect(bounds);
                }
                mReviewInfoList.get(i).setBounds(bounds);
                mReviewInfoList.get(i).setUrl(mReviewInfoList.get(i).getUrl());
            }
        }

        private NineGridImageViewAdapter<ReviewInfo> mAdapter = new NineGridImageViewAdapter<ReviewInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, ReviewInfo reviewInfo) {
                // Glide loads each ReviewInfo URL into the image view that the grid supplies.
                Glide.with(context).load(reviewInfo.getUrl()).into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, ImageView imageView, int index, List<ReviewInfo> list) {

            }
        };

        /**
         * Replaces the images on every bind, so a recycled holder shows the images of the post it
         * now holds.
         */
        public void bind(ReviewPost reviewPost) {
            mNglContent.setImagesData(reviewPost.getImgUrlList());
        }
    }
}
