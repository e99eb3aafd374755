/*
 * Declares a FrameLayout subclass with the usual view constructors and no behavior of its own.
 */
package com.taltelin.mobile.ui.navigation.bottom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TaltelinBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
