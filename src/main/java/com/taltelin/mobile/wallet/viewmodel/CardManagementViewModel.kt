/*
 * Backs the card management screen: initFromArgs copies the launch arguments into fields, and the
 * remaining methods read those fields, so it has to run first. getCardsForId loads the profile's
 * cards through a callback, picks a default selection, stores the list and posts content or error
 * states. A swiped card is deleted in stages: addCardToPendingDeletion starts a delayed coroutine,
 * which can be cancelled by position; the coroutine then posts the position for removal and calls
 * deleteCard, and a successful delete reloads the list without a loading state. Loading and
 * deleting share one retry counter, so each gets at most one retry on RetryException.
 */
package com.taltelin.mobile.wallet.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.Content
import com.taltelin.mobile.Error
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.Loading
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.checkoutprovider.service.exceptions.NotAllowedException
import com.taltelin.mobile.checkoutprovider.service.exceptions.NotFoundException
import com.taltelin.mobile.checkoutprovider.service.exceptions.RetryException
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import com.taltelin.mobile.wallet.payment.PaymentCards
import com.taltelin.mobile.wallet.payment.data.PaymentCard
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import com.taltelin.mobile.wallet.ui.SelectablePaymentCard
import com.taltelin.mobile.wallet.util.PaymentMethod
import com.taltelin.mobile.wallet.util.WalletAnalyticsUtil
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Manages data for [CardManagementActivity]
 */

