package com.obrolio.cangbao.ui.qiniu.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 成交落锤动画:背景是锤子的逐帧动画(AnimationDrawable),
 * 动画开始后按各帧时长之和延时回调 animationEndListener(AnimationDrawable 自身没有结束回调)。
 */
class AuctionDealView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var animationEndListener: (() -> Unit)? = null

    private val endRunnable = Runnable {
        visibility = GONE
        animationEndListener?.invoke()
    }

    init {
        // An AnimationDrawable set as the background in XML is kept. Any other background is
        // replaced by the default frames.
        if (background !is AnimationDrawable) {
            background = createHammerFrames()
        }
    }

    /**
     * This does not start the animation; it only schedules the end callback. With the default
     * frames the delay is 150 + 150 + 300 = 600 ms. Calling it again reschedules from now.
     */
    fun setAnimationEndListener(l: () -> Unit) {
        animationEndListener = l
        val frames = background as AnimationDrawable
        var total = 0L
        for (i in 0 until frames.numberOfFrames) {
            total += frames.getDuration(i)
        }
        removeCallbacks(endRunnable)
        postDelayed(endRunnable, total)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(endRunnable)
        super.onDetachedFromWindow()
    }

    /** 三帧:抬锤、落锤、定格 */
    private fun createHammerFrames(): AnimationDrawable {
        val frames = AnimationDrawable()
        frames.addFrame(ColorDrawable(0x00000000), 150)
        frames.addFrame(ColorDrawable(0x66F44336), 150)
        frames.addFrame(ColorDrawable(0x00000000), 300)
        // A one-shot animation stops on the last frame instead of looping.
        frames.isOneShot = true
        return frames
    }
}
