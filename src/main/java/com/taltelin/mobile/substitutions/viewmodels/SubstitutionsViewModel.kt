/*
 * Drives the substitution review flow for one order, fetched by a token that must be set with
 * setToken before getOrder runs. A successful fetch goes through setupOrder, which stores the
 * order, converts its reservation times, starts a countdown timer and posts the first screen state
 * to currentState. After that the UI steps through actionable items with getNextSubstitution and
 * backPressed, which share currentActionableIndex, and records each choice through
 * logSubstitution. confirmationList and sendSubmissions then read those accept flags to build the
 * summary rows and the submitted choices. Telemetry events are recorded along the way through the
 * injected Telemeter.
 */
package com.taltelin.mobile.substitutions.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.components.extensions.launch
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.OrderDetailsRequest
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.analytics.SubstitutionsEvent
import com.taltelin.mobile.substitutions.extensions.SubstitutionsUtil
import com.taltelin.mobile.substitutions.extensions.buildConfirmationProductRow
import com.taltelin.mobile.substitutions.extensions.buildConfirmationProductRows
import com.taltelin.mobile.substitutions.extensions.createActionableViewModel
import com.taltelin.mobile.substitutions.extensions.formatHoursMinutes12hr
import com.taltelin.mobile.substitutions.extensions.formatHoursMinutes12hrWithSpecialCase
import com.taltelin.mobile.substitutions.extensions.getSecondsFromNow
import com.taltelin.mobile.substitutions.extensions.withLocalTimeZone
import com.taltelin.mobile.substitutions.interfaces.ActionableListener
import com.taltelin.mobile.substitutions.models.ActionableSubstitution
import com.taltelin.mobile.substitutions.models.ActionableViewData
import com.taltelin.mobile.substitutions.models.ConfirmationHeader
import com.taltelin.mobile.substitutions.models.ConfirmationItem
import com.taltelin.mobile.substitutions.models.SubstitutionChoice
import com.taltelin.mobile.substitutions.models.SubstitutionChoicesContainer
import com.taltelin.mobile.substitutions.models.SubstitutionState
import com.taltelin.mobile.substitutions.models.dtos.ActionableItem
import com.taltelin.mobile.substitutions.models.dtos.SubstitutionsOrder
import com.taltelin.mobile.substitutions.models.dtos.UpcDetail
import com.taltelin.mobile.substitutions.network.SubstitutionsApi
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter

import java.time.ZonedDateTime
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The backing viewmodel for substitutions UI.
 *
 * Holds the order under review and the current [SubstitutionState].
 */
@Suppress(
    "ConstructorParameterNaming",
    "ConstructorParameterNaming",
    "LargeClass",
    "TooManyFunctions",
    "MaxLineLength",
    "ModifierMissing"
)
/**
 * As an ActionableListener, the class receives accept or reject decisions through logSubstitution
 * and writes them into the stored order's items in place.
 */
