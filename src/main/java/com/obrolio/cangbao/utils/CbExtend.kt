/*
 * Extension helpers that copy Api.AudienceList entries into WatcherBean objects, format a second
 * count as hh:mm:ss, and prefix a yen sign to a money string.
 */
package com.obrolio.cangbao.utils

import com.obrolio.cangbao.Api
import com.obrolio.cangbao.core.bean.qinu.WatcherBean

/**
 * 一些公共 扩展 cb 的扩展
 *
 */


/**
 * 观众列表
 */
fun Api.AudienceList.toList():ArrayList<WatcherBean>{
    val list = this.listList
    return ArrayList<WatcherBean>().apply { list.forEach {
        // run returns this, so each new WatcherBean, filled with the entry's icon, nickname, isfv
        // and uid, is what gets added.
        add(WatcherBean().run {
            userIcon = it.headIco
            userName = it.nickname
            isfv = it.isfv
            uid = it.uid
            this
        })
    } }
}

/**
 * 格式化 00:00:00
 */
fun Int.formatSecondTime():String {
    //小时
    val h = this / 60 / 60
    // Splits total seconds by integer division: 3725 gives h = 1, minute = 2, second = 5,
    // formatted as 01:02:05.
    val minute = (this - h * 60 * 60) / 60
    val second = this - h * 60 * 60 - minute * 60

    val sb = StringBuilder()

    sb.append(h.toTime()).append(":")
            .append(minute.toTime()).append(":")
            .append(second.toTime())

    return sb.toString()
}

fun Long.formatSecondTime():String {
    //小时
    val h = this / 60 / 60
    val minute = (this - h * 60 * 60) / 60
    val second = this - h * 60 * 60 - minute * 60

    val sb = StringBuilder()

    sb.append(h.toTime()).append(":")
            .append(minute.toTime()).append(":")
            .append(second.toTime())

    return sb.toString()
}

fun String.toMoney() = "¥${this}"

private fun Int.toTime():String{
    // Pads to two digits: 10 or more prints as is, so 100 hours shows as 100; 1 to 9 gets a
    // leading zero; zero or negative becomes 00.
    if (this >= 10) {
        return this.toString()
    } else if (1 <= this && 9 >= this) {
        return "0$this"
    }
    return if (this <= 0) "00"
    else ""
}

private fun Long.toTime():String{
    if (this >= 10) {
        return this.toString()
    } else if (1 <= this && 9 >= this) {
        return "0$this"
    }
    return if (this <= 0) "00"
    else ""
}
