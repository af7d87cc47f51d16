/*
 * Defines the comment kind that names a recipient, tagged type 0.
 */
package com.obrolio.cangbao.core.bean.qinu

class LiveAtBean : LiveCommentBaseBean() {

    /**
     * 接受者
     */
    var at: String = ""

    var ac: String = ""

    // 0 是at
    init {
        type = 0
    }
}
