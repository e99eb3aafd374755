package com.taltelin.mobile.circular.service.filter

import com.taltelin.mobile.circular.model.WeeklyAdAdapterSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared implementation for Weekly Ad filters
 *
 * @property applyIf Return `true` if a non-null param should actually be applied. Mainly aimed
 * at ensuring that parameters like an empty list or a blank string result in the application
 * of no filter; a `null` param never applies a filter.
 * @property filter A method that actually produces a filtered [WeeklyAdAdapterSection] given
 * a parameter
 */
open class WeeklyAdItemFilter<FilterType>(
    private val applyIf: (FilterType) -> Boolean,
    private val filter: suspend (
        unfiltered: List<WeeklyAdAdapterSection>,
        filterParam: FilterType,
    ) -> List<WeeklyAdAdapterSection>,
) : Filter<WeeklyAdAdapterSection, FilterType> {
    /** The last param this [WeeklyAdItemFilter] was called with */
    final override var param: FilterType? = null
        /**
         * Only setParam changes this, keeping it paired with filtered.
         */
        private set
    /** The last correctly produced, filtered [WeeklyAdAdapterSection] list */
    final override var filtered: List<WeeklyAdAdapterSection> = emptyList()
        private set

    /**
     * Reapply this [WeeklyAdItemFilter]'s filtering parameter to the provided [unfiltered]
     * list and return the produced [WeeklyAdAdapterSection]s
     *
     * @return See [WeeklyAdItemFilter.filtered]
     */
    override suspend fun reapply(
        unfiltered: List<WeeklyAdAdapterSection>,
    ) = setParam(unfiltered, param)

    /**
     * Apply a filtering [filterParam] to the provided [unfiltered] list and produce the
     * corresponding [WeeklyAdAdapterSection]s
     *
     * @return See [WeeklyAdItemFilter.filtered]
     */
    override suspend fun setParam(
        unfiltered: List<WeeklyAdAdapterSection>,
        filterParam: FilterType?,
    ): List<WeeklyAdAdapterSection> {
        // The param is stored before filtering so reapply later repeats this same call, including
        // a null that clears the filter.
        param = filterParam
        // A null param or one rejected by applyIf passes the input list through unchanged, so
        // clearing a filter yields every section.
        filtered = if (filterParam == null || !applyIf(filterParam)) {
            unfiltered
        } else {
            // Filtering runs off the caller's dispatcher, since a large grid may be slow to scan.
            withContext(Dispatchers.IO) {
                filter(unfiltered, filterParam)
            }
        }
        return filtered
    }
}
