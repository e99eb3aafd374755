package com.taltelin.design.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityRecord
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Helpers that send TalkBack announcements and build accessibility delegates; every entry point
 * tolerates a null context or view by doing nothing.
 */
object AccessibilityUtil {

    /**
     * Does nothing unless both the view and the text are non-null; delivery is left to the view's
     * own announcement path.
     */
    fun announcement(view: View?, text: CharSequence?) {
        if (text != null && view != null) {
            view.announceForAccessibility(text)
        }
    }

    /**
     * Builds and sends an announcement event straight to the AccessibilityManager, so it does not
     * depend on any view being attached.
     */
    fun announcementNow(context: Context?, announceStr: String){
        if(context != null) {
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // Sending while the manager is disabled is skipped, so the event is built only when a
            // service can receive it.
            if(manager != null && manager.isEnabled) {
                val event =  AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                    text.add(announceStr)
                    isEnabled = true
                    // The class name and package identify the event's origin to the receiving
                    // service.
                    className = context.javaClass.name
                    this.packageName = context.packageName
                }
                manager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * Check if accessibility mode is enabled
     */
    fun isAccessibilityModeEnabled(context: Context?): Boolean {
        // A null context or a service that is not an AccessibilityManager both yield false.
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager?.isEnabled == true
    }

    /**
     * Immediately announce a message for accessibility, helpful for screen transitions when AccessibilityServices have been turned on to read needed text.
     * @param view The view to perform the announcement
     * @param announceStr The string to read out
     */
    fun announcementNow(context: Context, view: View?, announceStr: String){
        if(isAccessibilityModeEnabled(context)) {
            // The cast cannot fail here, because the enabled check above already resolved this
            // service as an AccessibilityManager.
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if(view != null) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                    text.add(announceStr)
                    isEnabled = true
                    className = context.javaClass.name
                    this.packageName = context.packageName

                }
                AccessibilityRecord.obtain().apply {
                    setSource(view)
                }
                manager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * Apply TalkBack friendly content descriptions to views that AccessibilityServices may not parse correctly
     * or that do not exist on the Accessibility Node Tree
     * @param description String value of the content description TalkBack should read out
     */
    fun customizeAccessibilityDelegate(description: String): AccessibilityDelegateCompat {
        // The description becomes the label of the click action, so TalkBack reads it as what a
        // double tap does; the view's content description is not changed.
        return object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // The super call fills in the default node info first, so the custom action is
                // added on top of it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, description)
                info?.addAction(action)
            }
        }
    }

    /**
     * Apply TalkBack friendly content descriptions to views that AccessibilityServices may not parse correctly
     * or that do not exist on the Accessibility Node Tree
     * @param descriptionId int value of the string reference TalkBack should read out
     */
    fun customizeAccessibilityDelegate(@StringRes descriptionId: Int): AccessibilityDelegateCompat {
        // The string is resolved on each node info request from the host's resources, so it
        // follows the host's current configuration.
        return object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // With a null host the label is null and the action keeps its default wording.
                val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, host?.resources?.getString(descriptionId))
                info?.addAction(action)
            }
        }
    }
}
