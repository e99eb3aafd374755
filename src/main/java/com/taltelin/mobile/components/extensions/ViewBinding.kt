package com.taltelin.mobile.components.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * Use this when you don't have the layout available such as in an [Activity].
 */
@Suppress("UNCHECKED_CAST")
public fun <T : View> Activity.bind(@IdRes id: Int): Lazy<T> {
    // No locking: read from the main thread only, and only after the layout is set, or the lookup
    // gives null.
    return lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
}

/**
 * Use this when you already have a delegate layout.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : View> View.bind(@IdRes id: Int): Lazy<T> {
    // Resolves on first access and caches the result for the life of the delegate.
    return lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
}
