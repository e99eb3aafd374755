/*
 * Builds the coupon list shown on coupon tab pages as a cold Flow. Each collection checks
 * authentication first, then the loyalty card. It then resolves an optional promotion category
 * into a filter, fetches coupons through the subclass's getCoupons and maps them into a
 * CouponList. Before emitting, it pushes the coupon count and the filter/sort header state into
 * conflated broadcast channels, which couponCount and filterAndSortHeaderState expose. The header
 * state depends on promotionCategoryIdMissing, which each load writes before computing that state.
 */
package com.taltelin.mobile.coupon.tab.vm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.coupon.analytics.scenario.StartNavigateDomainScenario
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.coupon.tab.model.CouponFilterAndSortHeaderState
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.telemetry.recordScenario
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow

/**
 * Base ViewModel to be used to power a list of coupons displayed on the coupon tab or coupon tab child
 * pages.
 *
 * Subclasses of this class require equivalent amounts of authentication and/or loyalty requirements
 * in order to view the list contents.
 */
public abstract class AbstractCouponTabListViewModel<PageScope : AnalyticsScopeWithCoupons>(
  @param:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal val requiresAuthentication: Boolean = false,
  @param:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal val requiresPlusCard: Boolean = false
) : AbstractCouponListViewModel<PageScope>() {
  /**
   * The channel starts at null, so collectors see null until the first load. Being conflated, it
   * keeps only the latest count.
   */
  private val couponCountChannel = ConflatedBroadcastChannel<Int?>(null)
  private val filterAndSortHeaderStateChannel =
    ConflatedBroadcastChannel<CouponFilterAndSortHeaderState>(CouponFilterAndSortHeaderState.Hidden)
  /**
   * Written during each load and read by getFilterAndSortHeaderState right after. The header
   * therefore reflects whether the latest promotion category lookup failed.
   */
  private var promotionCategoryIdMissing = false

  /**
   * Each read opens a new subscription, so every collector gets its own flow that starts from the
   * latest value.
   */
  public val couponCount: Flow<Int?>
    get() = couponCountChannel.openSubscription().consumeAsFlow()

  public val filterAndSortHeaderState: Flow<CouponFilterAndSortHeaderState>
    get() = filterAndSortHeaderStateChannel.openSubscription().consumeAsFlow()

  /** The location/fulfillment header changes, for the list to follow the active modality. */
  public val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> by lazy { lafSelectors.lafHeaderUpdatedLiveData() }

  public override var applyPromotionFiltering: Boolean = true

  public companion object {
    private const val PROMOTION_FILTER_COUNT = 1
    private const val APPLIED_SORT_COUNT = 1
  }

  internal override fun getCoupons(
    queryText: String?,
    pendingCoupons: Map<String, PendingCoupon>
  ): Flow<CouponList> {
    return flow {
      // An unauthenticated user gets Unauthenticated even when a plus card is also required; the
      // card is only checked once authentication passes.
      val filteredAndSortedCoupons = if (requiresAuthentication && !getAuthenticated()) {
        CouponList.Unauthenticated
      } else if (requiresPlusCard && !hasShopperCard()) {
        CouponList.NoLoyaltyCard(
          loyaltyCardProgramName = taltelinBanner.loyaltyCardProgramNameShort
        )
      } else {

        // A null or blank category name, or promotion filtering switched off, gives null, so the
        // user's own selected filters are used.
        val useFilterItemId =
          promotionCategoryName?.takeIf { applyPromotionFiltering && it.isNotBlank() }
        val adjustedFilter = if (useFilterItemId == null) {
          null
        } else {
          // A resolved category id replaces the selected filters entirely, as a single group
          // holding one id.
          couponRepo.getCategoryId(useFilterItemId)?.let { listOf(listOf(it)) }
        }

        // For example, a non-blank name whose id lookup returns null sets this to true. The load
        // then falls back to selectedFilterOptions, and the header counts those filters instead of
        // 1.
        promotionCategoryIdMissing = useFilterItemId != null && adjustedFilter == null
        val filter = adjustedFilter ?: selectedFilterOptions
        val queryString = queryText.orEmpty()
        val pickupAndDeliveryToggleEnabled = isPickupAndDeliveryToggleEnabled

        val coupons = getCoupons(
          selectedFilterOptions = filter,
          selectedSortOption = selectedSortOption,
          queryText = queryString,
          pickupAndDeliveryToggleEnabled = pickupAndDeliveryToggleEnabled,
          redeemedCouponsFilter = redeemedCouponsFilter
        )

        mapState(
          coupons = coupons,
          pendingCoupons = pendingCoupons,
          queryText = queryText,
          filtersApplied = filter.isNotEmpty() || redeemedCouponsFilter
        )
      }

      // Sends the size of the state's coupon list, or null when that list is null.
      couponCountChannel.trySend(filteredAndSortedCoupons.coupons?.size)
      filterAndSortHeaderStateChannel.trySend(
        getFilterAndSortHeaderState(
          list = filteredAndSortedCoupons,
          isFromMyCoupons = isFromMyCoupons
        )
      )
      emit(filteredAndSortedCoupons)
    }
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun getFilterAndSortHeaderState(
    list: CouponList,
    isFromMyCoupons: Boolean
  ): CouponFilterAndSortHeaderState {
    // Worked example: an active promotion category gives 1. A non-zero sort option adds 1, making
    // 2. The redeemed filter adds 1 more, for a badge of 3.
    val filterCount = if (applyPromotionFiltering && promotionCategoryName?.isNotBlank() == true &&
      !promotionCategoryIdMissing
    ) {
      PROMOTION_FILTER_COUNT
    } else {
      selectedFilterOptions.flatten().size
    }
    // Hides the header only when the list is empty, is not a search, and has no filters and no
    // redeemed filter.
    if (list.isEmpty() && !list.isForSearch && filterCount == 0 && !redeemedCouponsFilter) {
      return CouponFilterAndSortHeaderState.Hidden
    }

    val useSortOption = selectedSortOption
    val appliedFilterCount = if (useSortOption != 0) {
      filterCount + APPLIED_SORT_COUNT
    } else {
      filterCount
    }
    // count the redeemed coupons filter

    val usedSortAndFilterCount = if (redeemedCouponsFilter) {
      appliedFilterCount + 1
    } else {
      appliedFilterCount
    }

    // selectedSortOption must be a valid index into COUPON_SORT_OPTIONS_LABEL.
    val sortLabel = Coupon.COUPON_SORT_OPTIONS_LABEL[useSortOption]

    // Signed-out users who come from My Coupons never see the header, whatever the filter count.
    return if (!getAuthenticated() && isFromMyCoupons) {
      CouponFilterAndSortHeaderState.Hidden
    } else {
      // Filtering stays enabled on an empty list while filters are active, so the user can clear
      // them.
      CouponFilterAndSortHeaderState.Visible(
        sortText = sortLabel,
        filterCount = usedSortAndFilterCount,
        filterEnabled = !list.isEmpty() || filterCount > 0
      )
    }
  }

  public abstract val couponRepo: CouponRepo
  public abstract suspend fun getCoupons(
    selectedFilterOptions: List<List<String>>,
    selectedSortOption: Int,
    queryText: String,
    pickupAndDeliveryToggleEnabled: Boolean,
    redeemedCouponsFilter: Boolean
  ): List<Coupon>
  internal abstract override val isPickupAndDeliveryToggleEnabled: Boolean
  public abstract val redeemedCouponsFilter: Boolean
  public abstract val selectedFilterOptions: List<List<String>>
  public abstract val selectedSortOption: Int
  public abstract val isFromMyCoupons: Boolean

  /**
   * Reports to the analytics reporter that some navigation from this screen is starting.
   *
   * @param fromPage The page that this navigation originates from.
   * @param action The action that triggered the navigation.
   * @param position The position that the navigation is happening from. This is meant for displays with
   * numerous coupons, and must be provided in a one-based index.
   */
  public fun tabNavigationStarted(
    fromPage: AnalyticsPageScope,
    action: AnalyticsAction,
    position: Int
  ) {
    // Callers pass a one-based position, which is converted to zero-based before the scenario is
    // recorded.
    telemeter.recordScenario(
      StartNavigateDomainScenario(
        fromPage = fromPage,
        action = action,
        position = position.toZeroBasedPosition()
      )
    )
  }
}
