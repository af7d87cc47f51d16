/*
 * Holds a JSON object read by Gson that pairs a "scroll_id" string with a "list" of GlobalRowBean
 * entries.
 */
package com.obrolio.cangbao.core.bean.history

import com.google.gson.annotations.SerializedName
import com.obrolio.cangbao.core.bean.global.GlobalRowBean

data class SearchResultRow(
    @SerializedName("scroll_id")
    val scroll_id: String,
    @SerializedName("list")
    val list: List<GlobalRowBean>
)
