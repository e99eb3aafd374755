/*
 * Drag callback for AppBarLayout whose canDrag always returns false, so touches on the app bar
 * itself never drag it.
 */
package com.taltelin.mobile.search.view.searchresult

import com.google.android.material.appbar.AppBarLayout

internal class BaseSearchActivityNoDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return false
    }
}
