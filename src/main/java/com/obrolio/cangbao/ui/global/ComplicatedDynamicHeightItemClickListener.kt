/*
 * Opens a full-screen image preview when a banner image on the auction detail activity is tapped,
 * reading all its inputs from the activity held by the setup object. With no banner list it
 * previews only the goods cover; otherwise it previews the whole review list, starting at the
 * activity's current position.
 */
package com.obrolio.cangbao.ui.global

import android.view.View
import com.previewlibrary.GPreviewBuilder
import com.obrolio.cangbao.core.bean.publish.ReviewInfo
import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity

class ComplicatedDynamicHeightItemClickListener(private val setup: ComplicatedDynamicHeightItemSetup) : View.OnClickListener {
    override fun onClick(v: View) {
        var activity = setup.activity
        // mAuctionGoodsBean must be set when isBannerNull is true, since each !! read throws on
        // null.
        if (activity.isBannerNull){
            GPreviewBuilder.from(activity)
                    .to(CustomGoodsReviewActivity::class.java)
                    .setSingleData(ReviewInfo( activity.mAuctionGoodsBean!!.cover,activity.mAuctionGoodsBean!!.type,activity.mAuctionGoodsBean!!.goods_id))
                    .setCurrentIndex(activity.position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
        }else{
            GPreviewBuilder.from(activity)
                    .to(CustomGoodsReviewActivity::class.java)
                    .setData(activity.mReviewList)
                    .setCurrentIndex(activity.position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
        }
    }
}
