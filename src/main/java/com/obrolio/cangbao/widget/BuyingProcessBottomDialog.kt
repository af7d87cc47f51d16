/*
 * Shows a bottom sheet dialog describing a purchase process, dimming the screen behind it.
 * onCreate inflates the layout, then sizes the window to full width and 66% of screen height
 * anchored at the bottom, and wires the close icon to dismiss. A type of 1 overwrites the four
 * step labels tv2 to tv5 with fixed text; other types keep the layout's own text.
 */
package com.obrolio.cangbao.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R

class BuyingProcessBottomDialog(private val mContext: Context,private val mType: Int): Dialog(mContext, R.style.custom_base_dialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_the_buying_process)
        val window: Window =getWindow()!!
        val lp: WindowManager.LayoutParams = getWindow()!!.getAttributes()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        val screenHeight = window.getWindowManager().getDefaultDisplay().getHeight()
        // Example: a 1920-px-high screen gives (1920 * 0.66).toInt() = 1267.
        lp.height = (screenHeight * 0.66).toInt() // 高度设置为屏幕的0.66
        lp.gravity = Gravity.BOTTOM
        // The edited attributes take effect only once they are set back on the window.
        getWindow()?.setAttributes(lp)
        setCanceledOnTouchOutside(true)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mContext.resources.getString(R.string.global_process)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        if (mType==1){
            val tv2 = findViewById<TextView>(R.id.tv2)
            tv2.text = "预设最高竞价或即时竞价"
            val tv3 = findViewById<TextView>(R.id.tv3)
            tv3.text = "竞拍成功支付拍品款"
            val tv4 = findViewById<TextView>(R.id.tv4)
            tv4.text = "国内快递或自提"
            val tv5 = findViewById<TextView>(R.id.tv5)
            tv5.text = "查验及收货"
        }
    }

}
