/*
 * Runs a membership enrollment flow shared by several screens: it derives an enrollment address
 * from the location selectors, loads membership options with their perks, creates a checkout when
 * the user enrolls and submits payment when they confirm. Data moves through LiveData chains.
 * Refresh triggers and the address feed switchMaps that yield memberships and a perk map, which
 * are merged into options and then into one list state along with loading and error. Repository
 * checkout and payment calls report back through handler lambdas that post state and navigation
 * requests. confirmEnrollment relies on activeCheckout and _boostItemForCheckout, which are set
 * only by an earlier successful create-checkout result, and on a selected or preloaded wallet
 * card.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.navigation.NavDestination
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.formattedCityStateZip
import com.taltelin.mobile.alayer.address.secondStreetAddressLine
import com.taltelin.mobile.checkout_service.domain.Buyer
import com.taltelin.mobile.checkout_service.domain.CheckoutContact
import com.taltelin.mobile.checkout_service.domain.CheckoutFulfillment
import com.taltelin.mobile.checkout_service.domain.CheckoutPaymentCard
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.DeliveryType
import com.taltelin.mobile.checkout_service.domain.PaymentMethods
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.membership.enrollment.R
import com.taltelin.mobile.membership.enrollment.model.ui.BoostAddressItem
import com.taltelin.mobile.membership.enrollment.model.ui.BoostMembershipOption
import com.taltelin.mobile.membership.enrollment.model.ui.BoostPerkItem
import com.taltelin.mobile.membership.enrollment.model.ui.MembershipUI
import com.taltelin.mobile.membership.enrollment.util.combineWith
import com.taltelin.mobile.membership.network.MembershipRepository
import com.taltelin.mobile.membership.network.model.memberships.Membership
import com.taltelin.mobile.membership.network.model.results.MembershipCheckoutResults
import com.taltelin.mobile.membership.network.model.results.MembershipDetailsResults
import com.taltelin.mobile.membership.network.model.results.MembershipPaymentResults
import com.taltelin.mobile.membership.network.model.results.MembershipsResults
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.store.model.Address as StoreModelAddress
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.PaymentMethod.WalletCard
import com.taltelin.mobile.walletservice.domain.PaymentType
import com.taltelin.mobile.walletservice.domain.Selectable
import com.taltelin.mobile.walletservice.manager.GetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The shared view model for all of the fragments in the membership enrollment flow.
 *
 * @param customerProfileRepository customer profile repository for retrieving user profile data
 * @param lafSelectors LAF address data required for enrollment
 * @param userManagerComponent UserManagerComponent, required for determining signed in/out state of
 * the user
 * @param membershipRepo MembershipRepository, required for fetching membership details and checkout
 * @param walletHelper WalletHelper required for wallet functionality
 */