class CardManagementViewModel @Inject constructor(
    private val paymentCards: PaymentCards,
    private val customerProfileRepository: CustomerProfileRepository,
    private val configurationComponent: ConfigurationComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    taltelinBanner: TaltelinBanner,
    private val paymentAnalyticsWrapper: PaymentAnalyticsWrapper,
    private val walletAnalyticsUtil: WalletAnalyticsUtil,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /**
     * Set through `_action.value`, which is setValue, so onEditCard, onAddCard and
     * onBackFromAddEditResetAction must be called on the main thread.
     */
    val action: LiveData<Action>
        get() = _action

    /**
     * Hides the EBT sentinel: if the raw selection is EBT_CARD_ID this returns null, so
     * getCardsForProfile gets no card id when EBT is chosen.
     */
    val selectedCardId: String?
        get() = if (_selectedCardId == EBT_CARD_ID) null else _selectedCardId

    /**
     * Reflects only the last successful load; it stays false until a Content result has set
     * availableCards.
     */
    val hasCards: Boolean
        get() = availableCards.isNotEmpty()

    /**
     * Mobile pay is hidden in selection mode, which is set only when the launch action was
     * SelectCard.
     */
    val showMobilePay: Boolean
        get() = configurationComponent.isBootstrapFeatureEnabled(
            BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY
        ) && !areCardsSelectable

    val fuelPayRestrictedPaymentsMessage: String
        get() {
            // A missing feature value becomes "", and showFuelPayWarning then treats that as blank
            // and shows no warning.
            return  configurationComponent.getBootstrapFeatureValue(
                BootstrapFeatureWrapper.BootstrapFeature.FUEL_PAY_RESTRICTED_PAYMENTS_MESSAGE
            ).orEmpty()

        }

    /**
     * Both flags come from the launch args, so EBT is offered only from checkout and only when the
     * caller asked for it.
     */
    val showEbt: Boolean
        get() = fromCheckout && includeEbtCard

    /**
     * Needs a wallet launch plus at least one of the credit or debit link features.
     */
    val showPaymentCardLinks: Boolean
        get() = fromWallet && (
                configurationComponent.isBootstrapFeatureEnabled(
                    BootstrapFeatureWrapper.BootstrapFeature.BANNER_CREDIT_CARD_LINK_V2
                ) ||
                        configurationComponent.isBootstrapFeatureEnabled(
                            BootstrapFeatureWrapper.BootstrapFeature.BANNER_DEBIT_CARD_LINK_V2
                        )
                )

    val cardSelectionViewState: LiveData<CardSelectionViewState>
        get() = _cardSelectionViewState

    val cardDeletedEvent: LiveData<Boolean>
        get() = _cardDeletedEvent

    val cardsErrorViewState: LiveData<CardsErrorViewState>
        get() = _cardsErrorViewState

    val removeCardByPosition: LiveData<Int>
        get() = _removeCardByPosition

    // Payment methods other than credit cards; currently this holds at most Google Pay
    val otherPaymentMethodsList: List<PaymentMethod>
        get() {
            // Google Pay needs the master toggle, plus either the show toggle or the showGooglePay
            // launch arg. For example: master on, show toggle off, arg true gives [GOOGLE_PAY];
            // master off always gives an empty list.
            return if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_GOOGLE_PAY) &&
                (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_SHOW_GOOGLE_PAY) ||
                        showGooglePay)
            ) {
                listOf(PaymentMethod.GOOGLE_PAY)
            } else {
            listOf()
            }
        }

    /**
     * @param args The args the activity was launched with
     */
    fun initFromArgs(args: CardManagementActivity.Args) {
        // Copies every launch argument into fields. Until this runs, each flag keeps its default,
        // for example requiresAuth true and the others false.
        _action.value = args.cardAction
        // Selection mode is decided once here. onBackFromAddEditResetAction later uses it to pick
        // SelectCard or ListCard.
        areCardsSelectable = (args.cardAction is Action.SelectCard)
        // Null ids and URLs become empty strings, so the later code never sees null here.
        cardIdToEdit = args.cardIdToEdit ?: ""
        showGooglePay = args.showGooglePay
        selectedOtherPaymentMethod = args.selectedOtherPaymentMethod

        requiresAuth = args.requiresAuth
        autoSaveCards = args.autoSaveCards
        finishActivityAfterChange = args.finishActivityAfterChange
        modalityType = args.modalityType
        fromCheckout = args.fromCheckout
        fromTaltelinPay = args.fromTaltelinPay
        fromWallet = args.fromWallet
        includeEbtCard = args.includeEbtCard
        addCardUrl = args.addCardUrl ?: ""
        editCardUrl = args.editCardUrl ?: ""
        _selectedCardId = args.selectedCardId
        fromFuelPay = args.fromFuelPay
        // Only AddCard and EditCard carry pharmacy data. For SelectCard or ListCard, fromPharmacy
        // and extraUserId keep their defaults (false, null), and onAddCard and onEditCard carry
        // those values forward.
        if (args.cardAction is Action.AddCard) {
            fromPharmacy = (args.cardAction as Action.AddCard).fromPharmacy
            extraUserId = (args.cardAction as Action.AddCard).extraUserId
        } else if (args.cardAction is Action.EditCard) {
            fromPharmacy = (args.cardAction as Action.EditCard).fromPharmacy
            extraUserId = (args.cardAction as Action.EditCard).extraUserId
        }
    }

    fun onEditCard(paymentCard: PaymentCard) {
        // Clearing the flag makes onBackFromAddEditResetAction restore the list or selection
        // action after editing, instead of leaving the action unchanged.
        cardIdToEdit = paymentCard.id
        finishActivityAfterChange = false
        publishEditCardAnalytics()
        // Uses the pharmacy values captured by initFromArgs, not values from the card.
        _action.value = Action.EditCard(fromPharmacy, extraUserId)
    }

    fun onAddCard() {
        publishAddCardAnalytics()
        _action.value = Action.AddCard(fromPharmacy, extraUserId)
    }

    /**
     * When returning from AddEdit we want to listen again to action changes and start a new cycle
     */
    fun onBackFromAddEditResetAction() {
        // If finishActivityAfterChange is true, the action is left as it is.
        if (!finishActivityAfterChange) {
            if (areCardsSelectable) {
                _action.value = Action.SelectCard
            } else {
                _action.value = Action.ListCard
            }
        }
    }

    fun getCardsForId(showLoading: Boolean = true) {
        // The callback only uses postValue, so it can run on any thread. deleteCard passes
        // showLoading false, so the list is not replaced by a Loading state while it refreshes
        // after a delete.
        paymentCards.getCardsForProfile(
            customerProfileRepository.getProfileId(),
            selectedCardId,
        ) { result ->
            when (result) {
                is Loading -> if (showLoading) _cardSelectionViewState.postValue(
                    CardSelectionViewState.Loading
                )
                is Content -> {
                    // The add and edit URLs from the server replace those given in the launch
                    // args.
                    addCardUrl = result.data.addUrl
                    editCardUrl = result.data.editUrl
                    // Matches the raw selection, ignoring case, so a selected "ABC" marks the card
                    // with id "abc". The EBT sentinel matches no card.
                    val selectableCards = result.data.cards.map { card ->
                        SelectablePaymentCard(
                            card.id.equals(_selectedCardId, ignoreCase = true),
                            card
                        )
                    }
                    defaultSelectablePaymentCard =
                        selectableCards.firstOrNull { it.isSelected }
                    // Fallback selection. With no match, a non-empty list and no EBT choice, the
                    // first card becomes the default and its id becomes the selection. For
                    // example, selection null and cards [a, b] give default a and selection "a".
                    // The isSelected flags in the list were built before this step and stay as
                    // they are.
                    if (defaultSelectablePaymentCard == null &&
                        selectableCards.isNotEmpty() &&
                        _selectedCardId != EBT_CARD_ID
                    ) {
                        defaultSelectablePaymentCard = selectableCards[0]
                        _selectedCardId = defaultSelectablePaymentCard?.card?.id
                    }
                    // availableCards is stored before posting, because showFuelPayWarning reads it
                    // while the Content state is built.
                    availableCards = selectableCards
                    _cardSelectionViewState.postValue(
                        CardSelectionViewState.Content(
                            selectableCards,
                            showEbtWarning(),
                            showFuelPayWarning()
                        )
                    )
                }

                is Error -> {
                    // RetryException retries through the shared counter, NotFoundException asks
                    // the user to contact customer service, and anything else is a generic error.
                    // Load errors carry finishActivity true.
                    when (result.applicationException) {
                        is RetryException -> {
                            // With maxRetries 1, the first RetryException raises the counter from
                            // 0 to 1 and calls again. A second one fails the check 1 < 1, resets
                            // the counter to 0 and posts the error.
                            if (numberOfRetries < maxRetries) {
                                numberOfRetries++
                                // Call again
                                getCardsForId()
                            } else {
                                numberOfRetries = 0
                                _cardsErrorViewState.postValue(CardsErrorViewState.Generic(true))
                                sendPaymentCheckoutFacingError(result.applicationException)
                            }
                        }
                        is NotFoundException -> _cardsErrorViewState.postValue(
                            CardsErrorViewState.ContactCustomerService(true)
                        )
                        else -> {
                            _cardsErrorViewState.postValue(CardsErrorViewState.Generic(true))
                            sendPaymentCheckoutFacingError(result.applicationException)
                        }
                    }
                }
            }
        }
    }

    /**
     * Delete card from remote api
     * @param cardId The card id
     */
    fun deleteCard(cardId: String) {
        paymentCards.deleteCard(
            customerProfileRepository.getProfileId(),
            cardId
        ) { result ->
            when (result) {
                is Loading -> Unit
                is Content -> {
                    // Deleting the selected card clears the selection. The reload that follows
                    // then falls back to the first remaining card, if any.
                    if (cardId.equals(_selectedCardId, ignoreCase = true)) {
                        defaultSelectablePaymentCard = null
                        _selectedCardId = null
                        selectedCardWasDeleted = true
                    }
                    // The one-shot delete event is posted before the list reloads.
                    _cardDeletedEvent.postValue(true)
                    getCardsForId(false)
                }

                is Error -> {
                    // Same retry scheme as loading, but every delete error carries finishActivity
                    // false, so the screen stays open.
                    when (result.applicationException) {
                        is RetryException -> {
                            if (numberOfRetries < maxRetries) {
                                numberOfRetries++
                                // Call again
                                deleteCard(cardId)
                            } else {
                                numberOfRetries = 0
                                _cardsErrorViewState.postValue(CardsErrorViewState.Generic(false))
                                sendPaymentCheckoutFacingError(result.applicationException)
                            }
                        }
                        is NotFoundException -> _cardsErrorViewState.postValue(
                            CardsErrorViewState.ContactCustomerService(false)
                        )
                        is NotAllowedException -> {
                            // The server's own title and message are passed to the UI; either may
                            // be null.
                            val exception = result.applicationException as NotAllowedException
                            _cardsErrorViewState.postValue(
                                CardsErrorViewState.WithServerMessages(
                                    false,
                                    exception.userFacingTitle,
                                    exception.userFacingMessage
                                )
                            )
                            sendPaymentCheckoutFacingError((result.applicationException))
                        }
                        else -> {
                            _cardsErrorViewState.postValue(CardsErrorViewState.Generic(false))
                            sendPaymentCheckoutFacingError(result.applicationException)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set the seleceted card id
     */
    fun setSelectedCardId(cardId: String) {
        // The id is not checked against availableCards, and defaultSelectablePaymentCard is not
        // changed here.
        _selectedCardId = cardId
        if (cardId != EBT_CARD_ID) { // clears the stored last payment method for payments other than EBT
            taltelinPreferencesManager.remove(LAST_PAYMENT_METHOD)
        }
    }

    /**
     * Stores user's last used payment method
     */
    fun updateLastPaymentMethodPreference(value: String) {
        // Stored under LAST_PAYMENT_METHOD. setSelectedCardId removes that key whenever a non-EBT
        // card is chosen.
        taltelinPreferencesManager.setString(LAST_PAYMENT_METHOD, value)
    }

    fun sendInitAppAnalyticSelectCardFragment() {
        // The reported page is Checkout.SelectPayment when launched from checkout, otherwise
        // Account.MyWallet.
        paymentAnalyticsWrapper.sendAnalyticForInitApp(
            if (fromCheckout) {
                AnalyticsPageName.Checkout.SelectPayment
            } else {
                AnalyticsPageName.Account.MyWallet
            }
        )
    }

    /**
     * Sends analytics for navigating to Taltelin Pay
     * @param buttonText the text of the navigation button
     */
    fun sendAnalyticsForNavigateTaltelinPay(buttonText: String) {
        paymentAnalyticsWrapper.sendAnalyticsForNavigateTaltelinPay(
            ComponentName.MyAccount,
            AnalyticsPageName.Account.MyWallet,
            buttonText
        )
    }

    /**
     * Schedules the deletion of a swiped card after a delay, so it can still be undone.
     * @param position The position indicated which card was swiped
     * @param cardId The id of the card to be deleted
     */
    fun addCardToPendingDeletion(position: Int, cardId: String) {
        // The job runs in viewModelScope, so clearing the ViewModel cancels it as well. Cancelling
        // during the 3000 ms delay throws CancellationException out of delay, so the removal post
        // and deleteCard never run.
        val pendingFinalizeJob =
            viewModelScope.launch {
                // Wait before finalizing the deletion
                delay(DELETE_DELAY)

                // Only try to remove it when the job was not cancelled
                _removeCardByPosition.postValue(position)

                // Delete payment card
                deleteCard(cardId)
            }
        // Keyed by list position, so cancelling needs the same position. A second scheduling at
        // the same position overwrites the map entry.
        pendingCardDeletionMap[position] = pendingFinalizeJob
    }

    /**
     * Cancels the pending deletion of the card at the given position.
     * @param position
     */
    fun removeCardFromPendingDeletion(position: Int) {
        // The entry is set to null rather than removed, so the key stays in the map; this is why
        // the map's values are nullable.
        pendingCardDeletionMap[position]?.cancel()
        pendingCardDeletionMap[position] = null
    }

    /**
     * Cancel and clear all the pending deletions.
     */
    fun resetAllPendingDeletion() {
        // Cancelling a job that has already finished has no effect, so every entry can be
        // cancelled without checks.
        pendingCardDeletionMap.values.forEach { job ->
            job?.cancel()
        }
        pendingCardDeletionMap.clear()
    }

    /**
     * Send analytics to navigate edit card
     */
    private fun publishEditCardAnalytics() {
        // Checkout launches report through the payment analytics wrapper, and every other launch
        // reports through the wallet analytics.
        if (fromCheckout) {
            paymentAnalyticsWrapper.sendAnalyticsForNavigateEditCard(
                ComponentName.SelectPayment,
                AnalyticsPageName.Checkout.SelectPayment
            )
        } else {
            walletAnalyticsUtil.startNavigateMyWalletEdit()
        }
    }

    /**
     * Send analytics to navigate add card
     */
    private fun publishAddCardAnalytics() {
        if (fromCheckout) {
            paymentAnalyticsWrapper.sendAnalyticsForNavigateAddCard(
                ComponentName.SelectPayment,
                AnalyticsPageName.Checkout.SelectPayment
            )
        } else {
            walletAnalyticsUtil.startNavigateMyWalletAdd()
        }
    }

    /**
     * Depends on the modality active when called, not on the modalityType launch arg.
     */
    internal fun showEbtWarning(): Boolean {
        return fromWallet && lafSelectors.activeModalityType() == ModalityType.PICKUP
    }

    internal fun showFuelPayWarning(): Boolean {
        // Needs a fuel pay launch and a non-blank restriction message, then any loaded card that
        // is not allowed for fuel pay. For example, fromFuelPay true, a message set and one
        // disallowed card among three gives true; an empty message gives false.
        return if (fromFuelPay && fuelPayRestrictedPaymentsMessage.isNotBlank()) {
            return availableCards.any { card -> card.isNotAllowedForFuelPay() }
        }
        else {
            false
        }
    }

    /**
     * Always reports the checkout page and category, whatever screen launched this, along with the
     * exception's message, endpoint and HTTP status.
     */
    internal fun sendPaymentCheckoutFacingError(exception: ApplicationException) {
        paymentAnalyticsWrapper.sendAnalyticsForCustomerFacingError(
            ComponentName.SelectPayment,
            AppPageName.CheckoutClicklistPayment,
            exception.userFacingMessage,
            ErrorCategory.Checkout,
            exception.endpoint,
            exception.httpStatus
        )
    }

    /**
     * One retry per failure sequence. numberOfRetries is shared by getCardsForId and deleteCard.
     */
    private val maxRetries = 1
    private var numberOfRetries = 0
    var fromCheckout = false
        private set
    var fromTaltelinPay = false
        private set
    var fromPharmacy = false
        private set
    var fromFuelPay = false
        private set
    var extraUserId: String? = null
        private set
    var fromWallet = false
        private set
    var selectedOtherPaymentMethod: PaymentMethod? = null
        private set
    var showGooglePay: Boolean = false
        private set
    var includeEbtCard = false
        private set
    /**
     * Read once, when the ViewModel is created.
     */
    val customerSupportPhone = taltelinBanner.supportPhone
    /**
     * May hold the EBT_CARD_ID sentinel. Outside code reads it only through selectedCardId, which
     * masks the sentinel.
     */
    private var _selectedCardId: String? = null
    var areCardsSelectable = false
        private set
    private val _action = MutableLiveData<Action>()
    private val _cardSelectionViewState = MutableLiveData<CardSelectionViewState>()
    /**
     * SingleLiveEvent carries one-shot events, such as a finished delete or a row to remove.
     */
    private val _cardDeletedEvent = SingleLiveEvent<Boolean>()
    private val _cardsErrorViewState = MutableLiveData<CardsErrorViewState>()
    private val _removeCardByPosition = SingleLiveEvent<Int>()

    /**
     * Payment card selected on the CardManagement screen
     */
    var defaultSelectablePaymentCard: SelectablePaymentCard? = null
        private set

    /**
     * List of All availble payment cards fetched for the customer
     */
    var availableCards: List<SelectablePaymentCard> = emptyList()
        private set

    /**
     * the card id to edit (when action is equal to EDIT)
     */
    var cardIdToEdit: String = ""
        private set

    /**
     * If true the activity should finish witch some result (response to a modal for example)
     * instead of opening another activity like add and edit
     */
    var finishActivityAfterChange = false
        private set

    /**
     * Set when the selected card has been deleted
     */
    var selectedCardWasDeleted = false
        private set

    var autoSaveCards = false
        private set

    /**
     * true if the user must be authenticated to access/edit cards
     */
    var requiresAuth = true
        private set

    var modalityType: ModalityType = ModalityType.PICKUP
        private set

    var addCardUrl: String = ""
        private set

    var editCardUrl: String = ""
        private set

    /**
     * Parcelable so an Action can travel inside the activity's Args and be set as the launch
     * action.
     */
    sealed class Action : Parcelable {
        @Parcelize
        object SelectCard : Action()
        @Parcelize
        object ListCard : Action()
        @Parcelize
        data class AddCard(val fromPharmacy: Boolean, val extraUserId: String?) : Action()
        @Parcelize
        data class EditCard(val fromPharmacy: Boolean, val extraUserId: String?) : Action()
    }

    /**
     * finishActivity tells the UI whether to close the screen. getCardsForId passes true and
     * deleteCard passes false.
     */
    sealed class CardsErrorViewState {
        abstract val finishActivity: Boolean

        data class Generic(override val finishActivity: Boolean = false) : CardsErrorViewState()
        data class ContactCustomerService(
            override val finishActivity: Boolean = false
        ) : CardsErrorViewState()
        data class WithServerMessages(
            override val finishActivity: Boolean = false,
            val userFacingTitle: String?,
            val userFacingMessage: String?
        ) : CardsErrorViewState()
    }

    /**
     * Loading is posted only when getCardsForId is called with showLoading true.
     */
    sealed class CardSelectionViewState {
        object Loading : CardSelectionViewState()
        data class Content(
            val selectableCards: List<SelectablePaymentCard>,
            val showEbtWarning: Boolean,
            val showFuelPayWarning: Boolean
        ) : CardSelectionViewState()
    }

    /**
     * Maps list position to its pending deletion job. A null value means the deletion at that
     * position was cancelled.
     */
    private val pendingCardDeletionMap = HashMap<Int, Job?>()

    companion object {
        const val LAST_PAYMENT_METHOD = "LAST_PAYMENT_METHOD"
        // A marker id, not a real card. It keeps EBT out of the default-card fallback and out of
        // the removal of LAST_PAYMENT_METHOD.
        const val EBT_CARD_ID = "EBT_CARD_ID"
        // Undo window, in milliseconds, before a swiped card is removed and deleted.
        private const val DELETE_DELAY = 3000L
    }
}
