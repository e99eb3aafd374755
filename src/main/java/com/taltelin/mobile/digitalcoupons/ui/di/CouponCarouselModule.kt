/*
 * Registers HomeCouponCarouselViewModel in the Dagger multibound map of ViewModel classes, and
 * includes the coupon provider and pending-coupon modules in the same graph.
 */
package com.taltelin.mobile.digitalcoupons.ui.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.home.vm.HomeCouponCarouselViewModel
import com.taltelin.mobile.couponsreformation.di.PendingCouponModule
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.digitalcoupons.di.CouponProviderModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [CouponProviderModule::class, PendingCouponModule::class])
abstract class CouponCarouselModule {

    /**
     * Binds the injected view model itself under its class key; a second binding with the same key
     * in one map would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeCouponCarouselViewModel::class)
    abstract fun bindCouponCarouselViewModel(viewModel: HomeCouponCarouselViewModel): ViewModel
}
