package com.taltelin.mobile.home.departments.view

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.home.analytics.ShopAllDepartmentsEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View Model for the Shop All Departments
 *
 */
class ShopAllDepartmentsViewModel @Inject constructor(
    private val telemeter: Telemeter,
) : ViewModel() {

    /**
     * Send analytics for navigating to view all departments
     *
     * @param message the event to capture
     */
    fun sendAnalyticsForNavigateToViewAllDepartments(message: String) {
        // The message passed in is the localized text from the fragment's string resource, so the
        // recorded value varies with locale.
        telemeter.record(ShopAllDepartmentsEvent.NavigateToViewAllDepartments(message))
    }

    /**
     * Send analytics for selecting a category
     *
     * @param index a positional number
     * @param categoryName category name
     */
    fun sendSelectCategoryAnalytics(index: Int, categoryName: String) {
        // Index is the zero-based adapter position, so the first tile is recorded as 0.
        telemeter.record(ShopAllDepartmentsEvent.SelectCategoryAnalytic(index, categoryName))
    }
}
