/*
 * Renders each top-level Category as a row holding its name and a tag flow of its child
 * categories, each child shown with its name and an icon loaded through Glide. Tapping a child
 * builds an intent for ClassicResultActivity that carries that child's name, type and id under the
 * search constants, and starts it from the adapter's context. convert runs on each bind of a row,
 * so the row's tag adapter and click listener are replaced every time.
 */
package com.obrolio.cangbao.ui.classify.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.ui.search.ClassicResultActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<Category, NavigationAdapter.NavigationViewHolder> {

    public NavigationAdapter(int layoutResId, List<Category> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(NavigationViewHolder helper, Category item) {
        // The title is set only when the name is non-empty; otherwise the text view keeps whatever
        // text it already had.
        if (!TextUtils.isEmpty(item.getCate_name())) {
            helper.setText(R.id.item_navigation_tv, item.getCate_name());
        }
        TagFlowLayout mTagFlowLayout = helper.getView(R.id.item_navigation_flow_layout);

        // The same children list backs both the tag adapter and the click listener, so a tapped
        // tag's position indexes straight into it.
        List<Category> data = item.getChildren();
        mTagFlowLayout.setAdapter(new TagAdapter<Category>(data) {
            @Override
            public View getView(FlowLayout parent, int position, Category item) {
                // Passing false for attachToRoot leaves adding the returned view to the flow
                // layout itself.
                View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_layout_, mTagFlowLayout, false);
                ImageView mIcon = (ImageView) convertView.findViewById(R.id.navigation_icon);
                TextView mTitle = (TextView) convertView.findViewById(R.id.navigation_title);
                // A null child produces no tag view, even though its views were already looked up
                // above.
                if (item == null) {
                    return null;
                }
                Glide.with(parent.getContext()).load(item.getCate_icon()).into(mIcon);
                mTitle.setText(item.getCate_name());
                return convertView;
            }
        });

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            Intent intent = new Intent(mContext, ClassicResultActivity.class);
            // Name, type and id all come from the child at the tapped position, read when the tap
            // happens.
            intent.putExtra(Constants.SEARCH_TITLE, data.get(position).getCate_name());
            intent.putExtra(Constants.SEARCH_TYPE, data.get(position).getType());
            intent.putExtra(Constants.SEARCH_ID, data.get(position).getCate_id());
            mContext.startActivity(intent);
            return false;
        });
    }

    /**
     * Inner holder whose constructor has ButterKnife fill mFlowLayout and mTitle through the
     * generated view binding for this class.
     */
    public class NavigationViewHolder extends BaseViewHolder {

        FlowLayout mFlowLayout;
        TextView mTitle;

        public NavigationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(NavigationViewHolder.this, itemView);
        }
    }
}
