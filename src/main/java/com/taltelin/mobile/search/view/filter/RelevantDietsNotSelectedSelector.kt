package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Diet

/**
 * Used in [SortAndFilterViewModel.getRelevantDietsSortBySelection]
 *
 * @param selectedDiets list of selected diets
 */
internal class RelevantDietsNotSelectedSelector(
    private val selectedDiets: List<Diet>
) : Function1<Diet, Comparable<*>?> {
    /**
     * Selected diets give false and unselected ones true, so in an ascending sort the selected
     * diets lead.
     */
    override fun invoke(relevantDiets: Diet): Comparable<*>? = !selectedDiets.contains(relevantDiets)
}
