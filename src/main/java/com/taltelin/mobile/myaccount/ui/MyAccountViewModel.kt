/*
 * Backs the account screens: it turns user actions on profile, email, password, address,
 * advertising, text and email-subscription settings into coroutine calls on the profile and
 * communications services, then publishes each result through its own LiveData for the views to
 * observe. Most network actions follow the same order: post a progress message, await the service,
 * record an error or preference event through the telemeter, post the result, then post null to
 * hide the progress dialog. The repository's active profile is shared state. It is loaded at
 * construction, read to fill in fields the caller does not pass, and patched after a successful
 * name update.
 */
package com.taltelin.mobile.myaccount.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.AppPageName.AccountChangePassword
import com.taltelin.analytics.values.AppPageName.AccountEmailAddress
import com.taltelin.design.components.ToastState
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent.ServiceError
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName.AccountSummary
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp.IsNotLeavingApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.communications.domain.OptInRequest
import com.taltelin.mobile.communications.domain.OptInStatusRequest
import com.taltelin.mobile.communications.domain.TriggerType
import com.taltelin.mobile.communications.service.MobileCommunicationsService
import com.taltelin.mobile.communications.service.MobileCommunicationsService.OptInResult
import com.taltelin.mobile.communications.service.MobileCommunicationsService.OptInStatusResult
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.PersonalInformation
import com.taltelin.mobile.customer.profile.model.toLegacyAddress
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.EmailAvailableResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.GetEmailSubscriptionsResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.PersonalInformationResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.SetEmailSubscriptionsResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdateAdvertisingPreferencesResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdateEmailResult
import com.taltelin.mobile.customerprofile.service.CustomerProfileService.UpdatePasswordResult
import com.taltelin.mobile.customerprofile.service.updateAdvertisingPreferences
import com.taltelin.mobile.customerprofile.service.updatePasswordWithAuth
import com.taltelin.mobile.customerprofile.service.updatePersonalInformation
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.analytics.MyAccountFormValues
import com.taltelin.mobile.myaccount.analytics.MyAccountSection
import com.taltelin.mobile.myaccount.analytics.MyAccountSection.ADVERTISEMENT_PREFERENCE
import com.taltelin.mobile.myaccount.analytics.MyAccountSection.EMAIL_PREFERENCE
import com.taltelin.mobile.myaccount.analytics.MyAccountSection.TEXT_PREFERENCE
import com.taltelin.mobile.myaccount.analytics.MyAccountsEvent.FormFieldAbandonmentEvent
import com.taltelin.mobile.myaccount.analytics.MyAccountsEvent.UpdatePreferencesEvent
import com.taltelin.mobile.myaccount.analytics.SubscriptionType
import com.taltelin.mobile.myaccount.domain.MyAccountView
import com.taltelin.mobile.ui.KdsToastData
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserEmailPreference
import com.taltelin.mobile.viewmodel.MultiObserverSingleLiveEvent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel for a [MyAccountView].
 *
 * This view model implements the event [Telemeter] behavior for its view.
 *
 * @property myAccountView the [LiveData] to observe state changes of a [MyAccountView].
 * @property signOutRequest the [LiveData] to observe a user-driven sign out request.
 * @property userId the user id.
 */
