/*
 * Registers CouponFilterAndSortViewModel in the Dagger ViewModel map under its class key, so the
 * injected ViewModelProvider.Factory can build it, and pulls in CouponProviderModule's bindings as
 * well.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.digitalcoupons.di.CouponProviderModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        CouponProviderModule::class
    ]
)
abstract class CouponFilterAndSortProviderModule {
    @ViewModelKey(CouponFilterAndSortViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCouponFilterAndSortViewModel(
        couponFilterAndSortViewModel: CouponFilterAndSortViewModel
    ): ViewModel
}
