package com.obrolio.cangbao.utils.implcallback

/**
 * Receives the edited text as it changes; it may be null.
 */
interface editchangCallBack {
    fun onchange(text: CharSequence?)
}
