package com.taltelin.mobile.search.view.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The shopping list's search bar: one tappable row holding the search image, the hint and the
 * barcode scan button.
 */
class SearchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
