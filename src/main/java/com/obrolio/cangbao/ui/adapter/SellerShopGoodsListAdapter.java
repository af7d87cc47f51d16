/*
 * Binds seller shop goods rows whose content and buttons depend on the goods type string given at
 * construction: "show", "draft", "end" or "fail". Every bind registers the same five button ids
 * with the adapter's child click listener, then binds the cover and title, then lets the switch
 * pick the status icon, price line, time line and which buttons are visible. Times come from
 * second-based fields multiplied by 1000 and are formatted as full date and time.
 */
package com.obrolio.cangbao.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.utils.TimeU;

import java.util.List;

public class SellerShopGoodsListAdapter extends BaseQuickAdapter<AuctionGoodsBean, BaseViewHolder> {

    /**
     * Fixed at construction; a value outside the four cases binds only the cover and title.
     */
    private String mGoodsType;

    public SellerShopGoodsListAdapter(String goodsType,int layoutResId,  @Nullable List<AuctionGoodsBean> data) {
        super(layoutResId, data);

        mGoodsType = goodsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuctionGoodsBean item) {
        ImageView goodsCoverImg = helper.getView(R.id.auction_goods_icon);
        ImageView auctionStuIcon = helper.getView(R.id.auction_stu_icon);
        TextView goodsNameText = helper.getView(R.id.auction_goods_name);
        TextView priceText = helper.getView(R.id.auction_goods_price_or_fails);
        TextView countText = helper.getView(R.id.auction_goods_count_or_price);

        // Registered for every type; the visibility set in the switch decides which of these
        // buttons the user can actually tap.
        helper.addOnClickListener(R.id.undercarriage_btn);
        helper.addOnClickListener(R.id.delete_btn);
        helper.addOnClickListener(R.id.edit_btn);
        helper.addOnClickListener(R.id.reauc_btn);
        helper.addOnClickListener(R.id.fail_reauc_btn);

        if (!TextUtils.isEmpty(item.getCover())) {
            Glide.with(CangBaoApp.getInstance()).load(item.getCover()).apply(new RequestOptions().centerCrop()).into(goodsCoverImg);
        }else {
            // Clearing the Glide request and then the drawable stops a recycled row from showing
            // the previous item's cover.
            Glide.with(CangBaoApp.getInstance()).clear(goodsCoverImg);
            goodsCoverImg.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            goodsNameText.setText(item.getTitle());
        }else {
            goodsNameText.setText("");
        }

        switch (mGoodsType) {
            case "show":
                // Shop class 1 shows the for-sale icon with the sell price; any other value shows
                // the other icon and hides the price line.
                if (item.getShop_class() == 1){
                    auctionStuIcon.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.baoku_icon_chushou));
                    priceText.setVisibility(View.VISIBLE);
                    priceText.setText(String.format("商品金额：¥%d", item.getSell_price()));
                }else {
                    auctionStuIcon.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.baoku_icon_yijia));
                    priceText.setVisibility(View.GONE);
                }

                countText.setText(String.format("%s %s", "发布时间：", TimeU.formatTime(item.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                // setGone(true) shows tab_view, while the "end" case passes false to remove it
                // from the layout.
                helper.setGone(R.id.tab_view, true);
                helper.setVisible(R.id.delete_btn, false);
                helper.setVisible(R.id.undercarriage_btn, true);
                break;
            case "draft":
                // Drafts hide the status icon and price and show the delete button in place of the
                // delist button.
                auctionStuIcon.setVisibility(View.GONE);
                priceText.setVisibility(View.GONE);
                countText.setText(String.format("%s %s", "创建时间：", TimeU.formatTime(item.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                helper.setGone(R.id.tab_view, true);
                helper.setVisible(R.id.delete_btn, true);
                helper.setVisible(R.id.undercarriage_btn, false);
                break;
            case "end"://已结拍
                /**
                 * 已结拍状态赋值
                 */
                auctionStuIcon.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.baoku_icon_yishouchu));
                // Sold rows show the sell price, and the time line shows the completion time as
                // the sale time.
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(String.format("商品金额：¥%d", item.getSell_price()));
                countText.setText(String.format("%s %s", "卖出时间：", TimeU.formatTime(item.getCompletion_time() * 1000, "yyyy-MM-dd HH:mm:ss")));
                helper.setGone(R.id.tab_view, false);
                break;
            case "fail":
                /**
                 * 流拍状态赋值
                 */
                auctionStuIcon.setImageDrawable(CangBaoApp.getInstance().getDrawable(R.drawable.paipin_icon_liupai));
                priceText.setVisibility(View.VISIBLE);
                priceText.setText(String.format("商品金额：¥%d", item.getSell_price()));
                // An empty fail reason clears whatever text a recycled view held before.
                if(!TextUtils.isEmpty(item.getFail_reason())){
                    countText.setVisibility(View.VISIBLE);
                    countText.setText(String.format("失败原因：%s", String.valueOf(item.getFail_reason())));
                }else {
                    countText.setText("");
                }

                // Failed rows swap the re-auction button for the fail re-auction button and show
                // edit, hiding the delist and delete buttons.
                helper.setVisible(R.id.undercarriage_btn, false);
                helper.setVisible(R.id.delete_btn, false);
                helper.setVisible(R.id.reauc_btn, false);
                helper.setVisible(R.id.fail_reauc_btn, true);
                helper.setVisible(R.id.edit_btn, true);
                break;
        }
    }
}
