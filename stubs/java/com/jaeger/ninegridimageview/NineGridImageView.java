/* Stand-in for NineGridImageView (com.jaeger.ninegridimageview.NineGridImageView): shows up to nine images as square
 * cells, three per row (2x2 for four), each filled and made clickable through its adapter; hidden when the list is
 * empty; not the original library. */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private NineGridImageViewAdapter<T> mAdapter;
    private ItemImageClickListener<T> mItemImageClickListener;
    private List<T> mImgDataList;
    private final List<ImageView> mImageViewList = new ArrayList<ImageView>();
    private int mGap;
    private int mColumnCount;
    private int mRowCount;
    private int mGridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> itemImageClickListener) {
        mItemImageClickListener = itemImageClickListener;
    }

    /** Shows the first nine items of {@code lists}, one ImageView each. */
    public void setImagesData(List<T> lists) {
        if (lists == null || lists.isEmpty()) {
            removeAllViews();
            mImgDataList = lists;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mImgDataList = lists;
        int count = Math.min(lists.size(), MAX_SIZE);
        mColumnCount = count == 4 ? 2 : 3;
        mRowCount = (count + mColumnCount - 1) / mColumnCount;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = getImageView(i);
            if (iv == null) {
                break;
            }
            addView(iv, generateDefaultLayoutParams());
            if (mAdapter != null) {
                mAdapter.onDisplayImage(getContext(), iv, lists.get(i));
            }
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < mImageViewList.size()) {
            return mImageViewList.get(position);
        }
        if (mAdapter == null) {
            return null;
        }
        final ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter != null) {
                    mAdapter.onItemImageClick(getContext(), imageView, position, mImgDataList);
                }
                if (mItemImageClickListener != null) {
                    mItemImageClickListener.onItemImageClick(getContext(), imageView, position, mImgDataList);
                }
            }
        });
        mImageViewList.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() > 0 && mRowCount > 0) {
            mGridSize = Math.max(0, (inner - mGap * 2) / 3);
            height = mGridSize * mRowCount + mGap * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
            int spec = MeasureSpec.makeMeasureSpec(mGridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / mColumnCount;
            int column = i % mColumnCount;
            int left = getPaddingLeft() + (mGridSize + mGap) * column;
            int top = getPaddingTop() + (mGridSize + mGap) * row;
            child.layout(left, top, left + mGridSize, top + mGridSize);
        }
    }
}
