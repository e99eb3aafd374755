/*
 * Holds the state of a multi-step account registration flow and the network work behind it. Form
 * screens push field values through the setters into one RegistrationInformation held in LiveData,
 * and later steps read that snapshot back. A loyalty number is classified by its length and
 * checked against the loyalty service; the LoyaltyValidationResult that comes back later decides
 * which card-update call updateLoyaltyInformation makes. finalizeCreateAccount either rechecks the
 * email or sends the create-user request, and a successful create records analytics, picks a
 * default shopping modality and posts a sign-in event. Views see results only through the LiveData
 * fields, and most long calls raise and lower the registration loading flag around their work.
 */
package com.taltelin.mobile.registration.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dynatrace.android.agent.Dynatrace
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.ApplicationUser
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.addressbook.service.AddressService
import com.taltelin.mobile.analytics.events.profile.SignedInEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.contract.PersonalInformationContract
import com.taltelin.mobile.customer.profile.model.PersonalInformation
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.customerprofile.service.updatePersonalInformation
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.domain.contract.ModalitiesContract
import com.taltelin.mobile.modality.domain.contract.ModalityOptionsResponseContract
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.registration.analytics.RegistrationEvent
import com.taltelin.mobile.registration.analytics.RegistrationFormFieldType
import com.taltelin.mobile.registration.analytics.RegistrationFormPageType
import com.taltelin.mobile.registration.domain.RegistrationInformation
import com.taltelin.mobile.registration.domain.RegistrationStep
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.LoyaltyType
import com.taltelin.mobile.user.service.UserService
import com.taltelin.mobile.user.service.request.RegistrationRequest
import com.taltelin.mobile.util.json.JsonHelper
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel behind the registration screens. Every coroutine here is launched in viewModelScope,
 * so pending work is cancelled when the ViewModel is cleared. taltelinPreferencesManager and
 * preferencesManager are two injected references of the same type: the new-user flag and the saved
 * verified-address values go through the first, and the onboarding flag written after a successful
 * create goes through the second. Registration events go through telemeter.record, while
 * navigation, location and page-view scenarios go through bannerAnalytics.sendScenario.
 */
