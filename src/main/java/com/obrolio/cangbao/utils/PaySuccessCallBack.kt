/*
 * Callback with a single no-argument success() used after payment.
 */
package com.obrolio.cangbao.utils

/*支付回调*/
interface PaySuccessCallBack{
    fun success()
}
