/*
 * Shows a grid of attribute chips, four per row, anchored to the bottom of the screen; the user
 * toggles chips and then confirms or abandons. The constructor stores the caller's list under two
 * fields that refer to the same object, so taps edit the caller's data in place. onStart takes a
 * snapshot of each item's selected flag. cancel is reached from the confirm button, the close
 * button, an outside touch or back. It either reports the edited list or first restores the
 * snapshot, and in both cases it reports the list to SelectOtherCallBack before the dialog closes.
 */
package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.ui.adapter.SelectPublishOtherItemListAdapter;
import com.obrolio.cangbao.ui.release.SelectOtherCallBack;

import java.util.List;

public class PublishOtherInfoBottomMenuDialog extends Dialog {

    private RecyclerView mClassifyList;
    private List<Attrs> mOtherItemList;
    private SelectOtherCallBack mSelectCallBack;
    private TextView mConfirmBtn;
    private ImageView mCancelBtn;
    private SelectPublishOtherItemListAdapter mSelectPublishOtherItemListAdapter;
    private boolean isConfirm = false;
    private List<Attrs> mInitData;
    /**
     * Selected flags captured in onStart; the array starts empty, so a cancel before onStart
     * restores nothing.
     */
    private boolean[] mInitSelected = new boolean[0];

    public PublishOtherInfoBottomMenuDialog(Context context, List<Attrs> locationList, SelectOtherCallBack selectCallBack) {
        super(context, R.style.BottomDialog);
        mSelectCallBack = selectCallBack;
        mOtherItemList = locationList;
        mInitData = locationList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A null list yields an empty snapshot, so this loop and the restore loop in cancel run
        // zero times.
        mInitSelected = new boolean[mOtherItemList == null ? 0 : mOtherItemList.size()];
        for (int i = 0; i < mInitSelected.length; i++) {
            mInitSelected[i] = mOtherItemList.get(i).isSelected();
        }
        mSelectPublishOtherItemListAdapter = new SelectPublishOtherItemListAdapter(R.layout.item_classify_base_name, mOtherItemList);
        mClassifyList.setAdapter(mSelectPublishOtherItemListAdapter);
        mClassifyList.setLayoutManager(new GridLayoutManager(CangBaoApp.getInstance().getBaseContext(), 4));
        mSelectPublishOtherItemListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Attrs classifyData = mOtherItemList.get(position);
                // Toggles the shared item directly, then hands the same object back to the adapter
                // at that position so the row redraws.
                classifyData.setSelected(!classifyData.isSelected());
                mSelectPublishOtherItemListAdapter.setData(position, classifyData);
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before cancel because the overridden cancel reads it to choose between
                // keeping and reverting the edits.
                isConfirm = true;
                if (isShowing()) {
                    cancel();
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConfirm = false;
                if (isShowing()) {
                    cancel();
                }
            }
        });
    }

    @Override
    public void cancel() {
        if (isConfirm){
            mSelectCallBack.onSelectOtherList(mOtherItemList);
        }else {
            // Reverting works index by index. With flags [true, false, false] captured and the
            // user tapping item 1, the list holds [true, true, false], and this loop sets it back
            // to [true, false, false].
            for (int i = 0; i < mInitSelected.length; i++) {
                mInitData.get(i).setSelected(mInitSelected[i]);
            }
            mSelectCallBack.onSelectOtherList(mInitData);
        }
        // Called last so the callback sees the final list before the dialog is dismissed.
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_classify_dialog_bottom);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        mConfirmBtn = (TextView) findViewById(R.id.bt_confirm);
        mClassifyList = (RecyclerView) findViewById(R.id.classify_list);
        mCancelBtn = (ImageView) findViewById(R.id.btnCancel);
    }
}
