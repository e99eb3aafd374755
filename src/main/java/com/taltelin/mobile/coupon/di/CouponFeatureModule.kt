/*
 * Dagger module that gathers the coupon feature's sub-modules and declares its own bindings. The
 * refresh action joins the set of LAFChangedAction handlers, and the coupon view model joins the
 * ViewModel map keyed by its class. Android injectors are also generated for the coupon activity
 * and the refresh service.
 */
package com.taltelin.mobile.coupon.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.CouponRefreshAction
import com.taltelin.mobile.coupon.browse.di.CouponBrowseModule
import com.taltelin.mobile.coupon.cashback.tab.di.CashBackSectionModule
import com.taltelin.mobile.coupon.common.tab.di.CouponTabModule
import com.taltelin.mobile.coupon.details.di.CouponDetailModule
import com.taltelin.mobile.coupon.product.di.CouponProductsModule
import com.taltelin.mobile.coupon.tab.di.CouponSectionModule
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.coupon.vm.CouponViewModel
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService
import com.taltelin.mobile.modality.LAFChangedAction
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

/**
 * Dagger module for the coupon feature's bindings and injectors
 */
@Module(
    includes = [
        CouponProductsModule::class,
        CouponTabModule::class,
        CouponSectionModule::class,
        CashBackSectionModule::class,
        CouponBrowseModule::class,
        CouponDetailModule::class
    ]
)
interface CouponFeatureModule {

    /**
     * Adds CouponRefreshAction to a multibound set, so any class that injects
     * Set<LAFChangedAction> receives it together with the other contributors.
     */
    @IntoSet
    @Binds
    fun bindCouponRefreshAction(action: CouponRefreshAction): LAFChangedAction

    @ViewModelKey(CouponViewModel::class)
    @Binds
    @IntoMap
    fun bindCouponViewModel(couponViewModel: CouponViewModel): ViewModel

    @ContributesAndroidInjector
    @ActivityScope
    fun contributeCouponActivity(): CouponActivity

    @ContributesAndroidInjector
    fun contributeCouponRefreshIntentService(): CouponRefreshIntentService
}
