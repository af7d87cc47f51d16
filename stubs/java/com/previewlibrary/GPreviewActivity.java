/* Stand-in for ZoomPreviewPicture (com.previewlibrary.GPreviewActivity): the default full-screen preview started
 * by GPreviewBuilder. Reads the builder's extras and pages through the items (ImageViews loaded with Glide) with a
 * "n/total" or dot indicator; a tap closes it when isSingleFling. No zoom gestures. Not the original library. */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    protected final List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected int currentIndex;
    protected boolean isSingleFling;
    protected GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Number;
    protected PhotoViewPager viewPager;
    protected TextView ltAddDot;
    protected BezierBannerView bezierBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setContentView(createView());
        initView();
    }

    protected void initData() {
        ArrayList<Parcelable> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) {
            for (Parcelable p : list) {
                if (p instanceof IThumbViewInfo) {
                    imgUrls.add((IThumbViewInfo) p);
                }
            }
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        isSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        Object t = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (t instanceof GPreviewBuilder.IndicatorType) {
            type = (GPreviewBuilder.IndicatorType) t;
        }
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            currentIndex = 0;
        }
    }

    private View createView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new PhotoViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
        float density = getResources().getDisplayMetrics().density;
        ltAddDot = new TextView(this);
        ltAddDot.setTextColor(Color.WHITE);
        ltAddDot.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (24 * density);
        root.addView(ltAddDot, lp);
        bezierBannerView = new BezierBannerView(this);
        FrameLayout.LayoutParams bp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bp.bottomMargin = (int) (24 * density);
        root.addView(bezierBannerView, bp);
        return root;
    }

    protected void initView() {
        viewPager.setAdapter(new PreviewAdapter());
        viewPager.setCurrentItem(currentIndex);
        if (type == GPreviewBuilder.IndicatorType.Dot) {
            ltAddDot.setVisibility(View.GONE);
            bezierBannerView.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
            bezierBannerView.attachToViewpager(viewPager);
        } else {
            bezierBannerView.setVisibility(View.GONE);
            ltAddDot.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
            updateNumber(currentIndex);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    updateNumber(position);
                }
            });
        }
    }

    private void updateNumber(int position) {
        ltAddDot.setText((position + 1) + "/" + imgUrls.size());
    }

    @Override
    public void finish() {
        // Closes at once with no exit transition; the library first animates the picture back to
        // the thumbnail's getBounds() rectangle, which this stub never reads.
        super.finish();
        overridePendingTransition(0, 0);
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(GPreviewActivity.this);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
            String url = imgUrls.get(position).getUrl();
            if (url != null && !url.isEmpty()) {
                // Always Glide here; the library instead loads through the image loader the app
                // registers with ZoomMediaLoader.
                Glide.with(GPreviewActivity.this).load(url).into(iv);
            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSingleFling) {
                        finish();
                    }
                }
            });
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
