package com.obrolio.cangbao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.callback.SelectNavigationCallBack;
import com.obrolio.cangbao.ui.classify.adapter.NavigationGridAdapter;
import com.obrolio.cangbao.ui.classify.adapter.NavigationListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择拍品分类底部弹窗：top-level categories on the left, the chosen one's children on the right.
 * Tapping a child reports its id and name; a top-level category without children is reported
 * itself.
 */
public class AuctionSelectClassifyBottomDialog extends Dialog {

    private final List<Category> mCategories;
    private final SelectNavigationCallBack mCallBack;
    private final List<Category> mChildren = new ArrayList<>();
    private NavigationListAdapter mParentAdapter;
    private NavigationGridAdapter mChildAdapter;

    public AuctionSelectClassifyBottomDialog(Context context, List<Category> categories, SelectNavigationCallBack callBack) {
        super(context, R.style.WidgetBottomDialog);
        // A null list becomes an empty one. A given list is used as it is, so the select flags set
        // here change the caller's Category objects.
        mCategories = categories == null ? new ArrayList<Category>() : categories;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auction_select_classify);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dims the window behind the dialog to half.
            layoutParams.dimAmount = 0.5f;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
            // Called after setAttributes, this gives the dialog full width and its content's
            // height at the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);

        RecyclerView parentList = findViewById(R.id.rv_classify_parent);
        RecyclerView childList = findViewById(R.id.rv_classify_child);
        findViewById(R.id.classify_close).setOnClickListener(v -> {
            // cancel, not dismiss, so an OnCancelListener also runs.
            if (isShowing()) {
                cancel();
            }
        });

        mParentAdapter = new NavigationListAdapter(R.layout.item_select_classify_parent, mCategories);
        parentList.setLayoutManager(new LinearLayoutManager(getContext()));
        parentList.setAdapter(mParentAdapter);
        // Taps pass fromUser true, so a childless category tapped here is reported.
        mParentAdapter.setOnItemClickListener((adapter, view, position) -> selectParent(position, true));

        // mChildren is cleared and refilled in place rather than replaced, since this adapter was
        // built with it.
        mChildAdapter = new NavigationGridAdapter(R.layout.item_select_classify_child, mChildren);
        childList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        childList.setAdapter(mChildAdapter);
        mChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Category child = mChildren.get(position);
            for (Category c : mChildren) {
                // Only the tapped child stays selected. The others are cleared by identity.
                c.setSelect(c == child);
            }
            mChildAdapter.notifyDataSetChanged();
            if (mCallBack != null) {
                mCallBack.onSelectClassify(child.getCate_id(), child.getCate_name());
            }
        });

        // On open, the first category already flagged selected is restored. If none is flagged,
        // the first one is used.
        int selected = 0;
        for (int i = 0; i < mCategories.size(); i++) {
            if (mCategories.get(i).isSelect()) {
                selected = i;
                break;
            }
        }
        // An empty category list leaves both panes empty.
        if (!mCategories.isEmpty()) {
            selectParent(selected, false);
        }
    }

    /**
     * fromUser is false while the dialog opens, so a childless first category is not reported
     * before the user picks anything.
     */
    private void selectParent(int position, boolean fromUser) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= mCategories.size()) {
            return;
        }
        Category parent = mCategories.get(position);
        // Exactly one parent is left selected.
        for (int i = 0; i < mCategories.size(); i++) {
            mCategories.get(i).setSelect(i == position);
        }
        mParentAdapter.notifyDataSetChanged();
        List<Category> children = parent.getChildren();
        if (children == null || children.isEmpty()) {
            mChildren.clear();
            mChildAdapter.notifyDataSetChanged();
            if (fromUser && mCallBack != null) {
                mCallBack.onSelectClassify(parent.getCate_id(), parent.getCate_name());
            }
            return;
        }
        // Children are copied into mChildren, so later clears do not empty the parent's own list.
        mChildren.clear();
        mChildren.addAll(children);
        mChildAdapter.notifyDataSetChanged();
    }
}
