package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.util.CheckoutMapResult
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerMedItemPaymentInfo
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.store.model.Hours
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 *  View model backing the Rx tracker status view.
 */
class RxTrackerStatusViewModel @Inject constructor(
    private val banner: TaltelinBanner,
    private val rxAnalytics: RxTrackerAnalytics,
    private val rxTrackerStatusUtil: RxTrackerStatusUtil,
    private val checkoutHelper: PharmacyCheckoutHelper,
    private val configComponent: ConfigurationComponent,
    private val pharmacyUtil: PharmacyUtil,
    private val customerProfileRepo: CustomerProfileRepository,
) : ViewModel() {
    /**
     * The mutable source stays private so only this view model can publish states; the view
     * observes trackerItems.
     */
    private val _trackerItems = MutableLiveData<RxTrackerStatus>()

    /**
     * This is used to build an intermediate object that is used by the Android view.
     */
    val trackerItems: LiveData<RxTrackerStatus> = _trackerItems

    /**
     * This is to hold the checkout result when the user hits the pay now button
     */
    val navigation = SingleLiveEvent<CheckoutResultState>()

    /**
     * Triggers view model to load data.
     *
     * @param rxMap map of store to its Rx tracker data
     * @param patientName name of the patient
     * @param fireAnalytics flag indicating if analytics should be fired
     */
    fun init(
        rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>?,
        patientName: String?,
        fireAnalytics: Boolean = true
    ) {
        viewModelScope.launch {
            // A null or empty map posts the empty state instead of an empty list, so the view can
            // show its empty screen.
            if (rxMap.isNullOrEmpty()) {
                _trackerItems.postValue(RxTrackerStatus.RxMapEmpty)
            } else {
                // Each store's pharmacy card, its patients and their prescriptions, in the map's order.
                val payOnline = if (isPayOnlineEnabled()) PayOnlineState.PayOnlineAllowed(false) else PayOnlineState.PayOnlineDisabled
                val trackerList = rxTrackerStatusUtil.convertMapToRxTrackerItemList(rxMap, getWelcomeTextItems(patientName), payOnline).rxList
                // postValue is used because this runs inside a coroutine. If several values are
                // posted before the main thread runs, only the last one is delivered.
                _trackerItems.postValue(RxTrackerStatus.RxMapSuccess(trackerList, showFooter = true))
            }
        }
    }

    /**
     * Retrieves the welcome text items for initializing the view
     *
     */
    fun getWelcomeTextItems(patientName: String?): WelcomeTextWrapper {

        val welcomeTextStringResult =
            if (isPharmacyUserSignedIn()) {
                // For a signed in pharmacy user with no patient name, the name argument falls back
                // to an empty string instead of null.
                StringResult.Formatted(
                    R.string.pharmacy_rx_tracker_header_welcome_prefix_with_name,
                    patientName?.capitalizeWords() ?: ""
                )
            } else {
                StringResult.Resource(
                    R.string.pharmacy_rx_tracker_header_welcome_prefix
                )
            }

        // The sign in state is read again here, so the guest flag and the chosen text could
        // disagree if the state changes between the two reads.
        return WelcomeTextWrapper(
            shouldShowGuestText = !isPharmacyUserSignedIn(),
            welcomeText = welcomeTextStringResult
        )
    }

    /**
     * This method will get the pharmacy checkout items
     *
     * @param isFromPayNowButton indicates if this is from the payNow button
     * @param rxMap this is the complete set of RX's
     */
    fun payNow(
        rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>?,
        isFromPayNowButton: Boolean = false
    ) {
        // With no prescriptions, nothing is posted to navigation, so the view gets no success or
        // failure event.
        if (rxMap.isNullOrEmpty()) return

        viewModelScope.launch {
            // The checkout lookup runs inside viewModelScope, so it is cancelled when this view
            // model is cleared.
            val checkoutMapResult = checkoutHelper.getPharmacyCheckout(rxMap)
            handleCheckoutResult(checkoutMapResult, isFromPayNowButton)
        }
    }

    /**
     * This will handle the checkout result
     *
     * @param result this is of type CheckoutMapResult
     * @param isFromPayNowButton indicates if this is from the payNow button
     */
    private fun handleCheckoutResult(
        result: CheckoutMapResult,
        isFromPayNowButton: Boolean
    ) {
        // The two disabled or ineligible results both surface as the same generic error message.
        when (result) {
            is CheckoutMapResult.AllPharmaciesOnlinePaymentDisabled -> {
                navigation.postValue(
                    CheckoutResultState.Failure(
                        StringResult.Resource(R.string.pharmacy_checkout_generic_error)
                    )
                )
            }
            CheckoutMapResult.AllPrescriptionIneligibleForOnlinePay, -> {
                navigation.postValue(
                    CheckoutResultState.Failure(
                        StringResult.Resource(R.string.pharmacy_checkout_generic_error)
                    )
                )
            }
            is CheckoutMapResult.Success -> {
                navigation.postValue(
                    CheckoutResultState.Success(
                        result.mapWrapper,
                        guestFlow = !isPharmacyUserSignedIn()
                    )
                )
                // The start flow analytics event fires only after a successful result has been
                // posted, and never for failures.
                rxAnalytics.fireStartFlow(isFromPayNowButton)
            }
            else -> {
                // Other results need no action here
            }
        }
    }

    /**
     *  Returns the current sign in state of the Pharmacy User
     */
    private fun isPharmacyUserSignedIn(): Boolean {
        // This reads the current value of the sign in state at call time and does not observe
        // later changes.
        return pharmacyUtil.pharmacyUserSignInState.value
    }

    /**
     * Retrieves the default pharmacy loyalty no if set
     */
    private fun getDefaultLoyaltyId(): String? {
        val defaultPatient = pharmacyUtil.defaultPatient
        return defaultPatient?.loyaltyCardNumber
    }

    /**
     * Returns status of the pay online bootstrap flag
     */
    private fun isPayOnlineEnabled(): Boolean {
        return configComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PHARMACY_PAY_ONLINE)
    }

    /**
     * Returns true if a banner user profile is active
     */
    private suspend fun isUserLoggedInBanner(): Boolean {
        // This is false when there is no active profile, as well as when the profile is inactive.
        return customerProfileRepo.getActiveProfile()?.isActive == true
    }

    /**
     * Returns true if the user has a loyalty card added
     */
    private suspend fun hasBannerLoyaltyCard(): Boolean {
        // This is false when there is no active profile, or when its loyalty card number is null
        // or blank.
        return !customerProfileRepo.getActiveProfile()?.loyaltyCardNumber.isNullOrBlank()
    }

    /**
     * Controls if the guest payment flow CTA is shown to the users based on the toggle.
     */
    private fun isGuestPaymentEnabled() =
        isPayOnlineEnabled() &&
            configComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PHARMACY_GUEST_PAYMENT)

    /** Bannerizes the pharmacy enroll url
     *
     * @param link
     */
    fun getBannerizedPharmacyEnrollUrl(link: String): String
    {
        // The link is adjusted for the banner this view model was created with.
        return BannerizeHelper.bannerize(link, banner)
    }

    /**
     * This represents the actual items that will be shown on the view
     */
    sealed class TrackerItems {
        /**
         * Represents header item for tracker view
         */
        data class Header(
            @DrawableRes
            val logo: Int,
            val headerText: StringResult
        ) : TrackerItems()

        /**
         * Represents the set of data that will be shown on the pharmacy details card - this handles
         * the highlighting of hours based on user's current time.
         *
         * @param logo banner specific logo to show on the view
         * @param name Pharmacy Name
         * @param address1 Pharmacy Address 1
         * @param address2 Pharmacy Address 2 (City, State, and Zip)
         * @param pharmacyHoursText Pharmacy Hours label
         * @param hoursList each element represents a pharmacy hours text
         * @param normalHoursText Normal Hours label
         */
        data class PharmacyDetails(
            @DrawableRes
            val logo: Int,
            val name: String,
            val address1: String,
            val address2: String,
            val pharmacyHoursText: StringResult,
            val hoursList: List<HoursDataWrapper>,
            val normalHoursText: StringResult
        ) : TrackerItems() {
            /**
             * Each object represents the text and the day range the text should apply for.
             *
             * @param text Hours formatted text i.e. "Mon-Fri: 9am - 8pm"
             * @param dayRange range of days the text applies to
             */
            data class HoursDataWrapper(
                val text: StringResult,
                val dayRange: IntRange
            )

            /**
             * Parses the RX hours and provides the highlight corresponding to the user's current
             * time.
             *
             * @param context context used to resolve the colors
             * @return a formatted time string with the user's current time highlighted
             */
            fun getHoursAsString(context: Context): SpannableStringBuilder {
                /**
                 * Calendar is read on each call, so the highlighted line follows the device's
                 * current day and time zone at render time, not at build time.
                 */
                val calendarInstance = Calendar.getInstance()
                // Sunday maps to 7, every other day shifts down by one
                val today = calendarInstance.get(Calendar.DAY_OF_WEEK).let {
                    if (it == Calendar.SUNDAY) 7 else (it - 1)
                }
                val primary = context.resolveColorAttribute(R.attr.inkPositive)

                val formattedWithColor = SpannableStringBuilder()
                this.hoursList.forEachIndexed { index, element ->
                    val formatted = element.text.asString(context)
                    val spanBuilder = SpannableString(formatted).apply {
                        // The bold span runs from the start of the line up to, but not including,
                        // the first colon, so only the day label is bolded.
                        setSpan(StyleSpan(Typeface.BOLD), 0, formatted.indexOf(':'), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        // A line is colored when today's number falls inside its dayRange, so more
                        // than one line can be highlighted if their ranges overlap.
                        if (today in element.dayRange) {
                            setSpan(ForegroundColorSpan(primary), 0, formatted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    formattedWithColor.append(spanBuilder)
                    // Lines are joined with newlines and there is no trailing newline after the
                    // last one. An empty hoursList returns an empty builder.
                    if (index != (this.hoursList.lastIndex)) formattedWithColor.append("\n")
                }
                return formattedWithColor
            }

            companion object {
                /**
                 * This parses the list of Hours objects into a list of HoursData objects. Hours
                 * entries with matching open hours are combined into a single text.
                 *
                 * @param storeHours list of store hours
                 * @return list of hours data
                 */
                private fun buildHours(storeHours: List<Hours>): List<HoursDataWrapper> {
                    val hoursDataList = mutableListOf<HoursDataWrapper>()
                    // This maps each Hours entry to its position. associate keeps the last index
                    // when keys are equal, so entries that compare equal all share the last
                    // position.
                    val startIndexes = storeHours.withIndex().associate { it.value to it.index }

                    // Consecutive entries with the same openHours form one run, kept in list order.
                    // That is why first and last are the earliest and latest days of the run.
                    storeHours
                        .fold(mutableListOf<MutableList<Hours>>()) { runs, hours ->
                            if (runs.lastOrNull()?.last()?.openHours == hours.openHours) runs.last().add(hours)
                            else runs.add(mutableListOf(hours))
                            runs
                        }
                        .forEach { hoursBlocks ->
                            // get min day and max day the hours might apply
                            val first = hoursBlocks.first()
                            val last = hoursBlocks.last()
                            // This is the position counted from 1, in the same numbering as today
                            // in getHoursAsString. The -1 fallback applies only when the entry is
                            // not found among the keys.
                            val startDay = startIndexes[first]?.plus(1) ?: -1
                            val endDay = startIndexes[last]?.plus(1) ?: -1

                            val firstDayRange = first.dayRange
                            val lastDayRange = last.dayRange
                            // Open hours are uppercased with a fixed locale, so the text does not
                            // change with the device language.
                            val openHours = first.openHours.uppercase(Locale.US)
                            val daysRange: StringResult
                            // Both branches produce the same range; only the text format differs.
                            // For example, if positions 0 to 4 share "9am - 8pm", the range is
                            // 1..5 and the text uses the first and last day labels. A single day
                            // at position 5 gives 6..6.
                            val dayRange: IntRange = if (hoursBlocks.size == 1) {
                                daysRange = StringResult.Formatted(
                                    R.string.pharmacy_rx_tracker_store_operational_hours_single_day,
                                    listOf(firstDayRange, openHours)
                                )
                                startDay..endDay
                            } else {
                                daysRange = StringResult.Formatted(
                                    R.string.pharmacy_rx_tracker_store_operational_hours_multiple_days,
                                    listOf(firstDayRange, lastDayRange, openHours)
                                )
                                startDay..endDay
                            }
                            // The result holds one wrapper per run of consecutive days sharing
                            // openHours, in list order.
                            hoursDataList.add(HoursDataWrapper(daysRange, dayRange))
                        }
                    return hoursDataList
                }

                /**
                 * Creates [PharmacyDetails] for view
                 *
                 * @param banner banner to use
                 * @param store store to extract store data from
                 */
                fun buildPharmacy(store: RxTrackerStore, banner: TaltelinBanner): PharmacyDetails {
                    // The logo always comes from the banner, while name, address and hours come
                    // from the store.
                    return PharmacyDetails(
                        banner.logoResourceId,
                        store.name,
                        store.address1,
                        store.address2,
                        StringResult.Resource(R.string.pharmacy_rx_tracker_store_hours_title),
                        buildHours(store.storeHours),
                        StringResult.Resource(R.string.pharmacy_rx_tracker_store_normal_hours_of_operation)
                    )
                }
            }
        }

        /**
         * Header for the prescription list
         */
        object PrescriptionHeader : TrackerItems()

        /**
         * Represents the Patient Details for the view
         *
         * @param patientName Patient Name
         */
        data class PatientDetails(
            val patientName: StringResult,
            val noOfPrescriptions: StringResult
        ) : TrackerItems()

        /**
         * This represents medicine details card
         *
         * @param rxName Rx Name
         * @param cost Cost of Rx
         * @param lastPaid when the Rx was last paid for
         * @param estPickupTime estimated pickup time (may be null)
         */
        data class MedicineDetails(
            val rxName: String,
            val isReady: Boolean,
            val cost: StringResult,
            val lastPaid: StringResult,
            val estPickupTime: String? = null,
            val paymentCardInfo: RxTrackerMedItemPaymentInfo? = null
        ) : TrackerItems()

        /**
         * This represents the RX Tracker Footer
         *
         * @param totalEstimatedCostLabel Estimated Cost text to display
         * @param totalEstimatedCostValue Estimated Cost value to display
         * @param amountDueText Amount due text to display
         */
        data class PrescriptionFooter(
            val totalEstimatedCostLabel: StringResult,
            val totalEstimatedCostValue: StringResult,
            val amountDueText: StringResult
        ) : TrackerItems()

        data class TopSection(
            val welcomeTextWrapper: WelcomeTextWrapper,
            val overViewHeaderText: StringResult,
            val inProgressRxCount: Int,
            val readyRxCount: Int,
            val totalCostLabel: StringResult,
            val totalCostValue: StringResult,
            val payOnlineState: PayOnlineState
        ): TrackerItems()

        data class NewPrescriptionCard(
            val rxNumber: String,
            val patientName: String,
            val isReady: Boolean,

            @DrawableRes
            val statusBackground: Int,

            val statusLabel: StringResult,

            @DrawableRes
            val statusIcon: Int,

            val rxName: String,
            val cost: Double,
            val promiseTime: String?,
            val paymentCardInfo: RxTrackerMedItemPaymentInfo? = null
        ): TrackerItems()
    }

    /**
     * This lists the payment call-to-action states shown in the top section.
     */
    sealed class PayOnlineState {

        // Pay online is disabled
        object PayOnlineDisabled: PayOnlineState()

        // Payment flow is allowed
        data class PayOnlineAllowed(
            val showPaymentEligibilityMsg: Boolean
        ): PayOnlineState()

        /**
         * This state is for a payment that needs a loyalty card first. It carries the message and
         * button text to show.
         */
        data class LoyaltyCardNeeded(
            val info: StringResult,
            val btnText: StringResult,
            val showPaymentEligibilityMsg: Boolean
        ): PayOnlineState()

        // All Prescriptions are not online pay eligible
        object AllPrescriptionsIneligibleForOnlinePay: PayOnlineState()

    }

    /**
     * This is the overall state of the tracker screen: either a list of items to show in order, or
     * the empty state.
     */
    sealed class RxTrackerStatus {
        /**
         * When given the appropriate view map, this will contain a list of all the elements of a
         * tracker view to display in order.
         *
         * @param trackerList tracker items to display
         */
        data class RxMapSuccess(
            val trackerList: List<TrackerItems>,
            val showFooter: Boolean,
        ): RxTrackerStatus()

        /**
         * When given an empty prescription list, this should show an empty state
         */
        object RxMapEmpty: RxTrackerStatus()
    }

    data class TrackerWrapper(
        val rxList: List<TrackerItems>
    )

    data class WelcomeTextWrapper(
        val shouldShowGuestText: Boolean,
        val welcomeText: StringResult
    )


    /**
     * These are one-shot results for the pay now action, delivered through a SingleLiveEvent.
     */
    sealed class CheckoutResultState {
        /**
         * This is the bundle for navigation if payment is valid
         */
        data class Success(
            val data: PharmacyCheckoutDataWrapper,
            val guestFlow: Boolean = false
        ) : CheckoutResultState()

        /**
         * This is the text for when an error happens
         */
        data class Failure(
            val msg: StringResult
        ) : CheckoutResultState()
    }
}
