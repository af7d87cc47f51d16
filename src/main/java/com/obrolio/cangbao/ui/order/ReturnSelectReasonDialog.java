/*
 * Bottom-anchored dialog that shows a title above a list of FreightData entries and passes the
 * tapped entry to a SelectFreightCallBack before closing. The constructor only stores the title,
 * list and callback. onCreate inflates the layout, styles the window and looks up the views, and
 * onStart then attaches the adapter and click handlers. The Dialog lifecycle runs onCreate before
 * onStart, so the views onStart uses are always looked up first.
 */
package com.obrolio.cangbao.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.ui.personal.adapter.SelectListAdapter;
import com.obrolio.cangbao.ui.personal.sellercenter.SelectFreightCallBack;

import java.util.List;

/**
 *   退货理由 dialog
 */
public class ReturnSelectReasonDialog extends Dialog {

    private RecyclerView mFreightRv;
    private TextView mCancelBtn;
    private String mTitleStr;
    private SelectFreightCallBack mSelectCallBack;
    private List<FreightData> mFreightDataList;

    /**
     * Uses the BottomDialog theme; the list is kept by reference, so entries the caller adds
     * before onStart appear in the adapter.
     */
    public ReturnSelectReasonDialog(Context context, String titleStr, List<FreightData> freightDataList, SelectFreightCallBack callBack) {
        super(context, R.style.BottomDialog);
        mFreightDataList = freightDataList;
        mTitleStr = titleStr;
        mSelectCallBack = callBack;

    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new adapter is built on every onStart call, and each item is drawn with the
        // return-reason row layout.
        SelectListAdapter mSelectListAdapter = new SelectListAdapter(R.layout.item_return_reason_view, mFreightDataList);

        mFreightRv.setAdapter(mSelectListAdapter);
        // The layout manager is built on the application context rather than the dialog's, and
        // gives a vertical list.
        mFreightRv.setLayoutManager(new LinearLayoutManager(CangBaoApp.getInstance()));
        mSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's own data, so the position indexes the same
                // list that is on screen.
                FreightData freightData = (FreightData) adapter.getData().get(position);

                // The callback runs before the dialog closes; cancel() is called only while the
                // dialog is still showing, so a dialog already dismissed is not cancelled again.
                mSelectCallBack.onSelectFreightData(freightData);
                if (isShowing()) {
                    cancel();
                }
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    cancel();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.select_list_dialog);
        Window win = getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // Assigning flags replaces every existing window flag with dim-behind alone, and the 0.5
        // dimAmount then sets a half-strength shade.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(layoutParams);
        // Full width with height fitted to the content; together with bottom gravity this turns
        // the dialog into a sheet along the lower edge of the screen.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true); // 设置点击外部可取消
        mFreightRv = findViewById(R.id._list);
        mCancelBtn = findViewById(R.id.btn_cancel);
        ((TextView)findViewById(R.id.select_title)).setText(mTitleStr);


    }

}
