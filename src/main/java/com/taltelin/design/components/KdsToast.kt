/*
 * Shows a styled message card either as a platform Toast or, when built with the lifecycle
 * constructor, as a Snackbar whose own text and action are hidden and replaced by an inflated
 * message layout. Each constructor builds one container and keeps the inflated root in toastView.
 * show() fills in the message, sets its style and accessibility text, then displays whichever
 * container exists. In snackbar mode the object observes the owner's lifecycle so that a pause
 * dismisses the message. It also listens to touches so that a downward fling dismisses it, while
 * sideways swiping is turned off.
 */
package com.taltelin.design.components

import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.R
import com.taltelin.design.extensions.isAccessibilityEnabled
import com.taltelin.design.util.AccessibilityUtil

/**
 * KdsToast provides a way to display kds styled toast messages to the user.
 */
class KdsToast : LifecycleObserver, GestureDetector.OnGestureListener {


    /**
     * Snackbar durations in milliseconds for the -1 and 0 codes of the lifecycle constructor; when
     * accessibility is on, the accessibility value replaces whichever was chosen.
     */
    private val lengthShortMS: Int = 1500
    private val lengthLongMS: Int = 2750
    private val durationInAccessibilityMode: Int = 10000
    /**
     * Lazy because it reads view, which each constructor assigns before the padding is first used.
     */
    private val paddingHorizontal: Int by lazy {
        view.resources.getDimensionPixelSize(R.dimen.kds_size_16)
    }
    private val paddingBottom: Int by lazy {
        view.resources.getDimensionPixelSize(R.dimen.kds_size_24)
    }
    private val transparentBgColor: Int = R.color.kds_internal_transparent

    /**
     * toast and toastLayout are set only by the first constructor, and snackbar, gestureDetector
     * and snackbarLayout only by the second, so show() chooses its path by whether snackbar is
     * null.
     */
    private var toast: Toast? = null
    private var toastLayout: FrameLayout? = null
    private var toastView: View? = null
    private var snackbar: Snackbar? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var gestureDetector: GestureDetector? = null
    private var snackbarLayout: Snackbar.SnackbarLayout? = null
    internal val view: View

    companion object {
        const val DELAY_TIME = 1000L
    }

