/*
 * Holds one viewer's name, icon, uid and follow flag; isUser defaults to true.
 */
package com.obrolio.cangbao.core.bean.qinu

class WatcherBean {
    var userName: String = ""
    var isUser: Boolean = true
    var userIcon: String = ""

    var uid: String = ""   //用户uid
    var isfv: String = ""  //是否关注	0->否	1->是
}
