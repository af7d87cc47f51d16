/*
 * Binds the "other attributes" rows of the goods publishing form, each an Attrs title with
 * content. The titles 年代 and 尺寸 show a select icon with a pick-style hint. Any other title hides
 * the icon and shows a free-text hint about a 20-character limit and long press to delete.
 */
package com.obrolio.cangbao.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.util.List;

/**
 * 发布商品-其他属性项适配器
 */

public class PublishGoodsOtherItemListAdapter extends BaseQuickAdapter<Attrs, BaseViewHolder> {

    public PublishGoodsOtherItemListAdapter(int layoutResId, List<Attrs> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Attrs item) {
        // An empty title skips this whole block, so the title, icon and hint stay as the recycled
        // view last had them.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.other_title, item.getTitle());
            TextView textView = helper.getView(R.id.other_content);
            switch (item.getTitle()) {
                case "年代":
                    helper.setVisible(R.id.select_icon, true);
                    textView.setHint("选择年代");
                    break;
                case "尺寸":
                    helper.setVisible(R.id.select_icon, true);
                    textView.setHint("选择尺寸");
                    break;
                default:
                    helper.setVisible(R.id.select_icon, false);
                    textView.setHint("20个字以内，长按可以删除");
                    break;
            }
        }
        // Content is cleared explicitly when empty, so the hint shows instead of another row's
        // recycled text.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.other_content, item.getContent());
        } else {
            helper.setText(R.id.other_content, "");
        }


    }
}
