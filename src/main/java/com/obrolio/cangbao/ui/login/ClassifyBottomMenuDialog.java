/*
 * Bottom-anchored dialog that shows interest categories in a three-column grid and lets the user
 * toggle them. On each onStart, items whose interest id appears in the user's list are marked
 * selected, the adapter is rebuilt, and the click handlers are attached. Confirm sends the
 * selected items to SelectCallBack and closes the dialog; the close icon only closes it. Selection
 * flags are written onto the InterestedData objects passed in, so they persist across shows and
 * are visible to the caller.
 */
package com.obrolio.cangbao.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.ui.adapter.EditUserInfoClassifyListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassifyBottomMenuDialog extends Dialog {

  private TextView mConfirmBtn;
  private List<InterestedData> mInterestedData = new ArrayList<>();
  private List<Integer> mUserInterestedList = new ArrayList<>();

  private SelectCallBack mSelectCallBack;

  private RecyclerView mClassifyList;
  private ImageView mCancelBtn;

  /**
   * Both lists are kept by reference, not copied; the initial empty ArrayLists are replaced here.
   */
  public ClassifyBottomMenuDialog(@NonNull Context context, List<Integer> userInterestedList, List<InterestedData> interestedData, SelectCallBack selectCallBack) {
    super(context, R.style.BottomDialog);
    mInterestedData = interestedData;
    mSelectCallBack = selectCallBack;
    this.mUserInterestedList = userInterestedList;
  }

  /**
   * onStart runs on every show, after onCreate has found the views, so the views are non-null
   * here; the adapter and listeners are recreated each time.
   */
  @Override
  protected void onStart() {
    super.onStart();

    // Only sets flags to true, never clears them, so an item toggled off earlier stays as the
    // shared object left it unless its id is in the user list.
    for(InterestedData data : mInterestedData) {
      if(mUserInterestedList.contains(data.getInterest_id())) {
        data.setSelected(true);
      }
    }

    EditUserInfoClassifyListAdapter mEditUserInfoClassifyListAdapter;
    mEditUserInfoClassifyListAdapter = new EditUserInfoClassifyListAdapter(R.layout.item_classify_base_name, mInterestedData);

    mClassifyList.setAdapter(mEditUserInfoClassifyListAdapter);
    // The grid uses the application's base context with 3 spans; for example, 7 items lay out as
    // rows of 3, 3 and 1.
    mClassifyList.setLayoutManager(new GridLayoutManager(CangBaoApp.getInstance()
        .getBaseContext(), 3));
    mEditUserInfoClassifyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the clicked item's flag in place, then refreshes the whole adapter rather than one
        // position.
        InterestedData data = (InterestedData)adapter.getData().get(position);
        data.setSelected(!data.isSelected());
        mEditUserInfoClassifyListAdapter.notifyDataSetChanged();
      }
    });

    mConfirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Collects selected items in adapter order; if the 2nd and 5th of six are selected, the
        // callback gets a two-item list in that order, or an empty list if none are selected.
        List<InterestedData> adapterList = mEditUserInfoClassifyListAdapter.getData();
        List<InterestedData> selectedList = new ArrayList<>();
        for(int i = 0; i < adapterList.size(); i++) {
          if(adapterList.get(i).isSelected()) {
            selectedList.add(adapterList.get(i));
          }
        }

        // The callback fires before the dialog closes; the isShowing check avoids cancelling a
        // dialog that is already gone.
        mSelectCallBack.onSelectClassifyList(selectedList);
        if (isShowing()) {
          cancel();
        }
      }
    });

    // Closing this way leaves any toggles made during this show on the shared objects.
    mCancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isShowing()) {
          cancel();
        }
      }
    });
  }

  /**
   * Dims the content behind at 0.5, pins the window to the bottom at full width and wrap-content
   * height, and lets outside touches cancel the dialog.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.classify_dialog_bottom);
    Window win = this.getWindow();
    WindowManager.LayoutParams lp = win.getAttributes();
    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    lp.dimAmount = 0.5f;
    win.setGravity(Gravity.BOTTOM);
    win.setAttributes(lp);
    win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCanceledOnTouchOutside(true);

    mConfirmBtn = (TextView) findViewById(R.id.bt_confirm);
    mClassifyList = (RecyclerView) findViewById(R.id.classify_list);
    mCancelBtn = (ImageView) findViewById(R.id.btnCancel);
  }
}
