/*
 * Two-button dialog whose cancel and submit views each run an optional caller callback and then
 * dismiss.
 */
package com.obrolio.cangbao.ui.qiniu.dialog

import android.widget.TextView
import com.obrolio.cangbao.R
import com.obrolio.cangbao.base.fragment.AbstractSimpleDialogFragment

class LiveAddHotDialog : AbstractSimpleDialogFragment() {

    private lateinit var cancel: TextView
    private lateinit var submit: TextView

    /**
     * Nullable, unlike CloseDialog's listener, so either callback may be left unset; ?.invoke then
     * skips it and the button only dismisses the dialog.
     */
    var cancelClickListener: (() -> Unit)? = null

    var submitClickListener: (() -> Unit)? = null

    override fun initEventAndData() {
        cancel = mRootView.findViewById(R.id.tv_cancel)
        submit = mRootView.findViewById(R.id.tv_submit)
        cancel.setOnClickListener {
            cancelClickListener?.invoke()
            dismiss()
        }
        submit.setOnClickListener {
            submitClickListener?.invoke()
            dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_add_hot
    }

}
