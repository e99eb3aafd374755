/*
 * Context helpers for accessibility detection, compat resource lookup and opacity values;
 * getOpacity supplies the disabled alpha that Button.disable applies, and getDefaultOpacity
 * matches the 1f that enable() restores.
 */
package com.taltelin.design.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.accessibility.AccessibilityManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

internal val Context.isAccessibilityEnabled: Boolean get() {
    var isAccessibilityEnabled = false

    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    try {
        val enabledServices: List<AccessibilityServiceInfo> =
            accessibilityManager.getEnabledAccessibilityServiceList(-1)
        for (enabledService in enabledServices) {
            // An odd feedbackType has bit 0, FEEDBACK_SPOKEN, set: a value of 1 or 3 sets the
            // flag, while 2 or 4 alone does not.
            if (enabledService.feedbackType % 2 != 0) {
                isAccessibilityEnabled = true
            }
        }
    } catch (e: Exception) {
        // Do nothing, if the service fails then do not consider this condition as a determine value.
    }

    return isAccessibilityEnabled
}

@Suppress("unused")
internal fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

@Suppress("MemberVisibilityCanBePrivate")
internal fun Context.getColorCompat(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

fun Context.getOpacity(@DimenRes opacity: Int): Float {
    val alpha = TypedValue().let { typedValue ->
        resources.getValue(opacity, typedValue, true)
        typedValue.float
    }
    return alpha
}

internal fun Context.getDefaultOpacity(): Float {
    return 1f
}
