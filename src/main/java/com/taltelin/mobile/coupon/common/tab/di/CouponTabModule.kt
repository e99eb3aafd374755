package com.taltelin.mobile.coupon.common.tab.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment
import com.taltelin.mobile.coupon.tab.vm.CouponTabsViewModel
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Sets up providers and binding requirements for the [com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment]
 */
@Module
internal abstract class CouponTabModule {

    /**
     * Let Dagger know that the [com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment] is a
     * Dagger-provider instance
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCouponTabFragment(): CouponTabFragment

    /**
     * Binds [CouponTabsViewModel] into Dagger's [ViewModel] map
     */
    @Binds
    @IntoMap
    @ViewModelKey(CouponTabsViewModel::class)
    abstract fun bindCouponTabsViewModel(couponTabsViewModel: CouponTabsViewModel): ViewModel
}
