/*
 * Shows a user name in a banner that slides in from the left, waits, then slides out to the right,
 * one queued name at a time. addRunnable queues an AnimationInRunnable and starts the chain only
 * when isAnimationIng is false. startAnimation posts the queue head, which sets the text and runs
 * inAnimation. That animation's end posts AnimationOutRunnable after showDuration, and the end of
 * outAnimation clears the flag and pulls the next name, so each banner takes about 200 + 2000 +
 * 200 ms.
 */
package com.obrolio.cangbao.ui.qiniu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.obrolio.cangbao.R

/**
 * 进入直播间用户的东西  以及动画姿势
 */
class UserIntoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    //user userName
    private val tvUserName: TextView
    //传递数据集合
    private val runnableList = ArrayList<AnimationInRunnable>()
    //是否正在执行动画
    private var isAnimationIng = false

    //进入在演示
    private val inAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
        repeatMode
    }
    //退出演示
    private val outAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)

    /**
     * 动画的执行时间
     */
    private val animationDuration = 200L
    /**
     * 进入与退出view   由于有动画  因此具有短暂的延迟
     */
    private val showDuration = 2000L

    init {

        // Inflated without a root, so the layout file's root params are not applied; addView below
        // attaches it to this FrameLayout.
        val view  = LayoutInflater.from(context).inflate(R.layout.welcome_tip_layout, null)
        tvUserName = view.findViewById(R.id.tv_user_name)
        addView(view)
        // Kotlin runs property initializers and init blocks in declaration order, so the two
        // animations and animationDuration already exist here.
        initAnimation()
    }


    private fun initAnimation() {
        inAnimation.duration = animationDuration
        outAnimation.duration = animationDuration
        // fillAfter keeps the view at the shifted-out position, so it stays hidden until the next
        // inAnimation starts again from minus its own width.
        outAnimation.fillAfter = true
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                postDelayed(AnimationOutRunnable(), showDuration)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })

        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                isAnimationIng = false
                startAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
    }

    /**
     * Start animation
     *  1. 删除队列中间等待的动画
     *  2. 加入新的动画, 空闲时开始执行
     */
    fun addRunnable(userName: String) {
        // Trims waiting entries before queuing. subList(1, size - 1) leaves out the last index, so
        // with four queued, the entries at 1 and 2 are removed and the head and newest stay.
        removeFrom(1)
        val runnable = AnimationInRunnable(userName)
        runnableList.add(runnable)
        if(!isAnimationIng) {
            isAnimationIng = true
            startAnimation() }
    }


    private fun removeFrom(position: Int) {
        if(runnableList.size <=position) return
        val sub = runnableList.subList(position, runnableList.size - 1)
        runnableList.removeAll(sub)
    }

    fun startAnimation() {
        if(runnableList.isNotEmpty()) {
            // Inside the runnables, startAnimation(anim) resolves to View.startAnimation on this
            // view, not to this no-argument queue method.
            post(runnableList[0])
            runnableList.removeAt(0)
        }
    }



    inner class AnimationInRunnable(val userName: String): Runnable{
        override fun run() {
            tvUserName.text = userName
            startAnimation(inAnimation)
        }

    }

    inner class AnimationOutRunnable: Runnable{
        override fun run() {
            startAnimation(outAnimation)
        }

    }


}
