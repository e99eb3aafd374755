/*
 * Toggles a TextView's enabled flag together with its alpha, dimming it to the
 * kds_opacity_disabled float and restoring 1f when enabled.
 */
package com.taltelin.design.extensions

import android.util.TypedValue
import android.widget.TextView

import com.taltelin.design.R

internal fun TextView.setEnabledState(isEnabled: Boolean) {
    if (isEnabled) {
        enable()
    } else {
        disable()
    }
}

internal fun TextView.disable() {
    val opacity = TypedValue().let { typedValue ->
        resources.getValue(R.dimen.kds_opacity_disabled, typedValue, true)
        typedValue.float
    }
    alpha = opacity
    // Unlike the Button helpers, isClickable is left as it was.
    isEnabled = false
}

internal fun TextView.enable() {
    alpha = 1f
    isEnabled = true
}
