/*
 * Supplies the clipped coupons tab. Its filter, sort, redeemed and pickup-and-delivery properties
 * are getters over the my-coupons preferences rather than the all-coupons ones, and they are read
 * fresh on each access. getCoupons forwards its parameters to CouponRepo.getMyCoupons, limited to
 * CouponRepo.TYPES_STANDARD_ONLY. startOnboarding hands the redeemed coupons feature to an
 * onboarding session.
 */
package com.taltelin.mobile.coupon.tab.vm

import android.content.Context
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import com.taltelin.mobile.coupon.onboarding.FeatureOnboarding
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeature

/**
 * ViewModel of the clipped coupons tab [CouponPage.MyCouponList]; it needs a signed in customer
 * with a shopper's card.
 */
public class MyCouponsListViewModel @Inject constructor(
    override val couponRepo: CouponRepo,
    override val couponRepository: CouponRepository,
    override val couponUpcInteractor: CouponUpcInteractor,
    override val lafSelectors: LAFSelectors,
    override val couponQualifyingProductInteractor: CouponQualifyingProductInteractor,
    override val couponNavigationInteractor: CouponNavigationInteractor,
    override val userManagerComponent: TaltelinUserManagerComponent,
    override val customerProfileRepository: CustomerProfileRepository,
    override val telemeter: Telemeter,
    override val couponUpdateObserver: CouponUpdateObserver,
    override val toggles: Toggles,
    override val applicationContext: Context,
    override val taltelinBanner: TaltelinBanner,
    override val couponPreferences: CouponPreferences,
    override val productCarouselInteractor: ProductCarouselInteractor,
    override val shoppingListInteractor: ShoppingListInteractor,
    private val featureOnboarding: FeatureOnboarding
) : AbstractCouponTabListViewModel<CouponPage.MyCouponList>(
    requiresAuthentication = true,
    requiresPlusCard = true
) {

    /**
     * Unlike the all coupons tab, the redeemed filter here is a saved preference, and it is read
     * again on every access.
     */
    override val redeemedCouponsFilter: Boolean
        get() = couponPreferences.redeemedCouponsFilter
    override val selectedFilterOptions: List<List<String>>
        get() = couponPreferences.myCouponsFilterCategories
    override val selectedSortOption: Int
        get() = couponPreferences.myCouponsSortPreference
    /**
     * A stored constant, true for this tab, while the other properties are re-read getters.
     */
    override val isFromMyCoupons: Boolean = true
    internal override val isPickupAndDeliveryToggleEnabled: Boolean
        get() = couponPreferences.myCouponsPickupAndDeliveryToggle

    /** Shows the redeemed coupons onboarding once, when this tab is on screen. */
    public suspend fun startOnboarding() {
        // This is a suspend function, so it must be called from a coroutine. The launch call runs
        // inside the block that startSession runs, so the feature is started within that session.
        featureOnboarding.startSession {
            launch(OnboardingFeature.RedeemedCouponsOnboarding)
        }
    }

    /**
     * Forwards its parameters unchanged, except for the modality: with
     * pickupAndDeliveryToggleEnabled true the active modality type is passed, otherwise null. The
     * redeemed flag comes from the parameter, so a caller that passes the redeemedCouponsFilter
     * property gets the saved preference. The fifth argument and the coupon types are fixed for
     * every call.
     */
    override suspend fun getCoupons(
        selectedFilterOptions: List<List<String>>,
        selectedSortOption: Int,
        queryText: String,
        pickupAndDeliveryToggleEnabled: Boolean,
        redeemedCouponsFilter: Boolean
    ): List<Coupon> = couponRepo.getMyCoupons(
        selectedFilterOptions,
        selectedSortOption,
        queryText,
        redeemedCouponsFilter,
        false,
        CouponRepo.TYPES_STANDARD_ONLY,
        modality = if (pickupAndDeliveryToggleEnabled) getActiveModalityType() else null
    )
}
