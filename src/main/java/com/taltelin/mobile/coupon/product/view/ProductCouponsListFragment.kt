package com.taltelin.mobile.coupon.product.view

import androidx.fragment.app.viewModels
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.product.vm.ProductCouponsListViewModel

/**
 * The coupons associated with a product (by upc) or with a list of coupon ids, shown on their own
 * page.
 */
internal class ProductCouponsListFragment : AbstractProductCouponsListFragment() {

    override val page: AnalyticsScopeWithCoupons = CouponPage.ProductAssociatedCouponsPage

    override val couponViewModel: ProductCouponsListViewModel by viewModels { viewModelFactory }
}
