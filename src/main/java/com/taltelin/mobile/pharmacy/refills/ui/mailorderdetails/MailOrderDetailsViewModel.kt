package com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.pharmacy.refills.model.ShippingMethodResponse
import com.taltelin.mobile.pharmacy.refills.utils.RefillsAnalytics
import com.taltelin.mobile.pharmacy.refills.utils.RefillsDataManager
import com.taltelin.mobile.pharmacy.refills.utils.RefillsManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import java.net.HttpURLConnection
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 *  ViewModel which communicates with API to load necessary data.
 *  It is also responsible for constructing the necessary data models with selection state to share
 *  with the Mail Order Details view
 */
class MailOrderDetailsViewModel @Inject constructor(
    private val pharmacyUtil: PharmacyUtil,
    internal val manager: RefillsManager,
    internal val dataManager: RefillsDataManager,
    private val refillsAnalytics: RefillsAnalytics
) : ViewModel() {

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState

    /**
     *  Fire analytics and attempt to retrieve shipping method data.
     *  Shipping addresses and billing info are read from [RefillsDataManager] and [PharmacyUtil]
     *  once the shipping methods have been received.
     */
    fun init() {
        // Page analytics fire on every init call, not only the first.
        refillsAnalytics.fireInitApp(AppPageName.MailRefillPrescriptionReviewAndSubmit)
        viewModelScope.launch {
            // Each emitted result replaces viewState, so a later emission overwrites earlier
            // Success selections.
            manager.getShippingMethod().collect { result ->
                handleShippingMethodResult(result)
            }
        }
    }

    /**
     *  Handle [RefillsManager.ShippingMethodResult]
     *  The viewState will be updated to reflect the status of the call to fetch shipping method data.
     *  On success, separate method invoked to configure success state and business logic for mail order details.
     *  On all other states, a value reflecting the failure is set for the ViewState
     */
    @VisibleForTesting
    internal fun handleShippingMethodResult(result: RefillsManager.ShippingMethodResult) {
        // The when is exhaustive over the sealed result, so a new result type fails compilation
        // here until it is handled.
        _viewState.value = when (result) {
            is RefillsManager.ShippingMethodResult.Success -> handleSuccessResult(result.shippingMethods)
            is RefillsManager.ShippingMethodResult.Unauthorized -> {
                // Pharmacy sign-out happens before the Unauthorized state is emitted, so observers
                // react after the session is already cleared.
                pharmacyUtil.signOutOfPharmacy()
                ViewState.Unauthorized("/mobilepharmacy/shipping-methods", HttpURLConnection.HTTP_UNAUTHORIZED)
            }
            // Empty means the call succeeded but returned no methods, so HTTP_OK is reported with
            // the shipping-methods endpoint for error tracking.
            RefillsManager.ShippingMethodResult.Empty -> ViewState.Failure(
                errMsg = StringResult.Resource(R.string.pharmacy_checkout_generic_error),
                responseCode = HttpURLConnection.HTTP_OK,
                endPoint = "/mobilepharmacy/shipping-methods"
            )
            is RefillsManager.ShippingMethodResult.Failure -> ViewState.Failure(
                errMsg = StringResult.Resource(R.string.pharmacy_checkout_generic_error),
                responseCode = result.responseCode,
                endPoint = result.endPoint
            )
        }
    }

    /**
     *  Creates the necessary shipping method models for the view to render.
     *  Methods flagged as default by the service are marked selected.
     *  Other data like shipping address and billing info is configured afterwards.
     */
    @VisibleForTesting
    private fun handleSuccessResult(result: List<ShippingMethodResponse>): ViewState {
        val shippingMethods =
            result.map {
                // The service's default flag is passed as the initial selection, so a method
                // starts selected only when the service marks it default.
                MODetailsItems.ShippingMethod.buildShippingMethod(it, it.isDefaultMethod)
            }
        // sets the last value for the list in order to provide some different styling based on elements position
        shippingMethods.last().isLast = true
        return buildDetailItemsList(shippingMethods, getShippingAddress(), getBillingInfo())
    }

    /**
     *  Returns List of [ShippingAddress], deduping addresses
     *  Loops through the grouped ID's of each item in the [RefillsDataManager.getRxCartSorted]
     *  in the event that the items under the cart are associated with different accounts
     *  All addresses are removed of duplicates and are mapped to a [ShippingAddress]
     *
     *  The first selectable [ShippingAddress] will be selected and the last one will be marked as last,
     *  this will provide special styling
     *
     */
    private fun getShippingAddress(): List<MODetailsItems.ShippingAddress> {
        // mutableSetOf keeps insertion order, so the first and last addresses below follow cart
        // group order. Duplicates collapse under data-class equality. Every entry is added with
        // the same selected and isLast values, so duplicates are decided by addressDetails and
        // selectable.
        val addressSet = mutableSetOf<MODetailsItems.ShippingAddress>()

        // Addresses are gathered from the patient of every cart group, not just the first. Groups
        // whose patient lookup returns null are skipped.
        dataManager.getRxCartSorted().keys.mapNotNull { getPatientProfile(it)?.patientAddresses }
            .run {
                flatten().forEach { address ->
                    addressSet.add(MODetailsItems.ShippingAddress.buildAddress(address, selected = false))
                }
            }
        // Only a selectable address can be preselected. If every address matches the postal-code
        // pattern, none is selected, and submitting stays disabled.
        addressSet.firstOrNull { it.selectable }?.selected = true
        // isLast is set after selection, so a single address can be both selected and last.
        addressSet.lastOrNull()?.isLast = true
        return addressSet.toList()
    }

    /**
     *  Returns List of [BillingInfoWrapper] from the patient of the first group in
     *  [RefillsDataManager.getRxCartSorted]
     *
     *  All billing info is mapped to a [BillingInfoWrapper]
     *
     *  First billing info found to be valid will be set as [BillingInfoWrapper.selected]
     *
     *  The last [BillingInfoWrapper] will be marked as last, this will provide special styling
     */
    private fun getBillingInfo(): List<MODetailsItems.BillingInfoWrapper> {

        // Only the first group's patient supplies billing info. Cards of patients in other groups
        // are never listed.
        val billingInfo = dataManager.getRxCartSorted().keys

        // A missing patient or null billing info gives an empty list, which later produces the
        // "add payment method" header.
        val billing = getPatientProfile(billingInfo.firstOrNull())?.billingInfo?.map {
            MODetailsItems.BillingInfoWrapper(it)
        } ?: emptyList()

        // Preselection skips invalid cards. If every card is invalid, nothing is selected, even
        // though the cards are still shown.
        billing.firstOrNull { it.paymentCard.isValid }?.selected = true

        billing.lastOrNull()?.isLast = true
        return billing
    }

    /**
     *  util method for retrieving patient by ID
     */

    private fun getPatientProfile(profileId: String?): PatientProfile? {
        // A null id is passed through unchanged, since getBillingInfo may pass firstOrNull() of an
        // empty key set.
        return pharmacyUtil.getPatientById(profileId)
    }

    /**
     *  Responsible for constructing the list to represent the entire mail order details screen
     *
     *  First - a header for the shipping method section is added as well as the list of shipping methods
     *
     *  Second - a separate header for the shipping address section is created and the [shippingAddresses]
     *  are added.
     *
     *  Third - a header for the billing info section is added and will store a header based on if billing info
     *  is empty or not.
     *
     *  Submitting is enabled only when a shipping method, a shipping address and a valid billing info are selected.
     */
    @VisibleForTesting
    private fun buildDetailItemsList(
        shippingMethods: List<MODetailsItems.ShippingMethod>,
        shippingAddresses: List<MODetailsItems.ShippingAddress>,
        billingInfoList: List<MODetailsItems.BillingInfoWrapper>
    ): ViewState {
        val mailOrderDetailsList = mutableListOf<MODetailsItems>()

        mailOrderDetailsList.apply {
            add(
                MODetailsItems.Header(
                    stepCount = StringResult.Formatted(
                        R.string.steps_text,
                        listOf(1)
                    ),
                    title = StringResult.Resource(R.string.pharmacy_refills_shipping_method_header_text),
                    info = StringResult.Resource(R.string.pharmacy_refills_shipping_method_subheader_text)
                )
            )
            addAll(shippingMethods)

            add(
                MODetailsItems.Header(
                    stepCount = StringResult.Formatted(
                        R.string.steps_text,
                        listOf(2)
                    ),
                    title = StringResult.Resource(R.string.pharmacy_refills_submit_refills_order_all_options_not_checked_address_text),
                    info = StringResult.Resource(R.string.pharmacy_refills_shipping_information_subheader_text)
                )
            )
            addAll(shippingAddresses)

            // The step 3 header switches between "select" and "add" wording, and billingInfoEmpty
            // tells the view which layout to show.
            if (billingInfoList.isNotEmpty()) {
                add(
                    MODetailsItems.Header(
                        stepCount = StringResult.Formatted(
                            R.string.steps_text,
                            listOf(3)
                        ),
                        title = StringResult.Resource(R.string.mail_order_details_select_payment_method_text),
                        info = StringResult.Resource(R.string.pharmacy_refills_billing_information_subheader_text)
                    )
                )

                addAll(billingInfoList)
            } else {
                add(
                    MODetailsItems.Header(
                        stepCount = StringResult.Formatted(
                            R.string.steps_text,
                            listOf(3)
                        ),
                        title = StringResult.Resource(R.string.mail_order_details_add_payment_method_text),
                        info = StringResult.Resource(R.string.mail_order_details_add_payment_information_text),
                        billingInfoEmpty = true
                    )
                )
            }
        }
        // Submit needs a selection in all three sections, and the selected card must also be
        // valid. An empty billing list therefore always disables submit.
        val enableSubmit =
            shippingMethods.any { it.selected } && shippingAddresses.any { it.selected } && billingInfoList.any { it.paymentCard.isValid && it.selected }

        return ViewState.Success(
            detailItems = mailOrderDetailsList,
            enableSubmitBtn = enableSubmit
        )
    }

    /**
     *  Attempt to submit the users request to place a mail order. This will collect all of the prescriptions
     *  within the cart and assure that a billing info, shipping addresses and shipping method have been selected.
     *
     *  Calls to [RefillsManager.submitMailOrderRefill] provide the necessary data to attempt to submit
     *  the users request.
     */
    fun submitMailOrderRefill(
        shippingMethod: MODetailsItems.ShippingMethod?,
        shippingAddress: MODetailsItems.ShippingAddress?,
        billingInfo: MODetailsItems.BillingInfoWrapper?
    ) {
        // Loading is set before the null checks run, so any call to this method replaces the
        // current Success list.
        _viewState.value = ViewState.Loading
        viewModelScope.launch {
            // On missing input the coroutine returns without a new state, so viewState stays
            // Loading.
            if (shippingMethod == null || shippingAddress == null || billingInfo == null) return@launch
            // Prescriptions from every cart group are flattened into one submission.
            val prescriptions = dataManager.rxCart.values.flatten()

            manager.submitMailOrderRefill(
                billingInfo.paymentCard.cardId, prescriptions,
                shippingAddress.addressDetails.shippingAddressId, shippingMethod
            ).collect { result ->
                handleMailOrderResult(result)
            }
        }
    }

    /**
     * Errors shown by the view are reported under the review-and-submit page name.
     */
    fun sendAnalyticsForServiceFailure(errorMessage: String, responseCode: Int, endPoint: String) {
        refillsAnalytics.fireCustomerFacingServiceError(
            AppPageName.MailRefillPrescriptionReviewAndSubmit,
            endPoint, errorMessage, responseCode
        )
    }

    /**
     *  Handle result of attempt to submit request for mail order. If the customer was not authorized
     *  the View State will reflect the unauthorized result.
     *
     *  If the result of the call is successful then the View State will update to indicate the successful
     *  result. Otherwise, a service failure state is set.
     */
    @VisibleForTesting
    internal fun handleMailOrderResult(result: RefillsManager.SubmitRefillResult) {
        // Unauthorized on submit does not sign out of pharmacy, unlike the shipping-method path.
        _viewState.value = when (result) {
            is RefillsManager.SubmitRefillResult.Success -> ViewState.MoveToNextStep
            is RefillsManager.SubmitRefillResult.Unauthorized -> ViewState.Unauthorized(
                "/mobilepharmacy/refills/mail-order/orders",
                HttpURLConnection.HTTP_UNAUTHORIZED
            )
            is RefillsManager.SubmitRefillResult.Failure -> ViewState.ServiceFailure(
                title = StringResult.Resource(R.string.connection_failed),
                msg = StringResult.Resource(R.string.please_try_again_or_go_back_to_refills),
                responseCode = result.responseCode,
                endPoint = result.endPoint
            )
        }
    }

    sealed interface ViewState {
        object Loading : ViewState
        /**
         * This signals that the order was submitted successfully.
         */
        object MoveToNextStep : ViewState
        data class Unauthorized(val endPoint: String, val responseCode: Int) : ViewState
        data class Failure(
            val errMsg: StringResult,
            val responseCode: Int,
            val endPoint: String
        ) : ViewState

        /**
         * This differs from Failure by carrying a title, and it is used only for submit errors.
         */
        data class ServiceFailure(
            val title: StringResult,
            val msg: StringResult,
            val responseCode: Int,
            val endPoint: String
        ) : ViewState

        data class Success(val detailItems: List<MODetailsItems>, val enableSubmitBtn: Boolean) :
            ViewState
    }

    sealed interface MODetailsItems {
        data class Header(
            val stepCount: StringResult,
            val title: StringResult,
            val info: StringResult,
            val billingInfoEmpty: Boolean = false
        ) : MODetailsItems

        /**
         * selected and isLast are mutable because they are set after building. Changing them after
         * insertion into a hash set alters the hash code of an entry that is already stored.
         */
        data class ShippingAddress(
            val addressDetails: PatientAddress,
            var selected: Boolean = false,
            val selectable: Boolean = true,
            var isLast: Boolean = false
        ) : MODetailsItems {
            companion object {
                /**
                 * This matches the Canadian postal code format: letter, digit, letter, an optional
                 * space, then digit, letter, digit. The letters D, F, I, O, Q and U are rejected
                 * anywhere, and W and Z cannot come first. For example, "K1A 0B1" matches, so that
                 * address is not selectable, while a five-digit ZIP never matches. The pattern is
                 * case-sensitive, so lowercase codes do not match.
                 */
                private val canadaZipRegex =
                    "^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$".toRegex()

                /**
                 *  [ShippingAddress.selectable] is determined to be false if the zip code
                 *  of the current address matches [canadaZipRegex]
                 */
                fun buildAddress(patientAddress: PatientAddress, selected: Boolean): ShippingAddress {
                    return ShippingAddress(
                        addressDetails = patientAddress,
                        selected = selected,
                        selectable = !canadaZipRegex.matches(patientAddress.zipCode)
                    )
                }
            }
        }

        /**
         *  Primary model for shipping method, contains various val's describing the shipping method
         *  in addition to several utils like formatter and getDescriptionAndCharge for displaying in a custom view
         */
        data class ShippingMethod(
            val id: String,
            val shippingCharge: String,
            val code: String,
            val description: String,
            val isDefault: Boolean,
            var selected: Boolean = false,
            var isLast: Boolean = false,
        ) : MODetailsItems {

            /**
             * Charges are always formatted as US currency, whatever the device locale. For
             * example, a shippingCharge of "4.5" shows as "$4.50".
             */
            private val formatter: NumberFormat by lazy {
                NumberFormat.getCurrencyInstance(Locale.US)
            }

            // value to be displayed for shipping method view, the string will include the charge formatted
            fun getDescriptionAndCharge(): String =
                "${description} - ${formatter.format(shippingCharge.toDouble())}"

            companion object {
                /**
                 * The selected argument is separate from isDefault so callers can choose the
                 * initial selection. This file always passes the default flag.
                 */
                fun buildShippingMethod(
                    shipping: ShippingMethodResponse,
                    selected: Boolean
                ): ShippingMethod =
                    ShippingMethod(
                        id = shipping.shippingMethodId,
                        shippingCharge = shipping.shippingCharge,
                        code = shipping.code,
                        description = shipping.description,
                        isDefault = shipping.isDefaultMethod,
                        selected = selected
                    )
            }
        }

        /**
         *  Wrapper class encapsulating custom billing info and a boolean value indicating if an item is selected
         */
        data class BillingInfoWrapper(
            val paymentCard: NewPaymentCard,
            var selected: Boolean = false,
            var isLast: Boolean = false,
        ) : MODetailsItems
    }
}
