/*
 * Runs a multi-step profile-completion flow: SMS phone verification, adding an alternate ID and
 * adding and validating an address, plus a separate delivery-zone onboarding path kept in
 * preferences. Navigation is sent by posting ProfileCompletionAction values to one LiveData that
 * the screen observes, while async results go out through private event holders exposed as
 * read-only LiveData. Most network work runs in viewModelScope coroutines; saving an address uses
 * a callback and then a coroutine to refresh the profile. isAltIdCreated, the cached alt ID and
 * phone number, and customerProfile are shared between steps, so isAltIdCreated must be set before
 * the step count or the post-verification routing is read.
 */
package com.taltelin.mobile.profilecompletion.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.addressbook.domain.AddressValidForModality
import com.taltelin.mobile.addressbook.domain.AddressValidationData
import com.taltelin.mobile.addressbook.service.AddressService
import com.taltelin.mobile.addressbook.service.AddressValidationService
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.profilecompletion.analytics.ProfileCompletionEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.util.json.JsonHelper
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileCompletionViewModel @Inject constructor(
    private val customerProfileService: CustomerProfileService,
    private val addressService: AddressService,
    private val addressValidationService: AddressValidationService,
    private val customerProfileRepository: CustomerProfileRepository,
    private val taltelinBanner: TaltelinBanner,
    private val userService: UserService,
    private val bannerAnalytics: BehavioralAnalytics,
    private val taltelinPreferenceManager: TaltelinPreferencesManager,
    private val lafSelectors: LAFSelectors,
    private val loyaltyServiceManager: LoyaltyServiceManager,
    private val telemeter: Telemeter,
) : ViewModel() {

    /**
     * Read by totalProfileCompletionSteps and loadPostMobileVerificationPage but never set inside
     * this class, so callers must assign it before using either.
     */
    var isAltIdCreated: Boolean = false
    var isPhoneVerificationComplete: Boolean = false
    val bannerLogo: Int
        get() = taltelinBanner.logoResourceId
    val bannerName: String
        get() = taltelinBanner.displayText
    val bannerLoyaltyCardName: String
        get() = taltelinBanner.loyaltyCardProgramName
    /**
     * Recomputed on every read, with no caching. Example: hideStoreBasedFeatures false and
     * isAltIdCreated false gives 3; if either one is true the result is 2.
     */
    val totalProfileCompletionSteps: Int
        get() = if (hideStoreBasedFeatures || isAltIdCreated) TOTAL_STEPS_TWO else TOTAL_STEPS_THREE

    /**
     * Written only by the currentAltId getter. The addNewAltId parameter with the same name
     * shadows this field, so that method leaves it unchanged.
     */
    private var newAltId: String? = null
    /**
     * Assigned at the start of sendSms, before the request runs, so phoneNumber returns the last
     * number tried even when sending failed.
     */
    private var mPhoneNumber: String? = null

    /**
     * A plain MutableLiveData written with postValue, so it can be called from any thread. A new
     * observer gets the current action again, and several posts made before the main thread runs
     * deliver only the last one.
     */
    val mutableProfileCompletionAction = MutableLiveData<ProfileCompletionAction>()

    /**
     * These writable holders stay private; the LiveData fields below give observers read-only
     * access to the same objects.
     */
    private val validateAddressForModalityResponse = SingleLiveEvent<AddressValidForModality>()
    private val validateAddressResponse = SingleLiveEvent<AddressValidationData>()
    private val saveResult = SingleLiveEvent<AddressBookViewModel.SaveResult>()
    private val loading = SingleLiveEvent<String?>()
    private val retainedAddress = SingleLiveEvent<Address?>()
    private val altIdAdded = SingleLiveEvent<Boolean>()

    val altIdState: LiveData<Boolean> = altIdAdded
    val loadingState: LiveData<String?> = loading
    val saveResultEvents: LiveData<AddressBookViewModel.SaveResult> = saveResult
    val validateAddressEvents: LiveData<AddressValidationData> = validateAddressResponse
    val validateAddressForModalityEvents: LiveData<AddressValidForModality> =
        validateAddressForModalityResponse
    val retainedAddressLiveData: LiveData<Address?> = retainedAddress

    /**
     * Read with a blocking repository call while the ViewModel is being built. It is replaced
     * after a successful profile refresh in resetCustomerProfileOnAddressUpdate. When it is null,
     * addNewAddress fails without sending a request.
     */
    @VisibleForTesting
    var customerProfile = customerProfileRepository.getActiveProfileBlocking()

    /**
     * Drives the progress dialog for the SMS and alt-ID calls: a message shows the dialog and null
     * hides it. The address methods use the separate loading event instead.
     */
    private val progressDialogEvent = MutableLiveData<String?>()
    private val toastEvent = SingleLiveEvent<KdsToastData>()

    fun getBannerDisplayText() = taltelinBanner.displayText
    /**
     * Evaluated through the selector on every access, so step counts, routing and analytics follow
     * its current value.
     */
    val hideStoreBasedFeatures get() = lafSelectors.hideStoreBasedFeatures()

    /**
     * Reads the preference each time and defaults to false when it was never written;
     * saveAddressToPreference sets it.
     */
    val inOcadoDeliveryZone get() = taltelinPreferenceManager.getBoolean("OCADO_ADDRESS_DELIVERY_ZONE", false)

    fun setInOcadoDeliveryZone(value: Boolean) {
        taltelinPreferenceManager.setBoolean("OCADO_ADDRESS_DELIVERY_ZONE", value)
    }

    /**
     * Becomes true only after markOcadoFlowComplete, which saveAddressToPreference also calls.
     */
    fun isOcadoFlowCompleted() = taltelinPreferenceManager.getBoolean(
        "OCADO_ADDRESS_VERIFICATION_COMPLETE",
        false
    )

    /**
     * While the cache is null or empty, every access does a blocking read of the active profile
     * and takes the first alternate ID. The result is null when there is no profile or the list is
     * empty, and an empty ID causes a new read on each access.
     */
    val currentAltId: String? get() {
        if (newAltId.isNullOrEmpty()) {
            val activeProfile = customerProfileRepository.getActiveProfileBlocking()
            newAltId = activeProfile?.alternateIds?.firstOrNull()?.alternateId
        }
        return newAltId
    }

    val activeProfile get() = customerProfileRepository.activeProfileLiveData()

    /**
     * True only when the injected banner equals the Banners.TALTELIN constant.
     */
    val isTaltelinApp: Boolean
        get() = taltelinBanner == Banners.TALTELIN

    /**
     * Each of these navigation helpers only posts one ProfileCompletionAction; the observing
     * screen performs the navigation.
     */
    fun launchHomeActivity() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.LaunchHomeActivity)
    }

    fun showConfirmSkipDialog() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.ShowConfirmSkipDialog)
    }

    fun loadMobileVerifyPage() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.AddPhoneNumber)
    }

    /**
     * Private because it is reached only from the success branch of sendSms, after the code was
     * sent.
     */
    private fun loadSmsValidatePage() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.ValidatePhone)
    }

    fun loadAddAddressPage() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.AddressBook)
    }

    fun loadAltIdNumberPage() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.AltIdNumber)
    }

    fun launchKPayActivity() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.LaunchKPayActivity)
    }

    fun loadAllSetFragment() {
        mutableProfileCompletionAction.postValue(ProfileCompletionAction.LaunchAllSetFragment)
    }

    fun loadOcadoConfirmationFragment() {
        mutableProfileCompletionAction.postValue(
            ProfileCompletionAction.LaunchOcadoConfirmationFragment
        )
    }

    fun launchRegistrationActivity() {
        mutableProfileCompletionAction.postValue(
            ProfileCompletionAction.LaunchRegistrationActivity
        )
    }
    fun launchAuthenticationActivity() {
        mutableProfileCompletionAction.postValue(
            ProfileCompletionAction.LaunchAuthenticationActivity
        )
    }

    fun showKdsToast(kdsToastData: KdsToastData) {
        toastEvent.postValue(kdsToastData)
    }

    /**
     * Loading is cleared before the result is posted. Data is posted only when the service reports
     * a corrected address; an uncorrected result and a null result both post null. Example: user
     * input that is already valid posts null, and a corrected postal code posts the data.
     */
    fun validateAddress(address: Address, loadingText: String) {
        viewModelScope.launch {
            loading.postValue(loadingText)

            val validationData = addressValidationService.validateAddress(
                addressContract = generateAddressContract(address)
            )
            loading.postValue(null)
            validationData?.let {
                if (it.addressValidationData.corrected) {
                    validateAddressResponse.postValue(it)
                } else {
                    validateAddressResponse.postValue(null)
                }
            } ?: validateAddressResponse.postValue(null)
        }
    }

    /**
     * Validates against the delivery modality. A null result shows an error toast with the
     * caller's message instead of posting an event. Loading is cleared after either branch, which
     * is the reverse of the order in validateAddress.
     */
    fun validateAddressForOcado(address: Address, loadingText: String, errorMessage: String) {
        viewModelScope.launch {
            loading.postValue(loadingText)

            addressValidationService.validateAddressForActiveModality(
                addressContract = generateAddressContract(address),
                modalityType = ModalityType.DELIVERY
            )?.let {
                validateAddressForModalityResponse.postValue(it)
            } ?: showKdsToast(
                KdsToastData(
                    toastState = ToastState.ERROR,
                    message = errorMessage
                )
            )
            loading.postValue(null)
        }
    }

    /**
     * Puts addressLine2 before the street address when it exists. Example: line2 "Apt 4" with
     * street "12 Main St" gives ["Apt 4", "12 Main St"], and a missing line2 gives ["12 Main St"].
     * getStreetAddress depends on this order.
     */
    private fun generateAddressContract(address: Address): AddressContract {
        val addressLines = if (address.addressLine2.isNullOrEmpty()) {
            listOf(address.streetAddress)
        } else {
            listOf(address.addressLine2, address.streetAddress)
        }
        return AddressContract(
            addressLines = addressLines,
            cityTown = address.city,
            postalCode = address.postalCode,
            stateProvince = address.state,
            countryCode = address.countryCode,
            null,
            null
        )
    }

    /**
     * With no argument it posts null, which clears the retained address for observers.
     */
    fun retainCurrentAddress(currentAddress: Address? = null) {
        retainedAddress.postValue(currentAddress)
    }

    /**
     * Any size other than 2 takes the first element, so a non-null list must hold at least one
     * line. A null list gives "". Example: ["Apt 4", "12 Main St"] gives "12 Main St", and ["12
     * Main St"] gives the same.
     */
    fun getStreetAddress(addressContract: AddressContract): String {
        // With two lines, the second one holds the street address
        return when (addressContract.addressLines?.size) {
            2 -> addressContract.addressLines?.get(1)
            else -> addressContract.addressLines?.get(0)
        } ?: ""
    }

    /**
     * Loading is posted right away, outside any coroutine. On success it stays visible until
     * resetCustomerProfileOnAddressUpdate finishes the refresh.
     */
    fun addNewAddress(newAddress: Address, errorMessage: String, loadingMessage: String) {
        loading.postValue(loadingMessage)
        // Without an active profile email no request is made and a Failure is posted. In that
        // branch loading is reset as well.
        customerProfile?.emailAddress?.let {
            addressService.addNewAddress(
                it,
                newAddress,
                object : AddressService.AddressCallback {
                    override fun onResults(result: AddressService.AddressResult) {
                        when (result) {
                            is AddressService.AddressResult.Success -> {
                                resetCustomerProfileOnAddressUpdate()
                            }
                            is AddressService.AddressResult.Failure -> {
                                // The failure keeps the endpoint and response code from the
                                // service, unlike the no-email failure below.
                                saveResult.postValue(
                                    AddressBookViewModel.SaveResult.Failure(
                                        errorMessage = errorMessage,
                                        endpoint = result.endpoint,
                                        responseCode = result.responseCode
                                    )
                                )
                                loading.postValue(null)
                            }
                        }
                    }
                }
            )
        } ?: run {
            saveResult.postValue(
                AddressBookViewModel.SaveResult.Failure(errorMessage = errorMessage)
            )
            loading.postValue(null)
        }
    }

    /**
     * SaveResult.Success is posted whether or not the refresh works, because the address itself
     * was already saved. Only a successful refresh replaces customerProfile with the repository's
     * active profile.
     */
    private fun resetCustomerProfileOnAddressUpdate() {
        viewModelScope.launch {
            when (val result = customerProfileService.getCustomerProfile()) {
                is CustomerProfileService.GetCustomerProfileResult.Success -> {
                    customerProfile = customerProfileRepository.getActiveProfile()
                    saveResult.postValue(AddressBookViewModel.SaveResult.Success)
                    loading.postValue(null)
                }
                else -> {
                    saveResult.postValue(AddressBookViewModel.SaveResult.Success)
                    loading.postValue(null)
                }
            }
        }
    }

    fun markOcadoFlowComplete() {
        taltelinPreferenceManager.setBoolean("OCADO_ADDRESS_VERIFICATION_COMPLETE", true)
    }

    /**
     * Returns the mutable instance itself, so a caller holding it can post actions directly.
     */
    fun getProfileCompletionActionLiveData(): MutableLiveData<ProfileCompletionAction> =
        mutableProfileCompletionAction

    val logoResourceId: Int get() = taltelinBanner.logoResourceId

    val phoneNumber: String get() = mPhoneNumber ?: ""

    /**
     * Returns the Job so the caller can wait for it or cancel it. On success it records
     * continue-flow analytics with index 1 and then moves to the code-entry page. On failure it
     * shows the service's message as an error toast. The dialog is hidden in both branches.
     */
    fun sendSms(mobilePhoneNumber: String, loadingMessage: String): Job = viewModelScope.launch {
        mPhoneNumber = mobilePhoneNumber
        showProgressDialog(loadingMessage)
        when (val sendCodeResult = userService.sendSmsCode(mobilePhoneNumber)) {
            is UserService.SendCodeResult.Success -> {
                sendContinueFlowAnalytics(1)
                loadSmsValidatePage()
                hideProgressDialog()
            }
            is UserService.SendCodeResult.Failure -> {
                toastEvent.postValue(
                    KdsToastData(ToastState.ERROR, sendCodeResult.message)
                )
                hideProgressDialog()
            }
        }
    }

    val toastEventLiveData: LiveData<KdsToastData> get() {
        return toastEvent
    }

    fun getProgressDialogEventLiveData(): LiveData<String?> {
        return progressDialogEvent
    }

    fun showProgressDialog(message: String) {
        progressDialogEvent.postValue(message)
    }

    fun hideProgressDialog() {
        progressDialogEvent.postValue(null)
    }

    /**
     * Returns Boolean?: null for a null country, and true only for exactly "CA", compared
     * case-sensitively.
     */
    fun isInputTypeVariationPostalAddress(country: String?) = country?.equals("CA")

    fun sendStartOcadoFlowAnalytics() {
        telemeter.record(ProfileCompletionEvent.StartFlowEventForOcado)
    }

    fun sendInitAppAnalytics() {
        bannerAnalytics.sendScenario {
            InitAppScenario(
                pageName = AnalyticsPageName.Onboarding.ProfileCompletionWidget,
            )
        }
    }

    /**
     * Sends the scenario only when store-based features are hidden; otherwise it does nothing.
     */
    fun sendInitAppAnalyticsForOcado() {
        if (hideStoreBasedFeatures) {
            bannerAnalytics.sendScenario {
                InitAppScenario(
                    pageName = AnalyticsPageName.Ocado.FlFreshOnBoarding,
                )
            }
        }
    }

    fun sendStartFlowAnalytics() {
        telemeter.record(ProfileCompletionEvent.StartFlowEvent)
    }

    /**
     * The index identifies the step that continued; sendSms passes 1.
     */
    fun sendContinueFlowAnalytics(itemIndex: Int) {
        telemeter.record(ProfileCompletionEvent.ContinueFlowEvent(itemIndex))
    }

    fun sendContinueFlowAnalyticsForOcado() {
        telemeter.record(ProfileCompletionEvent.ContinueFlowForOcadoEvent)
    }

    fun sendSuccessFlowAnalytics() {
        // Records the value of hideStoreBasedFeatures as it is at the moment of the call.
        telemeter.record(ProfileCompletionEvent.CompleteFlowEvent(hideStoreBasedFeatures))
    }

    /**
     * The caller's text becomes a custom usage context, and itemIndex stays null unless one is
     * given.
     */
    fun sendEndFlowAnalytics(usageString: String, itemIndex: Int? = null) {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.Onboarding.ProfileCompletionWidget,
                componentName = ComponentName.ProfileWidget,
                usageContext = UsageContext.Custom(usageString),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = itemIndex,
            )
        }
    }

    fun sendCreateAccountStartScenario() {
        // Reads the delivery-zone preference at call time, so saveAddressToPreference must run
        // first for the event to carry the new value.
        telemeter.record(ProfileCompletionEvent.CreateAccountStartEvent(inOcadoDeliveryZone))
    }

    fun sendSignInStartScenario() {
        telemeter.record(ProfileCompletionEvent.SignInStartEvent(inOcadoDeliveryZone))
    }

    /**
     * Writes the zone flag, then the address as JSON, then the completion flag. Afterwards
     * isOcadoFlowCompleted returns true.
     */
    fun saveAddressToPreference(address: Address, inDeliveryZone: Boolean) {
        setInOcadoDeliveryZone(inDeliveryZone)
        taltelinPreferenceManager.setString("OCADO_ADDRESS_SAVED", JsonHelper.encode(address))
        markOcadoFlowComplete()
    }

    /**
     * Builds a one-element list with no current ID and the given new ID; addNewAltId reads element
     * 0 back from it.
     */
    fun buildAltIdInputList(newAltId: String): ArrayList<AlternateIdUpdateInput> {
        val list = arrayListOf<AlternateIdUpdateInput>()
        list.add(
            AlternateIdUpdateInput(
                currentAlternateId = null,
                newAlternateId = newAltId
            )
        )
        return list
    }

    /**
     * The progress dialog is shown inside the coroutine and hidden on both result types, and
     * altIdAdded always gets exactly one value. Example: status present and updates [SUCCESS]
     * posts true and stores the ID in the repository; empty updates, a null status or a first
     * update with another status posts false. isAltIdCreated is not changed here.
     */
    fun addNewAltId(newAltId: String, loadingMessage: String) {
        val list = buildAltIdInputList(newAltId = newAltId)
        viewModelScope.launch {
            showProgressDialog(loadingMessage)
            when (val result = loyaltyServiceManager.updateAlternateIds(list)) {
                is LoyaltyServiceManager.UpdateAlternateIdResult.Success -> {
                    // Success only when the response has a status and its first update succeeded
                    var isSuccess = false
                    if (result.updateAlternateIdsResponse.status != null) {
                        result.updateAlternateIdsResponse.updates?.let { updates ->
                            isSuccess = updates.isNotEmpty() && updates[0].status == STATUS_SUCCESS
                            if (isSuccess) {
                                list[0].newAlternateId?.let {
                                        newAlternateId ->
                                    customerProfileRepository.addSingleAltId(newAlternateId)
                                }
                            }
                        }
                    }
                    altIdAdded.postValue(isSuccess)
                    hideProgressDialog()
                }
                is LoyaltyServiceManager.UpdateAlternateIdResult.Failure -> {
                    altIdAdded.postValue(false)
                    hideProgressDialog()
                }
            }
        }
    }
    /**
     * Routing after the phone is verified. Hidden store features with an alt ID leads to the
     * all-set screen; an alt ID alone leads to the address page; no alt ID leads to the alt-ID
     * page, whatever the feature flag is.
     */
    fun loadPostMobileVerificationPage() {
        if (hideStoreBasedFeatures && isAltIdCreated) {
            loadAllSetFragment()
        } else if (isAltIdCreated) {
            loadAddAddressPage()
        } else {
            loadAltIdNumberPage()
        }
    }
    companion object {
        /**
         * Step totals used by totalProfileCompletionSteps, and the status text addNewAltId
         * compares with the first update's status.
         */
        private const val TOTAL_STEPS_TWO = 2
        private const val TOTAL_STEPS_THREE = 3
        private const val STATUS_SUCCESS = "SUCCESS"
    }

    /**
     * Each object is one navigation target posted by the helper methods above, and the screen's
     * observer maps each one to a page, dialog or activity.
     */
    sealed class ProfileCompletionAction {
        object LaunchHomeActivity : ProfileCompletionAction()
        object ShowConfirmSkipDialog : ProfileCompletionAction()
        object AddPhoneNumber : ProfileCompletionAction()
        object AddressBook : ProfileCompletionAction()
        object ValidatePhone : ProfileCompletionAction()
        object AltIdNumber : ProfileCompletionAction()
        object LaunchAllSetFragment : ProfileCompletionAction()
        object LaunchKPayActivity : ProfileCompletionAction()
        object LaunchOcadoConfirmationFragment : ProfileCompletionAction()
        object LaunchRegistrationActivity : ProfileCompletionAction()
        object LaunchAuthenticationActivity : ProfileCompletionAction()
    }
}
