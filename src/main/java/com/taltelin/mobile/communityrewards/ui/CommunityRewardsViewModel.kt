/*
 * Backs the community rewards screens: it loads enrollment details and organization types,
 * searches nonprofits, enrolls and unenrolls, and records telemetry events. Each service call runs
 * in viewModelScope and follows the same sequence: post a loading or progress signal, post the
 * result (or null plus an error toast), then clear the signal. Observers read private mutable
 * holders through read-only getters. Telemetry events read two shared fields: selectedOrgTypeCode,
 * and enrollmentStatus, which setEnrollmentStatus or a successful enrollment updates.
 */
package com.taltelin.mobile.communityrewards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.EnrollEvent
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.FilterItemsEvent
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.InitAppEvent
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.NavigateToChangeOrganization
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.OrganizationSearchEvent
import com.taltelin.mobile.communityrewards.analytics.CommunityRewardsEvent.UnEnrollEvent
import com.taltelin.mobile.communityrewards.analytics.EnrollmentStatus
import com.taltelin.mobile.communityrewards.domain.CommunityRewardsView
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.rewards.domain.CommunityRewardsEnrollment
import com.taltelin.mobile.rewards.domain.Npo
import com.taltelin.mobile.rewards.domain.OrgType
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.EnrollResult
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.EnrollmentDetailsResult
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.NpoSearchResult
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.OrgTypesResult
import com.taltelin.mobile.rewards.service.CommunityRewardsServiceManager.UnEnrollmentResult
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommunityRewardsViewModel @Inject constructor(
    val taltelinBanner: TaltelinBanner,
    private val communityRewardsServiceManager: CommunityRewardsServiceManager,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) : ViewModel() {
    /**
     * Private mutable holders; the screen only gets the read-only getters declared below, so state
     * changes come from this class alone.
     */
    private val communityRewardsView = MutableLiveData<CommunityRewardsView>()
    private val progressDialogEvent = MutableLiveData<String>()
    private val orgSearchLoadingEvent = SingleLiveEvent<Boolean>()
    private val orgTypesLoadingEvent = SingleLiveEvent<Boolean>()
    private val communityRewardsEnrollments = MutableLiveData<List<CommunityRewardsEnrollment>>()
    private val npoSearchResult = MutableLiveData<List<Npo>>()
    private val orgTypesResult = MutableLiveData<List<OrgType>>()
    private val toastEvent = MutableLiveData<KdsToastData?>()
    private val enrollEvent = SingleLiveEvent<Boolean>()
    private val unEnrollEvent = SingleLiveEvent<Boolean>()

    /**
     * "All" stands for no type filter. Each assignment records a FilterItemsEvent, even when the
     * new value equals the old one.
     */
    var selectedOrgTypeCode: String = "All"
        set(orgTypeCode) {
            field = orgTypeCode
            sendFilterItemsScenario(orgTypeCode)
        }

    /**
     * Carried into search and enroll telemetry, so it must be current before those events are
     * recorded.
     */
    private var enrollmentStatus: EnrollmentStatus = EnrollmentStatus.ENROLLED
    var enrolledNpoNumber: String? = null

    val communityRewardsViewLiveData: LiveData<CommunityRewardsView>
        get() = communityRewardsView
    val progressDialogEventLiveData: LiveData<String>
        get() = progressDialogEvent
    val communityRewardsEnrollmentsLiveData: LiveData<List<CommunityRewardsEnrollment>>
        get() = communityRewardsEnrollments
    val orgSearchLoadingEventLiveData: SingleLiveEvent<Boolean>
        get() = orgSearchLoadingEvent
    val npoSearchResultsLiveData: LiveData<List<Npo>>
        get() = npoSearchResult
    val orgTypesResultLiveData: LiveData<List<OrgType>>
        get() = orgTypesResult
    val orgTypesLoadingEventLiveData: SingleLiveEvent<Boolean>
        get() = orgTypesLoadingEvent
    val enrollEventLiveData: SingleLiveEvent<Boolean>
        get() = enrollEvent
    val unEnrollEventLiveData: SingleLiveEvent<Boolean>
        get() = unEnrollEvent
    val toastEventLiveData: LiveData<KdsToastData?>
        get() = toastEvent

    fun switchScreen(value: CommunityRewardsView) {
        communityRewardsView.value = value
    }

    /**
     * The progress dialog shows loaderMessage and is cleared by posting null once the call
     * finishes, whichever way it ends.
     */
    fun getCommunityRewardsEnrollmentDetails(
        loaderMessage: String,
        errorMessage: String
    ) = viewModelScope.launch {
        progressDialogEvent.postValue(loaderMessage)
        when (val enrollmentResult = communityRewardsServiceManager.getEnrollmentDetails()) {
            is EnrollmentDetailsResult.Success -> communityRewardsEnrollments.postValue(enrollmentResult.enrollments)

            is EnrollmentDetailsResult.Failure -> {
                // Posting null on failure replaces any earlier list, so observers see that no
                // enrollment data is available instead of stale data.
                communityRewardsEnrollments.postValue(null)
                toastEvent.postValue(KdsToastData(ToastState.ERROR, errorMessage))
            }
        }
        progressDialogEvent.postValue(null)
    }

    fun getOrgTypes() = viewModelScope.launch {
        orgTypesLoadingEvent.postValue(true)
        // The local name shadows the field of the same name, so the field is reached through
        // this@CommunityRewardsViewModel.
        when (val orgTypesResult = communityRewardsServiceManager.getOrgTypes()) {
            is OrgTypesResult.Success -> this@CommunityRewardsViewModel.orgTypesResult.postValue(orgTypesResult.orgTypes)

            is OrgTypesResult.Failure -> {
                this@CommunityRewardsViewModel.orgTypesResult.postValue(null)
                // Unlike the other calls, the toast text here comes from the service failure
                // rather than from the caller.
                toastEvent.postValue(KdsToastData(ToastState.ERROR, orgTypesResult.errorMessage))
            }
        }
        orgTypesLoadingEvent.postValue(false)
    }

    fun npoSearch(
        orgTypeCode: String?,
        searchText: String?
    ) = viewModelScope.launch {
        orgSearchLoadingEvent.postValue(true)
        // The sentinel is not sent to the service: "All" becomes null (no type filter), and any
        // other code, including null, passes through unchanged.
        val submittedOrgTypeCode = if (orgTypeCode == "All") null else orgTypeCode
        // divisionNumber is read fresh on each search and falls back to "016" when the selectors
        // return null.
        val searchResult = communityRewardsServiceManager.npoSearch(
            divisionNumber,
            submittedOrgTypeCode,
            searchText
        )
        when (searchResult) {
            is NpoSearchResult.Success -> {
                // A search event is recorded only on success, with the result count. A failed
                // search posts null and shows no toast.
                sendOrganizationSearchScenario(
                    searchResults = searchResult.npoList.size,
                    searchTerm = searchText
                )
                npoSearchResult.postValue(searchResult.npoList)
            }

            is NpoSearchResult.Failure -> npoSearchResult.postValue(null)
        }
        orgSearchLoadingEvent.postValue(false)
    }

    fun unEnroll(
        loaderMessage: String,
        successMessage: String,
        errorMessage: String
    ) = viewModelScope.launch {
        progressDialogEvent.postValue(loaderMessage)
        val unEnrollResult = communityRewardsServiceManager.unEnrollFromOrganization()
        // Success is compared by equality, and Failure by type check. A result that is neither
        // produces no event or toast, but the progress dialog is still cleared below.
        if (unEnrollResult == UnEnrollmentResult.Success) {
            unEnrollEvent.postValue(true)
            toastEvent.postValue(
                KdsToastData(
                    ToastState.SUCCESS,
                    successMessage
                )
            )
        } else if (unEnrollResult is UnEnrollmentResult.Failure) {
            unEnrollEvent.postValue(false)
            toastEvent.postValue(
                KdsToastData(
                    ToastState.ERROR,
                    errorMessage
                )
            )
        }
        progressDialogEvent.postValue(null)
    }

    fun enrollInOrganization(
        listPosition: Int,
        resultsCount: Int,
        searchTerm: String?,
        npoName: String,
        npoNumber: String,
        loaderMessage: String,
        errorMessage: String
    ) = viewModelScope.launch {
        progressDialogEvent.postValue(loaderMessage)
        val enrollResult = communityRewardsServiceManager.enrollInOrganization(npoName, npoNumber)
        // Same branching as unEnroll. Only Success changes state here.
        if (enrollResult == EnrollResult.Success) {
            // Set before the event is built so the enroll telemetry reports ENROLLED.
            enrollmentStatus = EnrollmentStatus.ENROLLED
            // The telemetry index is one-based: a tap on the first row (position 0) is recorded as
            // index 1.
            sendEnrollScenario(listPosition + 1, resultsCount, searchTerm)
            enrollEvent.postValue(true)
        } else if (enrollResult is EnrollResult.Failure) {
            enrollEvent.postValue(false)
            toastEvent.postValue(
                KdsToastData(
                    ToastState.ERROR,
                    errorMessage
                )
            )
        }
        progressDialogEvent.postValue(null)
    }

    /**
     * Replaces every occurrence of the placeholder with the banner's loyalty card program name.
     * Text without the placeholder comes back unchanged.
     */
    fun getBannerizedOrgChangeText(orgChangeText: String): String {
        return orgChangeText.replace(
            REPLACE_BANNER_CARD_NAME,
            taltelinBanner.loyaltyCardProgramName
        )
    }

    /**
     * Always formats in US currency, whatever the device locale: 12.5 becomes "$12.50".
     */
    fun getFormattedCurrency(currency: Double): String {
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        return format.format(currency)
    }

    /**
     * Lets the screen drive the same progress holder that the service calls use. A later null from
     * any of them hides the dialog.
     */
    fun showProgressDialog(message: String) {
        progressDialogEvent.postValue(message)
    }

    fun hideProgressDialog() {
        progressDialogEvent.postValue(null)
    }

    /**
     * Changes only what later search and enroll events report; no service call is made.
     */
    fun setEnrollmentStatus(status: EnrollmentStatus) {
        enrollmentStatus = status
    }

    /**
     * Scenario calls
     */
    fun sendCommunityRewardsInitAppScenario() {
        telemeter.record(InitAppEvent)
    }

    /**
     * Public, and also called by npoSearch after a successful search, so a caller who records it
     * separately would record a second event for the same search.
     */
    fun sendOrganizationSearchScenario(
        searchResults: Int,
        searchTerm: String?
    ) {
        telemeter.record(
            OrganizationSearchEvent(
                enrollmentStatus = enrollmentStatus,
                searchResults = searchResults,
                searchTerm = searchTerm
            )
        )
    }

    private fun sendFilterItemsScenario(filterCriteria: String) {
        telemeter.record(FilterItemsEvent(filterCriteria))
    }

    private fun sendEnrollScenario(
        listPosition: Int,
        resultsCount: Int,
        searchTerm: String?
    ) {
        // Maps the "All" sentinel to null, as npoSearch does, so an unfiltered enrollment reports
        // no filter choice.
        val filterCriteria = if (selectedOrgTypeCode == "All") null else selectedOrgTypeCode
        telemeter.record(
            EnrollEvent(
                enrollmentStatus = enrollmentStatus,
                index = listPosition,
                searchResults = resultsCount,
                searchTerm = searchTerm,
                filterChoice = filterCriteria
            )
        )
    }

    fun sendChangeOrgStartNavigateScenario() {
        telemeter.record(NavigateToChangeOrganization)
    }

    fun sendUnEnrollScenario() {
        telemeter.record(UnEnrollEvent)
    }

    /**
     * A computed property, so a change in the selectors applies to the next search without
     * rebuilding the view model.
     */
    private val divisionNumber: String
        get() = lafSelectors.divNumber() ?: FALLBACK_DIV_NUMBER

    companion object {
        /**
         * The literal token that getBannerizedOrgChangeText looks for in the text it receives.
         */
        private const val REPLACE_BANNER_CARD_NAME = "#{banner.card}"
        private const val FALLBACK_DIV_NUMBER = "016"
        private const val CHANGE_ORG_CUSTOM_CONTEXT =
            "change organization"
    }
}
