/*
 * Dagger module that adds CouponModule's bindings, puts ProductCouponsListViewModel into the
 * ViewModel map and generates Android injectors for both product coupon list fragments.
 */
package com.taltelin.mobile.coupon.product.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.coupon.product.view.ProductCouponsListFragment
import com.taltelin.mobile.coupon.product.view.ProductDetailCouponsListFragment
import com.taltelin.mobile.coupon.product.vm.ProductCouponsListViewModel
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * A Dagger module that provides dependencies for coupon product features.
 */
@Module(includes = [CouponModule::class])
internal abstract class CouponProductsModule {

    /**
     * Keyed by the view model class so that a map-backed factory can find it; a second binding
     * under the same key fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductCouponsListViewModel::class)
    abstract fun bindProductCouponsListViewModel(
        productCouponsListViewModel: ProductCouponsListViewModel
    ): ViewModel

    /**
     * Each generated subcomponent is in FragmentScope, so scoped dependencies are shared only
     * within one fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeProductCouponsListFragment(): ProductCouponsListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeProductDetailCouponsListFragment(): ProductDetailCouponsListFragment
}
