/*
 * Dagger module that binds ProductCardCouponActionExecutor as ProductCardCouponAction and
 * ProductOutwardNavigationRouter as ProductOutwardNavigator, and includes
 * ProductCardCouponViewModule's bindings.
 */
package com.taltelin.mobile.components.product_card_coupon

import com.taltelin.mobile.ProductCardCouponAction
import com.taltelin.mobile.ProductOutwardNavigator
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        ProductCardCouponViewModule::class
    ]
)
abstract class ProductCardCouponModule {
    @Binds
    internal abstract fun bindProductCardCouponAction(
        productCardCouponActionExecutor: ProductCardCouponActionExecutor
    ): ProductCardCouponAction

    @Binds
    internal abstract fun bindProductOutwardNavigator(
        productOutwardNavigationRouter: ProductOutwardNavigationRouter
    ): ProductOutwardNavigator

}
