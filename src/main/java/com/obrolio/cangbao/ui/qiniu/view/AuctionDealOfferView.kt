package com.obrolio.cangbao.ui.qiniu.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.obrolio.cangbao.Api
import com.obrolio.cangbao.utils.toMoney

/**
 * 新出价提示条:收到出价消息时从左侧滑入,显示出价人和价格,停留后淡出。
 */
class AuctionDealOfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvOffer = TextView(context)

    private val hideRunnable = Runnable {
        val out = AlphaAnimation(1f, 0f)
        out.duration = 300
        tvOffer.startAnimation(out)
        tvOffer.visibility = View.GONE
    }

    init {
        tvOffer.setTextColor(Color.WHITE)
        tvOffer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvOffer.setBackgroundColor(Color.parseColor("#CCF44336"))
        tvOffer.gravity = Gravity.CENTER_VERTICAL
        // The padding is 8dp horizontally and 4dp vertically. For example, at density 3.0 this
        // gives 24px and 12px.
        val pad = (8 * resources.displayMetrics.density).toInt()
        tvOffer.setPadding(pad, pad / 2, pad, pad / 2)
        tvOffer.visibility = View.GONE
        addView(tvOffer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun showOffer(bidder: Api.Bidder) {
        // Cancelling the pending hide restarts the timer, so each new bid stays up for the full
        // 3000 ms.
        removeCallbacks(hideRunnable)
        tvOffer.text = "${bidder.nickname} 出价 ${bidder.price.toMoney()}"
        tvOffer.visibility = View.VISIBLE
        val set = AnimationSet(true)
        // The X offset starts at -1 times its own width, so the bar slides in from fully off its
        // left edge.
        set.addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f))
        set.addAnimation(AlphaAnimation(0f, 1f))
        set.duration = 300
        tvOffer.startAnimation(set)
        postDelayed(hideRunnable, 3000)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide so it cannot run after the view leaves the window.
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
