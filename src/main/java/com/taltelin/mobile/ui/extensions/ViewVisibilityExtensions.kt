/*
 * Maps a boolean onto a view's visibility in three ways, each setting a View visibility constant
 * directly; visibleIf is also registered as a data binding adapter for the "visibleIf" layout
 * attribute.
 */
package com.taltelin.mobile.ui.extensions

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visibleIf")
@Deprecated("Set the value of the Android KTX View.isVisible extension property", ReplaceWith("isVisible = condition", "android.view.View"))
public fun View.visibleIf(condition: Boolean) {
    // False gives GONE, so the view also gives up its layout space.
    visibility = if (condition) View.VISIBLE else View.GONE
}

@Deprecated("Set the value of the Android KTX View.isInvisible extension property", ReplaceWith("isInvisible = condition", "android.view.View"))
public fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

@Deprecated("Set the value of the Android KTX View.isGone extension property", ReplaceWith("isGone = condition", "android.view.View"))
public fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}
