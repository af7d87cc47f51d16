/*
 * Defines the plain message comment, which init tags as type 1.
 */
package com.obrolio.cangbao.core.bean.qinu

//普通弹幕
class LiveCommentBean : LiveCommentBaseBean() {
    // 消息/评论
    var message: String = ""

    init {
        type = 1
    }
}
