package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Nutrition
import com.taltelin.mobile.search.analytics.util.removeFilterFacet

/**
 * A lambda class used in toggle nutrition to manage the nutrition list [mutableNutritionList]
 *
 * @property nutrition a local nutrition object
 */
internal class ToggleNutritionLambda(private val nutrition: Nutrition) : Function1<MutableList<Nutrition>, Unit> {
    override fun invoke(mutableNutritionList: MutableList<Nutrition>) {
        // Membership decides the action: existing nutrition entries are removed with
        // removeFilterFacet, and new ones are appended.
        if (mutableNutritionList.contains(nutrition)) {
            mutableNutritionList.removeFilterFacet(nutrition)
        } else {
            mutableNutritionList.add(nutrition)
        }
    }
}
