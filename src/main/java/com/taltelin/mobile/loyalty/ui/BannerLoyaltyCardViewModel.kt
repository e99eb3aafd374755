/*
 * Drives a loyalty card screen by reading the active customer profile, sending alternate ID add,
 * update and remove requests through the loyalty service manager, and exposing the results to the
 * UI as LiveData. Each of the three mutation methods launches a coroutine in viewModelScope. It
 * posts a progress message, waits for the service, works out a boolean status, mirrors successful
 * changes into the local profile repository, posts that status, and then posts null to the
 * progress LiveData. The remaining methods are LiveData setters and getters, a profile snapshot
 * builder, and analytics calls forwarded to the Telemeter.
 */
package com.taltelin.mobile.loyalty.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.loyalty.analytics.BannerLoyaltyEvent
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager.UpdateAlternateIdResult
import com.taltelin.mobile.store.model.Address
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loyalty Card view model
 */
class BannerLoyaltyCardViewModel @Inject constructor(
    private val context: Context,
    private val loyaltyServiceManager: LoyaltyServiceManager,
    private val customerProfileRepository: CustomerProfileRepository,
    private val telemeter: Telemeter
) : ViewModel() {

    companion object {
        /**
         * Compared against the per-item status strings in the service response, so an item counts
         * as applied only when its status is exactly this value.
         */
        const val STATUS_SUCCESS = "SUCCESS"
    }

    /**
     * Carries the text for the progress dialog; the mutation methods post a message before the
     * service call and null once a result is known on either branch.
     */
    private val showProgressDialog = MutableLiveData<String>()
    private val loyaltyCardView = MutableLiveData<BannerLoyaltyCardView>()
    private val barCodeContents = MutableLiveData<String>()
    private val appBarTitle = MutableLiveData<Int>()
    /**
     * The three result flags are posted true or false by updateAltIds, deleteAltId and
     * addNewAltId, and reset to null by clearMutableLiveData.
     */
    private val altIdsUpdated = MutableLiveData<Boolean>()
    private val altIdRemoved = MutableLiveData<Boolean>()
    private val altIdAdded = MutableLiveData<Boolean>()
    /**
     * Filled only by startLoyaltyCardDetailsFragment with a snapshot of the active profile.
     */
    private val loyaltyCardProfileData = MutableLiveData<profileData>()

    /**
     * Falls back to an empty string when there is no active profile or it has no card number.
     */
    fun getLoyaltyCardNumber(): String {
        return customerProfileRepository.activeProfile?.loyaltyCardNumber ?: ""
    }

    fun getAlternateIdList(): List<AlternateIdEntity> {
        return customerProfileRepository.activeProfile?.alternateIds ?: emptyList()
    }

    /**
     * The whole list is sent to the service, but only the first entry is mirrored locally on
     * success, so callers should pass the added ID first and never an empty list.
     */
    fun addNewAltId(addNewAltIdUpdate: ArrayList<AlternateIdUpdateInput>) {
        viewModelScope.launch {
            /*
             * Updating LiveData to show progress dialog.
             */
            showProgressDialog.postValue(
                context.getString(R.string.alt_id_adding_dialog_message)
            )

            /*
             * Invoking adding number service.
             */
            when (val result = loyaltyServiceManager.updateAlternateIds(addNewAltIdUpdate)) {
                is UpdateAlternateIdResult.Success -> {
                    /*
                     * Success Scenario.
                     */
                    val updateAlternateIdResponse = result.updateAlternateIdsResponse
                    // Stays false unless the response has a non-null status and its first update
                    // reports success.
                    var status = false

                    if (updateAlternateIdResponse.status != null) {
                        // Only the first update item decides; updates [SUCCESS, FAILED] yield
                        // true, while [FAILED, SUCCESS] yield false.
                        status = updateAlternateIdResponse.updates?.let {
                            it.isNotEmpty() && it[0].status == STATUS_SUCCESS
                        } ?: false

                        /*
                         * Updating local database.
                         */
                        if (status) {
                            // A null newAlternateId skips the local insert, yet altIdAdded is
                            // still posted true.
                            addNewAltIdUpdate[0].newAlternateId?.let { id ->
                                customerProfileRepository.addSingleAltId(id)
                            }
                        }
                    }

                    /*
                     * Updating LiveData.
                     */
                    altIdAdded.postValue(status)

                    // Both branches end by posting null here, so the dialog is dismissed whatever
                    // the outcome.
                    showProgressDialog.postValue(null)
                }

                is UpdateAlternateIdResult.Failure -> {
                    /*
                     * Failure Scenario.
                     */
                    altIdAdded.postValue(false)

                    showProgressDialog.postValue(null)
                }
            }
        }
    }

    /**
     * Unlike add and delete, every item in the response is examined, so several IDs can be changed
     * in one call.
     */
    fun updateAltIds(updates: ArrayList<AlternateIdUpdateInput>) {
        viewModelScope.launch {
            /*
             * Updating LiveData to show progress dialog.
             */
            showProgressDialog.postValue(
                context.getString(R.string.alt_id_updating_dialog_message)
            )

            /*
             * Invoking Updating number service.
             */
            when (val result = loyaltyServiceManager.updateAlternateIds(updates)) {
                is UpdateAlternateIdResult.Success -> {
                    /*
                     * Success Scenario.
                     */
                    val updateAlternateIdResponse = result.updateAlternateIdsResponse
                    // Becomes true if at least one response item succeeded; it remains false for a
                    // null status, a null or empty updates list, or all items failing.
                    var status = false

                    if (updateAlternateIdResponse.status != null) {
                        /*
                         * Updating local database.
                         */
                        val updateList = mutableListOf<AlternateIdEntity>()
                        updateAlternateIdResponse.updates?.let { responseList ->
                            if (responseList.isNotEmpty()) {
                                // After the loop, the collected list is written in one
                                // updateAltIdList call; it is empty when every item failed, but
                                // the call is still made because the response list was non-empty.
                                responseList.forEach {
                                    if (it.status == STATUS_SUCCESS) {
                                        // The new ID takes precedence over the current one
                                        var id = it.currentAlternateId
                                        if (it.newAlternateId != null) {
                                            id = it.newAlternateId
                                        }
                                        // An item with neither a new nor a current ID adds no
                                        // entity, but it still sets status to true below.
                                        id?.let { alternateId ->
                                            val databaseId = customerProfileRepository.activeProfile?.customerProfile?.databaseId
                                                ?: 0
                                            // Every stored entity is marked ACTIVE, whichever ID
                                            // was chosen.
                                            updateList.add(
                                                AlternateIdEntity(
                                                    customerProfileDatabaseId = databaseId,
                                                    alternateId = alternateId,
                                                    status = "ACTIVE"
                                                )
                                            )
                                        }
                                        // One successful item is enough; with responses [FAILED,
                                        // SUCCESS], altIdsUpdated receives true and the list holds
                                        // one entity.
                                        status = true
                                    }
                                }

                                /**
                                 * Updating local DB
                                 */
                                customerProfileRepository.updateAltIdList(updateList.toList())
                            }
                        }
                    }

                    /*
                     * Updating LiveData.
                     */
                    altIdsUpdated.postValue(status)

                    showProgressDialog.postValue(null)
                }

                is UpdateAlternateIdResult.Failure -> {
                    /*
                     * Failure Scenario.
                     */
                    altIdsUpdated.postValue(false)

                    showProgressDialog.postValue(null)
                }
            }
        }
    }

    /**
     * An empty list is ignored entirely: no dialog is shown and altIdRemoved is not posted, so
     * observers get no result.
     */
    fun deleteAltId(removeAltIdUpdate: ArrayList<AlternateIdUpdateInput>) {
        if (removeAltIdUpdate.isNotEmpty()) {
            viewModelScope.launch {
                /*
                 * Updating LiveData to show progress dialog.
                 */
                showProgressDialog.postValue(
                    context.getString(R.string.alt_id_removing_dialog_message)
                )

                /*
                 * Invoking removing number service.
                 */
                when (val result = loyaltyServiceManager.updateAlternateIds(removeAltIdUpdate)) {
                    is UpdateAlternateIdResult.Success -> {
                        /*
                         * Success Scenario.
                         */
                        val updateAlternateIdResponse = result.updateAlternateIdsResponse
                        var status = false
                        // Same rule as adding: a non-null response status plus a successful first
                        // update item.
                        if (updateAlternateIdResponse.status != null) {
                            status = updateAlternateIdResponse.updates?.let {
                                it.isNotEmpty() && it[0].status == STATUS_SUCCESS
                            } ?: false

                            /*
                             * Updating local database.
                             */
                            if (status) {
                                // The local delete uses the first input's currentAlternateId; a
                                // null ID leaves local data untouched while still reporting
                                // success.
                                removeAltIdUpdate[0].currentAlternateId?.let { id ->
                                    customerProfileRepository.deleteAlternateId(id)
                                }
                            }
                        }

                        /*
                         * Updating LiveData.
                         */
                        altIdRemoved.postValue(status)

                        showProgressDialog.postValue(null)
                    }

                    is UpdateAlternateIdResult.Failure -> {
                        /*
                         * Failure Scenario.
                         */
                        altIdRemoved.postValue(false)

                        showProgressDialog.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Navigation from this screen is always recorded as staying inside the app.
     */
    fun fireNavigateAnalyticsScenario(
        pageName: AnalyticsPageName,
        componentName: ComponentName,
        usageContext: UsageContext
    ) {
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = pageName,
                componentName = componentName,
                usageContext = usageContext,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        )
    }

    fun fireUpdatePreferencesAnalyticsScenario() {
        // Records a fixed event object through record rather than building a scenario.
        telemeter.record(BannerLoyaltyEvent.UpdatePreferencesEvent)
    }

    /**
     * Forwards a scenario the caller has already built, such as a page view.
     */
    fun firePageViewAnalyticsScenario(analyticScenario: Scenario) {
        telemeter.recordScenario(analyticScenario)
    }

    /**
     * Gathers the card details from the active profile and posts them as one profileData value for
     * the details screen.
     */
    fun startLoyaltyCardDetailsFragment() {
        val alternateIDs = getAlternateIdList()
        var alternateID: String? = null
        // The firstOrNull guard avoids indexing an empty list; only the first alternate ID is
        // shown.
        if (alternateIDs.firstOrNull() != null) {
            alternateID = alternateIDs[0].alternateId
        }
        var loyaltyCardNumber: String? = null
        var loyaltyCardHolderName: String? = null
        var loyaltyCardHolderAddress: Address? = null
        var loyaltyCardHolderAddressString: String? = null

        // With no active profile, every field except alternateID stays null.
        customerProfileRepository.activeProfile?.let {
            loyaltyCardNumber = it.loyaltyCardNumber
            // Missing name parts become empty strings before trimming, so first name Ana with no
            // last name gives "Ana " and then "Ana".
            loyaltyCardHolderName = "${it.firstName ?: ""} ${it.lastName ?: ""}"
            val homeAddress = it.getHomeAddress()
            // With no home address, both the display string and the legacy Address stay null.
            loyaltyCardHolderAddressString = homeAddress?.let { address ->
                "${address.streetAddress} ${address.city} ${address.state} ${address.postalCode}"
            }
            loyaltyCardHolderAddress = homeAddress?.toLegacyAddress()
        }

        // postValue delivers to observers on the main thread later, so this can run off the main
        // thread, but observers do not see the value immediately.
        loyaltyCardProfileData.postValue(
            profileData(
                alternateID = alternateID,
                loyaltyCardNumber = loyaltyCardNumber,
                loyaltyCardHolderName = loyaltyCardHolderName?.trim(),
                loyaltyCardHolderAddress = loyaltyCardHolderAddress,
                loyaltyCardHolderAddressString = loyaltyCardHolderAddressString
            )
        )
    }

    /**
     * Like the other setters, this posts asynchronously; the latest value wins if several are
     * posted before delivery.
     */
    fun switchScreen(value: BannerLoyaltyCardView) {
        loyaltyCardView.postValue(value)
    }

    fun setBarCodeContents(value: String) {
        barCodeContents.postValue(value)
    }

    fun setAppBarTitle(value: Int) {
        appBarTitle.postValue(value)
    }

    /**
     * Returns null when there is no active profile or it has no home address.
     */
    fun homeAddressEntity() = customerProfileRepository.activeProfile?.getHomeAddress()

    fun getShowProgressDialogsLiveData(): LiveData<String> {
        return showProgressDialog
    }

    fun getBarCodeContents(): LiveData<String> {
        return barCodeContents
    }

    fun getLoyaltyCardView(): LiveData<BannerLoyaltyCardView> {
        return loyaltyCardView
    }

    fun getAltIdsUpdated(): LiveData<Boolean> {
        return altIdsUpdated
    }

    fun getAltIdRemoved(): LiveData<Boolean> {
        return altIdRemoved
    }

    fun getAltIdAdded(): LiveData<Boolean> {
        return altIdAdded
    }

    fun getLoyaltyCardProfileData(): LiveData<profileData> {
        return loyaltyCardProfileData
    }

    /**
     * Only the three result flags are reset; the progress, screen, bar code, title and profile
     * LiveData keep their last values.
     */
    fun clearMutableLiveData() {
        altIdsUpdated.postValue(null)
        altIdRemoved.postValue(null)
        altIdAdded.postValue(null)
    }

    fun getAppBarTitle(): LiveData<Int> {
        return appBarTitle
    }

    /**
     * Data Holder class for loyalty profile data
     *
     * @property alternateID
     * @property loyaltyCardNumber
     * @property loyaltyCardHolderName
     * @property loyaltyCardHolderAddress
     * @property loyaltyCardHolderAddressString
     */
    data class profileData(
        val alternateID: String?,
        val loyaltyCardNumber: String?,
        val loyaltyCardHolderName: String?,
        val loyaltyCardHolderAddress: Address?,
        val loyaltyCardHolderAddressString: String?
    )
}
