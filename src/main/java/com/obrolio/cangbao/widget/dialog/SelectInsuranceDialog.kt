/*
 * Asks the user, who chose platform shipping, whether to buy insurance, and passes the answer and
 * this dialog to the callback. The back key and outside touches cannot close it, and neither
 * button does, so the callback must dismiss it.
 */
package com.obrolio.cangbao.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.utils.implcallback.dialogonclickCallBack

class SelectInsuranceDialog : Dialog {
    lateinit var mCallBack: dialogonclickCallBack

    constructor(context: Context,callBack: dialogonclickCallBack) : super(context) {
        mCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_insurance)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_title).text = Html.fromHtml("<font color='#333333'>您已委托平台运输，为了更好的为您提供服务，请告诉我们：</font><font color='#333333'><b>您需要购买保险吗？</b></font>")
        findViewById<TextView>(R.id.tv_buy_now).setOnClickListener {
            mCallBack.yes(this)
        }

        findViewById<TextView>(R.id.tv_no_need).setOnClickListener {
            mCallBack.no(this)
        }
    }
}