internal class MembershipEnrollmentViewModel @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    private val lafSelectors: LAFSelectors,
    private val userManagerComponent: TaltelinUserManagerComponent,
    internal val membershipRepo: MembershipRepository,
    private val walletHelper: WalletHelper
) : ViewModel() {

    /**
     * Set from the membership option matched after a checkout is created successfully, and null
     * until then.
     */
    internal var termsAndConditionsLink: String? = null

    // Checkout data created from the data in checkout response that we will use to checkout the
    // boost membership.
    private var activeCheckout: CheckoutResponse.Checkouts? = null
    /**
     * Starts false and is posted by getActiveModalityPostalCode, getUserAddressFromLafSelectors
     * and updateAddress. Options read its current value only when they are built.
     */
    private val _deliveryUnavailable = MutableLiveData<Boolean?>(false)

    /* Modality of the checkout */
    private val checkoutModality: ModalityType = ModalityType.IN_STORE

    /**
     * Sent unchanged as the origin of every create-checkout request.
     */
    private val checkoutOrigin = "PBE"

    /**
     * Calls getUserAddressFromLafSelectors during construction, which also posts
     * _deliveryUnavailable. It is null when neither the delivery address nor the ship address has
     * address lines.
     */
    private val _enrollmentAddress =
        MutableLiveData(getUserAddressFromLafSelectors()?.toAddressContract())

    /**
     * Each screen the flow should open next is posted here as a MembershipUI value.
     */
    private val _launchSomeMembershipUI = SingleLiveEvent<MembershipUI>()
    private val _boostTermsAccepted = MutableLiveData(false)
    /**
     * Because these hold Unit, they work purely as triggers: refreshMemberships sets them again,
     * and that re-runs the switchMaps below even though the value is unchanged.
     */
    private val _shouldRefreshMemberships = MutableLiveData(Unit)
    private val _shouldRefreshMembershipDetails = MutableLiveData(Unit)

    /**
     * Re-evaluated on every membership refresh trigger. Inside, a second switchMap fetches again
     * through BoostMembershipsFunction, bound to this view model, whenever the enrollment address
     * changes.
     */
    private val _boostMemberships: LiveData<List<Membership>?> =
        _shouldRefreshMemberships.switchMap {
            _enrollmentAddress.switchMap(BoostMembershipsFunction(this)::apply)
        }

    /**
     * Each details refresh wraps a fresh repository result in MembershipDetailsPerksFlow. The map
     * is keyed by membership id, matching how options look up their perks.
     */
    private val _boostPerksMap: LiveData<Map<String, List<BoostPerkItem>>?> =
        _shouldRefreshMembershipDetails.switchMap {
            MembershipDetailsPerksFlow(membershipRepo.getBoostMembershipDetails(), this).asLiveData()
        }

    /**
     * Handles create-checkout progress. CreatingCheckout posts the id of the membership in
     * progress so the UI can show loading on that option. Success stores the checkout and moves to
     * confirmation. Failure posts a typed failure that carries the membership id.
     */
    private val createCheckoutResultsHandler: (MembershipCheckoutResults) -> Unit = { result: MembershipCheckoutResults ->
        when (result) {
            is MembershipCheckoutResults.CreatingCheckout -> {
                _creatingCheckout.postValue(result.membershipId)
                _creatingCheckoutFailedMessage.postValue(null)
            }
            is MembershipCheckoutResults.Success -> {
                // activeCheckout is replaced only when the response carries checkouts. Without
                // them the previous checkout stays, but loading and error are still cleared below.
                result.checkoutResult.response.data?.checkouts?.let { checkoutResponseData ->
                    activeCheckout = checkoutResponseData
                    // The first line item's cart gtin13 picks the option. For example, a line item
                    // with gtin13 X selects the loaded option whose gtin13 is X. When nothing
                    // matches, no navigation happens.
                    val selectedItem = checkoutResponseData.lineItems.firstOrNull()
                    val selectedMembership =
                        selectedItem?.cart?.gtin13?.let { gtin13 ->
                            _boostMembershipOptions.value?.firstOrNull {
                                it.gtin13 == gtin13
                            }
                        }

                    selectedMembership?.let {
                        // Kept here so the confirmation screen can read the terms link of the
                        // chosen option.
                        termsAndConditionsLink = it.termsAndConditionsLink
                        _boostItemForCheckout.postValue(it)
                        // Navigation to confirmation happens only after the chosen option is known
                        // and stored.
                        _launchSomeMembershipUI.postValue(
                            MembershipUI.CONFIRM_ENROLLMENT_FRAGMENT
                        )
                    } ?: CreatingCheckoutFailure.UnknownError(null)
                }
                // Loading and error are cleared on success whether or not a matching option was
                // found.
                _creatingCheckout.postValue(null)
                _creatingCheckoutFailedMessage.postValue(null)
            }
            is MembershipCheckoutResults.Failure -> {
                // Precedence of failures: an invalid checkout result with its reason comes first,
                // then a network error, and otherwise an unknown error. Every branch keeps
                // result.membershipId.
                _creatingCheckoutFailedMessage.postValue(
                    result.checkoutResult
                        ?.let { invalidCheckout ->
                            CreatingCheckoutFailure.CheckoutFailure(
                                invalidCheckout.reason,
                                result.membershipId
                            )
                        }
                        ?: result
                            .networkError
                            ?.let { CreatingCheckoutFailure.NetworkError(result.membershipId) }
                            ?: CreatingCheckoutFailure.UnknownError(result.membershipId)
                )
                _creatingCheckout.postValue(null)
            }
        }
    }
    /**
     * The option chosen for checkout. Its membershipPrice becomes the payment total in
     * buildFinalizePurchaseRequest.
     */
    private val _boostItemForCheckout = MutableLiveData<BoostMembershipOption?>()
    /**
     * A cold flow, so each collector runs its own wallet fetch. It emits FetchingCards first and
     * then exactly one terminal result. Both _initialPaymentMethod and cardListDataLoading collect
     * it.
     */
    private val _cardListResults: Flow<WalletCardsResults> = flow {
        emit(WalletCardsResults.FetchingCards)
        when (val results = walletHelper.getOneCardV2(null, fromOldVault = false)) {
            is GetCardsResults.Empty -> {
                // An empty wallet maps to Success with null, so downstream code sees no cards
                // rather than an error.
                emit(WalletCardsResults.Success(null))
            }
            is GetCardsResults.Success -> {
                emit(WalletCardsResults.Success(results))
            }
            is GetCardsResults.Failure -> {
                emit(WalletCardsResults.Failure("Get Cards Failed"))
            }
        }
    }

    /**
     * Anything other than Success, including FetchingCards and Failure, becomes an empty list, and
     * entries that are not WalletCard are dropped.
     */
    private val _cardList: Flow<List<WalletCard>> = _cardListResults.map { results ->
        (results as? WalletCardsResults.Success)
            ?.cardsResponse
            ?.cardsList
            ?.filterIsInstance<WalletCard>()
            .orEmpty()
    }
    /**
     * The first wallet card becomes the default selection. An empty list yields null.
     */
    private val _initialPaymentMethod: LiveData<UiPaymentCard?> = _cardList.map { cards ->
        cards.firstOrNull()?.let { UiPaymentCard(it, Selectable.CanBeSelected) }
    }.asLiveData()
    /**
     * Written only by the fragment result listeners. When set, it overrides the initial card in
     * selectedCard.
     */
    private val _selectedCard = MutableLiveData<UiPaymentCard?>()

    // Live data to be used for error handling.
    internal val _loadingMemberships = MutableLiveData(false)
    /**
     * Internal so collaborators outside this class can post loading and error states, which are
     * merged below.
     */
    internal val _loadingMembershipDetails = MutableLiveData(false)
    /**
     * Holds the id of the membership whose checkout is being created, and null when idle.
     */
    private val _creatingCheckout = MutableLiveData<String?>(null)
    internal val _membershipLoadingFailedMessage = MutableLiveData<String?>(null)
    internal val _membershipDetailsLoadingFailedMessage = MutableLiveData<String?>(null)
    /**
     * Cleared when a checkout starts being created and again on success.
     */
    private val _creatingCheckoutFailedMessage = MutableLiveData<CreatingCheckoutFailure?>(null)

    /**
     * Drops memberships that have no id. A membership with no entry in the perk map gets an empty
     * perk list. For example, memberships A(id "1") and B(id null) with perks {"1": [p]} give a
     * single option for A with perks [p].
     */
    private val _boostMembershipOptions: LiveData<List<BoostMembershipOption>?> =
        _boostMemberships.combineWith(
            _boostPerksMap
        ) { memberships, perksMap ->
            memberships
                ?.filter { it.id != null }
                ?.map {
                    BoostMembershipOption(
                        membership = it,
                        perks = it.id?.let { perksMap?.get(it) } ?: emptyList(),
                        deliveryUnavailable = (_deliveryUnavailable.value == true)
                    )
                }
        }

    /**
     * True while either load is in progress. A null value counts as not loading.
     */
    private val _loading = _loadingMembershipDetails.combineWith(
        _loadingMemberships
    ) { detailsLoading, membershipsLoading ->
        detailsLoading == true || membershipsLoading == true
    }

    /**
     * The memberships error takes precedence over the details error.
     */
    private val _membershipLoadingError = _membershipLoadingFailedMessage.combineWith(
        _membershipDetailsLoadingFailedMessage
    ) { membershipsError, detailsError ->
        membershipsError ?: detailsError
    }

    private val _showNoPaymentMethodError = MutableLiveData(false)
    private val _showTermsNotAcceptedError = MutableLiveData(false)
    private val _finalizeEnrollmentLoading = MutableLiveData(false)
    private val _showFinalizeEnrollmentError = MutableLiveData(false)

    /**
     * Handles payment submission progress. Loading and error flags are set for each state, and
     * success opens the success screen.
     */
    private val finalizePaymentHandler: (MembershipPaymentResults) -> Unit = { result: MembershipPaymentResults ->
        when (result) {
            is MembershipPaymentResults.SubmittingPayment -> {
                _finalizeEnrollmentLoading.postValue(true)
                _showFinalizeEnrollmentError.postValue(false)
            }
            is MembershipPaymentResults.Success -> {
                _finalizeEnrollmentLoading.postValue(false)
                _showFinalizeEnrollmentError.postValue(false)
                _launchSomeMembershipUI.postValue(
                    MembershipUI.SUCCESS_FRAGMENT
                )
            }
            is MembershipPaymentResults.Failure -> {
                _finalizeEnrollmentLoading.postValue(false)
                _showFinalizeEnrollmentError.postValue(true)
            }
        }
    }

    /**
     * Returning to the information landing screen clears both validation errors, so they stay
     * hidden until the next confirm.
     */
    internal fun membershipScreenChanged(destination: NavDestination?) {
        val destinationId: Int? = destination?.id
        if (destinationId == R.id.destination_membership_information_landing) {
            _showNoPaymentMethodError.postValue(false)
            _showTermsNotAcceptedError.postValue(false)
        }
    }

    /**
     * Builds the spoken form of formattedAddress by splitting it on spaces. A word holding a digit
     * run with a character on each side is replaced by the matched group and appended with no
     * trailing space. Any other word is appended followed by a space. For example, "12B" gives
     * "12B" and "Elm" gives "Elm ".
     */
    private fun addressAccessibilityText(): String {
        var characters = StringBuilder()
        _enrollmentAddress.value?.stateProvince?.forEach { currentChar ->
            "$currentChar "
        }

        val address = formattedAddress()
        val listOfSplittedWords = address.split(" ")
        listOfSplittedWords.forEach {
            val pattern = Pattern.compile("(.\\d+.)")
            var updatedWord = ""
            val matcher = pattern.matcher(it)
            if (matcher.find()) {
                updatedWord = "${matcher.group(1) ?: updatedWord.replace("", " ")}"
                characters = characters.append(updatedWord)
            } else {
                characters = characters.append("$it ")
            }
        }
        return characters.toString()
    }

    /**
     * Read on every access, so the signed-in state is checked at the moment of each call.
     */
    private val userAuthenticated: Boolean
        get() = userManagerComponent.isAuthenticated

    /**
     * Preconditions: the id must exist in the loaded memberships, because first throws otherwise.
     * The enrollment address and the profile's first and last names must also be present, and any
     * of these missing returns null. enrollNow reports that null as CreatingCheckoutRequestError.
     */
    private fun buildCreateCheckoutRequest(membershipId: String): CheckoutRequest.CreateRequest? =
        _boostMemberships
            .value
            ?.first { it.id == membershipId }
            ?.getItemsAsCheckoutItems()
            ?.let { membershipItems ->
                _enrollmentAddress.value?.let { enrollmentAddress ->
                    val firstName = customerProfile?.firstName ?: return null
                    // These return statements sit inside inline let lambdas, so they exit
                    // buildCreateCheckoutRequest itself with null.
                    val lastName = customerProfile?.lastName ?: return null
                    // The profile repository is read several times in this block, and each read is
                    // a blocking call made on the calling thread.
                    val buyer = Buyer(
                        address = enrollmentAddress,
                        loyaltyId =
                        customerProfileRepository.getActiveProfileBlocking()?.loyaltyCardNumber,
                        profileId = customerProfileRepository.getProfileId(),
                        email = customerProfile?.emailAddress
                    )
                    val contact = CheckoutContact(
                        firstName = firstName,
                        lastName = lastName,
                        address = enrollmentAddress
                    )
                    // The fulfillment is contactless, and the contact uses the same address as the
                    // buyer.
                    val fulfillment = CheckoutFulfillment(
                        deliveryType = DeliveryType.CONTACTLESS,
                        contact = contact
                    )
                    // Modality is always IN_STORE here, and the origin is the fixed
                    // checkoutOrigin.
                    CheckoutRequest.CreateRequest(
                        null,
                        buyer = buyer,
                        fulfillment = fulfillment,
                        lineItems = membershipItems,
                        modalityType = checkoutModality,
                        origin = checkoutOrigin
                    )
                }
            }

    /**
     * Needs an earlier successful checkout, a selected wallet card with payment data, and the
     * price of the checkout item. Any of these missing returns null, which confirmEnrollment shows
     * as a finalize error.
     */
    private fun buildFinalizePurchaseRequest(): CheckoutRequest.SubmitPurchaseRequest? {
        val versionKey = activeCheckout?.versionKey ?: return null
        val paymentDetails = activeCheckout?.paymentDetails ?: return null
        val paymentData =
            (selectedCard.value?.paymentMethod as? PaymentMethod.WalletCard)?.paymentV2Data
                ?: return null
        val total = _boostItemForCheckout.value?.membershipPrice ?: return null
        val fulfillment = activeCheckout?.fulfillment ?: return null

        // One card entry for the full price goes into achs or bankCards depending on the payment
        // type, and the other list is null. For any other payment type both lists are null.
        val payments = CheckoutPaymentCard(total, paymentData).let { paymentCard ->
            PaymentMethods(
                achs = listOf(paymentCard).takeIf {
                    paymentData.paymentType == PaymentType.ACH_CARD
                },
                bankCards = listOf(paymentCard).takeIf {
                    paymentData.paymentType == PaymentType.BANK_CARD
                }
            )
        }

        return CheckoutRequest.SubmitPurchaseRequest(
            versionKey = versionKey,
            paymentMethods = payments,
            paymentDetails = paymentDetails,
            fulfillment = fulfillment
        )
    }

    /**
     * Prefers the delivery postal code. When there is none, it flags delivery as unavailable and
     * falls back to the selectors' default postal code, which may also be null.
     */
    internal fun getActiveModalityPostalCode(): String? {
        var postalCode = lafSelectors.postalCode(ModalityType.DELIVERY)
        if (postalCode != null) {
            _deliveryUnavailable.postValue(false)
        }
        if (postalCode == null) {
            // IF DELIVERY is not possible then we fall back to the default postal code
            _deliveryUnavailable.postValue(true)
            postalCode = lafSelectors.postalCode()
        }
        return postalCode
    }

    /**
     * An address counts as usable when the address and its line list are both non-null, even if
     * the list is empty. The delivery address wins; otherwise the ship address is used and
     * delivery is flagged unavailable.
     */
    private fun getUserAddressFromLafSelectors(): Address? {
        var userAddress =
            lafSelectors.address(ModalityType.DELIVERY)
        _deliveryUnavailable.postValue(false)
        if (userAddress?.addressLines?.size == null) {
            // IF DELIVERY is not possible then we check the shipping address
            userAddress = lafSelectors.address(ModalityType.SHIP)
            _deliveryUnavailable.postValue(true)
        }
        // Returns null when the ship fallback is also missing, which leaves _enrollmentAddress
        // null.
        return if (userAddress?.addressLines?.size != null) {
            userAddress
        } else {
            // NO ADDRESS FOR CHECKOUT AVAILABLE!
            null
        }
    }

    /**
     * A two-line display string, or an empty string when there is no enrollment address.
     */
    private fun formattedAddress() =
        _enrollmentAddress.value?.let {
            "${it.firstStreetAddressLine()}, \n" + it.formattedCityStateZip()
        } ?: ""

    /**
     * Each access is a blocking repository read.
     */
    internal val customerProfile: ExpandedCustomerProfileEntity?
        get() = customerProfileRepository.getActiveProfileBlocking()

    /**
     * Converts the current address back to the store model, mapping the first and second address
     * lines to streetAddress and addressLine2.
     */
    internal val enrollmentAddressCurrentValue: StoreModelAddress?
        get() {
            val addressContract = _enrollmentAddress.value
            return addressContract?.let {
                StoreModelAddress.Builder().apply {
                    streetAddress = it.firstStreetAddressLine()
                    addressLine2 = it.secondStreetAddressLine()
                    city = it.cityTown
                    countryCode = it.countryCode
                    postalCode = it.postalCode
                    county = it.county
                    state = it.stateProvince
                }.build()
            }
        }

    /**
     * Precedence: loading first, then a non-blank error, then non-empty options, and otherwise
     * Empty. For example, loading false, error "" and options [] give Empty.
     */
    private fun updateMembershipState(
        options: List<BoostMembershipOption>?,
        loading: Boolean?,
        membershipLoadingError: String?
    ): MembershipOptionListState = when {
        loading == true -> MembershipOptionListState.Loading
        !membershipLoadingError.isNullOrBlank() -> MembershipOptionListState.Error(membershipLoadingError)
        !options.isNullOrEmpty() -> MembershipOptionListState.Populated(options)
        else -> MembershipOptionListState.Empty
    }

    /**
     * Responsible for updating the Address data used for determining the price and membership
     * options
     *
     * @param storeModelAddress address provided by LAF
     * @param deliveryUnavailable boolean for whether the address is confirmed deliverable (default
     * behavior is undeliverable for any modality other than delivery)
     */
    internal fun updateAddress(
        storeModelAddress: StoreModelAddress?,
        deliveryUnavailable: Boolean =
            lafSelectors.activeModalityType() != ModalityType.DELIVERY
    ) {
        // Posts only when the address differs from the current value, so an identical address does
        // not start a new membership fetch.
        val address = storeModelAddress?.toAddressContract()
        if (_enrollmentAddress.value != address) {
            _enrollmentAddress.postValue(address)
        }
        // Posted every time, even when the address is unchanged.
        _deliveryUnavailable.postValue(deliveryUnavailable)
    }

    /** updates live data that triggers a new call to fetch the Boost Memberships */
    internal fun refreshMemberships() {
        // Uses setValue, so it must be called on the main thread, and it triggers the refreshes
        // synchronously.
        _shouldRefreshMemberships.value = Unit
        _shouldRefreshMembershipDetails.value = Unit
    }

    /**
     * Updates the user's set terms acceptance state. (default is false)
     *
     * @param accepted whether the set of terms provided for the item have been accepted
     */
    internal fun updateTermAcceptance(accepted: Boolean) {
        // Accepting clears the terms error. Declining does not raise it; only confirmEnrollment
        // does that.
        _boostTermsAccepted.postValue(accepted)
        if (accepted) {
            _showTermsNotAcceptedError.postValue(false)
        }
    }

    internal fun changeConfirmedAddress() {
        _launchSomeMembershipUI.postValue(
            MembershipUI.ENROLLMENT_LANDING_FRAGMENT
        )
    }

    /**
     * A signed-out user is sent to authentication. A missing id gives MissingMembershipIdError,
     * and a request that cannot be built gives CreatingCheckoutRequestError. Otherwise the
     * repository creates the checkout and reports through createCheckoutResultsHandler.
     */
    internal fun enrollNow(boostMembershipOption: BoostMembershipOption) {
        if (userAuthenticated) {
            boostMembershipOption.id?.let { membershipId ->
                buildCreateCheckoutRequest(membershipId)?.let { createCheckoutRequest ->
                    membershipRepo.createCheckout(
                        membershipId = membershipId,
                        createCheckoutRequest = createCheckoutRequest,
                        updateResults = createCheckoutResultsHandler
                    )
                } ?: run {
                    _creatingCheckoutFailedMessage.postValue(
                        CreatingCheckoutFailure.CreatingCheckoutRequestError(
                            boostMembershipOption.id
                        )
                    )
                }
            } ?: run {
                _creatingCheckoutFailedMessage.postValue(
                    CreatingCheckoutFailure.MissingMembershipIdError(
                        boostMembershipOption.id
                    )
                )
            }
        } else {
            _launchSomeMembershipUI.postValue(
                MembershipUI.AUTHENTICATION_ACTIVITY
            )
        }
    }

    /**
     * Signed-in users are sent to the address activity and signed-out users to the address
     * fragment.
     */
    internal fun requestAddressUpdate() {
        if (userAuthenticated) {
            _launchSomeMembershipUI.postValue(MembershipUI.ADDRESS_ACTIVITY)
        } else {
            _launchSomeMembershipUI.postValue(MembershipUI.ADDRESS_FRAGMENT)
        }
    }

    /**
     * Acts only for signed-out users; signed-in users stay where they are.
     */
    internal fun requestMembershipDetails() {
        if (!userAuthenticated) {
            _launchSomeMembershipUI.postValue(MembershipUI.AUTHENTICATION_ACTIVITY)
        }
    }

    internal val boostItemForCheckout: LiveData<BoostMembershipOption?> = _boostItemForCheckout

    /**
     * The states that _cardListResults emits.
     */
    sealed class WalletCardsResults {
        object FetchingCards : WalletCardsResults()

        data class Success(
            val cardsResponse: GetCardsResults.Success?
        ) : WalletCardsResults()

        data class Failure(val reason: String) : WalletCardsResults()
    }

    /**
     * Reads the merged selectedCard, so a preloaded initial card satisfies this check.
     */
    private val noPaymentMethodError: Boolean
        get() = selectedCard.value == null

    private val noTermsAcceptedError: Boolean
        get() = _boostTermsAccepted.value != true

    /**
     * Both validation errors are posted before anything else, so both can show at once. Submission
     * goes ahead only with a card and accepted terms. A request that cannot be built, or a missing
     * checkout id, shows the finalize error instead.
     */
    internal fun confirmEnrollment() {
        _showNoPaymentMethodError.postValue(noPaymentMethodError)
        _showTermsNotAcceptedError.postValue(noTermsAcceptedError)
        if (!noPaymentMethodError && !noTermsAcceptedError) {
            buildFinalizePurchaseRequest()?.let { finalizePurchaseRequest ->
                activeCheckout?.id?.let { checkoutId ->
                    _showFinalizeEnrollmentError.postValue(false)
                    membershipRepo.finalizePurchase(
                        checkoutId,
                        finalizePurchaseRequest,
                        finalizePaymentHandler
                    )
                } ?: _showFinalizeEnrollmentError.postValue(true)
            } ?: _showFinalizeEnrollmentError.postValue(true)
        }
    }

    /**
     * With an address it gives the two-line text, its accessibility text and true. Without one it
     * falls back to the postal code, used as both text and accessibility text, with false. It is
     * null when neither exists. The fallback also posts _deliveryUnavailable.
     */
    internal val boostAddress: LiveData<BoostAddressItem?> =
        _enrollmentAddress.map {
            (
                it?.let { addressContract ->
                    val address =
                        "${addressContract.firstStreetAddressLine()}, \n" +
                            "${addressContract.formattedCityStateZip()}"
                    BoostAddressItem(
                        address,
                        addressAccessibilityText(),
                        true
                    )
                }
                    ?: getActiveModalityPostalCode()?.let { postalCode ->
                        BoostAddressItem(
                            postalCode,
                            postalCode,
                            false
                        )
                    }
                )
        }

    /**
     * Observers open the screen named by each value posted to _launchSomeMembershipUI.
     */
    internal val launchSomeMembershipUI: LiveData<MembershipUI> = _launchSomeMembershipUI

    internal val deliveryUnavailable: LiveData<Boolean?> = _deliveryUnavailable

    internal val creatingCheckoutLoading: LiveData<String?> =
        _creatingCheckout

    /**
     * Exposes only the id of the membership that failed, for every failure type.
     */
    internal val creatingCheckoutError: LiveData<String?> =
        _creatingCheckoutFailedMessage.map {
            it?.membershipId
        }

    /**
     * Recomputed when options, loading or error change, each time from the latest values of all
     * three through updateMembershipState.
     */
    internal val membershipOptionsListState: LiveData<MembershipOptionListState> =
        MediatorLiveData<MembershipOptionListState>().apply {
            addSource(_boostMembershipOptions) {
                value = updateMembershipState(
                    options = it,
                    loading = _loading.value,
                    membershipLoadingError = _membershipLoadingError.value
                )
            }
            addSource(_loading) {
                value = updateMembershipState(
                    options = _boostMembershipOptions.value,
                    loading = it,
                    membershipLoadingError = _membershipLoadingError.value
                )
            }
            addSource(_membershipLoadingError) {
                value = updateMembershipState(
                    options = _boostMembershipOptions.value,
                    loading = _loading.value,
                    membershipLoadingError = _membershipLoadingError.value
                )
            }
        }

    sealed class MembershipOptionListState {
        object Loading : MembershipOptionListState()
        /**
         * Used only when at least one option exists and there is no loading or error.
         */
        data class Populated(val boostOptions: List<BoostMembershipOption>) :
            MembershipOptionListState()
        object Empty : MembershipOptionListState()
        data class Error(val reason: String) : MembershipOptionListState()
    }

    /**
     * Only the SELECT_PAYMENT_CARD_DATA key changes the selection and clears the missing-payment
     * error. The add-card and edit-card keys cause no state change.
     */
    internal val selectPaymentResultListener: (String, Bundle) -> Unit = { requestKey: String, result: Bundle ->
        if (result.containsKey("SELECT_PAYMENT_CARD_DATA")) {
            val selectedCard =
                result.getParcelable<WalletCard>("SELECT_PAYMENT_CARD_DATA")
            selectedCard?.let { card ->
                _selectedCard.postValue(UiPaymentCard(card, Selectable.CanBeSelected))
                _showNoPaymentMethodError.postValue(false)
            }
        } else if (result.containsKey("LAUNCH_ADD_CARD")) {
            /*no operation to launch add card flow*/
        } else if (result.containsKey("LAUNCH_EDIT_CARD")) {
            val selectedCard =
                result.getParcelable<WalletCard>("LAUNCH_EDIT_CARD")
            /*edit card flow is not launched from here*/
        }
    }

    /**
     * A card the user picked wins over the first wallet card.
     */
    internal val selectedCard: LiveData<UiPaymentCard?> =
        _selectedCard.combineWith(_initialPaymentMethod) { selectedCard: UiPaymentCard?, initialCard: UiPaymentCard? ->
            /*use the pre-selected card coming from get card results unless the value has been
            changed by the user, then it will be the set by the Mutable Live Data "_selectedCard".
            */
            selectedCard ?: initialCard
        }

    /**
     * A card added in the add-card flow becomes the selection and clears the missing-payment
     * error.
     */
    internal val addCardResultListener: (String, Bundle) -> Unit = { requestKey: String, result: Bundle ->
        val selectedCard = result.getParcelable<WalletCard>("RESULT_ADD_CARD")
        selectedCard?.let { card ->
            _selectedCard.postValue(UiPaymentCard(card, Selectable.CanBeSelected))
            _showNoPaymentMethodError.postValue(false)
        }
    }

    /**
     * An edited card replaces the selection in the same way.
     */
    internal val editCardResultListener: (String, Bundle) -> Unit = { requestKey: String, result: Bundle ->
        val selectedCard = result.getParcelable<WalletCard>("RESULT_EDIT_CARD")
        selectedCard?.let { card ->
            _selectedCard.postValue(UiPaymentCard(card, Selectable.CanBeSelected))
            _showNoPaymentMethodError.postValue(false)
        }
    }

    /**
     * True only while this collection's own wallet fetch is still at its first emission.
     */
    internal val cardListDataLoading: LiveData<Boolean> = _cardListResults.map {
        it is WalletCardsResults.FetchingCards
    }.asLiveData()

    /**
     * Shows the edit-address link when an address item exists, and otherwise the update link.
     */
    internal val boostAddressLinkTextResId: LiveData<Int> =
        boostAddress.map {
            it?.let {
                R.string.enrollment_address_edit_address
            } ?: R.string.enrollment_address_update_link
        }

    internal val showNoPaymentMethodError: LiveData<Boolean> =
        _showNoPaymentMethodError

    internal val showTermsNotAcceptedError: LiveData<Boolean> =
        _showTermsNotAcceptedError

    internal val finalizeEnrollmentLoading: LiveData<Boolean> =
        _finalizeEnrollmentLoading

    internal val showFinalizeEnrollmentError: LiveData<Boolean> =
        _showFinalizeEnrollmentError

    /**
     * Each variant passes its id up to membershipId, so creatingCheckoutError can map every
     * failure the same way.
     */
    internal sealed class CreatingCheckoutFailure(
        val membershipId: String?
    ) {
        data class CheckoutFailure(val reason: String?, val failedMembershipId: String?) :
            CreatingCheckoutFailure(failedMembershipId)
        data class NetworkError(val failedMembershipId: String?) :
            CreatingCheckoutFailure(failedMembershipId)
        data class UnknownError(val failedMembershipId: String?) :
            CreatingCheckoutFailure(failedMembershipId)
        data class CreatingCheckoutRequestError(val failedMembershipId: String?) :
            CreatingCheckoutFailure(failedMembershipId)
        data class MissingMembershipIdError(val failedMembershipId: String?) :
            CreatingCheckoutFailure(failedMembershipId)
    }
}

/** The store address as the address service writes it. */
private fun StoreModelAddress.toAddressContract(): AddressContract =
    AddressContract(
        addressLines = listOfNotNull(streetAddress, addressLine2).filter(String::isNotBlank),
        cityTown = city,
        postalCode = postalCode,
        stateProvince = state,
        countryCode = countryCode,
        county = county
    )
