/*
 * Binds a GlobalRowBean into a row that shows either a Glide-loaded user icon or the nickname as a
 * text placeholder, chosen by logo_type. It also shows the address, the nickname, and the auction
 * and goods counts.
 */
package com.obrolio.cangbao.ui.global.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public class GlobalAuctionRowListAdapter extends BaseQuickAdapter<GlobalRowBean,BaseViewHolder> {
    public GlobalAuctionRowListAdapter(int layoutResId, List<GlobalRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GlobalRowBean item) {
        ImageView icon = holder.getView(R.id.row_icon);
        // Comparing against the literal "1" sends a null logo_type to the text branch. Only "1"
        // shows the image view and hides the text placeholder.
        if("1".equals(item.getLogo_type())){
            holder.setVisible(R.id.row_icon,true);
            holder.setVisible(R.id.row_icon_tv,false);
            // With an empty icon URL nothing is loaded, so a recycled ImageView keeps its previous
            // image.
            if(!TextUtils.isEmpty(item.getUser().getUser_icon())){
                Glide.with(CangBaoApp.getInstance()).load(item.getUser().getUser_icon())
                        .apply(new RequestOptions().fitCenter())
                        .into(icon);
            }

        }else {
            holder.setVisible(R.id.row_icon,false);
            holder.setVisible(R.id.row_icon_tv,true);
            holder.setText(R.id.row_icon_tv,item.getUser().getNick_name());
        }

        // The empty-string branch clears the address so that recycled rows never show another
        // item's value.
        if(!TextUtils.isEmpty(item.getAddress())){
            holder.setText(R.id.row_address,item.getAddress());
        } else {
            holder.setText(R.id.row_address,"");
        }

        if(!TextUtils.isEmpty(item.getUser().getNick_name())){
            holder.setText(R.id.row_name,item.getUser().getNick_name());
        }

        // String.valueOf makes BaseViewHolder take the CharSequence overload. A bare int would be
        // treated as a string resource id.
        holder.setText(R.id.club_num,String.valueOf(item.getAuctions_num()));
        holder.setText(R.id.auc_num, String.valueOf(item.getGoods_num()));

    }
}
