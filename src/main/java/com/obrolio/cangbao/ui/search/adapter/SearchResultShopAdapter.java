/*
 * Binds one shop search result per row: the owner's icon, nickname, a verification badge chosen by
 * the authenticate code, and a rating line. The nickname and rating fall back to fixed text when
 * empty, so each row always shows both.
 */
package com.obrolio.cangbao.ui.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;

import java.util.List;

/**
 * 搜索结果店铺列表适配器
 */
public class SearchResultShopAdapter extends BaseQuickAdapter<ShopUserInfoBean, BaseViewHolder> {
    public SearchResultShopAdapter(int layoutResId, List<ShopUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopUserInfoBean bean) {
        ImageView image = helper.getView(R.id.shop_icon);
        // The icon is loaded with the application context, so the request is not tied to the
        // hosting screen's lifecycle. With an empty icon URL no load is started.
        if (!TextUtils.isEmpty(bean.getUser_icon())) {
            Glide.with(CangBaoApp.getInstance()).load(bean.getUser_icon()).into(image);
        }

        if (!TextUtils.isEmpty(bean.getNick_name())) {
            helper.setText(R.id.shop_name, bean.getNick_name());
        }else {
            helper.setText(R.id.shop_name, "未设置昵称");
        }

        helper.setGone(R.id.authenticate_icon, true);
        // Only the personal code IS_AUTHENTICATE and the shop code IS_AUTHENTICATE_SHOP pick a
        // badge drawable.
        if (bean.getAuthenticate() == Constants.IS_AUTHENTICATE) {
            helper.setImageDrawable(R.id.authenticate_icon,mContext.getDrawable(R.drawable.renzheng_geren));
        } else if (bean.getAuthenticate() == Constants.IS_AUTHENTICATE_SHOP) {
            helper.setImageDrawable(R.id.authenticate_icon,mContext.getDrawable(R.drawable.renzheng_qiye));
        } else {
            // The badge is made visible above and hidden here, so a recycled row never keeps
            // the previous state.
            helper.setGone(R.id.authenticate_icon, false);
        }

        // The score is appended as raw text after the rating label, so a score of 4.8 shows
        // 店铺评分4.8, and an empty score shows 0.0.
        if (!TextUtils.isEmpty(bean.getScore())) {
            helper.setText(R.id.score, "店铺评分" + bean.getScore());
        }else {
            helper.setText(R.id.score, "店铺评分0.0");
        }

    }
}
