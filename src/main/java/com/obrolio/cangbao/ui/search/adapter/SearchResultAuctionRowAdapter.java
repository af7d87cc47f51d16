/*
 * Binds auction house rows in search results. The logo is shown as an image or as nickname text
 * depending on logo_type. After it come the address with a "地址：" prefix, the house name, and a
 * one-line summary of recent auctions and goods.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;

import java.util.List;

public class SearchResultAuctionRowAdapter extends BaseQuickAdapter<GlobalRowBean, BaseViewHolder> {

	public SearchResultAuctionRowAdapter(int layoutResId, @Nullable List<GlobalRowBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, GlobalRowBean item) {
		ImageView rowImg = helper.getView(R.id.row_image);
		// "1" loads the user icon into row_image with center crop. Any other value writes the nick
		// name into row_image_tv instead. This code does not switch the visibility of either view.
		if ("1".equals(item.getLogo_type())) {
			Glide.with(mContext)
					.load(item.getUser_icon())
					.apply(RequestOptions.centerCropTransform())
					.into(rowImg);
		} else {
			helper.setText(R.id.row_image_tv, item.getNick_name());
		}

		if (!TextUtils.isEmpty(item.getAddress())) {
			helper.setText(R.id.row_address, "地址：" + item.getAddress());
		} else {
			helper.setText(R.id.row_address, "");
		}

		if (!TextUtils.isEmpty(item.getNick_name())) {
			helper.setText(R.id.auction_row_name, item.getNick_name());
		}

		// For example, 5 auctions and 120 goods give "近期5场，共120件拍品".
		helper.setText(R.id.about_info_tv,  "近期" + item.getAuctions_num() + "场，共" +
				item.getGoods_num() + "件拍品");
	}
}
