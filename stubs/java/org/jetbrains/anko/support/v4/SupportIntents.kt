/* Stand-in for Anko support-v4 commons (org.jetbrains.anko.support.v4): Fragment.startActivity<T>(vararg pairs)
 * for android.support.v4.app.Fragment. Not the original library. */
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.support.v4.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
