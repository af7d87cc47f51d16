/*
 * Declares the contract for editing goods in two forms, auction goods and shop goods, through
 * draft saving, loading and publishing. The presenter loads either kind by int id, updates the
 * category by int id, saves drafts, publishes shop goods and looks up the default address. The
 * view has separate success and failure callbacks for new drafts, draft updates and shop releases.
 * It can also send the user to add an address or end the screen.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.publish.PublishAuctionResponseData;

import java.util.List;

public interface EditPublishGoodsContract {

    /**
     * The two draft methods differ in their parameters. draftAuctionGoods takes an int cateId.
     * draftShopGoods takes the cateId as a String and adds an int shopClass and a String
     * sellPrice. publishShopGoods adds an int addressId and a String returnId to the shop fields,
     * so an address id is needed before it can be called.
     */
    interface Presenter extends IPresenter<IView> {
        //获取商品信息通过商品ID
        void getGoodsInfoByGoodsId(int goodsId);

        //选择所属分类
        void selectClassify();

        //选择其他信息
        void selectOtherInfoItem();

        //更新当前 分类
        void updateClassifyBaseData(int id);

        //保存草稿 直接保存
        void draftAuctionGoods(int goodsId,String video, List<String> imgList, String cover, String title, String description,
                               int cateId, List<Attrs> attrsList);

        //保存草稿 直接保存
        void draftShopGoods(int goodsId, String cover, String video, List<String> imgList, String cateId, String title,
                            String description, List<Attrs> attrsList, int shopClass,String sellPrice);

        //发布闲置商品
        void publishShopGoods(int addressId,int goodsId,String cover, String video, List<String> imgList, String cateId, String title,
                              String description, String returnId, List<Attrs> attrsList, int shopClass, String sellPrice);

        //获取商品信息通过商品ID
        void getShopGoodsInfoByGoodsId(int goodsId);


        //获取 默认地址
        void getDefaultAddressId();




    }

    /**
     * publishShopGoods here takes an AddressBean, so a found default address arrives as an object
     * rather than an id. toAddAddress covers the path where the user must add an address first.
     */
    interface IView extends IBaseView {

        void initGoodsInfoView(AuctionGoodsBean goodsBean);

        //初始化 当前分类
        void updateBaseClassData(String className);

        //获取默认 地址
        void publishShopGoods(AddressBean addressBean);

        /**
         * Takes no arguments. Its counterpart is updateDraftFail, and neither one carries data.
         */
        void updateDraftSuc();

        /**
         * A new draft reports its int id, while the shop draft callback below passes a full
         * AuctionGoodsBean.
         */
        void draftSuc(int id);

        /**
         * Failure is reported with no reason or error data.
         */
        void draftFail();

        //显示  分类选择器
        void showNavigationListDataDialog(List<Category> categories);

        //展示选择其他信息弹窗
        void showSelectOtherInfoView();

        //跳到地址添加界面
        void toAddAddress();

        /**
         * Declared on the view so that code holding only this interface can close the screen.
         */
        void finish();

        /**
         * Receives the whole goods bean, not just an id as draftSuc does.
         */
        void draftShopGoodsSuc(AuctionGoodsBean goodsBean);

        /**
         * The cover is chosen by an int position, not by a path or URL.
         */
        void updateCover(int position);

        /**
         * Receives the PublishAuctionResponseData from a successful release.
         */
        void releaseShopSuc(PublishAuctionResponseData responseData);

        /**
         * Takes no arguments, so the cause of a failed release does not reach the view.
         */
        void releaseShopFail();

        /**
         * Pairs with updateDraftSuc and, like it, carries no data.
         */
        void updateDraftFail();

    }
}
