/*
 * Reports whether the current configuration's UI mode has its night bits set to yes; any other
 * value, including undefined, counts as not night.
 */
package com.taltelin.design.util

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build

fun Context.isNightMode(): Boolean {
    // Below API 29 night mode is always treated as off
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
        return false

    return when (resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
        UI_MODE_NIGHT_YES -> true
        UI_MODE_NIGHT_NO -> false
        else -> false
    }
}
