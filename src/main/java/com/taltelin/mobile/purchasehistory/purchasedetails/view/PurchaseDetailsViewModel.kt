/*
 * Drives the purchase details screen: it loads one order's details and publishes Loading, Success
 * or Failed through `state`, and it turns adapter callbacks into one-shot `PurchaseDetailsEvent`
 * values on `userActionEvent`. `loadDetails` stores the summary and calls `getDetails`.
 * `getDetails` fetches the details while the Google On My Way link is fetched at the same time,
 * then resolves the invoice state. `updateProductsAndShowSuccess` then maps the adapter rows and
 * publishes Success, and vendor messages are fetched last. Most handlers read the current Success
 * state and either do nothing or show an error when there is none. Row positions from the adapter
 * index into the shared `adapterData`, and `lafObserver` stays registered from `init` until
 * `onCleared`.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.transform.getAnalyticsLegacyPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.banner.BannerSiteUrl
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.cancelorder.CancelOrderInteractor
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import com.taltelin.mobile.googleonmyway.analytics.GoogleOnMyWayAnalytics
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.purchasehistory.addall.AddAllInteractor
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetAnalytics
import com.taltelin.mobile.purchasehistory.model.MyPurchasesErrorMessage
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.PurchaseDetailsAnalytics
import com.taltelin.mobile.purchasehistory.purchasedetails.model.CancelOrderState
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState
import com.taltelin.mobile.purchasehistory.purchasedetails.model.PurchaseDetailsEvent
import com.taltelin.mobile.purchasehistory.purchasedetails.model.RefundState
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.OrderDetailsRequest
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.mobile.vendorinbox.network.VendorInboxRepository
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * View model responsible for coordinating views and events for the purchase
 * details screen.
 */
