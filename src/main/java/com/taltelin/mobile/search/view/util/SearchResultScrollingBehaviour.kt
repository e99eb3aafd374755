package com.taltelin.mobile.search.view.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.navigation.bottom.behavior.BottomNavigationBehavior

/**
 * A custom coordinator behavior class which extends the ScrollingBottomBarViewBehavior behavior. This customization is needed to handle
 * the adjustment in bottom padding of the search result recycler view dynamically based on the anchor view (bottom sheet view) height
 */
class SearchResultScrollingBehaviour : BottomNavigationBehavior.ScrollingBottomBarViewBehavior {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The parent result is kept so its own change is still reported even when padding stays
        // the same.
        val originalOutput = super.onDependentViewChanged(parent, child, dependency)
        // Assumes the dependency is always an AppBarLayout; any other view throws
        // ClassCastException.
        val newPadding = calculateBottomPadding(dependency as AppBarLayout)
        val hasPaddingChanged = newPadding != child.paddingBottom

        if (hasPaddingChanged) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                newPadding
            )
            // Padding is only reapplied on change to avoid a layout pass on every dependency
            // update.
            child.requestLayout()
        }

        return hasPaddingChanged || originalOutput
    }

    private fun calculateBottomPadding(sheet: AppBarLayout): Int {
        val collapsedLayoutHeight = sheet.totalScrollRange
        val peekModalityHeight = sheet.context.resources
            .getDimension(R.dimen.modality_bottom_sheet_peek_padding).toInt()

        val modalitySheetTop = sheet.top

        // Padding tracks how far the sheet sits below its collapsed point, minus the peek height.
        // Example: range 300, top -100, peek 56 gives 144.
        return (collapsedLayoutHeight + modalitySheetTop) - peekModalityHeight
    }
}
