package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Diet
import com.taltelin.mobile.search.analytics.util.removeFilterFacet

/**
 * A lambda class used in toggle diet to manage the diet list [mutableDietList]
 *
 * @property dietary a local dietary object
 */
internal class ToggleDietLambda(private val dietary: Diet) : Function1<MutableList<Diet>, Unit> {
    override fun invoke(mutableDietList: MutableList<Diet>) {
        // Present diets are removed via removeFilterFacet and absent ones appended, so a repeated
        // toggle restores the list's contents.
        if (mutableDietList.contains(dietary)) {
            mutableDietList.removeFilterFacet(dietary)
        } else {
            mutableDietList.add(dietary)
        }
    }
}
