/*
 * Switches an ImageButton between enabled and disabled, changing the clickable flag, the enabled
 * flag and the alpha together.
 */
package com.taltelin.design.extensions

import android.util.TypedValue
import android.widget.ImageButton

import com.taltelin.design.R

private const val defaultOpacity = 1f

fun ImageButton.setEnabledState(isEnabled: Boolean) {
    if (isEnabled) {
        enable()
    } else {
        disable()
    }
}

fun ImageButton.disable() {
    val alpha = TypedValue()
    // Reads the float dimen through the view's resources instead of Context.getOpacity, using the
    // same getValue lookup.
    resources.getValue(R.dimen.kds_opacity_disabled, alpha, true)
    this.alpha = alpha.float
    isClickable = false
    isEnabled = false
}

fun ImageButton.enable() {
    alpha = defaultOpacity
    isClickable = true
    isEnabled = true
}
