/*
 * Dagger module that has dagger-android generate a subcomponent injector for
 * ProductCardCouponPresenter.
 */
package com.taltelin.mobile.components.product_card_coupon

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ProductCardCouponViewModule {
    @ContributesAndroidInjector
    abstract fun bindProductCardCouponPresenter(): ProductCardCouponPresenter
}
