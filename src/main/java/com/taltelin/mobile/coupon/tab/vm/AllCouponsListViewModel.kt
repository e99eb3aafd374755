/*
 * Supplies the all coupons tab with its settings and its coupon list. The filter, sort and
 * pickup-and-delivery properties are getters that read CouponPreferences on every access, so a
 * preference written elsewhere shows up on the next read with no refresh here. getCoupons takes
 * its settings as parameters and hands them to CouponRepo.getAllCoupons, and it adds the active
 * modality only when the pickup-and-delivery parameter is true. The Spanish link is looked up in
 * configuration on every access through a private key object.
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
import com.taltelin.mobile.configuration.ConfigurationComponent

/**
 * ViewModel of the all coupons tab [CouponPage.AllCouponList]: every coupon, with the filters and
 * sort the customer chose for this tab.
 */
public class AllCouponsListViewModel @Inject constructor(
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
    private val configurationComponent: ConfigurationComponent
) : AbstractCouponTabListViewModel<CouponPage.AllCouponList>() {

    /**
     * This tab never filters by redeemed state: the value is a fixed false, not a saved
     * preference.
     */
    override val redeemedCouponsFilter: Boolean
        get() = false
    override val selectedFilterOptions: List<List<String>>
        get() = couponPreferences.allCouponsFilterCategories
    override val selectedSortOption: Int
        get() = couponPreferences.allCouponsSortPreference
    /**
     * Unlike the getters around it, this is set once at construction.
     */
    override val isFromMyCoupons: Boolean = false
    internal override val isPickupAndDeliveryToggleEnabled: Boolean
        get() = couponPreferences.allCouponsPickupAndDeliveryToggle

    /** The link to the coupons in Spanish, where the banner has them. */
    public val savingsSpanishLink: String?
        get() = configurationComponent.getBootstrapFeatureValue(SpanishCouponsLink)

    /**
     * Uses only its parameters, not this class's properties, so a caller can query with settings
     * other than the saved ones. For example, with pickupAndDeliveryToggleEnabled true the result
     * of getActiveModalityType is passed as the modality, and with false the modality is null. The
     * fourth argument and the clipped flags are fixed values, so only the first three settings,
     * the modality and the expired filter vary between calls. The expired filter follows the
     * CouponsExpiredFilter toggle as it reads at the moment of each call.
     */
    override suspend fun getCoupons(
        selectedFilterOptions: List<List<String>>,
        selectedSortOption: Int,
        queryText: String,
        pickupAndDeliveryToggleEnabled: Boolean,
        redeemedCouponsFilter: Boolean
    ): List<Coupon> = couponRepo.getAllCoupons(
        selectedFilterOptions,
        selectedSortOption,
        queryText,
        false,
        if (pickupAndDeliveryToggleEnabled) getActiveModalityType() else null,
        clippedOnly = false,
        includeClipped = true,
        expiredFilter = toggles.get(Toggle.CouponsExpiredFilter).isEnabled
    )

    /** The configuration entry that holds the Spanish coupons link. */
    private object SpanishCouponsLink : ConfigurationComponent.BootstrapKey {
        // The lookup uses this exact string, so renaming it changes which configuration entry the
        // link is read from.
        override val bootstrapKey: String = "savingsSpanishLink"
    }
}
