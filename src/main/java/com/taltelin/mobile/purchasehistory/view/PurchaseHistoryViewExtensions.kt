package com.taltelin.mobile.purchasehistory.view

import android.content.res.Resources
import android.util.TypedValue
import androidx.cardview.widget.CardView

/**
 * Use to adjust the width of the card view.
 * @param reductionAmountDp The amount of dp to subtract from the total device width.
 */
fun CardView.adjustCardWidth(reductionAmountDp: Int) {
    val layoutParams = this.layoutParams
    val displayMetric = Resources.getSystem().displayMetrics
    // Converts dp to pixels with the system display metrics, e.g. 32 dp at density 2.0 gives 64
    // px, truncated to an int.
    val paddingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        reductionAmountDp.toFloat(),
        displayMetric
    ).toInt()
    // Width is based on the full screen width, not the parent's, so a 1080 px screen minus 64 px
    // gives 1016 px.
    layoutParams.width = displayMetric.widthPixels - paddingPx
    // Reassigning the layout params is what makes the view request a new layout with the changed
    // width.
    this.layoutParams = layoutParams
}
