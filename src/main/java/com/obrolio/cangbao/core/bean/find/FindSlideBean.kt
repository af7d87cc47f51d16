package com.obrolio.cangbao.core.bean.find

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.global.GlobalClubBean

/**
 * @Description: 发现 轮播
 */
data class FindSlideBean(
    @SerializedName("slide")
    val findInnerBean: List<FindBannerBean>,
    @SerializedName("auction")
    val auction: List<GlobalClubBean>,
    val live: ArrayList<FindLiveBean>
)
