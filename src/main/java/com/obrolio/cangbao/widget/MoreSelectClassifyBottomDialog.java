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

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.callback.MoreSelectNavigationCallBack;
import com.obrolio.cangbao.ui.personal.adapter.MoreSelectNavigationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选分类底部弹窗：every top-level category with its children as tags. Tapping tags toggles them in
 * the selected id list (reported after each tap through the callback); the confirm button runs
 * onConfirm, which decides whether to close the dialog.
 */
public class MoreSelectClassifyBottomDialog extends Dialog {

    private final List<Integer> mSelectedCateIds;
    private final List<Category> mCategories;
    private final MoreSelectNavigationCallBack mCallBack;
    private final View.OnClickListener mOnConfirm;

    /**
     * @param selectedCateIds the ids selected so far; the list itself is updated by the taps
     */
    public MoreSelectClassifyBottomDialog(Context context, List<Integer> selectedCateIds, List<Category> categories,
                                          MoreSelectNavigationCallBack callBack, View.OnClickListener onConfirm) {
        super(context, R.style.WidgetBottomDialog);
        // A null list is replaced by an empty one, so the adapter never gets null. Taps then go
        // into this private list, and only the callback reports them.
        mSelectedCateIds = selectedCateIds == null ? new ArrayList<Integer>() : selectedCateIds;
        mCategories = categories == null ? new ArrayList<Category>() : categories;
        mCallBack = callBack;
        mOnConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_select_classify);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dims the screen behind the dialog to half.
            layoutParams.dimAmount = 0.5f;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
            // The height is fixed at 70% of the screen height, so a long category list scrolls
            // inside the dialog. For example, 1920px gives 1344px.
            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7f);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = findViewById(R.id.rv_more_classify);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list instance, so each tap changes the caller's list directly.
        MoreSelectNavigationAdapter adapter = new MoreSelectNavigationAdapter(R.layout.item_more_select_classify,
                mSelectedCateIds, mCategories, selected -> {
                    if (mCallBack != null) {
                        mCallBack.onSelectClassify(selected);
                    }
                });
        recyclerView.setAdapter(adapter);

        findViewById(R.id.more_classify_close).setOnClickListener(v -> {
            // cancel() also runs any OnCancelListener. The isShowing check skips a dialog that is
            // already closed.
            if (isShowing()) {
                cancel();
            }
        });
        findViewById(R.id.tv_more_classify_confirm).setOnClickListener(v -> {
            // When onConfirm is given, the dialog stays open unless that listener closes it.
            // Without one, confirm acts like the close button.
            if (mOnConfirm != null) {
                mOnConfirm.onClick(v);
            } else if (isShowing()) {
                cancel();
            }
        });
    }
}
