/*
 * Chat screen whose target and title come from the query parameters of the launching intent's data
 * URI. It has a back button and a "举报" menu that opens a report bottom sheet for that target.
 * initToolbar looks up the toolbar views, wires them in initView, then records whether the launch
 * came from a push. That flag decides in onBackPressedSupport whether MainActivity is started
 * before the activity finishes.
 */
package com.obrolio.cangbao.ui.im;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.presenter.SharePresenter;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.widget.ReportSelectBottomDialog;

public class ConversationActivity extends BaseAbstractMVPCompatActivity<SharePresenter> {


    private String targetId;
    private boolean isFromPush;
    private TextView tvTitle;
    private ImageView btnBack;
    private TextView tvRightMenu;
    private ReportSelectBottomDialog mReportDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.conversation;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initToolbar() {
        // Views are looked up before initView, which sets the title and listeners on them.
        btnBack = findViewById(R.id.rong_icon_back);
        tvTitle = findViewById(R.id.rong_txt_title);
        tvRightMenu = findViewById(R.id.tv_right_menu);
        initView();
        Intent intent = getIntent();
        String isFromPush = null;
        Uri data = intent != null ? getIntent().getData() : null;
        if (null != data) isFromPush = data.getQueryParameter("isFromPush");
        // Only the exact string "true" counts; a missing URI or parameter, or a value such as "1",
        // leaves the flag false.
        this.isFromPush = null != isFromPush && "true".equals(isFromPush);
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            Log.i("zz", "targetId:" + targetId);
            setTitle(intent.getData().getQueryParameter("title"));
        }
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvRightMenu.setVisibility(View.VISIBLE);
        tvRightMenu.setText("举报");
        tvRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * The report dialog is built once, with the targetId current at that moment, and is shown
     * again on later taps.
     */
    private void showDialog() {
        if (mReportDialog == null) {
            mReportDialog = new ReportSelectBottomDialog();
            mReportDialog.initShareId(targetId, 2);
        }

        mReportDialog.show(getSupportFragmentManager(), "mReportDialog");
    }

    private void setTitle(String title) {

        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // A chat opened from a push starts MainActivity before finishing, so back leads there
        // instead of only closing this screen.
        if (isFromPush) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
