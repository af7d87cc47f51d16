/*
 * Offers six fixed end-time choices, from 30 seconds to 10 minutes. The tapped choice is reported
 * to timeSelectedListener as an amount plus a TimeUnit, and then the dialog closes itself. The
 * listener is lateinit, so it must be assigned before the user taps.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.view.View
import android.widget.LinearLayout
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment
import java.util.concurrent.TimeUnit

class LiveSellEndTimeDialog: AbstractSimpleDialogFragment() {

    lateinit var timeSelectedListener: (Int,TimeUnit) -> Unit

    private lateinit var second30: LinearLayout
    private lateinit var second60: LinearLayout
    private lateinit var minute2: LinearLayout
    private lateinit var minute3: LinearLayout
    private lateinit var minute5: LinearLayout
    private lateinit var minute10: LinearLayout

    override fun initEventAndData() {
        setShowMode(2)
        second30 = mRootView.findViewById(R.id.ll_30_second)
        second60 = mRootView.findViewById(R.id.ll_60_second)
        minute2 = mRootView.findViewById(R.id.ll_2_minute)
        minute3 = mRootView.findViewById(R.id.ll_3_minute)
        minute5 = mRootView.findViewById(R.id.ll_5_minute)
        minute10 = mRootView.findViewById(R.id.ll_10_minute)

        // The amounts are not normalised, so 60 SECONDS and 1 MINUTE arrive as different pairs. A
        // receiver comparing durations has to apply the unit; for example,
        // TimeUnit.MINUTES.toSeconds(2) gives 120.
        second30.setOnClickListener {
            callListener(30, TimeUnit.SECONDS)
        }

        second60.setOnClickListener {
            callListener(60, TimeUnit.SECONDS)
        }

        minute2.setOnClickListener {
            callListener(2, TimeUnit.MINUTES)
        }

        minute3.setOnClickListener {
            callListener(3, TimeUnit.MINUTES)
        }

        minute5.setOnClickListener {
            callListener(5, TimeUnit.MINUTES)
        }

        minute10.setOnClickListener {
            callListener(10, TimeUnit.MINUTES)
        }
    }

    /**
     * The listener is notified first and the dialog dismissed after, so the listener runs while
     * the dialog is still attached.
     */
    private fun callListener(duration: Int,unit: TimeUnit) {
        timeSelectedListener.invoke(duration, unit)
        dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_end_time
    }
}
