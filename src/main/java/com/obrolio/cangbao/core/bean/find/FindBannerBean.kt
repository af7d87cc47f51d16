package com.obrolio.cangbao.core.bean.find

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * @Description: 发现 轮播图，target_url 为点击后打开的网址
 */
data class FindBannerBean(
    val image: String,
    val target_url: String
) : SimpleBannerInfo() {
    /**
     * XBanner loads the picture from the value returned here.
     */
    override fun getXBannerUrl(): Any = image
}
