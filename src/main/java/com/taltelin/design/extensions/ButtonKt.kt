/*
 * Switches a Button between enabled and disabled states, each pairing the enabled and clickable
 * flags with an alpha: the kds_opacity_disabled dimen or full 1f.
 */
@file:JvmName("ButtonKt")

package com.taltelin.design.extensions

import android.widget.Button

import com.taltelin.design.R

private const val defaultOpacity = 1f

internal fun Button.setEnabledState(isEnabled: Boolean) {
    if (isEnabled) {
        enable()
    } else {
        disable()
    }
}

internal fun Button.disable() {
    alpha = context.getOpacity(R.dimen.kds_opacity_disabled)
    isClickable = false
    isEnabled = false
}

internal fun Button.enable() {
    alpha = defaultOpacity
    isClickable = true
    isEnabled = true
}
