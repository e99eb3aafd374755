package com.taltelin.mobile.coupon.browse.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.browse.view.BrowseCouponListFragment
import com.taltelin.mobile.coupon.browse.view.CouponBrowseCategoryFragment
import com.taltelin.mobile.coupon.browse.vm.BrowseCouponListViewModel
import com.taltelin.mobile.coupon.browse.vm.CouponBrowseCategoryViewModel
import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger module for the coupon browse screens
 */
@Module(includes = [CouponModule::class])
abstract class CouponBrowseModule {

    /**
     * [CouponBrowseCategoryFragment] dagger dependency injection
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCouponBrowseFragment(): CouponBrowseCategoryFragment

    /**
     * [CouponBrowseCategoryViewModel] dagger binder
     */
    @Binds
    @IntoMap
    @ViewModelKey(CouponBrowseCategoryViewModel::class)
    abstract fun bindCouponBrowseViewModel(couponBrowseCategoryViewModel: CouponBrowseCategoryViewModel): ViewModel

    /**
     * [BrowseCouponListFragment] dagger dependency injection
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBrowseCouponListFragment(): BrowseCouponListFragment

    /**
     * [BrowseCouponListViewModel] dagger binder
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowseCouponListViewModel::class)
    abstract fun bindBrowseCouponListViewModel(browseCouponListViewModel: BrowseCouponListViewModel): ViewModel
}