@Suppress("LargeClass")
public class PurchaseDetailsViewModel
    /**
     * Dependencies arrive by injection, and the class is also the adapter's `Host`, so every row
     * interaction reported by `PurchaseDetailsAdapter` ends up in one of the overrides below.
     */
    @Inject
    public constructor(
        private val interactor: PurchaseDetailsInteractor,
        private val analytics: PurchaseDetailsAnalytics,
        private val productManager: ProductManager,
        private val vendorInboxRepository: VendorInboxRepository,
        private val shoppingListInteractor: ShoppingListInteractor,
        private val lafSelectors: LAFSelectors,
        private val telemeter: Telemeter,
        private val cancelOrderInteractor: CancelOrderInteractor,
        private val bannerSiteUrl: BannerSiteUrl,
        private val productUpdater: MyPurchasesProductUpdater,
        private val googleOnMyWayProvider: GoogleOnMyWayProvider,
        private val googleOnMyWayAnalytics: GoogleOnMyWayAnalytics,
        private val addAllToCartInteractor: AddAllInteractor,
        private val ecommWidgetAnalytics: EcommWidgetAnalytics,
        private val adapterItemMapper: PurchaseDetailsAdapterItemMapper,
    ) : ViewModel(), PurchaseDetailsAdapter.Host {
        // This field is replaced only when `loadDetails` receives a non-null scope, so a later
        // call with null keeps the earlier scope. The navigate-to-details analytic is sent only
        // while this is set.
        private var analyticsData: PurchaseDetailsAnalyticScope? = null
        // This is the summary last passed to `loadDetails`; `refreshDetails` reuses it, and
        // `cancelOrder` rewrites its status after a successful cancel.
        private var currentOrderSummary: OrderSummary? = null

        // This holds `PurchaseDetailsState.Loading`, `Success` or `Failed`, and it is the only
        // place the current details, invoice state and On My Way link are kept.
        private val _state = MutableLiveData<PurchaseDetailsState>()
        internal val state: LiveData<PurchaseDetailsState> = _state

        // `SingleLiveEvent` delivers each navigation or dialog request once, so a returning
        // observer does not replay the last one.
        private val _userActionEvent = SingleLiveEvent<PurchaseDetailsEvent>()
        public val userActionEvent: LiveData<PurchaseDetailsEvent> = _userActionEvent

        // A value is posted only when the vendor inbox returns a non-empty list for a completed
        // ship order.
        public val showVendorMessages: SingleLiveEvent<List<Conversation>> =
            SingleLiveEvent()

        // These are the rows last produced by `adapterItemMapper`. Adapter positions passed to
        // `getItem` and `getAnalyticPositionOfItem` are indexes into this list, and it is replaced
        // every time Success is published.
        @VisibleForTesting
        internal var adapterData: List<PurchaseDetailsAdapterItem> = emptyList()

        // Refreshes product quantities whenever the LAF header changes
        private val lafObserver = Observer<LAFChangeActionData> { refreshProductQuantities() }

        // This is null while loading, after a failure and before the first load, so every handler
        // that reads through it becomes a no-op in those states.
        private val successState: PurchaseDetailsState.Success?
            get() = _state.value as? PurchaseDetailsState.Success

        // The active modality is read from `lafSelectors` on each access rather than cached.
        private val modalityType: ModalityType
            get() = lafSelectors.getActiveModalityType()

        init {
            // `observeForever` has no lifecycle owner, so this observer stays registered until it
            // is removed explicitly in `onCleared`.
            lafSelectors.lafHeaderUpdatedLiveData().observeForever(lafObserver)
        }

        override fun onCleared() {
            // The removal must pass the same `lafObserver` instance that was registered in `init`.
            lafSelectors.lafHeaderUpdatedLiveData().removeObserver(lafObserver)
        }

        public fun refreshDetails() {
            // This does nothing until `loadDetails` has stored a summary.
            currentOrderSummary?.let { getDetails(it) }
        }

        // This repeats only the product update and mapping step, using the details, invoice state
        // and link already held in Success, without refetching the order. It does nothing unless
        // the state is Success.
        public fun refreshProductQuantities() {
            successState?.let {
                viewModelScope.launch {
                    updateProductsAndShowSuccess(
                        it.details,
                        it.invoiceState,
                        it.googleOnMyWayLink,
                    )
                }
            }
        }

        /**
         * Load details for the given order
         */
        public fun loadDetails(
            summary: OrderSummary,
            analyticsData: PurchaseDetailsAnalyticScope?,
        ) {
            // The summary is stored before fetching so that `refreshDetails` and `cancelOrder` can
            // repeat the request later.
            this.currentOrderSummary = summary
            analyticsData?.let {
                this.analyticsData = it
            }

            // Each call starts a new coroutine, and nothing cancels an earlier load that is still
            // running.
            getDetails(summary)
        }

        // The Loading state is set first, which makes `successState` null for the whole fetch and
        // so disables item and link handlers until the result arrives.
        private fun getDetails(orderSummary: OrderSummary) =
            viewModelScope.launch {
                _state.value = PurchaseDetailsState.Loading

                // The link lookup runs alongside the details request. It is awaited only on
                // success and cancelled on either failure branch, so it never outlives a failed
                // load.
                val googleOnMyWayLink = async { getOnMyWayLink(orderSummary) }
                val request = orderSummary.toDetailsRequest()

                // `toDetailsRequest` decides which identifier the request carries.
                when (val result = interactor.getOrderDetails(request)) {
                    is PurchaseDetailsInteractor.Result.Success -> {
                        // The page analytic is sent only on success and only when a scope was
                        // supplied to `loadDetails`.
                        analyticsData?.let { analytics.sendNavigateToOrderDetails(result.details, it) }

                        val link = googleOnMyWayLink.await()

                        // The invoice state needs the summary, the fetched details and the receipt
                        // details together, so it can only be resolved after the details call
                        // succeeds.
                        val invoiceState =
                            interactor.getInvoiceState(
                                orderSummary,
                                result.details,
                                result.receiptDetails,
                            )

                        updateProductsAndShowSuccess(
                            result.details,
                            invoiceState,
                            link,
                        )

                        // Vendor messages are requested only after Success is published, and
                        // `getMessages` decides whether the order qualifies.
                        getMessages(result.details)
                    }

                    is PurchaseDetailsInteractor.Result.Failed -> {
                        // The pending link lookup is dropped because a failed load never reads it.
                        googleOnMyWayLink.cancel()
                        _state.value = PurchaseDetailsState.Failed()
                    }

                    is PurchaseDetailsInteractor.Result.InvalidModality -> {
                        googleOnMyWayLink.cancel()
                        // This branch publishes the specific `InvalidModality` message, whereas
                        // the plain failure branch uses the default `Failed()`.
                        _state.postValue(
                            PurchaseDetailsState.Failed(
                                MyPurchasesErrorMessage.InvalidModality,
                            ),
                        )
                    }
                }
            }

        // A receipt ID always wins. Without one, an in-progress pickup order also sends division
        // and store numbers, and every other order sends the order number only. For example, a
        // pickup order that is `IN_PROGRESS` with no receipt ID gives `KcpWithStore(orderNo,
        // divisionNumber, storeNumber)`, while the same order once `CANCELED` gives
        // `KcpOnly(orderNo)`.
        private fun OrderSummary.toDetailsRequest(): OrderDetailsRequest =
            // Prefer the receipt ID when the order has one
            receiptID?.let {
                OrderDetailsRequest.Receipt(it)
            } ?: if (this.purchaseType == PurchaseType.Pickup && this.status == OrderStatus.IN_PROGRESS) {
                OrderDetailsRequest.KcpWithStore(
                    orderNo,
                    divisionNumber,
                    storeNumber,
                )
            } else {
                OrderDetailsRequest.KcpOnly(orderNo)
            }

        /**
         * Final step of [getDetails]: updates the product quantities and cache for the
         * given details, maps them to adapter items and publishes the success state.
         */
        private suspend fun updateProductsAndShowSuccess(
            details: PurchaseDetails,
            invoiceState: InvoiceState,
            googleOnMyWayLink: String?,
        ) {
            // Both product calls suspend and finish before the rows are mapped, so Success is
            // never published ahead of them.
            productUpdater.updateProductQuantities(details)
            productUpdater.updateProductCache(details)

            // `adapterData` is assigned before the state so that positions reported for the new
            // rows resolve against the same list the adapter was given.
            adapterData =
                adapterItemMapper.map(
                    details,
                    invoiceState,
                    googleOnMyWayLink,
                )

            // The same `adapterData` list is both the adapter content and the backing for later
            // position lookups.
            _state.value =
                PurchaseDetailsState.Success(
                    details,
                    adapterData,
                    invoiceState,
                    googleOnMyWayLink,
                )
        }

        // All three conditions must hold: the order is pending, it is a pickup, and the store flag
        // is exactly true. A null `googleEtaEnabled` counts as not eligible, and a delivery order
        // always gets null.
        private suspend fun getOnMyWayLink(summary: OrderSummary): String? {
            val isEligible =
                summary.status.isPending() &&
                    summary.purchaseType.isPickup() &&
                    summary.storeFeatures.googleEtaEnabled == true

            return if (isEligible) {
                googleOnMyWayProvider.getOnMyWayLink(summary.orderNo)
            } else {
                null
            }
        }

        private fun getMessages(details: PurchaseDetails) {
            // Messages are fetched only for ship orders that are complete; every other combination
            // skips the request entirely.
            if (details.purchaseType.isShip() && details.status.isComplete()) {
                viewModelScope.launch {
                    // `runCatching` keeps a repository exception from cancelling the scope;
                    // failures are only logged and nothing is shown to the user.
                    runCatching { vendorInboxRepository.getAllMessages(details.orderNo) }
                        .onSuccess {
                            // An empty inbox posts nothing, so the view only reacts when there are
                            // messages.
                            if (it.isNotEmpty()) {
                                showVendorMessages.postValue(it)
                            }
                        }
                        .onFailure {
                            // The log entry includes the exception's message and the throwable
                            // itself.
                            telemeter.e(TAG, "Error while getting vendor messages: ${it.message}", it)
                        }
                }
            }
        }

        // This returns null when the position is out of range or the row carries no `OrderItem`.
        private fun getItem(position: Int): OrderItem? = (adapterData.getOrNull(position) as? PurchaseDetailsAdapterItem.HasItem)?.item

        // 1-based position among the item rows of the adapter, or null if the row is not an item
        private fun getAnalyticPositionOfItem(adapterPosition: Int): Int? {
            // The rank counts only rows that carry an item. For example, with rows [header, item
            // A, divider, item B], position 3 filters down to [A, B], B has index 1, and the
            // result is 2. A header at position 0 gives null.
            val item = adapterData.getOrNull(adapterPosition)
            return if (item is PurchaseDetailsAdapterItem.HasItem) {
                val analyticPosition =
                    adapterData
                        .filter { it is PurchaseDetailsAdapterItem.HasItem }
                        .indexOf(item)

                // `indexOf` matches by equality, so if two item rows are equal, both get the rank
                // of the first.
                if (analyticPosition > -1) {
                    analyticPosition + 1
                } else {
                    null
                }
            } else {
                null
            }
        }

        // `onItemAction` first asks whether a shopping list must be created. If so, it emits
        // `CreateNewList` carrying the quantity, position and action so the add can resume after
        // the list exists; otherwise it adds right away.
        public override fun onItemAction(
            cartQty: Int,
            position: Int,
            itemAction: ItemAction,
            modalityType: ModalityType,
        ) {
            viewModelScope.launch {
                if (shoppingListInteractor.shouldListBeCreated(itemAction)) {
                    _userActionEvent.value =
                        PurchaseDetailsEvent.CreateNewList(
                            ShoppingListInteractor.ItemActionData(cartQty, position, itemAction),
                        )
                } else {
                    handleAddItem(cartQty, position, itemAction, modalityType)
                }
            }
        }

        /**
         * Adds the item at the given adapter position with the selected quantity.
         *
         * @param quantity the quantity that was selected.
         * @param position index of the item in the product list adapter.
         * @param itemAction the [ItemAction] to perform.
         */
        public fun handleAddItem(
            quantity: Int,
            position: Int,
            itemAction: ItemAction,
            modalityType: ModalityType?,
        ) {
            // An add needs both a Success state and an item row at the given position; either one
            // missing shows `ProductUnavailable` and stops.
            val details = successState?.details
            val item = getItem(position)

            if (details == null || item == null) {
                showError(MyPurchasesErrorMessage.ProductUnavailable)
                return
            }

            // Adjust the local quantity before the add request completes
            productManager.adjustQuantityOnAction(
                quantity,
                itemAction,
                item,
            )

            // The add runs asynchronously after the local quantity adjustment. The analytic uses
            // the action, modality and quantity delta that `addProduct` reports, not the values
            // passed in.
            viewModelScope.launch {
                val result =
                    productManager.addProduct(
                        item,
                        itemAction,
                        null,
                        modalityType,
                    )
                // `position` is the 1-based item rank, or -1 when the row can no longer be
                // resolved.
                analytics.sendAddToCartOrList(
                    action = result.performedAction,
                    status = details.status,
                    product = item,
                    initialAdd = result.initialAdd,
                    modality = result.modalityType,
                    position = getAnalyticPositionOfItem(position) ?: EMPTY_INDEX,
                    orderID = details.orderNo,
                    quantity = result.quantityDelta,
                    numberOfLists = result.numberOfLists,
                )
            }
        }

        // This callback, `onViewOptionsPressed` and `onTotalCartQuantityPressed` all lead to the
        // same `navigateToPdp`.
        public override fun onItemPressed(position: Int) {
            navigateToPdp(position)
        }

        public override fun onViewOptionsPressed(position: Int) {
            navigateToPdp(position)
        }

        public override fun onTotalCartQuantityPressed(position: Int) {
            navigateToPdp(position)
        }

        // `checkNotNull` throws when there is no Success state or no item row. The catch logs the
        // error and shows `ProductUnavailable` instead. Fuel items are skipped without any event
        // or analytic.
        private fun navigateToPdp(position: Int) {
            try {
                val details = checkNotNull(successState).details
                val item = checkNotNull(getItem(position))

                if (!item.isFuelItem) {
                    goToPdp(item, details.status, details.orderNo, position)
                }
            } catch (e: Exception) {
                telemeter.e(TAG, "Error during handleItemClick: ${e.message}", e)
                showError(MyPurchasesErrorMessage.ProductUnavailable)
            }
        }

        /**
         * Navigates to the product detail page for the specified item.
         *
         * @param item The item for which the product detail page should be displayed.
         * @param status The status of the purchase.
         * @param orderId The ID of the order.
         * @param adapterPosition The position of the item in the adapter.
         */
        private fun goToPdp(
            item: OrderItem,
            status: OrderStatus,
            orderId: String,
            adapterPosition: Int,
        ) {
            // The same rank, or -1, goes to both the analytic and the navigation event.
            val analyticsItemIndex = getAnalyticPositionOfItem(adapterPosition) ?: EMPTY_INDEX
            analytics.sendNavigateToPdp(
                status,
                item,
                analyticsItemIndex,
                orderId,
            )
            // The product detail page is identified by the item's UPC.
            _userActionEvent.value =
                PurchaseDetailsEvent.GoToPdp(
                    item.upc,
                    analyticsItemIndex,
                    orderId,
                )
        }

        // The page name is derived from the order status; nothing is sent without a Success state.
        public override fun onMaxQuantityReached() {
            successState?.details?.let {
                analytics.sendMaxQuantityReachedAnalytics(it.status.getAnalyticsLegacyPageName())
            }
        }

        // This returns the row's product view model for the current modality, or null when the row
        // is not an item.
        public override fun updateListQuantity(position: Int): ProductViewModel? {
            return getItem(position)?.getProductViewModel(modalityType)
        }

        public override fun onTrackingLinkClicked(link: String) {
            // The tracking link is passed through unchanged for the view to open.
            _userActionEvent.value = PurchaseDetailsEvent.TrackShipment(link)
        }

        public override fun handleSubsInfoClick() {
            // This event carries no data, so the view shows the same substitution information for
            // any order.
            _userActionEvent.value = PurchaseDetailsEvent.ShowSubstitutionInfo
        }

        public override fun handleAddressClick() {
            // The address-click analytic is sent even when the order has no store address; the
            // directions event is emitted only when there is one.
            successState?.details?.let { details ->
                analytics.storeAddressClick(details.status)
                details.orderSummary.storeAddress?.let {
                    _userActionEvent.value = PurchaseDetailsEvent.DirectionsToAddress(it)
                }
            }
        }

        // A calendar event is built from the pickup window of the current order; without a Success
        // state nothing happens, not even the analytic.
        public override fun onCalendarLinkClick() {
            val orderSummary = successState?.details?.orderSummary ?: return

            analytics.sendAddToCalendar()

            // Delivery orders use the delivery strings, and any other purchase type uses the
            // pickup strings.
            val titleId =
                if (orderSummary.purchaseType.isDelivery()) {
                    R.string.purchase_details_calendar_title_delivery
                } else {
                    R.string.purchase_details_calendar_title_pickup
                }
            val descriptionId =
                if (orderSummary.purchaseType.isDelivery()) {
                    R.string.purchase_details_calendar_description_delivery
                } else {
                    R.string.purchase_details_calendar_description_pickup
                }
            // A delivery address is preferred over the store address, and with neither the
            // location is an empty string.
            val address = orderSummary.deliveryAddress ?: orderSummary.storeAddress
            // The leading space means the second address line is appended only when it exists. The
            // location then reads `streetAddress[ addressLine2] city, state postalCode`.
            val addressString = address?.addressLine2?.let { " $it" }.orEmpty()
            val locationString =
                address?.let {
                    "${it.streetAddress}$addressString ${it.city}, ${it.state} ${it.postalCode}"
                }.orEmpty()

            // The date and time are joined with a hyphen to match `yyyy-MM-dd-kk:mm`, where `kk`
            // is the 1–24 hour of `SimpleDateFormat`. The default locale is used.
            val formatter = SimpleDateFormat(ADD_TO_CALENDAR_DATE_FORMAT, Locale.getDefault())
            val dateTimeStart = "${orderSummary.pickupDate}-${orderSummary.pickupBeginTime}"
            // A string that does not parse, or a null result, falls back to 0 milliseconds. The
            // end time below follows the same rule and also uses `pickupDate`.
            val startTimeMillis = runCatching { formatter.parse(dateTimeStart) }.getOrNull()?.time ?: 0L
            val dateTimeEnd = "${orderSummary.pickupDate}-${orderSummary.pickupEndTime}"
            val endTimeMillis = runCatching { formatter.parse(dateTimeEnd) }.getOrNull()?.time ?: 0L

            _userActionEvent.value =
                PurchaseDetailsEvent.AddToCalendar(
                    titleId,
                    descriptionId,
                    locationString,
                    startTimeMillis,
                    endTimeMillis,
                )
        }

        public override fun onMessageClicked(conversation: Conversation) {
            // The inbox analytic is sent before the state check, so it fires even when no
            // conversation event follows.
            analytics.navigateToVendorInbox()
            val details = successState?.details ?: return
            _userActionEvent.value = PurchaseDetailsEvent.GoToVendorConversation(conversation, details.orderNo)
        }

        private fun showError(errorMessage: MyPurchasesErrorMessage) {
            // Every user-facing error is both emitted to the view and logged through
            // `logUserFacingError`.
            _userActionEvent.value = PurchaseDetailsEvent.Error(errorMessage)
            logUserFacingError(errorMessage)
        }

        private fun logUserFacingError(errorMessage: MyPurchasesErrorMessage) {
            // The log entry combines the message's title and body.
            telemeter.e(TAG, "User facing error: ${errorMessage.title} - ${errorMessage.message}")
        }

        public fun eSpotRequest(): ESpotRequest? =
            lafSelectors.storeId()?.let {
                ESpotRequest(
                    division = it.division,
                    store = it.store,
                    upcs = emptyList(),
                    source = ESpotSource.StartMyCart,
                    target = ESpotTarget.PurchaseDetails,
                )
            }

        public fun eSpotAnalyticsScope(): ESpotAnalyticsScope? =
            when (successState?.details?.status) {
                OrderStatus.COMPLETE -> ESpotAnalyticsScope.PurchaseDetailsCompleted
                OrderStatus.CANCELED -> ESpotAnalyticsScope.PurchaseDetailsCancelled
                else -> null
            }

        public fun sendReceiptImageAnalytics() {
            // This only records the analytic; the view is responsible for opening the receipt
            // image itself.
            analytics.navigateToReceiptImage()
        }

        public fun launchInvoiceLink(receiptID: ReceiptID): String =
            receiptID.buildUrl(bannerSiteUrl.baseUrl).also {
                analytics.navigateToWebReceipt(it)
            }

        public override fun onCancelClicked() {
            // This only asks the view to confirm; `cancelOrder` performs the actual cancellation
            // once the user agrees.
            _userActionEvent.value = PurchaseDetailsEvent.ConfirmCancelOrder
        }

        public fun cancelOrder(): Job =
            viewModelScope.launch {
                // The cancel is skipped without any event when there is no Success state.
                val details = successState?.details ?: return@launch

                when (val result = cancelOrderInteractor.cancelOrder(details)) {
                    is CancelOrderInteractor.Result.Success -> {
                        // The stored summary is marked `CANCELED` before the refresh, which
                        // changes the request `toDetailsRequest` builds. For example, an
                        // in-progress pickup without a receipt ID switches from `KcpWithStore` to
                        // `KcpOnly`.
                        currentOrderSummary = currentOrderSummary?.copy(status = OrderStatus.CANCELED)
                        // The refresh launches a separate coroutine, so the success event below is
                        // emitted without waiting for the reload to finish.
                        refreshDetails()
                        _userActionEvent.value =
                            PurchaseDetailsEvent.OrderCanceled(
                                state = CancelOrderState.Success,
                            )
                    }
                    is CancelOrderInteractor.Result.Unavailable ->
                        _userActionEvent.value =
                            PurchaseDetailsEvent.OrderCanceled(
                                state = CancelOrderState.Unavailable(result.supportNumber),
                            )
                    is CancelOrderInteractor.Result.Failed ->
                        _userActionEvent.value =
                            PurchaseDetailsEvent.OrderCanceled(
                                state = CancelOrderState.Error,
                            )
                }
            }

        public fun logReturnFromRefundAnalytic() {
            // This reports 0 when there is no Success state or no shipments list.
            analytics.sendReturnFromRefund(successState?.details?.shipmentsList?.size ?: 0)
        }

        public override fun onGoogleOnMyWayLinkClicked() {
            // Navigation and its analytic happen only when the load produced a link.
            successState?.googleOnMyWayLink?.let {
                _userActionEvent.value = PurchaseDetailsEvent.GoToGoogleOnMyWay(it)
                googleOnMyWayAnalytics.navigateToGoogleOnMyWayLink(
                    url = it,
                    pageName = AnalyticsPageName.OrderHistory.OrderDetailsWithinPending,
                )
            }
        }

        public override fun onAddAllClicked() {
            // Both this and `onAddAllToCartClicked` emit the same `ConfirmAddAll` event;
            // `addAllToCart` runs once the user confirms.
            _userActionEvent.value = PurchaseDetailsEvent.ConfirmAddAll
        }

        public fun addAllToCart() {
            // Nothing is added without a Success state. The interactor's result is passed to the
            // view as is.
            val details = successState?.details ?: return

            viewModelScope.launch {
                val addAllResult = addAllToCartInteractor.addAllFromOrder(details)
                _userActionEvent.value = PurchaseDetailsEvent.AddedAllToCart(addAllResult)
            }
        }

        public override fun onPickupClicked() {
            // The pickup and delivery handlers send their analytic with the past-order page name,
            // then open the modality picker preset to their type.
            ecommWidgetAnalytics.navigatePickup(AnalyticsPageName.OrderHistory.OrderDetailsWithinPast)
            _userActionEvent.value = PurchaseDetailsEvent.OpenModalityPicker(ModalityType.PICKUP)
        }

        public override fun onDeliveryClicked() {
            ecommWidgetAnalytics.navigateDelivery(AnalyticsPageName.OrderHistory.OrderDetailsWithinPast)
            _userActionEvent.value = PurchaseDetailsEvent.OpenModalityPicker(ModalityType.DELIVERY)
        }

        public override fun onViewReceiptClicked() {
            // This does nothing when there is no Success state.
            successState?.invoiceState?.let { state ->
                _userActionEvent.value = PurchaseDetailsEvent.GoToInvoice(state)
            }
        }

        public override fun onAddAllToCartClicked() {
            _userActionEvent.value = PurchaseDetailsEvent.ConfirmAddAll
        }

        public override fun onRefundClicked() {
            // The refund state is derived from the current details and handed to `refundOrder`.
            successState?.let { state ->
                refundOrder(RefundState.fromPurchaseDetails(state.details), state.details)
            }
        }

        @VisibleForTesting
        public fun refundOrder(
            state: RefundState,
            details: PurchaseDetails,
        ) {
            // Not-refundable and refund-pending orders get error messages, and only a refundable
            // order navigates to returns and sends the refund analytic.
            when (state) {
                RefundState.NotRefundable -> {
                    _userActionEvent.value = PurchaseDetailsEvent.Error(MyPurchasesErrorMessage.Generic)
                }
                RefundState.RefundPending -> {
                    _userActionEvent.value = PurchaseDetailsEvent.Error(MyPurchasesErrorMessage.RefundPending)
                }
                RefundState.Refundable -> {
                    _userActionEvent.value = PurchaseDetailsEvent.GoToReturns(details)
                    analytics.navigateToRefund()
                }
            }
        }

        public override fun onSurveyLinkClicked() {
            // The analytic and navigation happen only when the order has a survey URL.
            successState?.details?.surveyUrl?.let { url ->
                analytics.sendNavigateToInStoreSurvey(url)
                _userActionEvent.value = PurchaseDetailsEvent.GoToSurvey(url)
            }
        }

        public override fun onDeliveryRatingClicked(starsSelected: Int) {
            // A rating needs both a Success state and a rating URL; the URL is sent with the
            // banner's own URL, looked up through the details' banner key.
            val details = successState?.details ?: return
            val ratingUrl = details.ratingUrl ?: return
            analytics.sendNavigateToDeliveryRating(starsSelected)
            _userActionEvent.value =
                PurchaseDetailsEvent.GoToRating(
                    ratingPath = ratingUrl,
                    bannerUrl = Banners.fromKey(details.banner).bannerUrl,
                    numberOfStars = starsSelected,
                )
        }

        public companion object {
            /**
             * `EMPTY_INDEX` is the analytics position used when a row's item rank cannot be found,
             * and the date pattern is the one `onCalendarLinkClick` parses pickup times with.
             */
            private val TAG = PurchaseDetailsViewModel::class.java.simpleName
            private const val EMPTY_INDEX = -1
            private const val ADD_TO_CALENDAR_DATE_FORMAT = "yyyy-MM-dd-kk:mm"
        }
    }
