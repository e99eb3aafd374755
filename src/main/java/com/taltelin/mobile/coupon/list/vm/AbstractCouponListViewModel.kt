/*
 * Coupon lists come from a reactive chain that runs the subclass's getCoupons again whenever a
 * version counter, the coupon update feed, the pending clips or the search text changes. Only the
 * newest run is kept. Some per-coupon state is not held in the repository: clips in progress, the
 * last clip outcome and which coupon has its qualifying products open. That state lives in plain
 * maps and fields here, and mapState merges it in. Every change to it must be followed by
 * invalidate(), which makes the chain emit again. Navigation requests and accessibility messages
 * go through buffered channels.
 */
package com.taltelin.mobile.coupon.list.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.analytics.events.DisplayAlertMaxQuantityReachedEvent
import com.taltelin.mobile.coupon.analytics.scenario.LoadCouponDomainScenario
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.vm.AbstractCouponViewModel
import com.taltelin.mobile.coupon.list.interactor.CouponNavigation
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithDisplayAlert
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithLoadCoupon
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponType
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.model.state.StatefulCoupon
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.recordScenario
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base view model of every screen that lists coupons: it builds the list's states from the
 * coupons a subclass loads ([getCoupons]), clips and unclips coupons, opens their qualifying
 * products and runs their cart and list actions, and hands the screen its navigation requests.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class AbstractCouponListViewModel<PageScope : AnalyticsScopeWithCoupons> :
    AbstractCouponViewModel<PageScope>() {

    /**
     * Field-injected rather than abstract. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalyticsInterceptor

    /**
     * Subclasses supply these dependencies. This class reads couponRepository for refreshes, for
     * clips and for the pendingCouponFlow that feeds coupons.
     */
    internal abstract val couponRepository: CouponRepository
    abstract val couponUpcInteractor: CouponUpcInteractor
    abstract val lafSelectors: LAFSelectors
    abstract val couponQualifyingProductInteractor: CouponQualifyingProductInteractor
    abstract val couponNavigationInteractor: CouponNavigationInteractor
    abstract val customerProfileRepository: CustomerProfileRepository
    abstract val couponUpdateObserver: CouponUpdateObserver
    abstract val toggles: Toggles
    abstract val applicationContext: Context
    abstract val taltelinBanner: TaltelinBanner
    abstract val couponPreferences: CouponPreferences
    abstract val productCarouselInteractor: ProductCarouselInteractor
    abstract val shoppingListInteractor: ShoppingListInteractor

    /**
     * The coupons of the list, with the pending clips of the application, for [queryText].
     */
    internal abstract fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList>

    /** Qualifying products are offered, in the active modality, unless a screen says otherwise. */
    open val qualifyingProductSupport: QualifyingProductSupport
        get() = QualifyingProductSupport.Supported(getActiveModalityType())

    /** Whether a promotion category given to the screen narrows the list. */
    open var applyPromotionFiltering: Boolean = false

    internal open val isPickupAndDeliveryToggleEnabled: Boolean = false

    /**
     * A null active profile counts as having no shopper card, so couponState returns NoCard for a
     * signed-in customer.
     */
    fun hasShopperCard(): Boolean =
        customerProfileRepository.activeProfile?.authenticatedWithShopperCard ?: false

    /**
     * The modality is read again on every call, so support checks and analytics follow the
     * customer's current selection.
     */
    protected fun getActiveModalityType(): ModalityType = lafSelectors.getActiveModalityType()

    /**
     * Held in a plain field, not a flow, so changing it does not reload the list by itself.
     */
    private var _promotionCategoryName: String? = null
    val promotionCategoryName: String?
        get() = _promotionCategoryName

    fun setPromotionCategoryName(name: String?) {
        _promotionCategoryName = name
    }

    /**
     * As a StateFlow it skips values equal to the current one. Setting the same text again
     * therefore triggers no reload unless submitPressed calls invalidate.
     */
    private val queryTextFlow = MutableStateFlow<String?>(null)
    val queryText: String?
        get() = queryTextFlow.value

    /**
     * Sets the search text of the list. A [silent] change is kept for the next load without
     * reloading now.
     */
    fun setQueryText(query: String?, submitPressed: Boolean = false, silent: Boolean = false) {
        // A silent change only stores the text, and reInitialize applies it later. For example,
        // setQueryText("milk", silent = true) leaves the list as it is; the next reInitialize
        // calls setQueryText("milk"), which clears the stored text and emits "milk".
        if (silent) {
            pendingQueryText = query
            return
        }
        // A visible change drops any stored text, so a later reInitialize cannot overwrite this
        // newer query with an older one.
        pendingQueryText = null
        queryTextFlow.value = query
        // Submitting reloads even when the text is unchanged, because the StateFlow would not emit
        // an equal value.
        if (submitPressed) {
            invalidate()
        }
    }

    private var pendingQueryText: String? = null

    /**
     * Starts at 1 and can be changed only through setSpanCount.
     */
    var spanCount: Int = 1
        private set

    fun setSpanCount(count: Int) {
        spanCount = count
    }

    /**
     * Backed by a StateFlow so collectors of filterItemsEventUpdateFlow see each change; writing
     * the same value again is not re-emitted.
     */
    private val filterItemsEventFiredFlow = MutableStateFlow(false)

    /** Set once the list's filters were applied and reported. */
    var filterItemsEventFired: Boolean
        get() = filterItemsEventFiredFlow.value
        set(value) {
            filterItemsEventFiredFlow.value = value
        }

    val filterItemsEventUpdateFlow: Flow<Boolean>
        get() = filterItemsEventFiredFlow

    /**
     * trySend never suspends. If the buffer is full the send fails and the message is dropped.
     * receiveAsFlow hands each element to only one collector.
     */
    private val accessibilityAnnouncementChannel = Channel<String>(Channel.BUFFERED)
    val accessibilityAnnouncementFlow: Flow<String> = accessibilityAnnouncementChannel.receiveAsFlow()

    /**
     * Same delivery rules as the announcement channel: a request is received by only one collector
     * and is not replayed to later collectors.
     */
    private val navigationChannel =
        Channel<Pair<CouponNavigationDestination, CouponNavigation>>(Channel.BUFFERED)

    /** Each request once, with what the screen runs for it. */
    val navigationEventFlow: Flow<Pair<CouponNavigationDestination, CouponNavigation>> =
        navigationChannel.receiveAsFlow()

    /**
     * Reading scope is wrapped in runCatching, so any exception while reading it makes the
     * interactor receive null instead of failing the request.
     */
    fun requestNavigation(destination: CouponNavigationDestination, position: Position? = null) {
        navigationChannel.trySend(
            destination to couponNavigationInteractor.navigationFor(destination, runCatching { scope }.getOrNull())
        )
    }

    /** Bumped whenever a coupon's state held here changes, so the list is mapped again. */
    private val stateVersion = MutableStateFlow(0)

    /**
     * Each call produces a new value, so the StateFlow always emits and the combine in coupons
     * runs again, for example 0 to 1 to 2.
     */
    private fun invalidate() {
        stateVersion.value = stateVersion.value + 1
    }

    /** The coupons being clipped or unclipped now, by id. */
    private val processingCoupons = mutableMapOf<String, CouponState>()

    /** The last outcome of a clip or unclip, by coupon id: message and whether it went well. */
    private val feedbackMessages = mutableMapOf<String, Pair<String, Boolean>>()

    /** The coupon whose qualifying products are open, and their state. */
    var openQualifyingProductsData: Pair<String, QualifyingProductsState>? = null
        /**
         * Only this class writes it, through showQualifyingProducts and hideQualifyingProducts.
         * Because it holds a single pair, at most one coupon has qualifying products open at a
         * time.
         */
        private set

    /** The qualifying product last changed, for the max quantity alert. */
    private var lastQualifyingProduct: Pair<CartProduct, Int>? = null

    /**
     * The list's states: loaded again on refresh, on every change of the coupon database, of
     * the pending clips and of the search text.
     */
    val coupons: Flow<CouponList> by lazy {
        // Lazy, so the chain first touches the subclass's abstract properties after construction,
        // when they are set. combine waits until every source has emitted once. stateVersion and
        // queryTextFlow start with values, so the first list waits for the update feed and the
        // pending coupon flow. flatMapLatest cancels the previous getCoupons collection as soon as
        // a new trigger arrives.
        combine(stateVersion, couponUpdateObserver.updateFlow) { _, update ->
            CouponsUnitTrigger()(Unit, update)
        }.combine(PendingCouponMapFlow(couponRepository.pendingCouponFlow)) { trigger, pending ->
            CouponsMapPassthrough()(trigger, pending)
        }.combine(queryTextFlow) { pending, query ->
            CouponsMapWithKey()(pending, query)
        }.flatMapLatest { (pending, query) ->
            if (forceLoading) {
                // Reset before emitting, so only the run right after refresh(forceLoadingState =
                // true) shows Loading, and later triggers go straight to getCoupons.
                forceLoading = false
                flow {
                    emit(CouponList.Loading)
                    // Emits Loading first, then forwards every list that getCoupons produces.
                    getCoupons(query, pending).collect { emit(it) }
                }
            } else {
                getCoupons(query, pending)
            }
        }
    }

    /**
     * Set by refresh and consumed by the next run of the flatMapLatest in coupons.
     */
    private var forceLoading = false

    /**
     * Builds the list's state from [coupons]: each coupon with its clip state, its qualifying
     * products and its last clip message.
     */
    fun mapState(
        coupons: List<Coupon>,
        pendingCoupons: Map<String, PendingCoupon>,
        queryText: String?,
        filtersApplied: Boolean = false,
        expandedCoupons: Map<String, CouponExpansionState> = emptyMap()
    ): CouponList = CouponList.Content(
        coupons = coupons.map { coupon ->
            val feedback = feedbackMessages[coupon.id]
            // Only the coupon in openQualifyingProductsData gets its qualifying product state;
            // every other coupon shows Closed.NotLoaded. Blank parts are dropped from the
            // description: brand "B", title "$1 off" and a blank description give "B, $1 off".
            // Without feedback the message is null and feedbackPositive is false. legalCode is
            // always null here.
            StatefulCoupon(
                coupon = coupon,
                qualifyingProductState = openQualifyingProductsData
                    ?.takeIf { it.first == coupon.id }?.second
                    ?: QualifyingProductsState.Closed.NotLoaded,
                state = couponState(coupon, pendingCoupons),
                forceLoading = coupon.processing,
                rootContentDescription = listOfNotNull(coupon.brandName, coupon.title, coupon.description)
                    .filter { it.isNotBlank() }
                    .joinToString(", "),
                feedbackMessage = feedback?.first,
                feedbackPositive = feedback?.second ?: false,
                expansionState = expandedCoupons[coupon.id],
                legalCode = null
            )
        },
        filtersApplied = filtersApplied,
        queryText = queryText
    )

    /**
     * The order of checks matters. Being signed out or having no card wins over everything, then a
     * clip in progress, then pending, redeemed, special, added, unavailable and removed. For
     * example, a coupon that is on the card but has a lastRedemptionDate shows Redeemed. A coupon
     * that is on the card and cannot be removed shows Special. A coupon in pendingCoupons shows
     * Pending whatever its other flags are.
     */
    private fun couponState(coupon: Coupon, pendingCoupons: Map<String, PendingCoupon>): CouponState {
        val cashBack = coupon.type == CouponType.CASH_BACK
        return when {
            !getAuthenticated() -> CouponState.SignedOut
            !hasShopperCard() -> CouponState.NoCard
            else -> processingCoupons[coupon.id] ?: when {
                pendingCoupons.containsKey(coupon.id) ->
                    if (cashBack) CouponState.Pending.CashBack else CouponState.Pending
                coupon.lastRedemptionDate != null -> CouponState.Redeemed
                coupon.isAddedToCard && !coupon.canBeRemoved ->
                    if (cashBack) CouponState.Special.CashBack else CouponState.Special
                coupon.isAddedToCard -> if (cashBack) CouponState.Added.CashBack else CouponState.Added
                !coupon.canBeAdded -> CouponState.Unavailable
                else -> if (cashBack) CouponState.Removed.CashBack else CouponState.Removed
            }
        }
    }

    /** Reloads the coupons from the service; [forceLoadingState] shows the loading state first. */
    open fun refresh(position: Int? = null, forceLoadingState: Boolean = false): Job =
        viewModelScope.launch {
            // Set before the network call, so the invalidate below triggers the Loading emission.
            forceLoading = forceLoadingState
            try {
                // A failure is recorded in preferences instead of being thrown. The list is still
                // mapped again below from whatever getCoupons returns.
                couponRepository.refreshCoupons(forceRefresh = true)
            } catch (e: Exception) {
                couponPreferences.lastCouponRefreshFailed = true
            }
            invalidate()
        }

    /**
     * Takes a search text kept while the screen was in the background, and reloads the list state:
     * the coupons are fetched again when the cache's rules say they are stale (or never fetched).
     */
    fun reInitialize() {
        // Applies a search text that was stored silently; it emits only if it differs from the
        // current text.
        pendingQueryText?.let { setQueryText(it) }
        viewModelScope.launch {
            // A failure here is swallowed without touching lastCouponRefreshFailed, unlike in
            // refresh. Without forceRefresh the repository decides whether a fetch is needed.
            runCatching { couponRepository.refreshCoupons() }
            invalidate()
        }
    }

    /**
     * Runs in viewModelScope, so the action is cancelled when the view model is cleared.
     */
    fun couponActionClicked(coupon: BaseCoupon, state: CouponState, position: Position, anchorView: View? = null) {
        viewModelScope.launch {
            CouponActionClickedAction(state, this@AbstractCouponListViewModel, position, coupon, anchorView)()
        }
    }

    fun addCouponToCard(baseCoupon: BaseCoupon, position: Position, anchorView: View?): Job =
        updateCard(baseCoupon, position, anchorView, adding = true)

    fun removeCouponFromCard(baseCoupon: BaseCoupon, position: Position, anchorView: View?): Job =
        updateCard(baseCoupon, position, anchorView, adding = false)

    private fun updateCard(baseCoupon: BaseCoupon, position: Position, anchorView: View?, adding: Boolean): Job =
        viewModelScope.launch {
            // A full Coupon is used as it is. Otherwise it is looked up by id on the IO
            // dispatcher. If the lookup returns null, the action ends with no state change and no
            // message.
            val coupon = baseCoupon as? Coupon
                ?: withContext(Dispatchers.IO) { couponRepository.getCouponById(baseCoupon.id) }
                ?: return@launch
            // Expiry is checked against the current time and only when clipping; unclipping an
            // expired coupon goes ahead.
            if (adding && coupon.isExpiredBy(Date())) {
                requestNavigation(
                    CouponNavigationDestination.CouponExpiredError(applicationContext.getString(R.string.coupon9_coupon_expired)),
                    position
                )
                return@launch
            }
            val cashBack = coupon.type == CouponType.CASH_BACK
            // For example, clipping a cash back coupon shows Adding.CashBack, and unclipping a
            // standard coupon shows Removing.
            processingCoupons[coupon.id] = when {
                adding && cashBack -> CouponState.Adding.CashBack
                adding -> CouponState.Adding
                cashBack -> CouponState.Removing.CashBack
                else -> CouponState.Removing
            }
            // The previous outcome is cleared so an old message does not show during the new
            // attempt. invalidate displays the processing state before the network call starts.
            feedbackMessages.remove(coupon.id)
            invalidate()
            try {
                withContext(Dispatchers.IO) {
                    if (adding) {
                        couponRepository.addCouponToCard(coupon)
                    } else {
                        couponRepository.removeCouponFromCard(coupon)
                    }
                }
                // Updates the Coupon object itself, which is the caller's instance when one was
                // passed in, so later mapping sees the new clip state.
                coupon.isAddedToCard = adding
                if (adding) {
                    // Load analytics are sent only after a successful clip. Unclipping sends none
                    // here.
                    sendLoadCouponAnalytics(coupon, position)
                    requestNavigation(CouponNavigationDestination.CouponAdded(coupon), position)
                    accessibilityAnnouncementChannel.trySend(
                        applicationContext.getString(R.string.coupon9_coupon_clipped_announcement)
                    )
                } else {
                    requestNavigation(
                        CouponNavigationDestination.CouponRemoved(coupon, anchorView) {
                            // The destination carries a callback that runs
                            // RemoveCouponFromCardRetry with the same coupon, position and anchor.
                            RemoveCouponFromCardRetry(this@AbstractCouponListViewModel, coupon, position, anchorView)()
                        },
                        position
                    )
                    accessibilityAnnouncementChannel.trySend(
                        applicationContext.getString(R.string.coupon9_coupon_unclipped_announcement)
                    )
                }
            } catch (e: Exception) {
                // The failure is kept as a negative feedback message, which mapState shows on that
                // coupon until the next attempt clears it.
                val message = applicationContext.getString(R.string.coupon9_coupon_clip_error)
                feedbackMessages[coupon.id] = message to false
                requestNavigation(CouponNavigationDestination.CouponAddRemoveError(message, anchorView), position)
            } finally {
                // Runs after success and failure alike. couponState then falls back to the state
                // the repository derives.
                processingCoupons.remove(coupon.id)
                invalidate()
            }
        }

    private fun sendLoadCouponAnalytics(coupon: Coupon, position: Position) {
        // Nothing is sent if scope cannot be read, the screen is not an
        // AnalyticsScopeWithLoadCoupon, or analytics cannot be read.
        val loadScope = runCatching { scope }.getOrNull() as? AnalyticsScopeWithLoadCoupon ?: return
        val couponAnalytics = runCatching { analytics }.getOrNull() ?: return
        telemeter.recordScenario(
            LoadCouponDomainScenario(
                scope = loadScope,
                coupon = coupon,
                analytics = couponAnalytics,
                position = position,
                activeModalityType = getActiveModalityType()
            )
        )
    }

    fun qualifyingProductExpandCollapse(
        coupon: BaseCoupon,
        qualifyingProductsState: QualifyingProductsState,
        position: Position
    ) {
        viewModelScope.launch {
            QualifyingProductExpandCollapseAction(qualifyingProductsState, coupon, this@AbstractCouponListViewModel, position).invoke()
        }
    }

    /** Loads and opens the qualifying products of [coupon], closing any other coupon's. */
    fun showQualifyingProducts(coupon: Coupon, position: Position? = null): Job =
        viewModelScope.launch {
            // Marking this coupon as Loading replaces any other coupon's open state, which closes
            // that coupon in mapState.
            openQualifyingProductsData = coupon.id to QualifyingProductsState.Loading
            invalidate()
            val state = try {
                val modality = getActiveModalityType()
                // Either value is an empty string when the selectors return null.
                val (division, store) = couponQualifyingProductInteractor.divisionAndStore(modality)
                // The taltelinId is sent when present; otherwise the coupon's id is used.
                val result = couponUpcInteractor.execute(
                    division,
                    store,
                    coupon.taltelinId ?: coupon.id,
                    couponQualifyingProductInteractor.basketType,
                    coupon.upcs
                )
                // An empty result closes the section with the no products message; otherwise the
                // products are shown expanded.
                if (result.products.isEmpty()) {
                    QualifyingProductsState.Closed.NoUpcs(R.string.coupon9_no_qualifying_products)
                } else {
                    QualifyingProductsState.Expanded(result.products, R.string.coupon9_no_qualifying_products)
                }
            } catch (e: Exception) {
                // The message is an empty string when the exception has none.
                QualifyingProductsState.Error(e.message.orEmpty())
            }
            // A result that arrives late is dropped. If the customer opened coupon B or hid coupon
            // A while A was loading, A's result does not replace B's state.
            if (openQualifyingProductsData?.first == coupon.id) {
                openQualifyingProductsData = coupon.id to state
                invalidate()
            }
        }

    fun hideQualifyingProducts(coupon: BaseCoupon, position: Position? = null): Job =
        viewModelScope.launch {
            // Hiding a coupon that is not the open one changes nothing, so it cannot close another
            // coupon's products.
            if (openQualifyingProductsData?.first == coupon.id) {
                openQualifyingProductsData = null
                invalidate()
            }
        }

    suspend fun shouldListBeCreated(action: ItemAction): Boolean =
        shoppingListInteractor.shouldListBeCreated(action)

    fun handleQualifyingProductAction(
        coupon: BaseCoupon,
        couponPosition: Position,
        product: CartProduct,
        productPosition: Position,
        action: ItemAction,
        quantity: Int,
        modalityType: ModalityType
    ) {
        viewModelScope.launch {
            // The product and stepper quantity are stored before the action, for
            // sendMaxQuantityReachedAnalytics. The list is mapped again only after handleAction
            // returns.
            lastQualifyingProduct = product to quantity
            couponQualifyingProductInteractor.handleAction(product, action, quantity, modalityType)
            invalidate()
        }
    }

    fun sendMaxQuantityReachedAnalytics() {
        // Nothing is reported if scope cannot be read, the screen is not an
        // AnalyticsScopeWithDisplayAlert, or no qualifying product has been changed yet.
        val alertScope = runCatching { scope }.getOrNull() as? AnalyticsScopeWithDisplayAlert ?: return
        val (product, quantity) = lastQualifyingProduct ?: return
        telemeter.record(
            DisplayAlertMaxQuantityReachedEvent(
                scope = alertScope,
                product = product,
                numberOfUnits = quantity,
                activeModalityType = getActiveModalityType()
            )
        )
    }
}
