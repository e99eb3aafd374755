/*
 * Declares Dagger Android injectors for the coupon filter and sort activity (ActivityScope) and
 * its fragment (FragmentScope), each built with the bindings from
 * CouponFilterAndSortProviderModule.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CouponFilterModule {

    @ContributesAndroidInjector(modules = [CouponFilterAndSortProviderModule::class])
    @FragmentScope
    abstract fun contributeCouponFilterAndSortActivityFragmentInjector(): CouponFilterAndSortActivityFragment

    @ContributesAndroidInjector(modules = [CouponFilterAndSortProviderModule::class])
    @ActivityScope
    abstract fun contributeCouponFilterAndSortActivity(): CouponFilterAndSortActivity
}