public class MyAccountViewModel @Inject constructor(
    private val context: Context,
    private val customerProfileService: CustomerProfileService,
    private val lafSelectors: LAFSelectors,
    private val customerProfileRepository: CustomerProfileRepository,
    private val mobileCommunicationsService: MobileCommunicationsService,
    private val telemeter: Telemeter,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val myAccountAction: MyAccountNavigationAction
) : ViewModel() {

    /**
     * Current screen state; written with setValue in switchScreen, so it must be changed on the
     * main thread.
     */
    private val myAccountView = MutableLiveData<MyAccountView>()

    /**
     * Fires Unit once the sign-out steps in navigateToSignOutState have finished, so observers can
     * leave the account flow.
     */
    private val signOutRequest = MutableLiveData<Unit>()

    /**
     * Carries every personal-information update outcome from updateProfile, both success and
     * failure.
     */
    private val updatePersonalInformation = MultiObserverSingleLiveEvent<PersonalInformationResult>()

    /**
     * Holds the text of the progress dialog to show, or null to hide it. Because postValue is
     * used, a message and a null posted close together may reach observers only as the last value.
     */
    private val progressDialogEvent = MutableLiveData<String>()

    private val getEmailSubscriptionsResult = MutableLiveData<GetEmailSubscriptionsResult>()

    private val updateEmailSubscriptionsResult = MutableLiveData<SetEmailSubscriptionsResult>()

    /**
     * One-shot toast messages, so a success or error toast is not shown again when an observer
     * re-subscribes.
     */
    private val toastEvent = SingleLiveEvent<KdsToastData>()

    private var updateAccountResult = MutableLiveData<AccountsServiceManager.UpdateAccountResult>()

    private var getOptInStatus = MutableLiveData<OptInStatusResult>()

    private var optInOutResult = MutableLiveData<OptInResult>()

    private val updateAdvertisingPreferencesResult = MutableLiveData<UpdateAdvertisingPreferencesResult>()

    private val emailAvailableResult = MutableLiveData<EmailAvailableResult>()

    private val updateEmailResult = MutableLiveData<UpdateEmailResult>()

    /**
     * One-shot, so a password result is delivered once rather than replayed on re-observation.
     */
    private val updatePasswordResult = SingleLiveEvent<UpdatePasswordResult>()

    private val _firstName = MutableLiveData<String>()

    private val _lastName = MutableLiveData<String>()

    val firstName: LiveData<String>
        get() = _firstName
    val lastName: LiveData<String>
        get() = _lastName

    /**
     * Set only through setUserId; no other member of this class reads it.
     */
    private var userId: String? = null

    init {
        // Starts loading the customer profile as soon as the view model is created, so the
        // repository has an active profile for the name, address and subscription methods.
        setProfile()
    }

    /**
     * Switches the [myAccountView] for this ViewModel.
     *
     * @param value The new value for myAccountView state.
     */
    public fun switchScreen(value: MyAccountView) {
        // Uses setValue, which applies synchronously and requires the main thread, unlike the
        // postValue calls used elsewhere.
        myAccountView.value = value
    }

    /**
     * Records a preference update event for the given section.
     */
    public fun sendUpdatePreferenceEvent(
        section: MyAccountSection,
        optedIn: Boolean = false,
        triggerType: TriggerType? = null
    ) {
        // Section, opt-in flag and trigger type go into one UpdatePreferencesEvent; the defaults
        // are false and null for callers that only know the section.
        telemeter.record(UpdatePreferencesEvent(section, optedIn, triggerType))
    }

    /**
     * Checks if the user is authenticated
     */
    fun isAuthenticated(): Boolean {
        return userManagerComponent.isAuthenticated
    }

    /**
     * Wraps a failure into a ServiceError event. Category defaults to Account, and code and
     * endpoint are optional because not every service result carries them.
     */
    private fun sendCustomerFacingErrorAnalytics(
        msgToShow: String,
        component: ComponentName,
        pageName: AppPageName,
        errorCategory: ErrorCategory = ErrorCategory.Account,
        responseCode: Int? = null,
        endpoint: String? = null
    ) {
        telemeter.record(
            ServiceError(
                componentName = component,
                appPageName = pageName,
                errorDescription = msgToShow,
                errorCategory = errorCategory,
                serviceEndpoint = endpoint,
                responseCode = responseCode
            )
        )
    }

    fun fetchNames() {
        // If the repository has no active profile, nothing is posted and both name LiveData keep
        // their previous values; null names become empty strings.
        customerProfileRepository.activeProfile?.let {
            _firstName.postValue(it.firstName ?: "")
            _lastName.postValue(it.lastName ?: "")
        }
    }

    /**
     * Shows a please-wait message, asks the communications service for the opt-in state of the
     * phone number under the trigger type's value, posts the result, then hides the dialog.
     */
    fun getOptInStatus(phoneNumber: String, triggerType: TriggerType) {
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.common_please_wait))
            getOptInStatus.postValue(
                mobileCommunicationsService.getOptInStatus(
                    OptInStatusRequest(phoneNumber, triggerType.value)
                )
            )
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Sends the opt-in or opt-out change. A preference event is recorded only when the service
     * returns Success, but the response is posted in every case so the view can react to failures.
     */
    fun optInOut(triggerType: TriggerType, phoneNumber: String?, optedIn: Boolean) {
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.common_please_wait))
            val response =
                mobileCommunicationsService.optIn(
                    OptInRequest(phoneNumber, optedIn, triggerType.value)
                )
            if (response is OptInResult.Success) {
                sendUpdatePreferenceEvent(TEXT_PREFERENCE, optedIn, triggerType)
            }
            optInOutResult.postValue(response)
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Records navigation with a required item index, always marked as not leaving the app.
     */
    fun fireNavigateAnalytic(
        pageName: AnalyticsPageName,
        componentName: ComponentName,
        usageContext: UsageContext,
        itemIndex: Int
    ) {
        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = pageName,
                componentName = componentName,
                usageContext = usageContext,
                exitAppType = IsNotLeavingApp,
                itemIndex = itemIndex
            )
        )
    }

    fun sendFormFieldAbandonmentScenario(formValue: MyAccountFormValues) {
        telemeter.record(FormFieldAbandonmentEvent(formValue))
    }

    fun sendInitAppScenario(pageName: AnalyticsPageName) {
        telemeter.recordScenario(InitAppScenario(pageName))
    }

    /**
     * Same scenario as fireNavigateAnalytic, except the item index may be left null.
     */
    fun sendStartNavigateScenario(
        pageName: AnalyticsPageName,
        componentName: ComponentName,
        usageContext: UsageContext,
        itemIndex: Int? = null
    ) {
        val startNavigateScenario = StartNavigateScenario(
            pageName = pageName,
            componentName = componentName,
            usageContext = usageContext,
            exitAppType = IsNotLeavingApp,
            itemIndex = itemIndex
        )
        telemeter.recordScenario(startNavigateScenario)
    }

    /**
     * this function will pass updated advertising preferences to the back end
     */
    fun updateAdvertisingPreferences(optedIn: Boolean) {
        // Result type is built for the error case here, so the view sees the same
        // UpdateAdvertisingPreferencesResult shape whether the division was missing or the service
        // failed.
        viewModelScope.launch {
            val division = getDivision()

            // Only a null division stops the call here; in that case no progress dialog was shown,
            // so none needs hiding before returning.
            if (division == null) {
                updateAdvertisingPreferencesResult.postValue(
                    UpdateAdvertisingPreferencesResult.Error(
                        context.getString(R.string.advertising_settings_save_failed_message)
                    )
                )
                return@launch
            }
            progressDialogEvent.postValue(context.getString(R.string.saving_preferences_dialog_message))
            val response = customerProfileService.updateAdvertisingPreferences(
                divisionId = division,
                isOptedIn = optedIn
            )
            // Success records an advertisement preference event with the new value; Error reports
            // the service message, endpoint and the HTTP status parsed to Int, which becomes null
            // when the status text is not numeric.
            when (response) {
                is UpdateAdvertisingPreferencesResult.Success -> {
                    sendUpdatePreferenceEvent(ADVERTISEMENT_PREFERENCE, optedIn = optedIn)
                }
                is UpdateAdvertisingPreferencesResult.Error -> {
                    sendCustomerFacingErrorAnalytics(
                        msgToShow = response.errorMessage,
                        component = ComponentName.MyAccount,
                        pageName = AppPageName.SettingsAdvertisingPreferences,
                        endpoint = response.endpoint,
                        responseCode = response.httpStatus?.toIntOrNull()
                    )
                }
            }
            // Posted after analytics in both branches, followed by hiding the saving dialog.
            updateAdvertisingPreferencesResult.postValue(response)
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Signs the user out, clears the active profile and emits a user-driven sign out request.
     */
    public fun navigateToSignOutState() {
        // Order matters: sign-out completes synchronously first, then the cached profile is
        // removed, and only then is the request emitted, so observers never act while a session or
        // profile is still present. setValue means this must run on the main thread.
        signUserOut()
        customerProfileRepository.deleteActiveProfile()
        signOutRequest.value = Unit
    }

    fun updateProfileName(firstName: String, lastName: String) {
        // Without an active profile no update is sent. Otherwise the profile's phone numbers and
        // home address are carried over so the service receives a complete record alongside the
        // new names.
        customerProfileRepository.activeProfile?.let {
            updateProfile(
                firstName = firstName,
                lastName = lastName,
                homePhoneNumber = it.homePhoneNumber ?: "",
                mobilePhoneNumber = it.mobilePhoneNumber ?: "",
                homeAddress = it.getHomeAddress()
            )
        }
    }

    /**
     * Checks whether the address can be used, passing false as the service's second argument, and
     * posts the result for the email screen.
     */
    fun isEmailAvailable(emailAddress: String) {
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.profile_email_address_validating))
            val result = customerProfileService.isEmailAvailable(
                emailAddress,
                false
            )
            emailAvailableResult.postValue(result)
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * On Failure, the service error message, endpoint and status parsed to Int are reported
     * against the email-address page before the response is posted.
     */
    fun updateEmailAddress(newEmailAddress: String) {
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.profile_email_address_saving))
            val response = customerProfileService.updateEmailAddress(newEmailAddress = newEmailAddress)
            if (response is UpdateEmailResult.Failure) {
                sendCustomerFacingErrorAnalytics(
                    msgToShow = response.errorMessage,
                    component = AccountSummary,
                    pageName = AccountEmailAddress,
                    responseCode = response.httpStatus?.toIntOrNull(),
                    errorCategory = ErrorCategory.Account,
                    endpoint = response.endpoint
                )
            }
            updateEmailResult.postValue(response)
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Returns the launched Job. A Failure is reported against the change-password page, and the
     * result is delivered through the one-shot event.
     */
    fun updatePassword(currentPassword: String, newPassword: String) = viewModelScope.launch {
        progressDialogEvent.postValue(context.getString(R.string.updating_password_dialog_msg))
        val result =
            customerProfileService.updatePasswordWithAuth(currentPassword, newPassword)
        if (result is UpdatePasswordResult.Failure) {
            sendCustomerFacingErrorAnalytics(
                msgToShow = result.errorMessage,
                component = AccountSummary,
                pageName = AccountChangePassword,
                responseCode = result.httpStatus?.toIntOrNull(),
                errorCategory = ErrorCategory.Account,
                endpoint = result.endpoint
            )
        }
        updatePasswordResult.postValue(result)
        progressDialogEvent.postValue(null)
    }

    /**
     * Update the PI using the user details and new address entity
     */
    fun updateProfileHomeAddress(mailingAddress: AddressEntity) {
        // Unlike updateProfileName, a missing profile does not stop the update: the names and
        // phone numbers are sent as empty strings with the new address.
        val profile = customerProfileRepository.activeProfile

        updateProfile(
            firstName = profile?.firstName ?: "",
            lastName = profile?.lastName ?: "",
            homePhoneNumber = profile?.homePhoneNumber ?: "",
            mobilePhoneNumber = profile?.mobilePhoneNumber ?: "",
            homeAddress = mailingAddress
        )
    }

    /**
     * Get a list of the user's email subscriptions.
     */
    fun getEmailSubscriptions() {
        // The result is posted before analytics are recorded, so observers can update while the
        // error event is still being sent.
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.profile_email_subscriptions_loading))
            val result = customerProfileService.getEmailSubscriptions()
            getEmailSubscriptionsResult.postValue(result)
            if (result is GetEmailSubscriptionsResult.Error) {
                sendCustomerFacingErrorAnalytics(
                    msgToShow = result.message,
                    component = ComponentName.AccountCommunications,
                    pageName = AppPageName.AccountEmailPreferences,
                    responseCode = result.responseCode,
                    endpoint = result.endpoint
                )
            }
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Update the user's list of email subscriptions.
     *
     * @param subscriptions the list of subscriptions to update.
     */
    fun updateEmailSubscriptions(subscriptions: List<UserEmailPreference>) {
        viewModelScope.launch {
            progressDialogEvent.postValue(context.getString(R.string.profile_email_subscriptions_saving))

            // Both null and empty division stop the save with an error toast. Every early return
            // hides the progress dialog that was shown just above.
            val division = getDivision()
            if (division == null || division.isEmpty()) {
                toastEvent.postValue(
                    KdsToastData(
                        toastState = ToastState.ERROR,
                        message = context.getString(R.string.profile_email_preferences_division_id_error)
                    )
                )
                progressDialogEvent.postValue(null)
                return@launch
            }

            // The profile supplies the email address to save against; with no profile or no
            // address the save ends silently, with no toast or posted result.
            val profile = customerProfileRepository.getActiveProfile()
            if (profile == null) {
                progressDialogEvent.postValue(null)
                return@launch
            }

            val email = profile.emailAddress
            if (email == null) {
                progressDialogEvent.postValue(null)
                return@launch
            }

            // Sends the full list passed in, keyed by the profile's email and the resolved
            // division; an Error result is reported after being posted.
            val result =
                customerProfileService.setEmailSubscriptions(
                    email,
                    division,
                    subscriptions
                )
            updateEmailSubscriptionsResult.postValue(result)
            if (result is SetEmailSubscriptionsResult.Error) {
                sendCustomerFacingErrorAnalytics(
                    msgToShow = result.message,
                    component = ComponentName.AccountCommunications,
                    pageName = AppPageName.AccountEmailPreferences,
                    responseCode = result.responseCode,
                    endpoint = result.endpoint
                )
            }
            progressDialogEvent.postValue(null)
        }
    }

    /**
     * Signs the current user out.
     */
    private fun signUserOut() {
        // Delegates to the navigation action and blocks until it returns, which
        // navigateToSignOutState depends on before deleting the profile.
        myAccountAction.signOutSynchronously()
    }

    /**
     * Prefers the division from lafSelectors and falls back to the active profile's preferred
     * division; null when neither has one.
     */
    private fun getDivision(): String? =
        lafSelectors.divNumber()
            ?: customerProfileRepository.activeProfile?.preferredDivisionNumber

    /**
     * The model is built on the calling thread before launching, so it captures the arguments as
     * given. homeAddress is converted with toLegacyAddress, and a null address stays null.
     */
    private fun updateProfile(
        firstName: String,
        lastName: String,
        homePhoneNumber: String,
        mobilePhoneNumber: String,
        homeAddress: AddressEntity? = null,
        pageName: AppPageName = AppPageName.Account
    ) {
        val piModel =
            PersonalInformation.Builder()
                .setFirstName(firstName)
                .setLastName(lastName)
                .setHomePhoneNumber(homePhoneNumber)
                .setMobilePhoneNumber(mobilePhoneNumber)
                .setHomeAddress(homeAddress?.toLegacyAddress())
                .build()

        viewModelScope.launch {
            val piContract =
                PersonalInformationContract.fromModel(piModel)
            val result = customerProfileService.updatePersonalInformation(piContract)
            // On success only the cached profile's first and last names are patched and saved
            // back; phone numbers and address in the cache are left as they were.
            if (result is CustomerProfileService.PersonalInformationResult.Success) {
                customerProfileRepository.getActiveProfile()?.customerProfile?.apply {
                    this.firstName = firstName
                    this.lastName = lastName
                    customerProfileRepository.update(this)
                }
            } else if (result is CustomerProfileService.PersonalInformationResult.Failure) {
                // pageName defaults to Account and neither shown caller passes one, so those calls
                // take the technical-difficulty text; the name-specific message is used only when
                // AccountName is passed.
                val errorMsg = if (AppPageName.AccountName == pageName) {
                    context.getString(R.string.error_updating_personal_info)
                } else {
                    getTechnicalDifficultyMessage()
                }
                // The service's message is replaced with the chosen user-facing text, so observers
                // and the analytics event see the same string.
                result.errorMessage = errorMsg
                sendCustomerFacingErrorAnalytics(
                    msgToShow = errorMsg,
                    component = ComponentName.MyAccount,
                    pageName = pageName,
                    responseCode = result.responseCode,
                    endpoint = result.endpoint
                )
            }
            // Posted in every case, including results that are neither Success nor Failure.
            updatePersonalInformation.postValue(result)
        }
    }

    /**
     * Returns the launched Job. On success the fetched profile is inserted into the repository; on
     * failure the repository is left unchanged. The dialog is hidden either way.
     */
    fun setProfile() = viewModelScope.launch {
        val profileResult = customerProfileService.getCustomerProfile()
        if (profileResult is CustomerProfileService.GetCustomerProfileResult.Success) {
            customerProfileRepository.insert(profileResult.customerProfile)
        }
        progressDialogEvent.postValue(null)
    }

    public fun sendEmailSubscriptionsPreferencesAnalytics(
        subscriptions: ArrayList<UserEmailPreference>,
        originalSubscriptions: HashMap<UserEmailPreference, Boolean>
    ) {
        // Only subscriptions whose selection changed are included. For example, with original
        // {Weekly Ad: false} and the same item now selected, the values differ, so AD maps to
        // true; unchanged items are skipped.
        val subscriptionMap: MutableMap<SubscriptionType, Boolean> = mutableMapOf()
        // An item missing from originalSubscriptions looks up as null, which never equals a
        // Boolean, so it is always counted as changed.
        subscriptions.forEach { subscription ->
            if (subscription.selected != originalSubscriptions[subscription]) {
                // Any description other than the two listed becomes SPECIAL, so several such items
                // share one key and the last changed one wins.
                val subscriptionType = when (subscription.shortDescription) {
                    "Weekly Ad" -> SubscriptionType.AD
                    "Monthly Newsletter" -> SubscriptionType.NEWSLETTER
                    else -> SubscriptionType.SPECIAL
                }
                subscriptionMap[subscriptionType] = subscription.selected
            }
        }

        // Recorded even when nothing changed, in which case the preference map is empty.
        telemeter.record(
            UpdatePreferencesEvent(
                section = EMAIL_PREFERENCE,
                emailPreferences = subscriptionMap
            )
        )
    }

    public fun onEmailPreferencesSaved() {
        // Reloads the profile, then clears both subscription results to null so observers do not
        // act on the old load or save result again, and shows the saved toast.
        setProfile()

        getEmailSubscriptionsResult.postValue(null)
        updateEmailSubscriptionsResult.postValue(null)
        toastEvent.postValue(
            KdsToastData(
                toastState = ToastState.SUCCESS,
                message = context.getString(R.string.profile_email_subscriptions_saved)
            )
        )
    }

    public fun postSuccessToastEvent(message: String) {
        toastEvent.postValue(KdsToastData(toastState = ToastState.SUCCESS, message = message))
    }

    val myAccountViewLiveData: LiveData<MyAccountView>
        get() = myAccountView

    val signOutRequestLiveData: LiveData<Unit>
        get() = signOutRequest

    val updatePersonalInformationLiveData: LiveData<PersonalInformationResult>
        get() = updatePersonalInformation

    val progressDialogEventLiveData: LiveData<String>
        get() = progressDialogEvent

    val emailSubscriptionsResultLiveData: LiveData<GetEmailSubscriptionsResult>
        get() = getEmailSubscriptionsResult

    /**
     * Exposed through a function instead of a property, but it returns the same underlying
     * LiveData.
     */
    fun updateEmailSubscriptionsResultLiveData(): LiveData<SetEmailSubscriptionsResult> =
        updateEmailSubscriptionsResult

    val updateAccountResultLiveData: LiveData<AccountsServiceManager.UpdateAccountResult>
        get() = updateAccountResult

    val optInStatusLiveData: LiveData<OptInStatusResult>
        get() = getOptInStatus

    fun optInOutResultLiveData(): LiveData<OptInResult> =
        optInOutResult

    val updateAdvertisingPreferencesLiveData: LiveData<UpdateAdvertisingPreferencesResult>
        get() = updateAdvertisingPreferencesResult

    val isEmailAvailableLiveData: LiveData<EmailAvailableResult>
        get() = emailAvailableResult

    val updateEmailAddressLiveData: LiveData<UpdateEmailResult>
        get() = updateEmailResult

    val updatePasswordLiveData: LiveData<UpdatePasswordResult>
        get() = updatePasswordResult

    val toastEventLiveData: LiveData<KdsToastData>
        get() = toastEvent

    /**
     * Lets views drive the same dialog LiveData used by the service calls; a posted null from a
     * running call can hide a message shown here.
     */
    fun showProgressDialog(message: String) {
        progressDialogEvent.postValue(message)
    }

    fun hideProgressDialog() {
        progressDialogEvent.postValue(null)
    }

    public fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * Posts null to both email results so re-observing the email screen does not replay the
     * previous check or save.
     */
    fun clearEmailUpdateLiveData() {
        emailAvailableResult.postValue(null)
        updateEmailResult.postValue(null)
    }

    fun clearOptInOutLiveData() {
        // Replaces the instances instead of posting null. The accessors return the new objects, so
        // observers attached to the previous ones receive no later results.
        getOptInStatus = MutableLiveData()
        optInOutResult = MutableLiveData()
    }

    /**
     * Passes the repository's LiveData straight through, so views follow profile changes made by
     * setProfile, updateProfile and sign-out.
     */
    fun activeProfileLiveData(): LiveData<ExpandedCustomerProfileEntity?> {
        return customerProfileRepository.activeProfileLiveData()
    }

    private fun getTechnicalDifficultyMessage(): String {
        // Generic HTTP error text used by updateProfile whenever the page is not AccountName.
        return context.getString(R.string.http_response_error)
    }
}
