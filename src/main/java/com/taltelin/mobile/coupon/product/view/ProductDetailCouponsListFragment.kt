/*
 * Shows a product's coupons inside the product details page. It reuses the shared product coupons
 * list, with the detail page as its analytics scope and the details flag turned on.
 */
package com.taltelin.mobile.coupon.product.view

import androidx.fragment.app.viewModels
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.product.vm.ProductCouponsListViewModel

/**
 * The coupons of a product shown inside its product details page.
 */
internal class ProductDetailCouponsListFragment : AbstractProductCouponsListFragment() {

    override val page: AnalyticsScopeWithCoupons = CouponPage.ProductDetailPage

    override val couponViewModel: ProductCouponsListViewModel by viewModels { viewModelFactory }

    /**
     * Tells the shared base class that this list sits inside the details page.
     * ProductCouponsListFragment does not override this flag.
     */
    override val isProductDetailsPage = true
}
