/*
 * Plain mutable class, so equality is by reference; all four Strings start empty.
 */
package com.obrolio.cangbao.core.bean.find

class FindLiveBean {
    var live_id:String = ""
    var title:String = ""
    var cover:String = ""
    var heat:String = ""
}
