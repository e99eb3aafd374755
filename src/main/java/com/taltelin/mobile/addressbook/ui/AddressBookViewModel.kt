/*
 * Holds the address book's state for its activity and fragments and drives them through LiveData.
 * Navigation events pick the screen or end the book with a chosen address. A progress message is
 * shown while a call runs and is cleared with null. Save, validation and exit events report
 * outcomes. start fixes the action, the modality and the guest rule that later calls read. Saves,
 * edits and deletes go through the address service with a callback; on success the customer
 * profile is fetched again, and the new list reaches addressState from the profile repository
 * rather than from the save call.
 */
package com.taltelin.mobile.addressbook.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.addressbook.analytics.AddressBookEvent
import com.taltelin.mobile.addressbook.domain.AddressValidationData
import com.taltelin.mobile.addressbook.service.AddressService
import com.taltelin.mobile.addressbook.service.AddressValidationService
import com.taltelin.mobile.addressbook.ui.AddressBookActivity.AddressAction
import com.taltelin.mobile.addressbook.util.AddressBookPreferences
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesScenario
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by the address book's activity and its fragments: the customer's saved addresses, the
 * add/edit/delete calls, the validation of a typed address and the choice of an address that is
 * handed back to the caller.
 */
class AddressBookViewModel @Inject constructor(
    private val customerProfileService: CustomerProfileService,
    private val addressService: AddressService,
    private val addressBookPreferences: AddressBookPreferences,
    private val lafServiceManager: LAFServiceManager,
    private val addressValidationService: AddressValidationService,
    private val customerProfileRepository: CustomerProfileRepository,
    private val bannerAnalytics: BehavioralAnalytics,
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter
) : ViewModel() {

    /** The screens the address book shows, and the chosen address that ends it. */
    sealed class AddressBookView {
        /**
         * Shown first only when the book is opened to view and the welcome preference asks for it.
         */
        object Welcome : AddressBookView()
        object List : AddressBookView()
        /**
         * A null address gives a blank form. isEdit with a non-null address opens the form to edit
         * that address; any other pair opens it to add, prefilled with the address when one is
         * given.
         */
        data class Entry(val address: Address?, val isEdit: Boolean) : AddressBookView()
        /**
         * The activity puts this address in its RESULT_OK intent and finishes.
         */
        data class Selected(val address: Address) : AddressBookView()
    }

    sealed class SaveResult {
        object Success : SaveResult()
        /**
         * errorMessage is the text to show; endpoint and responseCode are filled only for failures
         * reported by the address service callback.
         */
        data class Failure(
            val errorMessage: String,
            val endpoint: String? = null,
            val responseCode: Int? = null
        ) : SaveResult()
    }

    data class AddressState(val addresses: List<AddressEntity>)

    /**
     * These three are written only by start; until then they read VIEW, null and false.
     */
    var actionType: AddressAction = AddressAction.VIEW
        private set
    var modalityType: ModalityType? = null
        private set
    var allowSelectionWithoutDelivery = false
        private set

    private val navigation = SingleLiveEvent<AddressBookView>()
    val navigationEvents: LiveData<AddressBookView> = navigation

    /**
     * Holds the message for a progress dialog while a call runs; null means hide it.
     */
    private val progressDialog = MutableLiveData<String?>()
    val progressDialogLiveData: LiveData<String?> = progressDialog

    private val saveResult = SingleLiveEvent<SaveResult>()
    val saveResultEvents: LiveData<SaveResult> = saveResult

    private val validateAddressResponse = SingleLiveEvent<AddressValidationData?>()
    val validateAddressEvents: LiveData<AddressValidationData?> = validateAddressResponse

    private val exitFragment = SingleLiveEvent<Boolean>()
    val exitFragmentWithoutPrompting: LiveData<Boolean> = exitFragment

    /**
     * Starts false and is written through showBackPressedDialog, which the activity reads on back
     * to decide whether the current fragment gets the press first.
     */
    private val backDialog = MutableLiveData(false)
    val showBackDialog: LiveData<Boolean> = backDialog

    var showBackPressedDialog: Boolean
        get() = backDialog.value == true
        set(value) {
            backDialog.value = value
        }

    /** The active profile's addresses; observed by the activity, so it is kept up to date. */
    val addressState: LiveData<AddressState> = customerProfileRepository.activeProfileLiveData().map {
        // A null active profile maps to an empty list.
        AddressState(it?.addresses ?: emptyList())
    }

    /**
     * A snapshot of addressState; empty before the first profile has been mapped.
     */
    val addressListState: AddressState
        get() = addressState.value ?: AddressState(emptyList())

    val loginState: Boolean
        get() = customerProfileRepository.activeProfile != null

    val bannerDisplayText: String
        get() = taltelinBanner.displayText

    /** A customer without a mailing (home) address gets it filled first. */
    val defaultAddressType: Address.Type
        get() = if (customerProfileRepository.activeProfile?.getHomeAddress() == null) {
            // For example, a profile with no home address, or no profile at all, gives HOME, while
            // a profile that has one gives DELIVERY.
            Address.Type.HOME
        } else {
            Address.Type.DELIVERY
        }

    /**
     * Called once by the activity with its intent's action; shows the welcome screen the first
     * time the book is only viewed, else the default view.
     */
    fun start(action: AddressAction, modalityType: ModalityType?, allowSelectionWithoutDelivery: Boolean) {
        // The three fields are stored before any navigation so that navigateToDefaultView and
        // every later call read the new values.
        this.actionType = action
        this.modalityType = modalityType
        this.allowSelectionWithoutDelivery = allowSelectionWithoutDelivery
        // For example, VIEW with the welcome preference set shows Welcome; VIEW without it, or
        // SELECT, shows List; ADD opens a blank form.
        if (action == AddressAction.VIEW && addressBookPreferences.shouldShowAddressBookWelcomeScreen()) {
            navigation.value = AddressBookView.Welcome
        } else {
            navigateToDefaultView()
        }
    }

    fun navigateToDefaultView() {
        // ADD goes straight to a blank form, while VIEW and SELECT go to the list.
        navigation.value = if (actionType == AddressAction.ADD) {
            AddressBookView.Entry(null, false)
        } else {
            AddressBookView.List
        }
    }

    /**
     * Only stores the flag and does not navigate, so the caller has to move on itself, for example
     * with navigateToDefaultView.
     */
    fun onAddressBookWelcomeSeen() {
        addressBookPreferences.markAddressBookWelcomeScreenSeen()
    }

    fun addAddress() {
        navigation.value = AddressBookView.Entry(null, false)
    }

    fun editAddress(address: Address) {
        navigation.value = AddressBookView.Entry(address, true)
    }

    /**
     * Hands the address back to the caller; with a modality to shop by, only once the address
     * has options for it.
     */
    fun addressSelected(address: Address, progressMessage: String) {
        // Without a modality the address is handed back at once; with one, the options lookup
        // decides.
        val modality = modalityType ?: return selectAddress(address)
        viewModelScope.launch {
            progressDialog.postValue(progressMessage)
            val result = lafServiceManager.getModalityOptionsByStoreAddress(address, modality)
            // The dialog is cleared before the result is checked, so it closes whether or not the
            // address qualifies.
            progressDialog.postValue(null)
            // Only an options response selects the address; any other result is posted as a
            // SaveResult.Failure and the book stays open.
            if (result is ModalityOptionsResult.OptionsResponseContract) {
                selectAddress(address)
            } else {
                saveResult.postValue(SaveResult.Failure(progressMessage))
            }
        }
    }

    private fun selectAddress(address: Address) {
        navigation.postValue(AddressBookView.Selected(address))
    }

    fun validateAddress(address: Address, loadingText: String) {
        viewModelScope.launch {
            progressDialog.postValue(loadingText)
            // The typed address is first turned into an AddressContract; a null reply from the
            // service posts null, just like an uncorrected one.
            val validationData = addressValidationService.validateAddress(generateAddressContract(address))
            progressDialog.postValue(null)
            // Only a corrected address is a suggestion to show; anything else saves as typed.
            validateAddressResponse.postValue(validationData?.takeIf { it.addressValidationData.corrected })
        }
    }

    private fun generateAddressContract(address: Address): AddressContract {
        // For example, addressLine2 "Apt 4" and street "12 Main St" give ["Apt 4", "12 Main St"],
        // while a null or empty second line gives ["12 Main St"] alone, so no blank line is sent.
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
            countryCode = address.countryCode
        )
    }

    /**
     * Saves a new address (no id) or an edited one; a guest who may choose without delivery gets
     * the typed address handed back instead.
     */
    fun addOrEditAddress(address: Address, progressMessage: String, errorMessage: String) {
        // Every address service call needs the email, so without an active profile or email
        // nothing is sent.
        val email = customerProfileRepository.activeProfile?.emailAddress
        if (email == null) {
            // A caller that allows selection without delivery gets the typed address back, and the
            // form is told to exit without its back prompt; otherwise the failure is reported.
            if (allowSelectionWithoutDelivery) {
                exitFragment.value = true
                selectAddress(address)
            } else {
                saveResult.value = SaveResult.Failure(errorMessage)
            }
            return
        }
        // This uses value rather than postValue, so the method must be called on the main thread.
        progressDialog.value = progressMessage
        val callback = resultCallback(errorMessage)
        // A null or empty addressId means the address was never saved, so it is added; any other
        // id updates that address.
        if (address.addressId.isNullOrEmpty()) {
            addressService.addNewAddress(email, address, callback)
        } else {
            addressService.updateAddress(email, address, callback)
        }
    }

    fun deleteExistingAddress(address: Address, progressMessage: String, errorMessage: String) {
        // Unlike addOrEditAddress, a missing email here is always a failure, with no guest path.
        val email = customerProfileRepository.activeProfile?.emailAddress
            ?: return saveResult.postValue(SaveResult.Failure(errorMessage))
        progressDialog.value = progressMessage
        addressService.deleteAddress(email, address, resultCallback(errorMessage))
    }

    /**
     * Each call builds its own callback so that a failure carries that call's error message.
     * Success leaves the progress dialog up, since refreshProfile clears it after the reload.
     */
    private fun resultCallback(errorMessage: String) = object : AddressService.AddressCallback {
        override fun onResults(result: AddressService.AddressResult) {
            when (result) {
                is AddressService.AddressResult.Success -> refreshProfile()
                is AddressService.AddressResult.Failure -> {
                    saveResult.postValue(
                        SaveResult.Failure(errorMessage, result.endpoint, result.responseCode)
                    )
                    progressDialog.postValue(null)
                }
            }
        }
    }

    /** The saved addresses come back with the profile, which updates [addressState]. */
    private fun refreshProfile() {
        // Success is posted only after getCustomerProfile returns, so the dialog stays up through
        // both the save and the reload.
        viewModelScope.launch {
            customerProfileService.getCustomerProfile()
            saveResult.postValue(SaveResult.Success)
            progressDialog.postValue(null)
        }
    }

    /**
     * True only for the country "CA", false for any other country, and null when country is null.
     */
    fun isInputTypeVariationPostalAddress(country: String?) = country?.equals("CA")

    fun sendAcceptChangesScenario(pageType: AddressBookEvent.AddressBookPageType) {
        telemeter.record(AddressBookEvent.AcceptChangesEvent(pageType))
    }

    fun sendDisplayAlertScenario(pageType: AddressBookEvent.AddressBookPageType, message: String) {
        telemeter.record(AddressBookEvent.DisplayAlertEvent(message, pageType))
    }

    fun sendUpdatePreferencesAddressAnalytics() {
        // The page is AddressesAdd for the ADD action and AddressesEdit for VIEW and SELECT; the
        // count is the current list size, which is 0 if the list has not loaded yet.
        bannerAnalytics.sendScenario {
            UpdatePreferencesScenario(
                if (actionType == AddressAction.ADD) AnalyticsPageName.Account.AddressesAdd else AnalyticsPageName.Account.AddressesEdit,
                UpdatePreferencesComponent.AddressBook,
                AnalyticsObject.AccountSection.AddressBook(addressListState.addresses.size)
            )
        }
    }
}
