package com.taltelin.mobile.pharmacy.refillslist.ui.pay

import android.view.View
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import java.util.Timer
import java.util.TimerTask

abstract class PharmacyRefillPagerFragment : AbstractFragment() {

    // Sends the event after a delay, only when accessibility mode is on.
    fun runAccessibilityEvent(view: View, event: Int) {
        // With accessibility mode off nothing is scheduled and the event is never sent.
        if (AccessibilityUtil.isAccessibilityModeEnabled(view.context)) {
            // Each call creates its own timer, which fires once after ACCESSIBILITY_WAIT_TIME
            // (1000 ms), stops its thread and sends the event on the main thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    view.post {
                        if (view.isAttachedToWindow) view.sendAccessibilityEvent(event)
                    }
                }
            }, ACCESSIBILITY_WAIT_TIME)
        }
    }

    companion object {
        const val ACCESSIBILITY_WAIT_TIME = 1000L
    }
}
