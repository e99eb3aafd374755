package com.taltelin.mobile.checkout.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.ui.util.AccessibilityUtil
import java.util.Timer
import java.util.TimerTask

/**
 * A non w2w, plain message toast.
 *
 * @param activity The context to launch the toast on.
 */
public class TaltelinToast(private val activity: Activity) {
    /**
     * Read once at construction, so toggling spoken feedback later has no effect on an existing
     * instance.
     */
    private var isAccessibilityActuallyEnabled: Boolean =
        AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(activity.applicationContext)

    /** Enum for allowable types of icons to pass. */
    public enum class TYPE {
        NONE,
        CUSTOM,
        SUCCESS,
        ERROR,
        INFO,
    }

    public companion object {
        private const val DEFAULT_SHOW_TIME = 1250L
        private const val ACCESSIBILITY_SHOW_TIME = 2000L
        private const val TALTELIN_TOAST_TIMER = "TaltelinToastTimer"
    }

    /**
     * Shows a plain message toast.
     *
     * @param customDrawableId The drawable id of the graphic to show on the toast.
     * @param message The message to show in the toast.
     */
    public fun showWithCustomIcon(message: String, @DrawableRes customDrawableId: Int) {
        show(message, type = TYPE.CUSTOM, customDrawableId = customDrawableId)
    }

    /**
     * Shows a plain message toast.
     *
     * @param timeToShow The time, in milliseconds to show this toast.
     * @param message The message to show in the toast.
     */
    public fun show(
        message: String,
        timeToShow: Long = DEFAULT_SHOW_TIME,
        type: TYPE = TYPE.NONE,
        @DrawableRes customDrawableId: Int = R.drawable.kds_icons_success,
    ) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancelable lets back or an outside touch close it early; the timed dismiss still fires
        // afterwards.
        dialog.setCancelable(true)
        dialog.setContentView(com.taltelin.mobile.R.layout.taltelin_toast)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Removing the dim flag keeps the screen behind visible so the dialog reads as a toast
        // rather than a modal.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val contentTextView: TextView = dialog.findViewById(com.taltelin.mobile.R.id.taltelin_toast_message)
        contentTextView.text = message

        val icon: ImageView = dialog.findViewById(com.taltelin.mobile.R.id.taltelin_toast_image)
        when (type) {
            // NONE hides the icon entirely so the message takes the full width.
            TYPE.NONE -> icon.visibility = View.GONE
            TYPE.SUCCESS -> icon.setImageResource(R.drawable.kds_icons_success)
            TYPE.ERROR -> icon.setImageResource(R.drawable.kds_icons_error)
            TYPE.INFO -> icon.setImageResource(R.drawable.kds_icons_info)
            // customDrawableId is used only for CUSTOM; the other types ignore it.
            TYPE.CUSTOM -> icon.setImageResource(customDrawableId)
        }

        dialog.show()

        // Want to show toast for 2 seconds for accessibility
        val actualTime = if (isAccessibilityActuallyEnabled) ACCESSIBILITY_SHOW_TIME else timeToShow

        // The timer is non-daemon and is cancelled once its task runs, ending its thread;
        // dismiss is invoked from that timer thread, not the main thread.
        val timer = Timer(TALTELIN_TOAST_TIMER, false)
        timer
            .schedule(
                object : TimerTask() {
                    override fun run() {
                        dialog.dismiss()
                        timer.cancel()
                    }
                },
                actualTime,
            )
    }
}
