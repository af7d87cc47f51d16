/*
 * Shows parent categories as rows, each with its child categories laid out as tags in a
 * TagFlowLayout. The selected ids live in one list shared by all rows and handed in by the caller.
 * A tap on a tag adds or removes its id, allowing at most ten ids, then reports the whole list to
 * the callback and redraws the tags. Tags whose id is in the list get the selected background.
 */
package com.obrolio.cangbao.ui.personal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.callback.MoreSelectNavigationCallBack;
import com.obrolio.cangbao.core.event.SelectClassEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreSelectNavigationAdapter extends BaseQuickAdapter<Category, MoreSelectNavigationAdapter.NavigationViewHolder> {


    /**
     * This is the caller's list itself, assigned in the constructor, so every add and remove here
     * also changes what the caller holds.
     */
    private List<Integer> mUserSelectCateIDList = new ArrayList<>();
    private MoreSelectNavigationCallBack mSelectNavigationCallBack;

    public MoreSelectNavigationAdapter(int layoutResId, List<Integer> userSelectList, List<Category> data, MoreSelectNavigationCallBack callBack) {
        super(layoutResId, data);
        mSelectNavigationCallBack = callBack;
        mUserSelectCateIDList = userSelectList;
    }

    @Override
    protected void convert(MoreSelectNavigationAdapter.NavigationViewHolder viewHolder, Category item) {

        // An empty category name leaves the title text from the row's previous item.
        if (!TextUtils.isEmpty(item.getCate_name())) {
            viewHolder.setText(R.id.item_navigation_tv, item.getCate_name());
        }

        TagFlowLayout mTagFlowLayout = viewHolder.getView(R.id.item_navigation_flow_layout);
        List<Category> tagList = item.getChildren();
        // A new tag adapter is built on every bind from this category's children. Its getView
        // inflates a fresh tag view each time and picks the background from the current selection
        // list.
        TagAdapter<Category> tagAdapter = new TagAdapter<Category>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, Category category) {
                View view;
                TextView tv;
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.more_select_flow_layout_,
                                mTagFlowLayout, false);
                tv = (TextView) view;
                // A null child category gives a null view, although a view was already inflated
                // for it.
                if (category == null) {
                    return null;
                }

                if (mUserSelectCateIDList != null && !mUserSelectCateIDList.isEmpty()) {
                    if (mUserSelectCateIDList.contains(category.getCate_id())) {
                        tv.setBackground(CangBaoApp.getInstance().getResources()
                                .getDrawable(R.drawable.base_tab_select_bg));
                    } else {
                        tv.setBackground(CangBaoApp.getInstance().getResources()
                                .getDrawable(R.drawable.base_tab_unselect_bg));
                    }
                } else {
                    tv.setBackground(CangBaoApp.getInstance().getResources()
                            .getDrawable(R.drawable.base_tab_unselect_bg));
                }
                tv.setText(category.getCate_name());
                return view;
            }
        };
        // Tap handler. The (Integer) cast makes remove delete the id by value rather than treat it
        // as a list index.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (mUserSelectCateIDList.contains(tagList.get(position).getCate_id())) {
                mUserSelectCateIDList.remove((Integer) tagList.get(position).getCate_id());
            } else {
                // Only nine or fewer ids allow an add. When ten are already held, the tap adds
                // nothing and posts a SelectClassEvent carrying the count, 10, through RxBus.
                if (mUserSelectCateIDList.size() < 10) {
                    mUserSelectCateIDList.add(tagList.get(position).getCate_id());
                } else {
                    RxBus.get().send(new SelectClassEvent(mUserSelectCateIDList.size()));
                }
            }

            // The callback fires on every tap, including one rejected at the limit, and always
            // receives the same shared list.
            mSelectNavigationCallBack.onSelectClassify(mUserSelectCateIDList);
            // notifyDataChanged makes the flow layout call getView again, so tag backgrounds match
            // the updated selection.
            mTagFlowLayout.getAdapter().notifyDataChanged();
            return true;
        });

        mTagFlowLayout.setAdapter(tagAdapter);
    }


    /**
     * Holder whose title and flow layout fields are filled by ButterKnife when it is created.
     */
    public class NavigationViewHolder extends BaseViewHolder {
        @BindView(R.id.item_navigation_tv)
         TextView mTitle;

        @BindView(R.id.item_navigation_flow_layout)
         FlowLayout mFlowLayout;

        public NavigationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
