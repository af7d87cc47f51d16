package com.obrolio.cangbao.ui.auction.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CustomPreviewContract;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.core.event.SavePicEvent;
import com.obrolio.cangbao.presenter.CustomReviewPresenter;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for goods pictures, started through GPreviewBuilder.to(..). It reads the
 * builder's extras itself, pages through the pictures with a "n/total" or dot indicator, and its
 * share button opens the share sheet for the shown picture's goods (save to phone included; the
 * save result comes back as a SavePicEvent).
 */
public class CustomGoodsReviewActivity extends BaseAbstractMVPCompatActivity<CustomReviewPresenter>
        implements CustomPreviewContract.View {

    ImageView closeIcon;
    ImageView shareIcon;
    PhotoViewPager viewPager;
    BezierBannerView bezierBannerView;
    TextView ltAddDot;

    private final List<IThumbViewInfo> mPictures = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mIsSingleFling;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_goods_review;
    }

    @Override
    protected void initToolbar() {
        closeIcon.setOnClickListener(v -> finish());
        shareIcon.setOnClickListener(v -> {
            // The share button can be pressed when no picture was passed in, so the index is
            // checked before reading the list.
            if (mCurrentIndex < 0 || mCurrentIndex >= mPictures.size()) {
                return;
            }
            IThumbViewInfo info = mPictures.get(mCurrentIndex);
            // Only a ReviewInfo carries a goods id and type. For any other picture the share
            // button does nothing.
            if (info instanceof ReviewInfo) {
                ReviewInfo reviewInfo = (ReviewInfo) info;
                shareGoodsPic(reviewInfo.getGoodsId(), reviewInfo.getType(), reviewInfo.getUrl());
            }
        });
    }

    @Override
    protected void initEventAndData() {
        ArrayList<Parcelable> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) {
            for (Parcelable p : list) {
                // Entries that are not IThumbViewInfo are dropped, so pager positions count only
                // the kept pictures.
                if (p instanceof IThumbViewInfo) {
                    mPictures.add((IThumbViewInfo) p);
                }
            }
        }
        mCurrentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // An out-of-range start position falls back to 0. With no pictures it stays 0, and the
        // share guard above then returns early.
        if (mCurrentIndex < 0 || mCurrentIndex >= mPictures.size()) {
            mCurrentIndex = 0;
        }
        mIsSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Number;
        Object extraType = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        // A missing extra, or one of another type, keeps the Number indicator.
        if (extraType instanceof GPreviewBuilder.IndicatorType) {
            type = (GPreviewBuilder.IndicatorType) extraType;
        }

        viewPager.setAdapter(new PicturePagerAdapter());
        // The listener is added after the start page is set, so the first page is not reported
        // through onPageSelected. The Number branch below calls updateNumber itself.
        viewPager.setCurrentItem(mCurrentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                updateNumber();
            }
        });
        // Either indicator is shown only when there are at least two pictures.
        boolean many = mPictures.size() > 1;
        if (type == GPreviewBuilder.IndicatorType.Dot) {
            ltAddDot.setVisibility(View.GONE);
            bezierBannerView.setVisibility(many ? View.VISIBLE : View.GONE);
            bezierBannerView.attachToViewpager(viewPager);
        } else {
            bezierBannerView.setVisibility(View.GONE);
            ltAddDot.setVisibility(many ? View.VISIBLE : View.GONE);
            updateNumber();
        }
    }

    private void updateNumber() {
        // A zero-based index is shown one-based, e.g. index 2 of 5 pictures reads "3/5".
        ltAddDot.setText((mCurrentIndex + 1) + "/" + mPictures.size());
    }

    @Override
    public void savePic(SavePicEvent savePicEvent) {
        showToast(getString(savePicEvent.isSave() ? R.string.review_save_suc : R.string.review_save_fail));
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation.
        overridePendingTransition(0, 0);
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh ImageView that is also its key object. isViewFromObject
            // compares by identity, and destroyItem removes the view.
            ImageView imageView = new ImageView(CustomGoodsReviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String url = mPictures.get(position).getUrl();
            // A null or empty url leaves the page blank instead of starting a load.
            if (url != null && !url.isEmpty()) {
                Glide.with(CustomGoodsReviewActivity.this).load(url).into(imageView);
            }
            imageView.setOnClickListener(v -> {
                // A tap closes the viewer only when the builder set single fling.
                if (mIsSingleFling) {
                    finish();
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
