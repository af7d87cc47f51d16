package com.obrolio.cangbao.utils

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 懒加载的 findViewById 属性委托：`private val title by bindView<TextView>(R.id.title)`.
 * The view is looked up on first access and kept; a missing id throws with the property name.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
        LazyView { activity: Activity, property ->
            activity.findViewById<V>(id)
                    ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }

private class LazyView<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    /**
     * A private sentinel marks "not looked up yet", so it can never be mistaken for a real result.
     */
    private object EMPTY

    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            // The lookup happens on first access, so the view must exist by then, for example
            // after setContentView.
            value = initializer(thisRef, property)
        }
        return value as V
    }
}
