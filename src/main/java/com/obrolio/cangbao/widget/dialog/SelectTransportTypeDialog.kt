/*
 * Shows a centred dialog for choosing a transport mode, 1 for platform transport and 2 for self
 * transport, and passes the choice to the callback's getType when the next button is tapped, then
 * closes. The constructor stores the callback, whether option 1 may be chosen, and a start time in
 * seconds. onCreate locks the choice to 2 when option 1 is not allowed. showTime runs a per-second
 * countdown to one day after the start time, and dismiss cancels it.
 */
package com.obrolio.cangbao.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.utils.SelectTransportTypeCallBack
import com.obrolio.cangbao.utils.TimeU

import java.util.Calendar

import kotlinx.android.synthetic.main.dialog_select_transport_type.*
import org.jetbrains.anko.textColor

/**
 * 选择运输方式
 */
class SelectTransportTypeDialog(context: Context, isOnclick: Boolean, time: Long, callback: SelectTransportTypeCallBack) : Dialog(context, R.style.custom_base_dialog) {

    lateinit var mCallback: SelectTransportTypeCallBack
    /**
     * Starts at 1 to match the platform option, and is passed to the callback unchanged.
     */
    var isSelect = 1           //运输方式  1.委托平台运输  2.自行运输
    var mIsOnclick = true
    var mTime = 0L

    /**
     * Assigned only when showTime finds the deadline still ahead, so dismiss must check
     * isInitialized before cancelling.
     */
    lateinit var mCountDownTimer: CountDownTimer
    init {
        mCallback = callback
        mIsOnclick = isOnclick
        // Converts seconds to milliseconds because showTime feeds this value to
        // Calendar.timeInMillis, e.g. 1_600_000_000 becomes 1_600_000_000_000.
        mTime  = time * 1000
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_transport_type)
        val window = window!!
        val attributes = window.attributes
        window.setGravity(Gravity.CENTER)     //弹出居中
        window.attributes = attributes
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rb_platform_for_transportation.isEnabled = mIsOnclick
        rb_platform_for_transportation.isClickable = mIsOnclick
        // When option 1 is not allowed, self transport is checked and isSelect is set to 2 here as
        // well, because the choice is fixed and may never reach the change listener.
        if(!mIsOnclick){
            rg.getChildAt(0).isEnabled = false
            rb_since_the_lift.isChecked = true
            isSelect = 2
            tv_timer.visibility = View.INVISIBLE
            (rb_platform_for_transportation as TextView).textColor  = context.resources.getColor(R.color.tab_unselect_color)
        }else{
            tv_timer.visibility = View.VISIBLE
        }
        // Runs in both branches, so the countdown also runs while the timer text is invisible.
        showTime()
        // Keeps isSelect in step with the checked button; only choosing the platform option
        // changes the timer's visibility.
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_platform_for_transportation -> {
                    isSelect = 1
                    tv_timer.visibility = View.VISIBLE
                }
                R.id.rb_since_the_lift -> {
                    isSelect = 2
                }
            }
        }
        tv_next.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Reports the choice before dismiss, which also stops the countdown.
                mCallback.getType(isSelect)
                dismiss()
            }

        })

    }

    private fun showTime(){
        val instance = Calendar.getInstance()
        instance.timeInMillis = mTime
        instance.add(Calendar.DAY_OF_MONTH, 1)  // 加一天
        // Remaining milliseconds to start plus one day; e.g. a start at 10:00 yesterday checked at
        // 09:00 today gives 3_600_000, an hour of one-second ticks.
        val cdt = instance.timeInMillis - System.currentTimeMillis()
        // At zero or less no timer is created and the timer text keeps its layout value.
        if (cdt > 0) {
            mCountDownTimer = object : CountDownTimer(cdt,1000){
                override fun onTick(millisUntilFinished: Long) {
                    tv_timer.text = "${TimeU.getTimeForcurrentTimeMillis(millisUntilFinished)}后系统自动选择委托平台运输"
                }
                override fun onFinish() {
                    // Hides the timer when the countdown ends; the choice itself is left as it is.
                    tv_timer.visibility = View.GONE
                    cancel()
                }

            }.start()
        }
    }
    override fun dismiss() {
        super.dismiss()
        // The guard avoids UninitializedPropertyAccessException when no countdown was started.
        if (this::mCountDownTimer.isInitialized) {
            mCountDownTimer.cancel()
        }
    }


}
