package com.taltelin.mobile.search.analytics.model

import androidx.annotation.IntDef

/**
 * Search Initiate App Scenario
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SearchInitAppScenario.DEPARTMENT,
    SearchInitAppScenario.SEARCH_FILTER,
    SearchInitAppScenario.PDP
)
/**
 * Source-retained IntDef, enforced only by lint. New scenarios need both a constant here and an
 * entry in the IntDef list.
 */
annotation class SearchInitAppScenario {
    /**
     * Values 0 to 2, which overlap with the other search IntDefs.
     */
    companion object {
        /**
         * Search against a "Department" term
         */
        const val DEPARTMENT = 0

        /**
         * Search against a search item _and_ search filter
         */
        const val SEARCH_FILTER = 1
        /**
         * Search from PDP screen
         */
        const val PDP = 2
    }
}
