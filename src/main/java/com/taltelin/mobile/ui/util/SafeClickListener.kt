/*
 * Wraps a click callback so that clicks arriving within a set number of milliseconds of the last
 * accepted click are ignored.
 */
package com.taltelin.mobile.ui.util

import android.os.SystemClock
import android.view.View

/**
 * ClickListener to mitigate rapid fire view clicks
 * parameterized by interval (Default 1000)
 */
public class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Because lastTimeClicked starts at 0, the first click passes unless the device booted
        // less than the interval ago.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
