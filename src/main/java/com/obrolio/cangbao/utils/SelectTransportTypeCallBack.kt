/*
 * Callback that receives the chosen transport type as an Int.
 */
package com.obrolio.cangbao.utils

/*选择运输方式确定后回调*/
interface  SelectTransportTypeCallBack{
    fun getType(type: Int)
}
