package com.taltelin.mobile.ui.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityEventCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;

@SuppressWarnings("PMD.UseUtilityClass")
public class AccessibilityUtil {
    /**
     * Announcement util for view based accessibility announcement
     *
     * @param view calling view to send announcement for screen reader
     * @param text string to be heard by screen reader
     */
    public static void announcement(View view, CharSequence text) {
        if (text != null && view != null) {
            view.announceForAccessibility(text);
        }
    }

    /**
     * Sends a "now" announcement to the accessibility service
     *
     * @param context context
     * @param view    view to generate the announcement for
     * @param text    text to send to screen reader
     */
    public static void announcementNow(Context context, View view, String text) {
        // Does nothing when accessibility is off or the view is null. The text is not null-checked
        // and goes into the event as given.
        if (AccessibilityUtil.isAccessibilityModeEnabled(context) && view != null) {
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            @SuppressLint("InlinedApi") AccessibilityEvent event = AccessibilityEvent
                    .obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(text);
            event.setEnabled(true);
            // The class name is the context's runtime class, for example the hosting Activity
            // subclass.
            event.setClassName(context.getClass().getName());
            event.setPackageName(context.getPackageName());

            @SuppressLint("InlinedApi") final AccessibilityRecordCompat record = AccessibilityEventCompat
                    .asRecord(event);

            // Setting the source ties the announcement to the view, so services can attribute it
            // to that view.
            record.setSource(view);

            manager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Sends a "now" announcement to the accessibility service
     *
     * @param context context
     * @param text    text to send to screen reader
     */
    public static void announcementNow(Context context, String text) {
        if (context != null) {
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Sending an event while the manager is disabled throws IllegalStateException, so the
            // enabled check has to come first.
            if (manager != null && manager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent
                        .obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.getText().add(text);
                event.setEnabled(true);
                event.setClassName(context.getClass().getName());
                event.setPackageName(context.getPackageName());
                manager.sendAccessibilityEvent(event);
            }
        }
    }

    /**
     * Provides accessibility mode state
     *
     * @param context context
     *
     * @return true if accessibility mode is enabled
     */
    public static boolean isAccessibilityModeEnabled(Context context) {
        boolean enabled = false;
        if (context != null) {
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null && manager.isEnabled()) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Sends a delayed focus event for the view when accessibility is enabled
     */
    public static void setAdaFocus(Context context, final View view) {
        if (AccessibilityUtil.isAccessibilityModeEnabled(context)) {
            // The focus event is posted 500ms later rather than sent immediately. It only fires if
            // the view is still attached when the delay runs out. The view must not be null here.
            view.postDelayed(
                    () -> view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 500);
        }
    } /** Determines whether accessibility is in spoken or non-spoken.
     *
     * @param context the context, used in {@link Context#getSystemService(String)}.
     */
    public static boolean isSpokenFeedbackAccessibilityModeEnabled(final Context context) {
        boolean spokenFeedback = false;
        if (context != null) {
            AccessibilityManager manager = (AccessibilityManager) context
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (manager != null) {
                // All event types are queried so every enabled service is checked, not only those
                // listening for a specific type.
                for (AccessibilityServiceInfo serviceInfo : manager.getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK)) {
                    // Odd feedbackType values have the lowest bit set, which is
                    // AccessibilityServiceInfo.FEEDBACK_SPOKEN (1). Any enabled service offering
                    // spoken feedback, even among other types, makes this true.
                    if (serviceInfo.feedbackType % 2 != 0) {
                        spokenFeedback = true;
                    }
                }
            }
        }
        return spokenFeedback;
    }

}
