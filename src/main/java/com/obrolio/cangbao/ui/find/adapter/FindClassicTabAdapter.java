/*
 * Binds each Category to a tab cell: Glide loads its icon URL into navigation_icon, and the cell
 * shows the category name. If the last item in the data has an empty icon, the bundled
 * home_btn_more drawable is shown in its place.
 */
package com.obrolio.cangbao.ui.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

/**
 * 发现界面，分类tab adapter
 */
public class FindClassicTabAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    /**
     * The int is the item layout resource that BaseQuickAdapter inflates for each row.
     */
    public FindClassicTabAdapter(int i, List<Category> list) {
        super(i, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Category category) {
        ImageView navigationIcon = baseViewHolder.getView(R.id.navigation_icon);

        // 最后一项没有图标时显示“更多”
        if (TextUtils.isEmpty(category.getCate_icon()) && baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            // Both branches start a Glide load into the same ImageView, so a recycled cell never
            // keeps the icon of its previous item.
            Glide.with(mContext).load(mContext.getDrawable(R.drawable.home_btn_more)).into(navigationIcon);
        } else {
            Glide.with(mContext).load(category.getCate_icon()).into(navigationIcon);
        }

        baseViewHolder.setText(R.id.navigation_title, category.getCate_name());

    }
}
