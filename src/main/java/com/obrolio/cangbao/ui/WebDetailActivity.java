package com.obrolio.cangbao.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import butterknife.BindView;

/**
 * In-app web page (agreements, rules, help centre, deep links). Extras: Constants.PROTOCAL_URL,
 * the page to load, and Constants.TOOLBAR_TITLE, the title; an empty title shows the page's own.
 * Back goes back in the page history first.
 */
public class WebDetailActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.web_view)
    FrameLayout mWebContent;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    private WebView mWebView;
    /**
     * True when the caller passed a non-empty title. Page titles then never replace it.
     */
    private boolean mFixedTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        String title = getIntent().getStringExtra(Constants.TOOLBAR_TITLE);
        mFixedTitle = !TextUtils.isEmpty(title);
        mTitleTv.setText(mFixedTitle ? title : "");
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        // Created in code and added to the frame, so onDestroy can detach and destroy it.
        mWebView = new WebView(this);
        mWebContent.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title fills the toolbar only without a fixed title; null titles are
                // skipped.
                if (!mFixedTitle && title != null) {
                    mTitleTv.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra(Constants.PROTOCAL_URL);
        // With no URL the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before destroying. The field is nulled so a later back press falls through to
        // the default.
        if (mWebView != null) {
            mWebContent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
