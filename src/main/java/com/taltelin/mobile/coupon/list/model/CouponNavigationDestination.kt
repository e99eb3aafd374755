/*
 * Models the navigation targets and one-off events that the coupon list can request, as a closed
 * sealed hierarchy so a `when` over it can be exhaustive. Data-free targets are singleton objects,
 * and targets that need context are data classes that carry the coupon, product, espot, tab or
 * message.
 */
package com.taltelin.mobile.coupon.list.model

import android.view.View
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.espot.model.Espot

sealed class CouponNavigationDestination {
    /**
     * Singleton object with no payload, so every use refers to the same instance.
     */
    object SignIn : CouponNavigationDestination()
    object RegisterCard : CouponNavigationDestination()

    /**
     * The anchor view is nullable, so a null anchor must be handled wherever the error is shown.
     */
    data class CouponAddRemoveError(val errorMessage: String, val anchorView: View?) : CouponNavigationDestination()

    /**
     * @param dialogTitle message shown in the header of the error dialog
     * @param dialogMessage optional message describing/subtitling the issue further
     */
    data class CouponExpiredError(val dialogTitle: String, val dialogMessage: String = "") : CouponNavigationDestination()

    data class CouponAdded(val coupon: BaseCoupon): CouponNavigationDestination()

    /**
     * @param anchorView view to anchor to, or null
     */
    data class CouponRemoved(val coupon: BaseCoupon, val anchorView: View?, val undo: () -> Unit): CouponNavigationDestination()

    data class CouponDetailPage(val coupon: BaseCoupon): CouponNavigationDestination()

    /**
     * The option-click flag defaults to false, so a plain product tap needs only the coupon and
     * the product.
     */
    data class ProductDetailPage(val coupon: BaseCoupon, val product: EnrichedProduct, val viewOptionsClicked: Boolean = false): CouponNavigationDestination()

    data class CouponEspot(val espot: Espot): CouponNavigationDestination()

    object CouponFilterAndSort : CouponNavigationDestination() {
        const val REQUEST_CODE_FILTER_AND_SORT = 300
    }

    object PushOnboarding : CouponNavigationDestination()

    data class AvailableCoupons(val couponIds: List<String>): CouponNavigationDestination()

    /**
     * Every parameter has a default, so CouponsSection() targets the AllCoupons tab, not in
     * view-all mode and not from a toast.
     */
    data class CouponsSection(val tab: CouponTabType = CouponTabType.AllCoupons,
                         val isViewAll: Boolean = false,
                         val isFromToast: Boolean = false): CouponNavigationDestination()

    object CouponUnavailable: CouponNavigationDestination()

    data class SpecialCouponDialog(val isCashback: Boolean): CouponNavigationDestination()

    /**
     * The URL is nullable, so a null cash-out URL must be handled wherever this target is
     * received.
     */
    data class CashOutUrl(val cashOutUrl: String?) : CouponNavigationDestination()

    object CashOut: CouponNavigationDestination()

    object CashBackSection: CouponNavigationDestination()

    object CashBackOnboarding : CouponNavigationDestination()

}
