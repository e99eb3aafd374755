package com.taltelin.mobile.productcatalog.productdetails

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item's edge lines up with the list's edge named by
 * [gravity] (Gravity.START or Gravity.END); any other gravity snaps to the centre as
 * [LinearSnapHelper] does.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (!layoutManager.canScrollHorizontally() || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        }
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val distance = if (gravity == Gravity.START) {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        }
        return intArrayOf(distance, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally() || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.findSnapView(layoutManager)
        }
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val edge = if (gravity == Gravity.START) helper.startAfterPadding else helper.endAfterPadding
        // The child whose snapping edge is nearest the list's edge.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { child ->
                val childEdge = if (gravity == Gravity.START) helper.getDecoratedStart(child) else helper.getDecoratedEnd(child)
                kotlin.math.abs(childEdge - edge)
            }
    }
}
