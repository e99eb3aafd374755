package com.taltelin.mobile.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose swiping can be turned off ([isLocked]), so pages change only from code.
 */
class LockingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isLocked: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isLocked && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !isLocked && super.onTouchEvent(ev)
}
