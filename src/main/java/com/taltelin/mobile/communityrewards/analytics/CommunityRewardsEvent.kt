package com.taltelin.mobile.communityrewards.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.Enroll
import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.OrganizationSearch
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.Unenroll
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EnrollComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EnrollScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterItemsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterItemsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.OrganizationSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UnenrollScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import java.util.Locale

/**
 * [Event] that represents all analytical actions taken in the Community Rewards experience.
 *
 * @property facets A [List] of [Facet]s used for analytical tracking purposes.
 */
sealed class CommunityRewardsEvent : Event {

    /**
     * Simple [Event] for tracking the start of the Community Rewards experience.
     */
    object InitAppEvent : CommunityRewardsEvent() {
        /**
         * Every event here emits a pair of facets describing one action, one per analytics schema.
         * Editing a field in one facet without the other lets the two streams disagree. Because
         * this is an object, its list is built once and shared by every send.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    InitApp(
                        pageName = AppPageName.RewardsCommunityRewards,
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    InitAppScenario(
                        pageName = AnalyticsPageName.Rewards.CommunityRewards,
                    )
                }
            )
    }

    /**
     * Simple [Event] for tracking the filter selection in Community Rewards experience.
     *
     * @property orgTypeCode filter string.
     */
    data class FilterItemsEvent(val orgTypeCode: String) : CommunityRewardsEvent() {
        /**
         * Each instance builds its own facets list from orgTypeCode. The two facets must report
         * the same choice, so both lowercase it with the device's default locale. A code of
         * "School" is sent as "school" in each.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    FilterItems(
                        componentName = FilterItems.ComponentName.CommunityRewards,
                        filterChoices = listOf(orgTypeCode.lowercase(Locale.getDefault())),
                        filterOptions = listOf(FILTER_OPTION),
                        pageName = AppPageName.RewardsCommunityRewards,
                        filterType = FilterItems.FilterType.CheckBox,
                        filterApplication = FilterItems.FilterApplication.Selected
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    FilterItemsScenario(
                        pageName = AnalyticsPageName.Rewards.CommunityRewards,
                        componentName = FilterItemsComponent.CommunityRewards,
                        filterChoices = listOf(orgTypeCode.lowercase(Locale.getDefault())),
                        filterOptions = listOf(FILTER_OPTION),
                        filterType = AnalyticsObject.FilterType.CheckBox,
                        filterApplication = AnalyticsObject.FilterApplication.Selected
                    )
                }
            )
    }

    /**
     * [Event] for tracking the enrollment state of a community in Community Rewards experience.
     *
     * @property enrollmentStatus enrollment status of the organization.
     * @property index location in the list to which the organization to enroll belongs.
     * @property searchResults number of results the user's search yielded.
     * @property searchTerm search term the user input.
     * @property filterChoice filter selection made by the user.
     */
    data class EnrollEvent(
        val enrollmentStatus: EnrollmentStatus,
        val index: Int,
        val searchResults: Int,
        val searchTerm: String?,
        val filterChoice: String?
    ) : CommunityRewardsEvent() {
        /**
         * Both facets take the same fields but in different types. The behavioral facet widens
         * index and searchResults to Long, while the scenario keeps them as Int. It also passes
         * filterChoice as given, whereas the scenario lowercases it.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    Enroll(
                        componentName = Enroll.ComponentName.CommunityRewards,
                        pageName = AppPageName.RewardsCommunityRewards,
                        enrollmentStatus = enrollmentStatus.analyticsEnrollEnrollmentStatus,
                        filterChoice = filterChoice,
                        itemIndex = index.toLong(),
                        searchResultsTotal = searchResults.toLong(),
                        searchTerm = searchTerm
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    EnrollScenario(
                        componentName = EnrollComponent.CommunityRewards(
                            enrollmentStatus.analyticsLegacyEnrollmentStatus,
                            itemIndex = index
                        ),
                        pageName = AnalyticsPageName.Rewards.CommunityRewards,
                        searchResults = searchResults,
                        searchTerm = searchTerm,
                        filterChoice = filterChoice?.lowercase(Locale.getDefault())
                    )
                }
            )
    }

    /**
     * [Event] for tracking the organization un-enrolling in Community Rewards experience.
     */
    object UnEnrollEvent : CommunityRewardsEvent() {
        /**
         * Only component and page are sent; no organization detail is attached to the un-enroll.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    Unenroll(
                        componentName = Unenroll.ComponentName.CommunityRewards,
                        pageName = AppPageName.RewardsCommunityRewards
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    UnenrollScenario(
                        pageName = AnalyticsPageName.Rewards.CommunityRewards
                    )
                }
            )
    }

    /**
     * [Event] for tracking the navigation user takes to change their enrolled community in Community Rewards experience.
     */
    object NavigateToChangeOrganization : CommunityRewardsEvent() {
        /**
         * The same custom context string goes to both facets, raw in one and wrapped as a custom
         * usage context in the other. This keeps the navigation labelled identically in both.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    StartNavigate(
                        componentName = ComponentName.CommunityRewards.value,
                        pageName = AppPageName.RewardsCommunityRewards,
                        usageContext = CHANGE_ORG_CUSTOM_CONTEXT
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    StartNavigateScenario(
                        pageName = AnalyticsPageName.Rewards.CommunityRewards,
                        componentName = ComponentName.CommunityRewards,
                        usageContext = UsageContext.Custom(CHANGE_ORG_CUSTOM_CONTEXT),
                        exitAppType = StartNavigateExitApp.IsNotLeavingApp
                    )
                }
            )
    }

    /**
     * [Event] for tracking the search/filter results in Community Rewards experience.
     *
     * @property searchTerm Term the user used to search for an organization.
     * @property enrollmentStatus either the user is already enrolled in an organization or not.
     * @property searchResults Number of organizations the search produced.
     */
    data class OrganizationSearchEvent(
        val enrollmentStatus: EnrollmentStatus,
        val searchResults: Int,
        val searchTerm: String?
    ) : CommunityRewardsEvent() {
        /**
         * searchResults is sent as Long to the behavioral facet and as Int to the scenario. A null
         * searchTerm passes through unchanged to both.
         */
        override val facets: List<Facet> =
            listOf(
                BehavioralAnalyticsFacet {
                    OrganizationSearch(
                        enrollmentStatus = enrollmentStatus
                            .analyticsOrganizationEnrollmentStatus,
                        searchResults = searchResults.toLong(),
                        pageName = AppPageName.RewardsCommunityRewards,
                        searchTerm = searchTerm
                    )
                },
                BehavioralAnalyticsFacet.Scenario {
                    OrganizationSearchScenario(
                        pageName = AnalyticsPageName.Rewards.CommunityRewards,
                        enrollmentStatus = enrollmentStatus.analyticsLegacyEnrollmentStatus,
                        searchResults = searchResults,
                        searchTerm = searchTerm
                    )
                }
            )
    }

    /**
     * Several events share these values. Changing one alters what every facet that uses it
     * reports.
     */
    companion object {
        const val CHANGE_ORG_CUSTOM_CONTEXT = "change organization"
        const val FILTER_OPTION = "category"
    }
}
