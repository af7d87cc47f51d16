/*
 * Offers camera switching and light toggling; each row dismisses first and then calls its
 * caller-supplied listener.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.widget.LinearLayout
import android.widget.TextView
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment

class LiveMoreDialog : AbstractSimpleDialogFragment() {

    private lateinit var tvTurnLight: TextView
    /**
     * Both listeners are lateinit and must be assigned before a row is tapped, or the tap throws.
     */
    lateinit var switchCameraListener: () -> Unit
    lateinit var turnLightListener: () -> Unit
    var isTurnLight = false

    override fun initEventAndData() {
        val llCamera = mRootView.findViewById<LinearLayout>(R.id.ll_camera)
        val llTurnLight = mRootView.findViewById<LinearLayout>(R.id.ll_turn_light)
        tvTurnLight = mRootView.findViewById(R.id.tv_turn_light)
        // isTurnLight is read only here, once: true shows "关灯", false shows "开灯". Setting it later
        // does not relabel the view, and this dialog never flips the flag itself.
        if (isTurnLight) {
            tvTurnLight.text = "关灯"
        } else {
            tvTurnLight.text = "开灯"
        }
        llCamera.setOnClickListener {
            dismiss()
            switchCameraListener()
        }
        llTurnLight.setOnClickListener {
            // dismiss comes before the callback here, the reverse of CloseDialog's order.
            dismiss()
            turnLightListener()
        }
    }

    /**
     * inflate layout
     * @return Int
     */
    override fun getLayout() = R.layout.dialog_live_more

}
