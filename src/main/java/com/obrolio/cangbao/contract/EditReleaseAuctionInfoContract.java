/*
 * Declares the contract for setting auction terms and publishing an item. The presenter loads
 * auction or shop goods by int id, looks up the default address, opens the end-time picker and
 * publishes. The view shows prices from an AuctionGoodsBean and receives the address used for
 * publishing. It then reports success or failure, or sends the user to add an address.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.util.ArrayList;
import java.util.List;

/**
 * Both presenter and view declare a method named publishAuctionGoods, with different parameters.
 */
public interface EditReleaseAuctionInfoContract {

    /**
     * Every price in publishAuctionGoods is a String: start, direct, range, guide, deposit and
     * sell. The same is true of end_time, cate_id and return_id. hide_guide, auto_into and
     * shop_class are ints. Only imgList requires the concrete ArrayList type.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * Both loaders take an int id, but the view offers only initPriceView to receive an
         * AuctionGoodsBean.
         */
        void getGoodsInfoByGoodsId(int id);


        //获取 默认地址
        void getDefaultAddressId();


        //发布
        void publishAuctionGoods(int address_id, int goods_id, String cover, String video,
                                 ArrayList<String> imgList, String cate_id, String title, String desc, String return_id, String start_price,
                                 String direct_price, String range_price, String guide_price, String deposit_price, String end_time,
                                 List<Attrs> attrsList, int hide_guide, int auto_into, int shop_class,String sell_price,String quality);

        //选择结束时间
        void selectEndTime();


        //获取商品信息通过商品ID
        void getShopGoodsInfoByGoodsId(int goodsId);


    }

    /**
     * The view reports publishing as publishSuc with the goods id and bond price, or as
     * publishFail.
     */
    interface View extends IBaseView {      //初始化 基础 价格状态

        /**
         * A bean from either loader can be shown here, because both describe goods as
         * AuctionGoodsBean.
         */
        void initPriceView(AuctionGoodsBean goodsBean);


        //展示时间选择器弹窗
        void showEndTimeSelectDialog();

        //发布拍卖
        void publishAuctionGoods(AddressBean addressBean);

        //发布成功
        void publishSuc(String goodsId, String bondPrice);

        //发布失败
        void publishFail();

        //结束
        void finish();

        //弹出编辑地址
        void toAddAddress();

    }


}
