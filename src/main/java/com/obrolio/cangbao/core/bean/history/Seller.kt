package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean

//历史记录
data class Seller(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val `data`: List<ShopUserInfoBean>
)