    /**
     * Toast mode: a duration of -1 gives LENGTH_SHORT, and any other value, including the default
     * 0, gives LENGTH_LONG.
     */
    constructor(
        view: View,
        duration: Int = 0
    ) {
        this.view = view
        toast = Toast(view.context.applicationContext)
        toastLayout = FrameLayout(view.context)
        toastLayout?.clipChildren = false
        toastLayout?.clipToPadding = false
        toastLayout?.setPadding(paddingHorizontal, 0, paddingHorizontal, paddingBottom)
        // When a root is given, inflate attaches the layout to it and returns the root, so
        // toastView is toastLayout itself and later lookups search from there.
        toastView = LayoutInflater.from(view.context).inflate(R.layout.kds_snackbar_layout, toastLayout)

        when (duration) {
            -1 -> toast?.apply {
                this.duration = Toast.LENGTH_SHORT
            }
            else -> toast?.apply {
                this.duration = Toast.LENGTH_LONG
            }
        }

        toastLayout?.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                transparentBgColor
            )
        )
    }


    /**
     * The owner may be null; then no lifecycle observation happens, and only the timeout, a fling
     * or a direct dismissToast() call ends the snackbar.
     */
    constructor(
        owner: LifecycleOwner?,
        view: View,
        duration: Int = -1
    ) {
        this.view = view
        // -1 is short, 0 is long, anything else stays until dismissed
        snackbar = when (duration) {
            -1 -> {
                Snackbar.make(view, "", lengthShortMS)
            }
            0 -> {
                Snackbar.make(view, "", lengthLongMS)
            }
            else -> Snackbar.make(view, "", BaseTransientBottomBar.LENGTH_INDEFINITE)
        }

        lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
        // The observer is only needed while the snackbar is on screen; show() adds it again.
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                lifecycleOwner?.lifecycle?.removeObserver(this@KdsToast)
            }
        })
        // The touch listener feeds every event to this detector and returns its result, so onDown
        // returning true keeps the later move and up events arriving, which fling detection needs.
        gestureDetector = GestureDetector(snackbar?.context, this)

        snackbar?.view?.setOnTouchListener { v, event ->
            v.performClick()
            gestureDetector!!.onTouchEvent(event)
        }

        snackbarLayout = snackbar?.view as Snackbar.SnackbarLayout

        // Runs once, after the first layout. If the snackbar sits in a CoordinatorLayout, its
        // swipe behavior is replaced by one that refuses every dismissal swipe, leaving the
        // downward fling as the closing gesture. The listener then removes itself.
        snackbarLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = snackbarLayout?.layoutParams
                if (params is CoordinatorLayout.LayoutParams) {
                    params.behavior = object : SwipeDismissBehavior<Snackbar.SnackbarLayout>() {
                        override fun canSwipeDismissView(view: View): Boolean {
                            return false
                        }
                    }
                    snackbarLayout?.layoutParams = params
                }

                snackbarLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // The layout is hidden from accessibility services; show() announces the message text
        // directly instead.
        snackbarLayout?.importantForAccessibility = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        snackbarLayout?.clipChildren = false
        snackbarLayout?.clipToPadding = false
        snackbarLayout?.setPadding(
            paddingHorizontal,
            0,
            paddingHorizontal,
            paddingBottom
        )

        // With accessibility on, any chosen duration, including indefinite, becomes 10 seconds.
        if (view.context.isAccessibilityEnabled) {
            snackbar?.duration = durationInAccessibilityMode
        }

        (snackbarLayout?.findViewById<View>(R.id.snackbar_text) as TextView).visibility = View.INVISIBLE
        (snackbarLayout?.findViewById<View>(R.id.snackbar_action) as TextView).visibility = View.INVISIBLE
        // As with the toast container, this returns snackbarLayout itself, so toastView is the
        // snackbar layout.
        val layout = LayoutInflater.from(view.context).inflate(R.layout.kds_snackbar_layout, snackbarLayout)

        toastView = layout
        // The inner title and label texts are hidden from accessibility, so the card's combined
        // content description is the only text spoken.
        toastView?.findViewById<KdsMessage>(R.id.toast_message)
            ?.findViewById<TextView>(R.id.validation_text_form_field)?.importantForAccessibility =
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        toastView?.findViewById<KdsMessage>(R.id.toast_message)
            ?.findViewById<TextView>(R.id.tv_message_title)?.importantForAccessibility =
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * shows the toast
     *
     * @param title the text to set as the HEADING.
     * @param message the text to set as the LABEL.
     * @param state the categorical style applied to the message
     */
    fun show(
        title: CharSequence = "",
        message: CharSequence = "",
        state: ToastState = ToastState.INFO,
    ) {
        val toastMessage = toastView?.findViewById<KdsMessage>(R.id.toast_message)

        toastMessage?.setMessageTitle(title.toString())
        toastMessage?.setMessageLabel(message.toString())

        // WARNING has no state of the same name and is shown with the ALERT style.
        when (state) {
            ToastState.INFO -> toastMessage?.configureMessage(ValidationMessageState.INFO, null, null)
            ToastState.SUCCESS -> toastMessage?.configureMessage(ValidationMessageState.SUCCESS, null, null)
            ToastState.ERROR -> toastMessage?.configureMessage(ValidationMessageState.ERROR, null, null)
            ToastState.WARNING -> toastMessage?.configureMessage(ValidationMessageState.ALERT, null, null)
        }

        toastMessage?.dismissible = false

        //set content description from the text values set in title and message.
        toastView?.findViewById<CardView>(R.id.card_framework)?.contentDescription = "Toast: $title, $message."

        if (snackbar == null) {
            // The transparent, padded frame becomes the toast's view, placed at the bottom and
            // stretched to full width.
            toast?.apply {
                this.view = toastLayout
                setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                show()
            }
        } else {
            // Announces the card description; for example, title "Saved" and message "Done" give
            // "Toast: Saved, Done.". This is needed because the snackbar layout itself is excluded
            // from accessibility.
            AccessibilityUtil.announcementNow(
                toastView?.findViewById<CardView>(R.id.card_framework)?.context,
                toastView?.findViewById<CardView>(R.id.card_framework)?.contentDescription.toString()
            )

            // WRAP_CONTENT lets the snackbar size itself to the inflated card.
            snackbarLayout?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            snackbarLayout?.requestLayout()

            snackbarLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    transparentBgColor
                )
            )

            lifecycleOwner?.lifecycle?.addObserver(this)
            snackbar?.show()
        }
    }


    /**
     * Converts the dimension resource to pixels before applying it as bottom padding.
     */
    fun setFloatHeightWithId(@DimenRes sizeId: Int) {
        overrideToastPadding(view.context.resources.getDimensionPixelSize((sizeId)))
    }

    /**
     * Sets the bottom padding, in pixels, below the toast.
     */
    fun setFloatHeight(size: Int) {
        overrideToastPadding(size)
    }

    /**
     * Keeps the left and right padding, sets the top to 0 and replaces the bottom with size.
     * Whichever container was not created is null, and its call is skipped.
     */
    private fun overrideToastPadding(size: Int) {
        toastLayout?.setPadding(
            toastLayout?.paddingLeft ?: 0,
            0,
            toastLayout?.paddingRight ?: 0,
            size
        )

        snackbarLayout?.setPadding(
            snackbarLayout?.paddingLeft ?: 0,
            0,
            snackbarLayout?.paddingRight ?: 0,
            size
        )
    }

    /**
     * Set anchor view
     */
    fun setAnchorView(view: View?) {
        // Anchors apply only to the snackbar; in toast mode both overloads do nothing.
        snackbar?.let{
            it.anchorView = view
        }
    }


    /**
     * Set anchor view by an anchorId
     */
    fun setAnchorView(@IdRes anchorViewIdRes: Int) {
        snackbar?.let{
            it.setAnchorView(anchorViewIdRes)
        }
    }

    /**
     * Dismisses the snackbar or toast; also called when the lifecycle owner pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dismissToast() {
        // Each call is null-safe, so the same method works in either mode; focus is cleared from
        // the card before it is dismissed.
        snackbar?.view?.findViewById<CardView>(R.id.card_framework)?.clearFocus()
        snackbar?.dismiss()
        toast?.cancel()
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // diffY is the end y minus the start y. It is positive for a downward motion because
        // screen y grows downward. If either event is missing, the fling is not consumed.
        val diffY = e1?.y?.let { e2?.y?.minus(it) } ?: return false

        // For example, a start y of 100 and an end y of 180 give 80, which is over 50 and
        // dismisses; an upward fling gives a negative value and is ignored.
        if (diffY > 50) {
            dismissToast()
        }
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Scrolls are not consumed, so only onDown and onFling return true.
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }
}
