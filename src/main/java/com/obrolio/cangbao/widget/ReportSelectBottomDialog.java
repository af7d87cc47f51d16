/*
 * Presents a bottom sheet of five fixed report reasons and submits the tapped one through the
 * injected SharePresenter. The caller sets the target id and report type with initShareId. A tap
 * sends the reason's code, that type as a string and the id to reportGoods. When the presenter
 * calls reportSuc, the dialog shows a success toast and closes. The remaining ShareContract.View
 * callbacks are empty, so this dialog acts on the report result alone.
 */
package com.obrolio.cangbao.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.contract.ShareContract;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.QRBean;
import com.obrolio.cangbao.presenter.SharePresenter;
import com.obrolio.cangbao.ui.personal.adapter.FreightListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportSelectBottomDialog extends BaseDialogFragment<SharePresenter> implements ShareContract.View {

    private static final float DEFAULT_DIM = 0.2f;
    ImageView mCancelBtn;
    RecyclerView mReportRv;
    TextView mTitle;
    /**
     * Report type sent with every report; it stays 1 unless initShareId sets another value.
     */
    private int reportType = 1;
    private Object shareID;
    private List<FreightData> mFreightDataList = new ArrayList<>();

    /**
     * Each reason pairs a label with the code sent to the presenter, "1" through "5", and all
     * start unselected.
     */
    public ReportSelectBottomDialog() {
        mFreightDataList.add(new FreightData("营销诈骗", "1", false));
        mFreightDataList.add(new FreightData("人身攻击", "2", false));
        mFreightDataList.add(new FreightData("淫秽色情", "3", false));
        mFreightDataList.add(new FreightData("主题不符", "4", false));
        mFreightDataList.add(new FreightData("其他", "5", false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, and onCreate runs before that.
        setStyle(STYLE_NO_TITLE, R.style.custom_base_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getHeight returns MATCH_PARENT, which is -1, so this check fails and the height wraps
        // content; only an override returning a positive pixel height fixes the sheet's height.
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogEmptyAnimation);
    }

    @Override
    protected int getLayout() {
        return R.layout.select_list_dialog_bottom;
    }

    @Override
    protected void initEventAndData() {
        // Dereferences mTitle, mReportRv and mCancelBtn, so they must be bound before this runs.
        mTitle.setText("选择举报理由");
        FreightListAdapter selectClassifyListAdapter = new FreightListAdapter(R.layout.item_freight_base_name, mFreightDataList);
        mReportRv.setAdapter(selectClassifyListAdapter);
        mReportRv.setLayoutManager(new LinearLayoutManager(CangBaoApp.getInstance()));
        selectClassifyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the adapter's data, which is the mFreightDataList passed in above.
                FreightData classifyData = (FreightData) adapter.getData().get(position);
                // If initShareId was never called, shareID is null and the type sent is "1".
                mPresenter.reportGoods(classifyData.getFreight_code(), String.valueOf(reportType), shareID);
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void updateSavePicProgress(int progress) {

    }

    @Override
    public void oneKeyShare(QRBean bean) {

    }

    @Override
    public void showPosterView(QRBean qrBean) {

    }

    @Override
    public void shareOnePicWithQrCode2Wx(QRBean qrBean) {

    }

    @Override
    public void shareOnePicWithQrCode2Wxm(QRBean qrBean) {

    }

    @Override
    public void reportSuc() {
        showToast("举报成功");
        dismiss();
    }

    @Override
    public void showQrViewFail() {

    }

    /**
     * Call this before the user taps a reason, since the click handler reads both fields.
     */
    public void initShareId(Object shareId, int type) {
        shareID = shareId;
        reportType = type;
    }
}
