/*
 * Tells whether a list addition came from a filter; only the filter case carries choices and
 * options.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

sealed class AddToListFilter {
    object IsNotFromFilter: AddToListFilter()
    data class IsFromFilter(
        val filterChoices: List<String>,
        val filterOptions: List<String>
    ): AddToListFilter()
}
