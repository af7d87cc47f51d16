/*
 * Shows a bottom sheet dialog about transport whose layout depends on the type: 1 uses the
 * alliance layout, and any other value reuses the disclaimer layout. Both get the same dimmed,
 * full-width, 66%-height bottom window, the same title resource and a close icon that dismisses.
 * For the reused layout only four text rows are filled from transport resources, and the
 * containers for rows five to seven are hidden.
 */
package com.obrolio.cangbao.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obrolio.cangbao.R

class LogisticsTransportationBottomDialog(private val mContext: Context,private val mType: Int):Dialog(mContext, R.style.custom_base_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both layouts must contain tv_title and iv_close, since those are looked up for every
        // type and used without a null check.
        if (mType!=1){
            setContentView(R.layout.dialog_bottom_disclaimer)
        }else{
            setContentView(R.layout.dialog_logistics_alliance)
        }

        val window: Window =getWindow()!!
        val lp: WindowManager.LayoutParams = getWindow()!!.getAttributes()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        val screenHeight = window.getWindowManager().getDefaultDisplay().getHeight()
        // Example: a 2400-px-high screen gives a 1584-px sheet.
        lp.height = (screenHeight * 0.66).toInt() // 高度设置为屏幕的0.66
        lp.gravity = Gravity.BOTTOM
        getWindow()?.setAttributes(lp)


        // Only four transport strings are shown, so containers ll5 to ll7 are set to GONE,
        // collapsing their space rather than leaving blank rows.
        if (mType!=1){
            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent.text = Html.fromHtml(mContext.resources.getString(R.string.transport1))
            val tvContent2 = findViewById<TextView>(R.id.tv_content2)
            tvContent2.text = Html.fromHtml(mContext.resources.getString(R.string.transport2))
            val tvContent3 = findViewById<TextView>(R.id.tv_content3)
            tvContent3.text = Html.fromHtml(mContext.resources.getString(R.string.transport3))
            val tvContent4 = findViewById<TextView>(R.id.tv_content4)
            tvContent4.text = Html.fromHtml(mContext.resources.getString(R.string.transport4))
            val ll5  = findViewById<LinearLayout>(R.id.ll5)
            ll5.visibility=View.GONE
            val ll6  = findViewById<LinearLayout>(R.id.ll6)
            ll6.visibility=View.GONE
            val ll7  = findViewById<LinearLayout>(R.id.ll7)
            ll7.visibility=View.GONE
        }
        setCanceledOnTouchOutside(true)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mContext.resources.getString(R.string.Logistics_transportation_t)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