@Suppress("TooManyFunctions")
class RegistrationViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val loyaltyServiceManager: LoyaltyServiceManager,
    private val customerProfileService: CustomerProfileService,
    private val customerProfileRepository: CustomerProfileRepository,
    private val userService: UserService,
    private val accountsServiceManager: AccountsServiceManager,
    private val lafServiceManager: LAFServiceManager,
    private val bannerAnalytics: BehavioralAnalytics,
    private val toggles: Toggles,
    private val addressService: AddressService,
    private val storeServiceManager: StoreServiceManager,
    private val lafSelectors: LAFSelectors,
    private val bootstrapRepository: BootstrapRepository,
    private val telemeter: Telemeter,
    private val preferencesManager: TaltelinPreferencesManager
) : ViewModel() {
    var fromSignIn = false
    /**
     * Seeded with a default RegistrationInformation so the setters, which only write when a value
     * exists, always have a snapshot to copy from. Each setter replaces the whole value with a
     * copy carrying one changed field, and every later step reads this snapshot instead of keeping
     * its own copy.
     */
    private val registrationInformation =
        SingleLiveEvent<RegistrationInformation>().apply { value = RegistrationInformation() }
    /**
     * Plain MutableLiveData, so it keeps the last step for any observer that subscribes later,
     * unlike the SingleLiveEvent fields around it.
     */
    private val registrationStep = MutableLiveData<RegistrationStep>()
    private val emailAvailableResult = SingleLiveEvent<CustomerProfileService.EmailAvailableResult>()
    private val rewardsLoadingDialog = SingleLiveEvent<Boolean>()
    private val loyaltyValidationResult = SingleLiveEvent<LoyaltyValidationResult>()
    private val confirmationScreenLayout = SingleLiveEvent<ConfirmationScreenLayout>()
    private val updateCardResult = SingleLiveEvent<LoyaltyServiceManager.UpdateCardResult>()
    /**
     * Declared with the wider MutableLiveData type, but the instance behind it is a
     * SingleLiveEvent like the other result fields.
     */
    private val queryResults: MutableLiveData<StoreServiceManager.StoreSearchResult> = SingleLiveEvent()
    private val signInRequests = SingleLiveEvent<SignInEvent>()
    private val registrationLoadingDialog = SingleLiveEvent<Boolean>()
    private val showErrorMessage = SingleLiveEvent<String>()
    private val finishRegistrationFlow = SingleLiveEvent<Unit>()
    private val isEmailInUse = MutableLiveData<Boolean>()
    private val currentFieldInteraction = MutableLiveData<RegistrationFormFieldType>()
    /**
     * Set when a number of alt-id or card-number length is validated; createProfileSuccess reads
     * it to decide how a linked card is reported.
     */
    private val cardNumberType = MutableLiveData<CardNumberType>()
    private val personalInformationResult = SingleLiveEvent<CustomerProfileService.PersonalInformationResult>()
    /**
     * Re-read from lafSelectors on every access. syncProfile uses it to decide whether the saved
     * verified address is added before the flow finishes.
     */
    val hideStoreBasedFeatures: Boolean
        get() = lafSelectors.hideStoreBasedFeatures()

    /**
     * Uses setValue instead of postValue, so it must run on the main thread and observers see the
     * new step at once.
     */
    fun moveToRegistrationStep(value: RegistrationStep) {
        registrationStep.setValue(value)
    }

    /**
     * Like the other field setters below, this assigns with setValue, so callers must be on the
     * main thread. If the snapshot were ever null, the call would do nothing.
     */
    fun setFirstName(firstName: String) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(accountInformation = it.accountInformation.copy(firstName = firstName))
        }
    }

    fun setLastName(lastName: String) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(accountInformation = it.accountInformation.copy(lastName = lastName))
        }
    }

    /**
     * Posted asynchronously. updateLoyaltyInformation later switches on the value read back from
     * this field, so the posted result must have landed before that call runs.
     */
    fun setLoyaltyValidationResult(validationResult: LoyaltyValidationResult) {
        loyaltyValidationResult.postValue(validationResult)
    }

    fun setConfirmationScreenLayout(layout: ConfirmationScreenLayout) {
        confirmationScreenLayout.postValue(layout)
    }

    fun setEmailInUse(inUse: Boolean) {
        isEmailInUse.postValue(inUse)
    }

    fun setCurrentFieldInteraction(formFieldName: RegistrationFormFieldType) {
        currentFieldInteraction.postValue(formFieldName)
    }

    /**
     * These four banner values are read from the injected banner on each access, not cached.
     */
    val bannerDisplayText: String
        get() = taltelinBanner.displayText
    val bannerPrivacyPolicyUrl: String
        get() = taltelinBanner.privacyPolicyUrl
    val ccpaConsentFormUrl: String
        get() = taltelinBanner.ccpaConsentFormUrl
    val bannerSupportPhone: String
        get() = taltelinBanner.supportPhone
    val preferredStoreNumber: String?
        get() = customerProfileRepository.activeProfile?.bannerSpecificDetails?.preferredStoreNumber

    /**
     * Writes the IS_NEW_USER key from the companion object as true; nothing in this class clears
     * it.
     */
    fun setIsNewUser() {
        taltelinPreferencesManager.setBoolean(IS_NEW_USER, true)
    }

    /**
     * Whether to show the loyalty CCPA consent checkbox.
     *
     * @return true if banner is Food 4 Less, Foods Co, or Ralphs. Otherwise, false.
     */
    fun showLoyaltyCCPAConsent(): Boolean {
        // Uses reference equality (===), so this is true only when the injected banner is the very
        // same instance as one of the three Banners constants.
        return taltelinBanner === Banners.FOOD4LESS || taltelinBanner === Banners.FOODSCO ||
            taltelinBanner === Banners.RALPHS
    }

    fun setEmail(email: String) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(accountInformation = it.accountInformation.copy(email = email))
        }
    }

    fun setPassword(password: String) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(accountInformation = it.accountInformation.copy(password = password))
        }
    }

    /**
     * finalizeCreateAccount reads this flag: while it is false, finishing re-runs the email
     * availability check instead of sending the create request.
     */
    fun setAccountInformationValidated(validated: Boolean) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(accountInformation = it.accountInformation.copy(validated = validated))
        }
    }

    fun sendUserConstraintErrorAnalytics(errorMessage: String, endpoint: String, responseCode: Int) {
        telemeter.record(RegistrationEvent.UserConstraintErrorEvent(errorMessage, endpoint, responseCode))
    }

    /**
     * The chosen store supplies divisionNumber for every loyalty check and card update, and its
     * postal code is the fallback that setDefaultModality uses to look up modalities.
     */
    fun setSelectedStore(storeDetails: StoreDetails) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(preferredStore = it.preferredStore.copy(store = storeDetails))
        }
    }

    fun setSendEmailsPreference(sendEmails: Boolean) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(preferences = it.preferences.copy(sendEmailPreference = sendEmails))
        }
    }

    fun setSeeAdvertisingPreference(seeAdvertising: Boolean) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(preferences = it.preferences.copy(seeAdvertisingPreference = seeAdvertising))
        }
    }

    /**
     * Always resets validated to false, so any caller that wants the entry to count as validated
     * must call setLoyaltyInformationValidated(true) after this one.
     */
    fun setLoyaltyInformation(loyaltyValue: String, type: LoyaltyType?) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(
                    loyaltyInformation = it.loyaltyInformation.copy(
                        value = loyaltyValue,
                        type = type,
                        validated = false
                    )
                )
        }
    }

    fun setLoyaltyInformationValidated(validated: Boolean) {
        val info = registrationInformation.value
        info?.let {
            registrationInformation.value =
                it.copy(loyaltyInformation = it.loyaltyInformation.copy(validated = validated))
        }
    }

    /**
     * Returns the Job. The availability result is posted to emailAvailableResult for the view, and
     * the loading flag is raised before the suspend call and lowered after it returns.
     */
    fun isEmailAddressAvailable(emailAddress: String) =
        viewModelScope.launch {
            registrationLoadingDialog.postValue(true)
            emailAvailableResult.postValue(
                customerProfileService.isEmailAvailable(
                    emailAddress,
                    true
                )
            )

            registrationLoadingDialog.postValue(false)
        }

    /**
     * Missing name or store values become empty strings before being sent. The branch is chosen
     * from the last LoyaltyValidationResult that validateExistingLoyaltyInformation posted, so
     * this must run after validation has completed.
     */
    fun updateLoyaltyInformation(): Job = viewModelScope.launch {
        val info = registrationInformation.value
        val loyaltyValue = info?.loyaltyInformation?.value.orEmpty()
        val firstName = registrationInformation.value?.accountInformation?.firstName.orEmpty()
        val lastName = registrationInformation.value?.accountInformation?.lastName.orEmpty()
        val divisionNumber = registrationInformation.value?.preferredStore?.store?.divisionNumber.orEmpty()

        registrationLoadingDialog.postValue(true)

        // Example: PhysicalCardAvailable or VirtualUnavailablePhysicalAvailable send only the last
        // name to updateShoppersCard. VirtualAvailablePhysicalUnavailable sends first and last
        // name to updateVirtualShopperCard. Failure, BothUnavailable, PhysicalCardUnavailable and
        // the card-number length error fall to else, so no card call is made.
        when (loyaltyValidationResult.value) {
            is LoyaltyValidationResult.PhysicalCardAvailable,
            is LoyaltyValidationResult.VirtualUnavailablePhysicalAvailable -> {
                updateCardResult.postValue(
                    loyaltyServiceManager.updateShoppersCard(
                        loyaltyValue,
                        lastName,
                        divisionNumber
                    )
                )
            }

            is LoyaltyValidationResult.EmptyAltId -> {
                // With the skip toggle on, no card call is made and only the confirmation layout
                // is posted. Views watching updateCardResult receive nothing on this path.
                if (toggles.get(Toggle.SkipLoyaltyCard).isEnabled) {
                    setConfirmationScreenLayout(ConfirmationScreenLayout.Success)
                } else {
                    updateCardResult.postValue(
                        loyaltyServiceManager.updateVirtualShopperCard(
                            loyaltyValue,
                            firstName,
                            lastName,
                            divisionNumber
                        )
                    )

                    registrationLoadingDialog.postValue(false)
                }
            }

            is LoyaltyValidationResult.VirtualAvailablePhysicalUnavailable -> {
                updateCardResult.postValue(
                    loyaltyServiceManager.updateVirtualShopperCard(
                        loyaltyValue,
                        firstName,
                        lastName,
                        divisionNumber
                    )
                )
            }

            is LoyaltyValidationResult.BothAvailable -> {
                // Try the physical card first, fall back to a virtual card
                val physicalCardResult = loyaltyServiceManager.updateShoppersCard(loyaltyValue, lastName, divisionNumber)
                // Only a Success or Failure from the physical update is acted on. Failure triggers
                // the virtual update, and its result is what the view receives.
                if (physicalCardResult is LoyaltyServiceManager.UpdateCardResult.Success) {
                    updateCardResult.postValue(physicalCardResult)
                } else if (physicalCardResult is LoyaltyServiceManager.UpdateCardResult.Failure) {
                    updateCardResult.postValue(
                        loyaltyServiceManager.updateVirtualShopperCard(
                            loyaltyValue,
                            firstName,
                            lastName,
                            divisionNumber
                        )
                    )
                }
            }

            else -> Unit
        }

        registrationLoadingDialog.postValue(false)
    }

    /**
     * Records a terms-of-service acceptance only for banners where showLoyaltyCCPAConsent is true;
     * for every other banner the launched Job completes without a call.
     */
    fun setLoyaltyConsentTerms(): Job = viewModelScope.launch {
        if (showLoyaltyCCPAConsent()) {
            // Example: a bannerUrlName of "abc" gives the type "abc_loyalty_ccpa", sent with
            // version "1.0".
            val type = String.format(
                LOYALTY_CCPA_TOS_TYPE,
                taltelinBanner.bannerUrlName
            )

            accountsServiceManager.addTermsOfServiceAcceptance(
                type,
                LOYALTY_CCPA_TOS_VERSION
            )
        }
    }

    /**
     * isFieldValid is the caller's own form-validity flag. It is copied into the posted result
     * types that carry one, and the object results always report false.
     */
    fun validateExistingLoyaltyInformation(loyalty: String, isFieldValid: Boolean): Job =
        viewModelScope.launch {
            val lastName = registrationInformation.value?.accountInformation?.lastName
            val divisionNumber = registrationInformation.value?.preferredStore?.store?.divisionNumber

            // Nothing can be validated until the last name and preferred store are set
            if (lastName == null || divisionNumber == null) return@launch

            // Branches on length alone. For example, "" is a skipped card, 10 characters is an alt
            // id, 11 to 13 characters is a card number, and 9 or 14 characters posts
            // RegistrationCardNumValidationError.
            when (loyalty.length) {
                ZERO -> {
                    // Order matters: setLoyaltyInformation clears validated, so the validated flag
                    // is set to true only after it.
                    setLoyaltyInformation(loyalty, LoyaltyType.SKIP)
                    setLoyaltyInformationValidated(true)
                    loyaltyValidationResult.postValue(LoyaltyValidationResult.EmptyAltId(isFieldValid))
                }
                ALT_ID_NUMBER_LENGTH -> {
                    setCardNumberType(CardNumberType.ALT_ID)
                    // setValue is used directly because viewModelScope runs on the main
                    // dispatcher. Only hideDialogs clears this flag.
                    rewardsLoadingDialog.value = true

                    // Check alt id
                    val altIdResult = loyaltyServiceManager.createAltIdValidation(loyalty, lastName, divisionNumber)
                    // null means the service call failed, as opposed to true or false for
                    // available or unavailable.
                    val altIdAvailable = isAvailable(altIdResult)

                    val existingAltIdResult =
                        loyaltyServiceManager.checkExistingAltId(loyalty, lastName, divisionNumber)
                    val existingAltIdAvailable = isAvailable(existingAltIdResult)

                    // Process results and set loyalty information
                    // make decision based on both alt and existing alt results
                    when {

                        // At least one request failed; decide on the other result,
                        // or report Failure when both failed
                        altIdAvailable == null || existingAltIdAvailable == null -> {
                            // Example: altId failed and existing returned true gives LINK_EXISTING
                            // with VirtualUnavailablePhysicalAvailable. altId returned false and
                            // existing failed gives BothUnavailable. Both failed gives Failure,
                            // and no loyalty information is written.
                            val validationResult = if (altIdAvailable == null &&
                                existingAltIdAvailable == null
                            ) {
                                LoyaltyValidationResult.Failure
                            } else {
                                if (existingAltIdAvailable == null) {
                                    if (altIdAvailable == true) {
                                        setLoyaltyInformation(loyalty, LoyaltyType.NEW_VIRTUAL)
                                        sendRewardsAvailableAnalytics(LoyaltyType.NEW_VIRTUAL)
                                        LoyaltyValidationResult.VirtualAvailablePhysicalUnavailable(isFieldValid)
                                    } else {
                                        setLoyaltyInformation(loyalty, null)
                                        LoyaltyValidationResult.BothUnavailable
                                    }
                                } else {
                                    if (existingAltIdAvailable) {
                                        setLoyaltyInformation(loyalty, LoyaltyType.LINK_EXISTING)
                                        sendRewardsAvailableAnalytics(LoyaltyType.LINK_EXISTING)
                                        LoyaltyValidationResult.VirtualUnavailablePhysicalAvailable(isFieldValid)
                                    } else {
                                        setLoyaltyInformation(loyalty, null)
                                        LoyaltyValidationResult.BothUnavailable
                                    }
                                }
                            }
                            loyaltyValidationResult.postValue(validationResult)
                        }

                        // Both values are non-null past the first branch, so the Boolean checks
                        // below act on real results. When both checks pass, linking the existing
                        // card wins over creating a virtual one.
                        altIdAvailable && existingAltIdAvailable -> {
                            setLoyaltyInformation(loyalty, LoyaltyType.LINK_EXISTING)
                            sendRewardsAvailableAnalytics(LoyaltyType.LINK_EXISTING)
                            loyaltyValidationResult.postValue(LoyaltyValidationResult.BothAvailable(isFieldValid))
                        }

                        altIdAvailable && !existingAltIdAvailable -> {
                            setLoyaltyInformation(loyalty, LoyaltyType.NEW_VIRTUAL)
                            sendRewardsAvailableAnalytics(LoyaltyType.NEW_VIRTUAL)
                            loyaltyValidationResult.postValue(LoyaltyValidationResult.VirtualAvailablePhysicalUnavailable(isFieldValid))
                        }

                        !altIdAvailable && existingAltIdAvailable -> {
                            setLoyaltyInformation(loyalty, LoyaltyType.LINK_EXISTING)
                            sendRewardsAvailableAnalytics(LoyaltyType.LINK_EXISTING)
                            loyaltyValidationResult.postValue(LoyaltyValidationResult.VirtualUnavailablePhysicalAvailable(isFieldValid))
                        }

                        !altIdAvailable && !existingAltIdAvailable -> {
                            setLoyaltyInformation(loyalty, null)
                            loyaltyValidationResult.postValue(LoyaltyValidationResult.BothUnavailable)
                        }

                        else -> {
                            setLoyaltyInformation(loyalty, null)
                            loyaltyValidationResult.postValue(LoyaltyValidationResult.Failure)
                        }
                    }
                }
                in CARD_NUMBER_MIN_LENGTH..CARD_NUMBER_MAX_LENGTH -> {
                    // Only one lookup is made for card numbers. A true result links the existing
                    // card, false clears the type, and a failed call posts Failure without
                    // touching the stored loyalty information.
                    setCardNumberType(CardNumberType.CARD_NUMBER)
                    rewardsLoadingDialog.value = true

                    // Check card number
                    val cardNumberResult = loyaltyServiceManager.checkExistingPlusCard(loyalty, lastName, divisionNumber)
                    val isValid = isAvailable(cardNumberResult)

                    if (isValid != null) {
                        loyaltyValidationResult.postValue(
                            if (isValid == true) {
                                setLoyaltyInformation(loyalty, LoyaltyType.LINK_EXISTING)
                                LoyaltyValidationResult.PhysicalCardAvailable(isFieldValid)
                            } else {
                                setLoyaltyInformation(loyalty, null)
                                LoyaltyValidationResult.PhysicalCardUnavailable
                            }
                        )
                    } else {
                        loyaltyValidationResult.postValue(LoyaltyValidationResult.Failure)
                    }
                }
                else -> {
                    // Leaves the stored value and type as they were and only marks them not
                    // validated.
                    setLoyaltyInformationValidated(false)
                    loyaltyValidationResult.postValue(LoyaltyValidationResult.RegistrationCardNumValidationError)
                }
            }
        }

    /**
     * Maps service results to a nullable Boolean. The two available results give true, the two
     * unavailable subtypes give false, and Failure gives null, which the callers treat as a failed
     * request.
     */
    private fun isAvailable(result: LoyaltyServiceManager.RewardsResult): Boolean? =
        when (result) {
            LoyaltyServiceManager.RewardsResult.ExistingCardNumberAvailable,
            LoyaltyServiceManager.RewardsResult.CreateAltIdAvailable -> true
            is LoyaltyServiceManager.RewardsResult.ExistingCardUnavailable,
            is LoyaltyServiceManager.RewardsResult.CreateAltIdUnavailable -> false
            LoyaltyServiceManager.RewardsResult.Failure -> null
        }

    /**
     * Builds the request from the snapshot as it is at call time; later edits do not change a
     * request already in flight. If the snapshot is null, nothing is sent and no loading flag is
     * shown.
     */
    private fun makeCompleteRegistrationRequest() {
        val info = registrationInformation.value
        info?.let {
            val request = RegistrationRequest(
                it.accountInformation.email,
                it.accountInformation.password,
                it.preferredStore.store?.divisionNumber,
                it.preferredStore.store?.storeNumber,
                it.preferences.sendEmailPreference,
                it.preferences.seeAdvertisingPreference
            )

            viewModelScope.launch {
                registrationLoadingDialog.postValue(true)
                // The loyalty type travels beside the request, not inside it. It is null when
                // validation found nothing usable, or SKIP for an empty entry.
                when (val result = userService.createUser(request, it.loyaltyInformation.type)) {
                    is UserService.CreateUserResult.CreateUserError -> {
                        registrationLoadingDialog.postValue(false)
                        onSignInFailure(result.errorMessage)
                    }
                    UserService.CreateUserResult.Success -> {
                        registrationLoadingDialog.postValue(false)
                        onSignInSuccess()
                        // Written only after a successful create, through the second preferences
                        // reference.
                        preferencesManager.setBoolean("New Account OnBoarding Pref", false)
                    }
                }
            }
        }
    }

    /**
     * Reads the snapshot after the create call, so it reports what was actually submitted.
     */
    private fun createProfileSuccess() {
        // Send the account-created analytics event after a successful registration.
        var loyaltyType = registrationInformation.value?.loyaltyInformation?.type
        val sendEmails = registrationInformation.value?.preferences?.sendEmailPreference
        val seeAds = registrationInformation.value?.preferences?.seeAdvertisingPreference

        // A linked alt id is reported as a new virtual card
        if (loyaltyType == LoyaltyType.LINK_EXISTING &&
            cardNumberType.value == CardNumberType.ALT_ID
        ) {
            // Example: a 10-character alt id that validated as BothAvailable is stored as
            // LINK_EXISTING, but the account-created event reports it as NEW_VIRTUAL.
            loyaltyType = LoyaltyType.NEW_VIRTUAL
        }
        // The event is skipped entirely when either preference is missing from the snapshot.
        if (sendEmails != null && seeAds != null) {
            sendCreateAccountAnalyticScenario(sendEmails, seeAds, loyaltyType)
        }
    }

    /**
     * Sends only the first and last name from the snapshot. Both phone numbers are set to empty
     * strings, and missing names become empty strings too.
     */
    fun updatePersonalInformation(): Job {
        return viewModelScope.launch {
            registrationLoadingDialog.postValue(true)
            val personalInfo = PersonalInformation.Builder()
                .setFirstName(registrationInformation.value?.accountInformation?.firstName.orEmpty())
                .setLastName(registrationInformation.value?.accountInformation?.lastName.orEmpty())
                .setHomePhoneNumber("")
                .setMobilePhoneNumber("")
                .build()

            val contract = PersonalInformationContract.fromModel(personalInfo)
            personalInformationResult.postValue(customerProfileService.updatePersonalInformation(contract))
            registrationLoadingDialog.postValue(false)
        }
    }

    /**
     * The loading flag is lowered after every result type, because the final postValue sits
     * outside the when.
     */
    fun syncProfile(finishOnComplete: Boolean): Job {
        return viewModelScope.launch {
            registrationLoadingDialog.postValue(true)
            when (val result = customerProfileService.getCustomerProfile()) {
                is CustomerProfileService.GetCustomerProfileResult.Success -> {
                    // Reuses the current user when there is one; otherwise it creates an
                    // ApplicationUser from the preferences manager before updating the user
                    // component.
                    val user = taltelinUserManagerComponent.user ?: ApplicationUser(taltelinPreferencesManager)
                    taltelinUserManagerComponent.updateUser(user)
                    result.customerProfile.emailAddress?.let {
                        // Identifies the user to the Dynatrace agent by email, only when the
                        // profile has one.
                        Dynatrace.identifyUser(it)
                    }
                    lafServiceManager.getModalityPreferences()
                    if (finishOnComplete) {
                        // Runs before finishRegistrationFlow is called. addNewAddressForOcado
                        // launches its own coroutine, so the address request may still be in
                        // flight when the flow finishes.
                        if (hideStoreBasedFeatures) {
                            addNewAddressForOcado()
                        }
                        finishRegistrationFlow.call()
                    }
                }
                is CustomerProfileService.GetCustomerProfileResult.ValidIdButNotConfirmed -> {
                    showErrorMessage.postValue(result.errorMessage)
                }
                is CustomerProfileService.GetCustomerProfileResult.AccountLockedOut -> {
                    showErrorMessage.postValue(result.errorMessage)
                }
                is CustomerProfileService.GetCustomerProfileResult.InvalidCredentials -> {
                    showErrorMessage.postValue(result.errorMessage)
                }
                is CustomerProfileService.GetCustomerProfileResult.BannerPreferredStoreMissing -> {
                    showErrorMessage.postValue(result.errorMessage)
                }
                is CustomerProfileService.GetCustomerProfileResult.Error -> {
                    showErrorMessage.postValue(result.errorMessage)
                }
            }
            registrationLoadingDialog.postValue(false)
        }
    }

    /**
     * Expires the cache before the read. The read itself does not force the network, so whether it
     * refetches depends on how the repository treats the expired entry.
     */
    fun getBootstrap(): Job {
        return viewModelScope.launch {
            bootstrapRepository.expireCache()
            bootstrapRepository.getBootstrap(forceNetwork = false)
        }
    }

    private fun setCardNumberType(numberType: CardNumberType) {
        cardNumberType.postValue(numberType)
    }

    /**
     * Reads a saved flag, defaulting to false when absent.
     */
    val isOcadoFlowCompleted: Boolean
        get() = taltelinPreferencesManager.getBoolean("OCADO_ADDRESS_VERIFICATION_COMPLETE", false)
    /**
     * Re-parsed from the stored JSON string on every access. When the key is absent, an empty
     * Address is returned instead of parsing.
     */
    val ocadoVerifiedAddress: Address
        get() = if (taltelinPreferencesManager.exists("OCADO_ADDRESS_SAVED")) {
            JsonHelper.parse(
                taltelinPreferencesManager.getString("OCADO_ADDRESS_SAVED", ""),
                Address::class.java
            ) as Address
        } else {
            Address()
        }

    /**
     * Decides between delivery and ship in setDefaultModality; defaults to false, which means
     * ship.
     */
    val inOcadoDeliveryZone: Boolean
        get() = taltelinPreferencesManager.getBoolean("OCADO_ADDRESS_DELIVERY_ZONE", false)

    /**
     * Picks a modality from one of two sources and sets it active when found, then always posts
     * the given sign-in event. The event is posted only after the modality work, so observers can
     * rely on it being settled.
     */
    private fun setDefaultModality(signInEvent: SignInEvent) = viewModelScope.launch {
        val info = registrationInformation.value
        var modality: ModalitiesContract? = null
        val zip = info?.preferredStore?.store?.address?.postalCode
        // Without a fully populated verified address, the preferred store's postal code is used. A
        // null or empty postal code skips the lookup, leaving no modality.
        if (!ocadoVerifiedAddress.isEverythingPopulated()) {
            zip?.let {
                if (zip.isNotEmpty()) {
                    when (val modalityOptionsResult = lafServiceManager.getModalityOptionsByPostalCode(zip)) {
                        is ModalityOptionsResult.OptionsResponseContract -> {
                            modality = getPriorityDefaultModality(modalityOptionsResult.responseContract)
                        }
                        else -> Unit
                    }
                }
            }
        } else {
            var modalityType: ModalityType? = null
            // Example: a verified address inside the delivery zone asks for DELIVERY and takes
            // deliveryModality from the response; outside the zone it asks for SHIP and takes
            // shipModality.
            if (inOcadoDeliveryZone) {
                modalityType = ModalityType.DELIVERY
            } else {
                modalityType = ModalityType.SHIP
            }

            when (val modalityResult = lafServiceManager.getModalityOptionsByStoreAddress(ocadoVerifiedAddress, modalityType)) {
                is ModalityOptionsResult.OptionsResponseContract -> {
                    when (modalityType) {
                        ModalityType.DELIVERY -> {
                            modality = modalityResult.responseContract.deliveryModality
                        }
                        ModalityType.SHIP -> {
                            modality = modalityResult.responseContract.shipModality
                        }
                        else -> {
                            modality = null
                        }
                    }
                }
                else -> modality = null
            }
        }
        // setActiveModality is called only when a modality was found; otherwise the previous
        // active modality is left as it was.
        if (modality != null) {
            lafServiceManager.setActiveModality(
                modality?.destination!!,
                modality?.modalityType!!
            )
        }
        signInRequests.postValue(signInEvent)
    }

    /**
     * Effective priority is pickup, then delivery, then ship, then in-store. Each let returns
     * Unit, so the elvis chain stops at the first non-null candidate.
     */
    private fun getPriorityDefaultModality(modalityOptionsResponseContract: ModalityOptionsResponseContract): ModalitiesContract? {
        // Example: with no pickup, a delivery option and an in-store list, the delivery option
        // replaces this in-store default. With none of the three, the first in-store entry is
        // returned, or null when that list is also empty.
        var modality: ModalitiesContract? = modalityOptionsResponseContract.inStoreModalities?.firstOrNull()
        modalityOptionsResponseContract.pickupModalities?.firstOrNull()?.let {
            modality = it
        } ?: modalityOptionsResponseContract.deliveryModality
            ?.let {
                modality = it
            } ?: modalityOptionsResponseContract.shipModality
            ?.let {
                modality = it
            }
        return modality
    }

    /**
     * The failure message is forwarded as is, and may be null.
     */
    private fun onSignInFailure(message: String?) {
        signInRequests.postValue(SignInEvent.SignInFailed(message))
    }

    /**
     * Does nothing unless the saved verified address is fully populated and an active profile with
     * an email exists. The callback receives this ViewModel.
     */
    fun addNewAddressForOcado() {
        viewModelScope.launch {
            if (ocadoVerifiedAddress.isEverythingPopulated()) {
                customerProfileRepository.getActiveProfile()?.emailAddress?.let {
                    addressService.addNewAddress(
                        it,
                        ocadoVerifiedAddress,
                        OcadoAddressCallback(this@RegistrationViewModel)
                    )
                }
            }
        }
    }

    /*
     * Fetches the customer profile again and stores it when the call succeeds
     */
    fun resetCustomerProfileOnAddressUpdate() = viewModelScope.launch {
        // Unlike syncProfile, no loading flag or error message is posted, so any non-success
        // result leaves the stored profile unchanged without telling the view.
        val result = customerProfileService.getCustomerProfile()
        if (result is CustomerProfileService.GetCustomerProfileResult.Success) {
            customerProfileRepository.insert(result.customerProfile)
        }
    }

    fun sendSignedInAnalytics() {
        telemeter.record(SignedInEvent.SignedInAnalyticsEvent)
    }

    fun sendStoreNextAnalytics() {
        telemeter.record(RegistrationEvent.CreateAccountStep2Event)
    }

    fun sendSelectStoreAnalytics(itemIndex: Int, divisionAndStoreNumber: String) {
        telemeter.record(RegistrationEvent.SelectStoreEvent(itemIndex, divisionAndStoreNumber))
    }

    fun sendNavigateAnalytics(usageContext: String) {
        bannerAnalytics.sendScenario(
            NavigateAnalyticsScenario(
                usageContext
            )
        )
    }

    /**
     * A null loyalty type is reported as SKIP.
     */
    fun sendCreateAccountAnalyticScenario(
        emailOptIn: Boolean,
        advertisingOptIn: Boolean,
        loyaltyType: LoyaltyType?
    ) {
        telemeter.record(
            RegistrationEvent.AccountCreatedEvent(
                emailOptIn,
                advertisingOptIn,
                loyaltyType ?: LoyaltyType.SKIP
            )
        )
    }

    fun sendAbandonmentScenario(formName: RegistrationFormPageType, formFieldType: RegistrationFormFieldType) {
        telemeter.record(RegistrationEvent.FormFieldAbandonmentEvent(formName, formFieldType))
    }

    fun sendLogLocationAnalytics(latitude: String, longitude: String) {
        bannerAnalytics.sendScenario(
            LogLocationAnalyticsScenario(
                latitude,
                longitude
            )
        )
    }

    /**
     * Called from validation whenever a number is accepted for linking or for creating a virtual
     * card.
     */
    fun sendRewardsAvailableAnalytics(loyalty: LoyaltyType) {
        telemeter.record(
            RegistrationEvent.CreateAccountStep3Event(
                loyalty
            )
        )
    }

    /**
     * Order: the account-created analytics read the snapshot first, then setDefaultModality
     * launches and later posts SignInSuccess(true), and the signed-in event is recorded without
     * waiting for that coroutine.
     */
    private fun onSignInSuccess() {
        createProfileSuccess()

        // Sign-in succeeded with profile sync requested
        setDefaultModality(SignInEvent.SignInSuccess(true))
        sendSignedInAnalytics()
    }

    /**
     * An unvalidated account section sends the user back through the email availability check, and
     * no create request is made on that call. Anything else, including a null account section,
     * goes straight to the create request.
     */
    fun finalizeCreateAccount(emailAddress: String) {
        if (registrationInformationLiveData.value?.accountInformation != null &&
            registrationInformationLiveData.value
            ?.accountInformation
            ?.validated == false
        ) {
            isEmailAddressAvailable(emailAddress)
        } else {
            makeCompleteRegistrationRequest()
        }
    }

    fun sendPageViewAnalyticsScenario(analyticsPageName: AnalyticsPageName) {
        bannerAnalytics.sendScenario(
            PageViewAnalyticsScenario(
                analyticsPageName
            )
        )
    }

    fun sendStartNavigateAnalytics() {
        bannerAnalytics.sendScenario(StartNavigateAnalyticsScenario())
    }

    /**
     * The only place in this class where the rewards loading flag is set back to false.
     */
    fun hideDialogs() {
        rewardsLoadingDialog.postValue(false)
        registrationLoadingDialog.postValue(false)
    }

    /**
     * Example: "Add your #{banner.card}" becomes "Add your " followed by the banner's
     * loyaltyCardProgramName.
     */
    fun bannerizeCardName(text: String): String {
        return text.replace(
            REPLACE_BANNER_CARD,
            taltelinBanner.loyaltyCardProgramName
        )
    }

    /**
     * Banners are compared by bannerKey equality here, not by reference. Example: for either
     * listed banner, "#{banner.cardNumberLength} digits" becomes "11 to 13 digits"; any other
     * banner gets "12 to 13 digits". The card-name placeholder is then replaced as in
     * bannerizeCardName.
     */
    fun bannerizeAddYourCardMessageInfo(text: String): String {
        val cardNumberLength = if (taltelinBanner.bannerKey == Banners.METROMARKET.bannerKey ||
            taltelinBanner.bannerKey == Banners.PICKNSAVE.bannerKey
        ) {
            REWARDS_CARD_LENGTH_BOUNDS
        } else {
            PLUS_CARD_LENGTH_BOUNDS
        }
        return text
            .replace(
                REPLACE_CARD_LENGTH,
                cardNumberLength
            )
            .replace(
                REPLACE_BANNER_CARD,
                taltelinBanner.loyaltyCardProgramName
            )
    }

    /**
     * The search result is posted to queryResults, and the loading flag surrounds the call.
     */
    fun queryStores(query: String) {
        viewModelScope.launch {
            registrationLoadingDialog.postValue(true)
            queryResults.postValue(storeServiceManager.storeSearch(query))
            registrationLoadingDialog.postValue(false)
        }
    }

    /**
     * These accessors hand out the mutable instances themselves, so views can write to them. Only
     * the getters that return LiveData restrict callers to reading.
     */
    val registrationInformationLiveData: SingleLiveEvent<RegistrationInformation>
        get() = registrationInformation

    val registrationStepLiveData: MutableLiveData<RegistrationStep>
        get() = registrationStep

    val emailAvailableResultLiveData: SingleLiveEvent<CustomerProfileService.EmailAvailableResult>
        get() = emailAvailableResult

    val rewardsLoadingDialogLiveData: SingleLiveEvent<Boolean>
        get() = rewardsLoadingDialog

    val queryResultsLiveData: MutableLiveData<StoreServiceManager.StoreSearchResult>
        get() = queryResults

    fun getFinishRegistrationFlow(): SingleLiveEvent<Unit> = finishRegistrationFlow

    val signInRequestsLiveData: SingleLiveEvent<SignInEvent>
        get() = signInRequests

    fun getRegistrationLoadingDialog(): LiveData<Boolean> = registrationLoadingDialog

    fun getLoyaltyValidationResult(): SingleLiveEvent<LoyaltyValidationResult> = loyaltyValidationResult

    fun getConfirmationScreenLayout(): SingleLiveEvent<ConfirmationScreenLayout> = confirmationScreenLayout

    fun getIsEmailInUse(): LiveData<Boolean> = isEmailInUse

    fun getCurrentInteractedField(): LiveData<RegistrationFormFieldType> {
        return currentFieldInteraction
    }

    /**
     * True only when the first alternate id of the active profile exists and is non-empty; a
     * missing profile, an empty list or a null id all give false.
     */
    val isAltIdCreated: Boolean
        get() {
            val firstAltId = customerProfileRepository.activeProfile?.alternateIds?.firstOrNull()
            return if (firstAltId?.alternateId != null) {
                firstAltId.alternateId?.length!! > 0
            } else {
                false
            }
        }

    fun getPersonalInformationResultLiveData(): LiveData<CustomerProfileService.PersonalInformationResult> =
        personalInformationResult

    fun getUpdateCardResultLiveData(): LiveData<LoyaltyServiceManager.UpdateCardResult> = updateCardResult

    /**
     * onSignInSuccess always posts SignInSuccess(true); SignInFailed carries the create-user error
     * message, which may be null.
     */
    sealed class SignInEvent {
        data class SignInSuccess(val syncProfile: Boolean) : SignInEvent()
        data class SignInFailed(val errorMessage: String?) : SignInEvent()
    }

    /**
     * Recorded during validation so createProfileSuccess can tell whether a linked number was an
     * alt id or a card number.
     */
    enum class CardNumberType {
        ALT_ID,
        CARD_NUMBER
    }

    /**
     * The object results always carry isFieldValid = false. The data-class results carry the flag
     * the caller passed to validateExistingLoyaltyInformation.
     */
    sealed class LoyaltyValidationResult(
        open val isFieldValid: Boolean
    ) {
        object Failure : LoyaltyValidationResult(false)

        data class EmptyAltId(override val isFieldValid: Boolean) : LoyaltyValidationResult(
            isFieldValid
        )

        object BothUnavailable : LoyaltyValidationResult(false)

        data class BothAvailable(override val isFieldValid: Boolean) : LoyaltyValidationResult(
            isFieldValid
        )

        data class VirtualAvailablePhysicalUnavailable(
            override val isFieldValid: Boolean
        ) : LoyaltyValidationResult(isFieldValid)

        data class VirtualUnavailablePhysicalAvailable(
            override val isFieldValid: Boolean
        ) : LoyaltyValidationResult(isFieldValid)

        object PhysicalCardUnavailable : LoyaltyValidationResult(false)

        data class PhysicalCardAvailable(override val isFieldValid: Boolean) : LoyaltyValidationResult(
            isFieldValid
        )

        object RegistrationCardNumValidationError : LoyaltyValidationResult(false)
    }

    /**
     * Only Success exists; updateLoyaltyInformation posts it when the skip toggle is on.
     */
    sealed class ConfirmationScreenLayout {
        object Success : ConfirmationScreenLayout()
    }

    companion object {
        /**
         * Validation lengths: exactly 10 is an alt id, and 11 through 13 inclusive is a card
         * number.
         */
        private const val ALT_ID_NUMBER_LENGTH = 10
        private const val CARD_NUMBER_MIN_LENGTH = 11
        private const val CARD_NUMBER_MAX_LENGTH = 13
        private const val ZERO = 0
        /**
         * A format pattern whose %s is filled with the banner's bannerUrlName.
         */
        private const val LOYALTY_CCPA_TOS_TYPE = "%s_loyalty_ccpa"
        private const val LOYALTY_CCPA_TOS_VERSION = "1.0"
        /**
         * Placeholders replaced in view text by the bannerize methods.
         */
        private const val REPLACE_BANNER_CARD = "#{banner.card}"
        private const val REPLACE_CARD_LENGTH = "#{banner.cardNumberLength}"
        /**
         * Display strings only. Validation uses the numeric constants above, which accept 11 to 13
         * for every banner.
         */
        private const val PLUS_CARD_LENGTH_BOUNDS = "12 to 13"
        private const val REWARDS_CARD_LENGTH_BOUNDS = "11 to 13"
        /**
         * Public so other classes can read the flag that setIsNewUser writes.
         */
        const val IS_NEW_USER = "is_new_user"
    }
}
