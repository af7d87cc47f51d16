/*
 * Confirmation dialog for closing: continue only dismisses, while close runs the caller's
 * closeClickListener and then dismisses.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.widget.TextView
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment

class CloseDialog : AbstractSimpleDialogFragment(){

    /**
     * Lateinit, so it must be assigned before the close view is tapped, or the tap throws.
     */
    lateinit var closeClickListener: () -> Unit
    override fun initEventAndData() {
        val continueTv = mRootView.findViewById<TextView>(R.id.tv_continue)
        val closeTv = mRootView.findViewById<TextView>(R.id.tv_close)
        continueTv.setOnClickListener {
            dismiss()
        }
        closeTv.setOnClickListener {
            // Runs before dismiss, so the callback fires while the dialog is still shown.
            closeClickListener()
            dismiss()
        }
        setShowMode(1)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_live_close
    }
}