open class SubstitutionsViewModel @Inject constructor(
    internal val api: SubstitutionsApi,
    private val storeServiceManager: StoreServiceManager,
    private val detailsInteractor: PurchaseDetailsInteractor,
    private val pendingOrderDataMapper: PendingOrderDataMapper,
    private val telemeter: Telemeter,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel(), ActionableListener {

    /**
     * Stays null until setupOrder runs, so most getters below fall back to an empty string, an
     * empty list or the ERROR state while it is null.
     */
    private var substitutionsOrder: SubstitutionsOrder? = null

    /**
     * Kept so that a repeated setupOrder or onCleared can cancel the running countdown, which
     * would otherwise keep its background thread posting.
     */
    private var expiryTimer: Timer? = null

    /**
     * Used as the log tag for the debug message written when the order request throws.
     */
    internal val tag = SubstitutionsViewModel::class.java.simpleName

    // this is zero indexed,
    // so when displaying in ui, +1 this.
    private var currentActionableIndex = -1

    /**
     * Refreshed every 500 ms by the expiry timer and set to an empty string in init, so observers
     * see blank text until the first tick.
     */
    val expiryCountdownPretty = MutableLiveData<String>()

    // Whether the landing screen has already been shown.
    private var landingAlreadySeen = false

    /**
     * Every write in this class goes through postValue, so value can still hold the older state
     * for a moment after a post.
     */
    val currentState: MutableLiveData<SubstitutionState> = MutableLiveData()

    /**
     * Both values are posted instead of set, so they reach observers later on the main thread, and
     * currentState.value may still be null right after construction.
     */
    init {
        expiryCountdownPretty.postValue("")
        currentState.postValue(SubstitutionState.LOADING)
    }

    /**
     * An empty token makes getOrder post ERROR without making any request.
     */
    internal var token: String = ""

    fun setToken(token: String) {
        this.token = token
    }

    /**
     * Empty until an order has been loaded.
     */
    val phoneNum: String get() = substitutionsOrder?.supportPhoneNumber ?: ""

    /**
     * Set only by setupOrder, so reading it earlier through getExpiryTime,
     * expiryTimeWithSpecialCase or expirationHasEnded throws UninitializedPropertyAccessException.
     */
    lateinit var expiryDate: ZonedDateTime
        private set
    /**
     * Also assigned in setupOrder from the reservation info, already converted to the local time
     * zone.
     */
    lateinit var pickupDateStart: ZonedDateTime
    lateinit var pickupDateEnd: ZonedDateTime

    /**
     * Used as the message in error analytics when the request throws and no HTTP response exists,
     * and is empty unless a caller assigns it.
     */
    var genericErrorMessage: String = ""

    companion object {
        /**
         * Takes five values in order: facility name, vanity name, address, city and state, giving
         * "Facility - Vanity\naddress\ncity, state".
         */
        private const val addressFormat = "%s - %s\n%s\n%s, %s"
        /**
         * isOcadoOrder compares the end of the order id with this suffix.
         */
        private const val DELIVERY_SUFFIX = "02"
    }

    /**
     * The request runs with a blocking execute inside the coroutine on the injected IO dispatcher,
     * and it ends in one of three ways: an order goes to setupOrder, while an HTTP error or a
     * thrown exception posts ERROR and records an analytic.
     */
    fun getOrder(): Job =
        launch(dispatcher) {
            if (token.equals("")) {
                currentState.postValue(SubstitutionState.ERROR)
            } else {
                // runCatching turns a thrown exception, such as a network failure, into a failure
                // result, so the onSuccess and onFailure branches below cover every outcome.
                val call = runCatching { api.substitutionsGetOrder(token).execute() }
                call.onSuccess {
                    // A non-successful status and a successful response with a null body are both
                    // handled as an error.
                    var order = if (it.isSuccessful) it.body() else null
                    if (order != null) {
                        setupOrder(order)
                    } else {
                        currentState.postValue(SubstitutionState.ERROR)
                        sendCustomerFacingServiceErrorAnalytic(
                            "mobilesubstitution/api/v1/orders/" + token,
                            it.message(),
                            it.code().toString(),
                            AnalyticsPageName.Substitutions.LandingPage
                        )
                    }
                }
                // No HTTP response exists here, so the analytic gets the generic message and a
                // null response code.
                call.onFailure {
                    Log.d(tag, "onFailure call" + it.message)
                    currentState.postValue(SubstitutionState.ERROR)
                    sendCustomerFacingServiceErrorAnalytic(
                        "mobilesubstitution/api/v1/orders/" + token,
                        genericErrorMessage,
                        null,
                        AnalyticsPageName.Substitutions.LandingPage
                    )
                }
            }
        }

    /**
     * Each read builds a new LiveData and starts a new details request, so callers must observe
     * the instance they got. Nothing is posted when no order is loaded, and null is posted when
     * the result is not a Success.
     */
    val orderWidgetData: LiveData<PendingOrderData> get() {
        return MutableLiveData<PendingOrderData>().also {
            viewModelScope.launch(dispatcher) {
                substitutionsOrder?.let { order ->
                    detailsInteractor.getOrderDetails(OrderDetailsRequest.KcpOnly(order.orderId))
                        .let { result ->
                            it.postValue(
                                (result as? PurchaseDetailsInteractor.Result.Success)?.details?.let(
                                    pendingOrderDataMapper::fromPurchaseDetails
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Stores the order, converts its reservation times to the local time zone
     * and starts the expiry countdown while substitutions can still be made.
     */
    internal fun setupOrder(response: SubstitutionsOrder) {
        // The order is stored first because getInitialState, called at the end of this method,
        // reads it.
        substitutionsOrder = response

        // These assignments make the three lateinit date fields readable, and every expiry helper
        // depends on them.
        response.reservationInfo.run {
            expiryDate = responseTimeout.withLocalTimeZone()
            pickupDateStart = pickupBeginTime.withLocalTimeZone()
            pickupDateEnd = pickupEndTime.withLocalTimeZone()
        }

        val order = substitutionsOrder

        when {
            order == null -> currentState.postValue(SubstitutionState.ERROR)

            else -> {
                // Cancelling first means a second call does not leave two timers posting countdown
                // text.
                expiryTimer?.cancel()
                // When the substitution window has already closed, no timer starts and the
                // countdown text stays at its current value.
                if (!order.isSubstitutionWindowExpired) {
                    val timer = Timer()
                    expiryTimer = timer
                    // The task first fires after 500 ms and then every 500 ms on the Timer's own
                    // thread, which is why it uses postValue. It posts before it checks expiry, so
                    // one last tick after expiry still posts text before the timer cancels itself.
                    timer.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            expiryCountdownPretty.postValue(SubstitutionsUtil.formatTimeFromNow(expiryDate))
                            if (expirationHasEnded()) {
                                timer.cancel()
                            }
                        }
                    }, 500, 500)
                }
            }
        }
        // recompute where you are now
        currentState.postValue(getInitialState())
    }

    /**
     * The order of the checks sets precedence: an order whose pickup and substitution windows have
     * both passed returns PICKUP_WINDOW_EXPIRED. The first call that reaches the landing branch
     * also flips landingAlreadySeen, so later calls return LANDING only while the index is still
     * -1, and return SUBACTION once at least one item has been opened.
     */
    fun getInitialState(): SubstitutionState {
        val order = substitutionsOrder ?: return SubstitutionState.ERROR
        return when {
            order.isPickupWindowExpired -> SubstitutionState.PICKUP_WINDOW_EXPIRED
            order.isSubstitutionWindowExpired -> SubstitutionState.SUBSTITUTION_WINDOW_EXPIRED
            order.isSubmitted -> SubstitutionState.COMPLETED
            order.actionableItems.isEmpty() -> SubstitutionState.CONFIRMATION_NOACTION
            !landingAlreadySeen -> {
                landingAlreadySeen = true
                SubstitutionState.LANDING
            }
            currentActionableIndex < 0 -> SubstitutionState.LANDING
            else -> SubstitutionState.SUBACTION
        }
    }

    /**
     * Needs expiryDate, so it can only be read after setupOrder.
     */
    val expiryTimeWithSpecialCase get() =
        expiryDate.formatHoursMinutes12hrWithSpecialCase()

    fun getExpiryTime() =
        expiryDate.formatHoursMinutes12hr()

    fun getAllActionableSubstitutions(): List<ActionableItem> {
        return substitutionsOrder?.actionableItems ?: listOf()
    }

    fun retryConfirmationSubmission() {
        currentState.postValue(SubstitutionState.CONFIRMATION_RETRY)
    }

    /**
     * Only a negative number of seconds counts as ended, so exactly zero seconds left still reads
     * as not ended.
     */
    fun expirationHasEnded(): Boolean = expiryDate.getSecondsFromNow() < 0

    /**
     * The index moves forward before it is read. With three items, successive calls return items
     * 0, 1 and 2 and then null, and the index stays at 2. The move from LANDING to SUBACTION
     * happens only if the state that has already been applied is LANDING.
     */
    fun getNextSubstitution(): ActionableItem? {
        val nextActionableItem: ActionableItem?
        if (currentActionableIndex < getAllActionableSubstitutions().size - 1) {
            if (currentState.value == SubstitutionState.LANDING) {
                currentState.postValue(SubstitutionState.SUBACTION)
            }
            currentActionableIndex += 1
            nextActionableItem =
                substitutionsOrder?.actionableItems?.get(currentActionableIndex)
            return nextActionableItem
        } else return null
    }

    /**
     * Dismissing states post DISMISS. The CONFIRMATION states post SUBACTION without changing the
     * index, so the user lands back on the last reviewed item. With no actionable items, back from
     * confirmation does nothing.
     */
    fun backPressed() {
        when (currentState.value) {
            SubstitutionState.DISMISS -> return

            SubstitutionState.LANDING, // (exit and remove overlay.)
            SubstitutionState.THANKYOU,
            SubstitutionState.PICKUP_WINDOW_EXPIRED,
            SubstitutionState.SUBSTITUTION_WINDOW_EXPIRED,
            SubstitutionState.COMPLETED,
            SubstitutionState.ERROR,
            SubstitutionState.CONFIRMATION_NOACTION -> { // set to dismiss.
                currentState.postValue(SubstitutionState.DISMISS)
                return
            }
            SubstitutionState.CONFIRMATION, // (go back to previous sub, if there are any items to review, )
            SubstitutionState.CONFIRMATION_SENDING,
            SubstitutionState.CONFIRMATION_RETRY -> {
                if (getAllActionableSubstitutions().size > 0) {
                    currentState.postValue(SubstitutionState.SUBACTION)
                }
            }
            SubstitutionState.SUBACTION -> { // (go back to previous sub, if there are any items to review, else, go to landing,)
                if (getAllActionableSubstitutions().size > 0) {
                    currentState.postValue(SubstitutionState.SUBACTION)
                    // From index 2 the index drops to 1 and the state stays SUBACTION. From index
                    // 0 it drops to -1, and LANDING is posted after SUBACTION, so the later post
                    // is the one observers end up with.
                    if (currentActionableIndex >= 0) {
                        currentActionableIndex -= 1
                        if (currentActionableIndex == -1) {
                            currentState.postValue(SubstitutionState.LANDING)
                        }
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Converts the current actionable substitution into a viewable
     * model for to-be-rendered UI.
     */
    fun getCurrentActionableSubstitution(): ActionableViewData? {
        // The index check needs the list, and if the list is null the check can pass while the
        // safe call still returns null.
        val currentSubstitutionItem =
            substitutionsOrder?.actionableItems

        // For example, index -1 on the landing screen, or index 3 with three items, makes this
        // false and the method returns null.
        val isInIndex =
            !(this.currentActionableIndex < 0 ||
                (currentSubstitutionItem != null && this.currentActionableIndex >= currentSubstitutionItem.size))

        return when (isInIndex) {
            false -> null
            true -> {
                currentSubstitutionItem?.get(this.currentActionableIndex)
                    ?.let {
                        createActionableViewModel(it)
                    }
            }
        }
    }

    /**
     * Looks up detail data by UPC in the order's map and returns null when either the order or the
     * entry is missing.
     */
    fun getDetail(upc: String): UpcDetail? = substitutionsOrder?.upcDetails?.get(upc)

    /**
     * get a list of all possible substitutions for a given item.
     */
    fun getSubstitutionsForActionable(actionableItem: ActionableItem): List<ActionableSubstitution> {
        // Builds one entry per sub item. A missing subupc becomes an empty string, and the label
        // joins description and size, so "Milk" and "1 gal" give "Milk - 1 gal", while a UPC with
        // no detail gives " - ".
        val actionableItems = mutableListOf<ActionableSubstitution>()
        actionableItem.subItems.forEach {
            val detail = getDetail(it.subupc ?: "")
            val actionableSubstitution =
                ActionableSubstitution(
                    it.subupc ?: "",
                    ("${detail?.description ?: ""} - ${detail?.customerFacingSize ?: ""}"),
                    detail?.imageUri,
                    it.substitutedQuantity,
                    it.subMultiple ?: false
                )
            actionableItems.add(actionableSubstitution)
        }
        return actionableItems
    }

    /**
     * Returns a 1-based position for display and the total, so on the landing screen with four
     * items it gives (0, 4), and on the first item it gives (1, 4).
     */
    fun getActionableSubstitutionIndexAndFullCount(): Pair<Int, Int> =
        Pair(currentActionableIndex + 1, getAllActionableSubstitutions().size)

    /**
     * Updates the state of an actionable substitution and all of its sub items.
     */
    override fun logSubstitution(upc: String, accepted: Boolean) {
        // Only the first item whose orderedUpc matches is updated, and an unknown UPC or a missing
        // order is ignored without any signal.
        val substitutionList = substitutionsOrder?.actionableItems ?: return
        val alertItem = substitutionList.firstOrNull { actionableItem ->
            actionableItem.orderedUpc == upc
        }

        val orderedItem = alertItem ?: return

        // Sub items get the same flag because generateSubmission reads the flag per sub item,
        // while confirmationList reads it from the item itself.
        for (subItem in orderedItem.subItems) {
            subItem.isAccepted = accepted
        }

        orderedItem.isAccepted = accepted
    }

    /**
     * Returns the confirmation rows in two sections:
     * - accepted actionable items under a default header
     * - rejected actionable items followed by non actionable items under the rejected header
     */
    val confirmationList get() =
        substitutionsOrder?.let {
            val nonActionable =
                it.nonActionableItems.map { item -> buildConfirmationProductRow(item) }
            // An accepted item can expand into several rows through buildConfirmationProductRows,
            // while each rejected or non-actionable item gives one row.
            val (accepted, denied) = it.actionableItems.partition { items -> items.isAccepted }
            val actionable = accepted.flatMap { item -> buildConfirmationProductRows(item) }
            val rejected = denied.map { item -> buildConfirmationProductRow(item) }

            val all = mutableListOf<ConfirmationItem>()
            // Each header is added only when its section has rows, so an order with everything
            // accepted has no rejected header, and a missing order gives an empty list.
            if (actionable.isNotEmpty()) {
                all.add(ConfirmationHeader())
                all.addAll(actionable)
            }
            if (rejected.size + nonActionable.size > 0) {
                all.add(
                    ConfirmationHeader(
                        R.string.substitutions_rejected_title,
                        R.string.substitutions_rejected_subtitle
                    )
                )
                all.addAll(rejected)
                all.addAll(nonActionable)
            }
            all
        } ?: listOf()

    /**
     * For example, facility "F", vanity "V", address "1 Main", city "Town" and state "ST" format
     * to "F - V\n1 Main\nTown, ST". An empty string is returned when no order is loaded.
     */
    fun getCompleteScreenAddress() = substitutionsOrder?.let {
        addressFormat.format(
            it.facilityName,
            it.vanityName,
            it.address,
            it.city,
            it.state
        )
    } ?: ""

    /**
     * Formats address, then city and state, on two lines.
     */
    fun getFormattedStoreAddress() = substitutionsOrder?.let {
        "${it.address}\n${it.city}, ${it.state}"
    } ?: ""

    fun getStoreName() = substitutionsOrder?.vanityName ?: ""

    /**
     * Each read creates a new event and starts a new lookup. Null is posted when there is no order
     * or the store id cannot be parsed, and result types other than the two handled ones post
     * nothing.
     */
    val storeDetails get() = SingleLiveEvent<StoreDetails>().apply {
        val id = substitutionsOrder?.reservationInfo?.storeId?.toStoreID()
        if (id == null) {
            postValue(null)
        } else {
            viewModelScope.launch(dispatcher) {
                when (val result =
                    storeServiceManager.getStoreInformation(id.division, id.store)) {
                    is StoreServiceManager.StoreInformationResult.Success -> {
                        postValue(result.storeDetails)
                    }
                    is StoreServiceManager.StoreInformationResult.StoreLookupFailed -> {
                        Log.e("SubsViewModel", "getStoreDetails failed with status code ${result.statusCode}")
                        postValue(null)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only IndexOutOfBoundsException is turned into null, so any other exception from
     * buildFromStoreId propagates.
     */
    private fun String.toStoreID() = try {
        StoreId.buildFromStoreId(this)
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    /**
     * The submitted choices come from the accept flags set by logSubstitution, and an empty order
     * id is sent when no order is loaded.
     */
    fun sendSubmissions() = viewModelScope.launch(dispatcher) {
        val actionable = substitutionsOrder?.actionableItems ?: listOf()
        val call =
            runCatching {
                api.substitutionsSubmitOrder(
                    substitutionsOrder?.orderId ?: "",
                    SubstitutionChoicesContainer(
                        generateSubmission(actionable)
                    )
                ).execute()
            }

        // On an HTTP error, the analytic endpoint uses the order id. The exception branch below
        // uses the token in the endpoint instead.
        call.onSuccess {
            if (it.isSuccessful) {
                currentState.postValue(SubstitutionState.THANKYOU)
            } else {
                currentState.postValue(SubstitutionState.CONFIRMATION_ERROR)
                sendCustomerFacingServiceErrorAnalytic(
                    "mobilesubstitution/api/v1/orders/" + (substitutionsOrder?.orderId ?: ""),
                    it.message(),
                    it.code().toString(),
                    AnalyticsPageName.Substitutions.Confirmation
                )
            }
        }
        call.onFailure {
            currentState.postValue(SubstitutionState.CONFIRMATION_ERROR)
            sendCustomerFacingServiceErrorAnalytic(
                "mobilesubstitution/api/v1/orders/" + token,
                genericErrorMessage,
                null,
                AnalyticsPageName.Substitutions.Confirmation
            )
        }
    }

    /**
     * From the list of actionable models, convert this data into the
     * substitution choice model which is what's sent to the backend.
     */
    private fun generateSubmission(actionableItems: List<ActionableItem>): List<SubstitutionChoice> {
        // Produces one choice per sub item, not per actionable item: an item with two sub items
        // yields two choices that share its orderedUpc, and a null accept flag is sent as false.
        val output = mutableListOf<SubstitutionChoice>()
        actionableItems.forEach {
            val orderedUpc = it.orderedUpc
            it.subItems.forEach { subItem ->
                output.add(
                    SubstitutionChoice(
                        orderedUpc,
                        subItem.subupc ?: "",
                        subItem.isAccepted ?: false
                    )
                )
            }
        }
        return output
    }

    fun getOrderId(): String = substitutionsOrder?.orderId ?: ""
    /**
     * True only when the order id ends with the suffix, so an empty id from a missing order gives
     * false.
     */
    fun isOcadoOrder() = getOrderId().endsWith(DELIVERY_SUFFIX)

    /**
     * Counts actionable and non-actionable items together, so three plus two gives five, and zero
     * is returned without an order.
     */
    val allSubsCount: Int get() =
        (substitutionsOrder?.actionableItems?.size ?: 0) +
            (substitutionsOrder?.nonActionableItems?.size ?: 0)

    /**
     * Records two events in order: first the click, then the submission details for the whole
     * order.
     */
    fun sendSubmissionAnalytics() {
        telemeter.record(SubstitutionsEvent.UpdateOrderClicked)
        val submission = SubstitutionsEvent.Submission(
            substitutionsOrder?.actionableItems,
            substitutionsOrder?.nonActionableItems,
            substitutionsOrder?.upcDetails,
            allSubsCount,
            getOrderId()
        )

        telemeter.record(submission)
    }

    fun sendCompleteAlertAnalytic(message: String) {
        telemeter.record(SubstitutionsEvent.SendCompletedAlert(message))
    }

    /**
     * The response code is null when the request threw and no HTTP response was received.
     */
    fun sendCustomerFacingServiceErrorAnalytic(
        endPoint: String,
        message: String,
        responseCode: String?,
        page: AnalyticsPageName
    ) {
        telemeter.record(
            SubstitutionsEvent.SendCustomerFacingServiceError(
                endPoint,
                message,
                responseCode,
                page
            )
        )
    }

    fun sendViewSubsAnalytics() {
        telemeter.record(SubstitutionsEvent.ViewSubs(allSubsCount))
    }

    fun sendErrorClickedAnalytics(label: String) {
        telemeter.record(SubstitutionsEvent.ErrorDialogClicked(label))
    }

    fun sendCloseFinalScreenAnalytics() {
        telemeter.record(SubstitutionsEvent.CloseFinalScreen)
    }

    fun sendExpiredAlertAnalytics(label: String) {
        telemeter.record(SubstitutionsEvent.ShowExpiredAlert(label))
    }

    /**
     * Stops the countdown thread so it no longer posts to this ViewModel after it is cleared.
     */
    override fun onCleared() {
        expiryTimer?.cancel()
        super.onCleared()
    }
}
