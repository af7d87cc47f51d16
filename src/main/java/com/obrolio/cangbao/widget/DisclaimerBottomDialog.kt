/*
 * Shows a bottom sheet dialog of notice text built from seven HTML string resources, with the
 * window dimmed, full width and 66% of screen height. The title comes from a string resource, and
 * both the close icon and a touch outside dismiss the dialog.
 */
package com.obrolio.cangbao.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.component.constant.Constants
import com.obrolio.cangbao.ui.WebDetailActivity
import com.obrolio.cangbao.ui.global.AttentionClickSpan

class DisclaimerBottomDialog(private val mContext: Context):Dialog(mContext, R.style.custom_base_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_disclaimer)
        val window: Window =getWindow()!!
        val lp: WindowManager.LayoutParams = getWindow()!!.getAttributes()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT

        val screenHeight = window.getWindowManager().getDefaultDisplay().getHeight()
        lp.height = (screenHeight * 0.66).toInt() // 高度设置为屏幕的0.66
        lp.gravity = Gravity.BOTTOM
        getWindow()?.setAttributes(lp)

        // The quoted label is nine characters, so the 0..9 span below covers all of it; a tap
        // starts WebDetailActivity with the rules page URL and an empty toolbar title.
        val rules = SpannableString("“藏宝全球拍规则”")
        rules.setSpan(object : AttentionClickSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, WebDetailActivity::class.java)
                intent.putExtra(Constants.PROTOCAL_URL, "https://www.vendor.example/xieyi/global.html")
                intent.putExtra(Constants.TOOLBAR_TITLE, "")
                mContext.startActivity(intent)
            }
        }, 0, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // Only tv_content gets LinkMovementMethod, so only links that fromHtml turns into URLSpans
        // in the first resource respond to taps; the other six render as static styled text.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Html.fromHtml turns tags in the resource, such as bold or links, into spans before
        // display.
        tvContent.text = Html.fromHtml(context.resources.getString(R.string.user_konw1))
        val tvContent2 = findViewById<TextView>(R.id.tv_content2)
        tvContent2.text = Html.fromHtml(context.resources.getString(R.string.user_konw2))
        val tvContent3 = findViewById<TextView>(R.id.tv_content3)
        tvContent3.text = Html.fromHtml(context.resources.getString(R.string.user_konw3))
        val tvContent4 = findViewById<TextView>(R.id.tv_content4)
        tvContent4.text = Html.fromHtml(context.resources.getString(R.string.user_konw4))
        val tvContent5 = findViewById<TextView>(R.id.tv_content5)
        tvContent5.text = Html.fromHtml(context.resources.getString(R.string.user_konw5))
        val tvContent6 = findViewById<TextView>(R.id.tv_content6)
        tvContent6.text = Html.fromHtml(context.resources.getString(R.string.user_konw6))
        val tvContent7 = findViewById<TextView>(R.id.tv_content7)
        tvContent7.text = Html.fromHtml(context.resources.getString(R.string.user_konw7))
        // Touching outside the sheet cancels it, as does the back key by Dialog default.
        setCanceledOnTouchOutside(true)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // The title is set after setContentView, since findViewById only searches the inflated
        // layout.
        tvTitle.text = mContext.resources.getString(R.string.user_konw_s)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
