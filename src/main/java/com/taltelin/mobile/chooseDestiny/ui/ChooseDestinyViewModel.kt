/*
 * Backs a screen for linking a physical or virtual loyalty card to the active customer profile,
 * and exposes its state through LiveData: progress text, the card-update result, the current
 * sub-view and the name fields. Each card request runs in viewModelScope, posts progress text,
 * reads the preferred division (and the home address for virtual cards) from the profile
 * repository, calls the loyalty service, then records telemetry for failures. It ends by posting
 * the result and clearing the progress text. Helpers fill the placeholder tokens in UI text from
 * the injected banner, and the telemetry methods wrap fixed event types around caller-supplied
 * values.
 */
package com.taltelin.mobile.chooseDestiny.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.chooseDestiny.R
import com.taltelin.mobile.chooseDestiny.analytics.ChooseDestinyEvent
import com.taltelin.mobile.chooseDestiny.analytics.ChooseDestinyFormValues
import com.taltelin.mobile.chooseDestiny.analytics.LoyaltyTypeValues
import com.taltelin.mobile.chooseDestiny.domain.ChooseDestinyView
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.loyalty.domain.VirtualCardAddress
import com.taltelin.mobile.loyalty.service.LoyaltyServiceManager
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All collaborators are constructor-injected; the banner decides the text substitutions, the
 * card-length wording and whether the CCPA consent applies.
 */
class ChooseDestinyViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val bannerAnalytics: BehavioralAnalytics,
    private val telemeter: Telemeter,
    private val loyaltyServiceManager: LoyaltyServiceManager,
    private val accountsServiceManager: AccountsServiceManager,
    private val customerProfileRepository: CustomerProfileRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Holds the progress-dialog text; the card methods post a filled-in message before the service
     * call and post null once the result has been posted.
     */
    private val showProgressDialog = MutableLiveData<String>()
    /**
     * Receives one result per updateShoppersCard or createVirtualCard call, for both success and
     * failure.
     */
    private val updateCardResult = SingleLiveEvent<LoyaltyServiceManager.UpdateCardResult>()
    private val loyaltyCardView = MutableLiveData<ChooseDestinyView>()
    val firstNameMutableLiveData = MutableLiveData<String>()
    val lastNameMutableLiveData = MutableLiveData<String>()
    /**
     * Evaluated once at construction by comparing banner keys, so it does not follow later changes
     * to the banner.
     */
    val isFredMeyer = taltelinBanner.bannerKey == Banners.FREDMEYER.bannerKey
    /**
     * Set by updateShoppersCard only when the card number has exactly ALT_ID_NUMBER_LENGTH
     * characters; otherwise it keeps its earlier value.
     */
    var altIDNumber: String = ""

    val updateCardResultLiveData: LiveData<LoyaltyServiceManager.UpdateCardResult> = updateCardResult

    val showProgressDialogLiveData: LiveData<String> = showProgressDialog

    val bannerDisplayText: String
        get() = taltelinBanner.displayText

    val bannerPrivacyPolicyUrl: String
        get() = taltelinBanner.privacyPolicyUrl

    fun getBannerSupportPhone(): String {
        return taltelinBanner.supportPhone
    }

    val bannerLoyaltyCardProgramName: String
        get() = taltelinBanner.loyaltyCardProgramName

    val ccpaConsentFormUrl: String
        get() = taltelinBanner.ccpaConsentFormUrl

    /**
     * Uses reference identity, so it is true only when the injected banner is the same instance as
     * one of these three Banners entries.
     */
    fun showLoyaltyCCPAConsent() =
        taltelinBanner === Banners.FOOD4LESS ||
            taltelinBanner === Banners.FOODSCO ||
            taltelinBanner === Banners.RALPHS

    /**
     * postValue hands the value to the main thread, so several quick calls from one frame may
     * reach observers only as the last value.
     */
    fun switchScreen(value: ChooseDestinyView) {
        loyaltyCardView.postValue(value)
    }

    /**
     * Returns the launched Job; it records nothing for banners outside showLoyaltyCCPAConsent. For
     * a bannerUrlName of "abc", the type becomes "abc_loyalty_ccpa", stored with version "1.0".
     */
    fun setLoyaltyCCPAConsentTos(): Job =
        viewModelScope.launch {
            if (showLoyaltyCCPAConsent()) {
                val tosType = String.format(LOYALTY_CCPA_TOS_TYPE, taltelinBanner.bannerUrlName)
                accountsServiceManager.addTermsOfServiceAcceptance(tosType, LOYALTY_CCPA_TOS_VERSION)
            }
        }

    fun updateFirstName(firstName: String? = null) = firstNameMutableLiveData.postValue(firstName)

    fun updateLastName(
        lastName: String? = null
    ): Unit = lastNameMutableLiveData.postValue(lastName)

    /**
     * dialogBoxText may contain the banner-card token, which is replaced before it is shown.
     */
    fun updateShoppersCard(
        cardNumber: String,
        lastName: String,
        dialogBoxText: String
    ) = viewModelScope.launch {
        if (cardNumber.length == ALT_ID_NUMBER_LENGTH) {
            altIDNumber = cardNumber
        }

        showProgressDialog.postValue(replaceBannerCardName(dialogBoxText))
        // Falls back to an empty division when there is no active profile or it has no preferred
        // division.
        val divNumber = customerProfileRepository.getActiveProfile()?.preferredDivisionNumber ?: ""
        val result = loyaltyServiceManager
            .updateShoppersCard(cardNumber, lastName, divNumber)
        // Branch order matters: 400 and 409 failures are matched first and recorded as
        // user-constraint errors with a localized message, so only other failure codes reach the
        // generic service-error branch.
        when {
            result is LoyaltyServiceManager.UpdateCardResult.Failure && (
                result.errorCode == 400 ||
                    result.errorCode == 409
                ) -> {
                val regLinkPhyCardInvalidErrMsg = context.getString(
                    R.string.registration_link_physical_invalid_message
                )
                sendUserConstraintErrorScenario(
                    replaceBannerCardName(regLinkPhyCardInvalidErrMsg),
                    result.endpointPath,
                    result.errorCode
                )
            }
            result is LoyaltyServiceManager.UpdateCardResult.Failure -> sendCustomerFacingServiceError(
                result.errorMessage,
                result.endpointPath,
                result.errorCode
            )
            // A success without a card number is still posted as a success, but it is also
            // recorded as a service error carrying the response code.
            result is LoyaltyServiceManager.UpdateCardResult.Success -> {
                if (result.cardNumber.isNullOrEmpty()) {
                    sendCustomerFacingServiceError(
                        "An unknown error has occurred, please try again.",
                        result.endpointPath,
                        result.responseCode
                    )
                }
            }
        }
        // The result is posted in every branch before the progress text is cleared.
        updateCardResult.postValue(result)
        showProgressDialog.postValue(null)
    }

    fun createVirtualCard(
        alternateId: String,
        firstName: String,
        lastName: String,
        dialogBoxText: String
    ) = viewModelScope.launch {
        showProgressDialog.postValue(replaceBannerCardName(dialogBoxText))
        // The address is null when there is no active profile or no home address, and the
        // virtual-card request then goes out without one.
        val homeAddress = customerProfileRepository.getActiveProfile()?.getHomeAddress()
        val address = homeAddress?.let {
            VirtualCardAddress(
                city = it.city,
                streetAddress = it.streetAddress,
                postalCode = it.postalCode,
                addressLine2 = it.addressLine2,
                state = it.state
            )
        }
        val divNumber = customerProfileRepository.getActiveProfile()?.preferredDivisionNumber ?: ""
        val result = loyaltyServiceManager.updateVirtualShopperCard(
            alternateId = alternateId,
            firstName = firstName,
            lastName = lastName,
            division = divNumber,
            virtualCardAddress = address
        )
        // Failures are not recorded here, unlike updateShoppersCard; only a success lacking a card
        // number produces a telemetry event.
        if (result is LoyaltyServiceManager.UpdateCardResult.Success &&
            result.cardNumber.isNullOrEmpty()
        ) {
            sendCustomerFacingServiceError(
                "An unknown error has occurred, please try again.",
                result.endpointPath,
                result.responseCode
            )
        }
        updateCardResult.postValue(result)
        showProgressDialog.postValue(null)
    }

    fun replaceBannerCardName(text: String): String {
        return text.replace(
            REPLACE_BANNER_CARD,
            taltelinBanner.loyaltyCardProgramName
        )
    }

    fun getStringForAccessibility(text: String): String {
        val accessibilitySpaces: StringBuilder = StringBuilder()
        val maxIndex: Int = text.length - 1
        for (index in 0..maxIndex) {
            accessibilitySpaces.append(text[index])
            accessibilitySpaces.append("\u00A0")
        }
        return accessibilitySpaces.toString()
    }

    /**
     * Two banners get the "11 to 13" length wording and all others "12 to 13". For "Enter your
     * #{banner.cardNumberLength} digit #{banner.card}", the length token is filled first and then
     * the card token is replaced by the program name.
     */
    fun bannerizeAddYourCardMessageInfo(text: String): String {
        val bannerCardPattern = if (taltelinBanner.bannerKey == Banners.METROMARKET.bannerKey ||
            taltelinBanner.bannerKey == Banners.PICKNSAVE.bannerKey
        ) {
            REWARDS_CARD_LENGTH_BOUNDS
        } else {
            PLUS_CARD_LENGTH_BOUNDS
        }
        return text
            .replace(REPLACE_CARD_NUMBER_LENGTH, bannerCardPattern)
            .replace(REPLACE_BANNER_CARD, taltelinBanner.loyaltyCardProgramName)
    }

    /**
     * Always reports the AddPlusCard component and a navigation that stays in the app; only the
     * page and a free-form usage context vary.
     */
    fun sendNavigateScenarioAnalytics(
        pageName: AnalyticsPageName,
        usageContext: String
    ) {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                pageName = pageName,
                componentName = ComponentName.AddPlusCard,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * The telemetry methods below only wrap their argument in a ChooseDestinyEvent and record it.
     */
    fun sendFormFieldAbandonmentScenario(formValue: ChooseDestinyFormValues) {
        telemeter.record(ChooseDestinyEvent.FormFieldAbandonmentEvent(formValue))
    }

    fun sendAddVirtualCardScenario() {
        telemeter.record(ChooseDestinyEvent.AddVirtualCardEvent)
    }

    fun sendAddPhysicalCardScenario(loyaltyType: LoyaltyTypeValues) {
        telemeter.record((ChooseDestinyEvent.AddPhysicalCardEvent(loyaltyType)))
    }

    /**
     * These getters read the repository's active profile on every access and return null when
     * there is no active profile.
     */
    val loyaltyCardNumber: String?
        get() = customerProfileRepository.activeProfile?.loyaltyCardNumber
    val altIds: List<AlternateIdEntity>?
        get() = customerProfileRepository.activeProfile?.alternateIds
    val homeAddress: AddressEntity?
        get() = customerProfileRepository.activeProfile?.getHomeAddress()

    fun getLoyaltyCardView(): LiveData<ChooseDestinyView> {
        return loyaltyCardView
    }

    /**
     * A new call on the repository is made on every access, so observers should keep the instance
     * they get rather than reading the property again.
     */
    val activeProfile: LiveData<ExpandedCustomerProfileEntity?>
        get() = customerProfileRepository.activeProfileLiveData()

    /**
     * Component, page and error category are fixed; endpoint and response code are passed through
     * and may be null.
     */
    internal fun sendCustomerFacingServiceError(
        message: String,
        endpoint: String? = null,
        responseCode: Int? = null
    ) {
        telemeter.record(
            event = CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.AccountSummary,
                appPageName = AppPageName.AccountPlusCard,
                errorDescription = message,
                errorCategory = ErrorCategory.Account,
                serviceEndpoint = endpoint,
                responseCode = responseCode
            )
        )
    }
    /**
     * Used by updateShoppersCard for the 400 and 409 rejections; the description is already
     * localized and has its banner token filled in.
     */
    fun sendUserConstraintErrorScenario(
        errorDescription: String,
        errorEndPoint: String? = null,
        errorResponseCode: Int? = null
    ) {
        telemeter.record(
            ChooseDestinyEvent.UserConstraintErrorEvent(errorDescription, errorEndPoint, errorResponseCode)
        )
    }

    companion object {
        /**
         * Card numbers of this length are also kept in altIDNumber.
         */
        private const val ALT_ID_NUMBER_LENGTH = 10
        /**
         * These tokens must appear in the text exactly as written, since they are matched
         * literally by String.replace.
         */
        private const val REPLACE_CARD_NUMBER_LENGTH = "#{banner.cardNumberLength}"
        private const val REPLACE_BANNER_CARD = "#{banner.card}"
        private const val REWARDS_CARD_LENGTH_BOUNDS = "11 to 13"
        private const val PLUS_CARD_LENGTH_BOUNDS = "12 to 13"
        private const val LOYALTY_CCPA_TOS_TYPE = "%s_loyalty_ccpa"
        private const val LOYALTY_CCPA_TOS_VERSION = "1.0"
    }
}
