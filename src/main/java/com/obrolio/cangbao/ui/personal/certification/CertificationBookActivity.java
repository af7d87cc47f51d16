package com.obrolio.cangbao.ui.personal.certification;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CertificationContract;
import com.obrolio.cangbao.core.bean.address.AreaJsonBean;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.presenter.CertificationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻协议：展示协议网页，同意后进入认证基本信息填写，不同意则关闭。
 */
public class CertificationBookActivity extends BaseAbstractMVPCompatActivity<CertificationPresenter>
        implements CertificationContract.View {

    /** 入驻协议地址 */
    private static final String CERTIFICATION_BOOK_URL = "https://www.collector-app.example/xieyi/seller.html";

    Toolbar mToolbar;
    ImageView mBackIcon;
    TextView mAgreeBtn;
    TextView mDisAgreeBtn;
    FrameLayout mWebContent;

    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_book;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        // The WebView is built in code and added to mWebContent, so onDestroy can detach and
        // destroy it.
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebContent.addView(mWebView);
        mWebView.loadUrl(CERTIFICATION_BOOK_URL);

        mAgreeBtn.setOnClickListener(v -> {
            // Agreeing opens the basic-info form and closes this page, so back from the form does
            // not return to the agreement.
            startActivity(new Intent(CertificationBookActivity.this, CertificationBaseInfoActivity.class));
            finish();
        });
        mDisAgreeBtn.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy(), then set to null so a repeated
        // call skips this block.
        if (mWebView != null) {
            mWebContent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * The rest of CertificationContract.View has no use on this screen, so these methods stay
     * empty.
     */
    @Override
    public void showPersonalNavigationListDataDialog(List<Category> categoryList) {
    }

    @Override
    public void showShopNavigationListDataDialog(List<Category> categoryList) {
    }

    @Override
    public void showSelectBelongView(ArrayList<AreaJsonBean> mOptionsItems,
                                     ArrayList<ArrayList<AreaJsonBean.ChildBeanX>> mOptionsOptionsItems,
                                     ArrayList<ArrayList<ArrayList<AreaJsonBean.ChildBeanX.ChildBean>>> mOptionsAreaItem) {
    }

    @Override
    public void updateSelectPhoto(int position, String realPath, String qiNiuResult) {
    }

    @Override
    public void showPostCertificationSuc() {
    }

    @Override
    public void finishView() {
        // 认证资料已提交（CertificationEvent），协议页不再需要
        finish();
    }

    @Override
    public void showFailReasonContent(AuthenticateResponse bean) {
    }
}
