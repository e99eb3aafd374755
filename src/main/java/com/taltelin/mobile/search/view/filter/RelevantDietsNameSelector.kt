/*
 * Supplies a diet's name as a sort key, for use as one selector when ordering relevant diets.
 */
package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Diet

/**
 * Used in [SortAndFilterViewModel.getRelevantDietsSortBySelection]
 */
internal object RelevantDietsNameSelector : Function1<Diet, Comparable<*>?> {
    override fun invoke(relevantDiets: Diet): Comparable<*>? = relevantDiets.name
}
