package com.taltelin.mobile.search.view.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A [LinearLayoutManager] for lists whose whole content is replaced and rebound at once (such as
 * the related tags, re-sorted on every tap): predictive item animations are off, so a layout pass
 * never animates from positions the new content no longer has.
 */
class LinearLayoutManagerWrapper(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
