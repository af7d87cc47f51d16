/*
 * A dialog anchored to the bottom of the screen that lists supported bank cards, passes the tapped
 * card to a callback and then closes. The constructor only stores the list and callback. onCreate
 * sets the layout, styles the window and looks up the title, list and cancel views. onStart, which
 * Android runs after onCreate and again on each later show, fills those views and wires their
 * clicks, so it depends on the lookups onCreate has already done.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;
import com.obrolio.cangbao.ui.personal.adapter.SupportBankListAdapter;
import com.obrolio.cangbao.ui.personal.wallet.SelectBankCallBack;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class SuportBankListBottomDialog extends Dialog {
    private TextView mTitle;
    private RecyclerView mFreightRv;
    private ImageView mCancelBtn;
    /**
     * Handed to the adapter as its data in each onStart; the dialog itself never changes it.
     */
    private List<SupportBankCardBean> supportBankCardBeanList;
    private SelectBankCallBack mSelectCallBack;


    public SuportBankListBottomDialog(Context context, List<SupportBankCardBean> supportBankCardBeanList, SelectBankCallBack mSelectCallBack) {
        // R.style.BottomDialog supplies the dialog theme before any window settings are applied in
        // onCreate.
        super(context, R.style.BottomDialog);
        this.supportBankCardBeanList=supportBankCardBeanList;
        this.mSelectCallBack=mSelectCallBack;
    }


    @Override
    protected void onStart() {
        super.onStart();
        mTitle.setText(getContext().getResources().getString(R.string.please_select_bank));

        // A new adapter is built from the stored list every time onStart runs, so the rows reflect
        // the list's contents at that show.
        SupportBankListAdapter mAdapter = new SupportBankListAdapter(R.layout.item_freight_base_name, supportBankCardBeanList);
        mFreightRv.setAdapter(mAdapter);

        // 20 dp is converted to pixels before it is passed to the spacing decoration.
        mFreightRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(20)));
        mFreightRv.setLayoutManager(new LinearLayoutManager(CangBaoApp.getInstance()));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean is read back from the adapter's own data at that position.
                SupportBankCardBean  bean = (SupportBankCardBean) adapter.getData().get(position);
                // The callback receives the selection before the dialog closes, so it can still
                // read dialog state if it needs to.
                mSelectCallBack.onSelectData(bean);
                // The isShowing guard keeps cancel from running on a dialog that is already
                // dismissed.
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

    /**
     * setContentView must come first, because the findViewById calls below and everything in
     * onStart depend on the inflated layout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_list_dialog_bottom);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Assigning flags replaces the window's existing flags with FLAG_DIM_BEHIND alone, and
        // dimAmount 0.5 darkens the screen behind the dialog by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        // The window fills the screen's full width and is only as tall as its content, which, with
        // bottom gravity, makes it a bottom sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A tap outside the dialog cancels it in the same way as the cancel button.
        setCanceledOnTouchOutside(true);

        mTitle = (TextView) findViewById(R.id.select_title);
        mFreightRv = findViewById(R.id._list);
        mCancelBtn = findViewById(R.id.btn_cancel);

    }


}
