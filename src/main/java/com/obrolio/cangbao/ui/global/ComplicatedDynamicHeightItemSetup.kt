/*
 * Run for each banner ImageView: it sets the activity's isLoadImg to 1 and attaches the preview
 * click listener.
 */
package com.obrolio.cangbao.ui.global

import android.widget.ImageView

class ComplicatedDynamicHeightItemSetup(internal val activity: GlobalAuctionDetailsActivity) : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        activity.isLoadImg = 1
        imageView.setOnClickListener(ComplicatedDynamicHeightItemClickListener(this))
    }
}
