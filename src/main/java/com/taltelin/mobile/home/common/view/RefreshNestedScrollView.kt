package com.taltelin.mobile.home.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.MutableLiveData

/**
 * Abstracts the drag-to-refresh mechanism into a single reusable view that will have it's children in a scrollable view.
 */
class RefreshNestedScrollView : NestedScrollView {

    /**
     * Passed to [RefreshNestedScrollView.configure]; when one is given, releasing the view past the
     * refresh hold distance starts the refresh animation.
     */
    interface RefreshViewListener {

    }

    /**
     * Holds a list of [OnScrollChangeListener] that will all get notified when a scroll event occurs.
     */
    private val listOfScrollListeners = mutableListOf<OnScrollChangeListener>()

    /**
     * The resting Y position of this view.
     */
    private var startPositionY = 0.0f

    /**
     * The spring animation to move this view to the refresh hold distance past [startPositionY].
     */
    private lateinit var toRefreshAnimation: SpringAnimation

    /**
     * The spring animation to move this view back to [startPositionY].
     */
    private lateinit var toOriginAnimation: SpringAnimation

    /**
     * Determines states during interactions and animations.
     */
    private val _inRefreshState = MutableLiveData(false)

    /**
     * The Y position of the finger at the last touch down.
     */
    private var fingerOrigin = 0.0f

    /**
     * The touch listener to be applied only when we need to refresh.
     * It is created in [RefreshNestedScrollView.configure].
     */
    private var touchListener: OnTouchListener? = null

    /**
     * Creates dynamically.
     */
    constructor(context: Context) : super(context) {
        // configure() reads y, so it must run after layout; otherwise it waits for the first
        // layout change and detaches its listener so it runs once.
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            configure()
        } else {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    configure()
                }
            })
        }

        // observeForever has no lifecycle owner and is never removed, so the observer lives as
        // long as this view; it sets the touch listener only while in the refresh state.
        _inRefreshState.observeForever { isInRefreshState ->
            setOnTouchListener(
                if (isInRefreshState)
                    touchListener
                else
                    null
            )
        }
    }

    /**
     * Inflates a layout from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            configure()
        } else {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    configure()
                }
            })
        }

        _inRefreshState.observeForever { isInRefreshState ->
            setOnTouchListener(
                if (isInRefreshState)
                    touchListener
                else
                    null
            )
        }
    }

    /**
     * Inflates a layout from XML and applies a style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
            configure()
        } else {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    configure()
                }
            })
        }

        _inRefreshState.observeForever { isInRefreshState ->
            setOnTouchListener(
                if (isInRefreshState)
                    touchListener
                else
                    null
            )
        }
    }

    /**
     * Adds listeners rather than replacing them, so every caller is notified; null is ignored and
     * there is no way to remove one.
     */
    override fun setOnScrollChangeListener(l: OnScrollChangeListener?) {
        l?.let {
            listOfScrollListeners.add(l)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listOfScrollListeners.forEach {
            it.onScrollChange(this, l, t, oldl, oldt)
        }
    }

    /**
     * Runs the pull-down check before normal scrolling so the first downward drag at the top is
     * consumed by the refresh gesture and not by NestedScrollView.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = handleTouch(ev)
        return if (handled)
            true
        else
            super.onTouchEvent(ev)
    }

    /**
     * Intercepting the same move lets a downward drag that starts on a child at the top switch the
     * view into the refresh state instead of reaching the child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val handled = handleTouch(ev)
        return if (handled)
            true
        else
            super.onInterceptTouchEvent(ev)
    }

    /**
     * Handles the touch gesture if the conditions require.
     */
    private fun handleTouch(ev: MotionEvent?): Boolean {
        return when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fingerOrigin = ev.y
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val distance = ev.y - fingerOrigin

                // Only a downward move (positive distance) while scrolled to the very top starts
                // the refresh state; postValue applies it later, so further moves may arrive
                // before the touch listener is set.
                if (_inRefreshState.value == false && scrollY == 0 && distance > 0.0f) {
                    _inRefreshState.postValue(true)
                    true
                } else
                    false
            }
            else -> false
        }
    }

    /**
     * Configures this [RefreshNestedScrollView] with the refresh view capable of being dragged when
     * the scroll position reaches its 0 position in the Y axis.
     *
     * Calling this method will override any previous configuration.
     */
    fun configure(refreshViewListener: RefreshViewListener? = null, refreshHoldDistance: Float = 250.0f) {
        // Captures the laid-out position as the resting point; both springs aim at positions fixed
        // here, so they must be rebuilt if it changes.
        startPositionY = y
        val refreshAnchor = startPositionY + refreshHoldDistance
        touchListener = OnTouchListener { _, event: MotionEvent ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops both springs so the finger takes over from wherever the
                    // view is.
                    toRefreshAnimation.cancel()
                    toOriginAnimation.cancel()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Position follows the finger from the last ACTION_DOWN; e.g. with y 0,
                    // event.y 300 and fingerOrigin 100 the view moves to 200.
                    val distance = y + event.y - fingerOrigin
                    val finalPosition =
                        if (startPositionY <= distance && distance <= refreshAnchor)
                            distance
                        else if (refreshAnchor <= distance && distance <= Float.MAX_VALUE)
                            refreshAnchor + (event.y - fingerOrigin) / 1.5f
                        else {
                            _inRefreshState.postValue(false)
                            startPositionY
                        }

                    y = finalPosition
                }
                MotionEvent.ACTION_UP -> {
                    // Without a listener every release springs back to the origin, however far the
                    // view was pulled.
                    if (refreshViewListener != null && y > refreshAnchor) {
                        toRefreshAnimation.start()
                    } else {
                        toOriginAnimation.start()
                    }
                }
            }
            // Consumes every event while attached, so scrolling stays blocked until the state
            // returns to false.
            true
        }

        toRefreshAnimation = SpringAnimation(this, DynamicAnimation.Y).setSpring(
            SpringForce(refreshAnchor).apply {
                dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                stiffness = SpringForce.STIFFNESS_LOW
            }
        )

        toOriginAnimation = SpringAnimation(this, DynamicAnimation.Y).setSpring(
            SpringForce(startPositionY).apply {
                dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
                stiffness = SpringForce.STIFFNESS_LOW
            }
        )

        // A completed refresh spring returns to the origin; a cancelled one leaves the view to the
        // finger.
        toRefreshAnimation.addEndListener { _, canceled, _, _ ->
            if (!canceled) {
                toOriginAnimation.start()
            }
        }
        toOriginAnimation.addEndListener { _, canceled, _, _ ->
            if (!canceled) {
                // Leaving the refresh state removes the touch listener and gives scrolling back.
                _inRefreshState.postValue(false)
            }
        }
    }

    /**
     * Reconfigures this view so that the startPositionY is now the current one, wherever it currently
     * is.
     */
    fun reconfigureStartPositionY() {
        // Only startPositionY changes; the anchor, touch listener and spring targets keep the
        // values captured in configure().
        startPositionY = y
    }

}
