package com.obrolio.cangbao.utils.implcallback

/**
 * Receives the edited text as it changes.
 */
interface editchangCallBack {
    fun onchange(text: CharSequence)
}
