/*
 * Two-button dialog callback; each handler receives the dialog it came from.
 */
package com.obrolio.cangbao.utils.implcallback

import android.app.Dialog

interface dialogonclickCallBack {
    fun yes(dialog: Dialog)
    fun no(dialog: Dialog)
}
