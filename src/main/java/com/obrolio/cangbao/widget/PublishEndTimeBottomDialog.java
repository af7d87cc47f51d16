/*
 * Shows a dimmed dialog anchored to the bottom of the screen, listing three end-date choices:
 * today, tomorrow and the day after. It hands the chosen entry to the caller's SelectCallBack and
 * then closes. onCreate inflates the layout, sizes the window and looks up the list and cancel
 * views. onStart, which the platform runs after onCreate, builds the date labels and wires the
 * adapter and buttons to those views. The stored mSelectEndTimeTamp is passed to the adapter
 * together with the labels.
 */
package com.obrolio.cangbao.widget;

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
import android.widget.ImageView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.ui.adapter.SelectEndTimeListAdapter;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.utils.TimeU;

import java.util.ArrayList;
import java.util.List;

public class PublishEndTimeBottomDialog extends Dialog {

    private RecyclerView mEndTimeListView;
    /**
     * Date labels shown in the list, filled in onStart.
     */
    private ArrayList<String> mTimeStingList = new ArrayList<>();
    private SelectCallBack mSelectCallBack;
    private ImageView mCancelBtn;
    private String mSelectEndTimeTamp;

    public PublishEndTimeBottomDialog(Context context, String mSelectEndTimeTamp, SelectCallBack selectCallBack) {
        super(context, R.style.BottomDialog);
        mSelectCallBack = selectCallBack;
        this.mSelectEndTimeTamp = mSelectEndTimeTamp;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Offsets 0, 1 and 2 go to TimeU.getNextDay with a month-day pattern, and each label gets
        // a suffix marking it as today, tomorrow or the day after.
        mTimeStingList.add(TimeU.getNextDay("MM月dd日", 0) + "(今天)");
        mTimeStingList.add(TimeU.getNextDay("MM月dd日", 1) + "(明天)");
        mTimeStingList.add(TimeU.getNextDay("MM月dd日", 2) + "(后天)");
        SelectEndTimeListAdapter selectClassifyListAdapter = new SelectEndTimeListAdapter(R.layout.item_end_time, mSelectEndTimeTamp, mTimeStingList, new SelectCallBack() {
            @Override
            public void onSelectClassify(String item) {
                // The chosen item is forwarded first and the dialog closes afterwards; the
                // isShowing check keeps cancel from running on a dialog that is already gone.
                mSelectCallBack.onSelectClassify(item);
                if (isShowing()) {
                    cancel();
                }
            }

            // Only single selection is used here, so the list variant does nothing.
            @Override
            public void onSelectClassifyList(List<InterestedData> dataList) {
            }
        });
        mEndTimeListView.setLayoutManager(new LinearLayoutManager(CangBaoApp.getInstance().getBaseContext()));
        mEndTimeListView.setAdapter(selectClassifyListAdapter);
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
        setContentView(R.layout.publish_end_time_dialog_bottom);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Assigning flags replaces every flag the window had with just FLAG_DIM_BEHIND, and that
        // flag is what makes dimAmount 0.5 take effect.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        // Full screen width and height wrapped to content, combined with bottom gravity, so the
        // sheet sits along the lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        // These lookups must happen here, before onStart dereferences the views.
        mEndTimeListView = (RecyclerView) findViewById(R.id.end_time_list);
        mCancelBtn = (ImageView) findViewById(R.id.btnCancel);
    }
}
