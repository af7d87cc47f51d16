/*
 * Declares the screen contract for editing an auction item before it is published. The presenter
 * loads goods by int id and opens the pickers for category and other information. It also saves
 * drafts, checks the entered data before moving on, and uploads cover, photo and video files to
 * Qiniu. The view shows the loaded goods and the category and other-information dialogs, and it
 * receives the jump to the publish screen. The presenter is bound to IView rather than to a type
 * named View.
 */
package com.obrolio.cangbao.contract;

import com.obrolio.cangbao.base.presenter.IPresenter;
import com.obrolio.cangbao.base.view.IBaseView;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.publish.Category;

import java.util.List;

public interface EditPublishContract {

    /**
     * Each upload method takes a single file path, so several photos need one call per file.
     * Prices, the class id and the video cover travel as Strings. Only draftAuctionGoods carries
     * an int status.
     */
    interface Presenter extends IPresenter<IView> {
        //获取商品信息通过商品ID
        void getGoodsInfoByGoodsId(int goodsId);

        //选择所属分类
        void selectClassify();

        //选择其他信息
        void selectOtherInfoItem();

        //保存草稿 直接保存
        void draftAuctionGoods(String title, String current_price,
                               List<String> auction_goods_img, List<String> auction_goods_video,
                               String description, String classifyId, String auction_goods_video_cover, int status);


        //检查上传 并跳参
        void checkOutDataAndJump(String title, String current_price, String description,
                                 List<String> auction_goods_img, List<String> auction_goods_video,
                                 String classifyId);

        //数据项 上传 并更新
        void updateUpLoadData(List<String> auction_goods_img, String auction_goods_video_cover,
                              String auction_goods_video);



        //上传封面 图片到七牛
        void uploadPhotoCoverToQiniu(String filePath);

        //上传图片到七牛
        void uploadPhotosToQiniu(String filePath);

        //上传视频到七牛
        void uploadVideoToQiniu(String filePath);

    }

    /**
     * jumpToPublishView takes the goods id as a String, whereas the presenter's
     * getGoodsInfoByGoodsId takes an int. Callers convert between the two forms. The classify
     * dialog takes a flat List<Category> together with a nested List<List<Category>>.
     */
    interface IView extends IBaseView {

        /**
         * This is the only view method that takes a whole AuctionGoodsBean.
         */
        void initGoodsInfoView(AuctionGoodsBean goodsBean);

        //初始化 当前分类
        void updateBaseClassData(String className);

        //跳转到 发布主界面
        void jumpToPublishView(String goodsId, List<String> auction_goods_img, String auction_goods_video_cover);

        // 展示选择分类弹窗
        void showSelectClassifyDialog(List<Category> goodsSellCategories2,
                                      List<List<Category>> goodsSellCategories);

        //展示选择其他信息弹窗
        void showSelectOtherInfoView();




    }
}
