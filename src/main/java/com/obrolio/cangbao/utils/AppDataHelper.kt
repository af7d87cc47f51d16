/*
 * Keeps a most-recent-first list of at most ten Category objects, stored as Gson JSON under the
 * SpUtil key lately_category. It also maps numeric live auction status codes to labels and boolean
 * checks.
 */
package com.obrolio.cangbao.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrolio.cangbao.core.bean.publish.Category

/**
 * 存放常用常理 限制 等等常量 和一些 定制方法 使用的
 */
object AppDataHelper {

    /**
     * 添加最近使用的分类
     *
     * */
    fun addUsedCategory(category: Category){
        val json = SpUtil.getMessage("lately_category", "")
        val gson = Gson()
        if(json.isEmpty()){
            //没有添加过的
            val list = ArrayList<Category>().apply {
                add(category)
            }
            SpUtil.saveMessage("lately_category", gson.toJson(list))
        }else{
            //添加过 就 将之前的数据取出来
            val fromJson = gson.fromJson<java.util.ArrayList<Category>>(json, object : TypeToken<java.util.ArrayList<Category>>(){}.type)
            // The duplicate check uses Category's equals; a category already present is neither
            // moved to the front nor saved again.
            if(!fromJson.contains(category)){
                //如果 已经包含了此对象 就不添加
                if(fromJson.size >=10){ fromJson.removeAt(fromJson.size - 1) }
                fromJson.add(0, category)
                SpUtil.saveMessage("lately_category", gson.toJson(fromJson))
            }
        }
    }




    //直播间状态
    fun getLiveSellStatus(status:Int, order: Int):String{
        // Status 5, which isStreamBeat checks, falls into else and shows the same label as 3.
        return when (status) {
            0 -> if(order == 1) "即将开始" else "未开始"
            1, 2 -> "直播中"
            3 -> "已流拍"
            4 -> "已成交"
            else -> "已流拍"
        }

    }
    fun isAuctionIng(status: Int) = status == 1 || status == 2
    fun isLiveAuctionEnd(status: Int) = status == 4 || status ==5
    fun isDeal(status: Int) = status == 4
    fun isStreamBeat(status: Int) = status ==5
}
