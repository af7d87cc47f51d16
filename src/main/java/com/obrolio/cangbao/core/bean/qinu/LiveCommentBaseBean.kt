package com.obrolio.cangbao.core.bean.qinu

/**
 * 直播间弹幕的基类；type 是列表的 view type: 0 -> at 消息, 1 -> 普通弹幕
 */
open class LiveCommentBaseBean {
    /**
     * Defaults to 0, so an entry whose type is never set shows as an at message.
     */
    var type: Int = 0
}
