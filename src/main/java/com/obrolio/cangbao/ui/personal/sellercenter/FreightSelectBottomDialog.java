/*
 * Bottom-sheet dialog that lists freight options and passes the tapped one to a callback. onCreate
 * sets up the window (full width, at the bottom, dimmed background) and looks up the list and the
 * cancel button. onStart, which runs after onCreate each time the dialog is shown, builds the
 * adapter from the list given to the constructor and wires the clicks. Choosing an item or
 * pressing cancel closes the dialog if it is showing.
 */
package com.obrolio.cangbao.ui.personal.sellercenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.ui.personal.adapter.FreightListAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class FreightSelectBottomDialog extends Dialog {

    private RecyclerView mFreightRv;
    private ImageView mCancelBtn;

    private List<FreightData> mFreightDataList;

    private SelectFreightCallBack mSelectCallBack;

    /**
     * The data list and the callback are kept as given. An item click calls the callback, so it
     * must not be null once the dialog is in use.
     */
    public FreightSelectBottomDialog(@NonNull Context context, List<FreightData> data, SelectFreightCallBack selectFreightCallBack) {
        super(context, R.style.BottomDialog);
        this.mFreightDataList = data;
        this.mSelectCallBack = selectFreightCallBack;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The adapter is rebuilt from mFreightDataList on every onStart, so the list shows
        // whatever that list holds when the dialog opens.
        FreightListAdapter adapter = new FreightListAdapter(R.layout.item_freight_base_name, mFreightDataList);

        mFreightRv.setAdapter(adapter);
        mFreightRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(20)));
        mFreightRv.setLayoutManager(new LinearLayoutManager(CangBaoApp.getInstance()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter at click time, then passed to the callback
                // before the dialog closes.
                FreightData data = (FreightData) adapter.getData().get(position);
                mSelectCallBack.onSelectFreightData(data);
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
        setContentView(R.layout.select_list_dialog_bottom);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // This assigns the flags rather than adding to them, so dimming is the only window flag
        // left set; 0.5f is the dim level.
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wlp);
        // The width is set to match the screen and the height to fit the content, so the dialog
        // sits as a strip along the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);
        // The views are looked up here, after setContentView; onStart uses them and relies on this
        // having run first.
        mFreightRv = findViewById(R.id._list);
        mCancelBtn = findViewById(R.id.btn_cancel);

    }
}
