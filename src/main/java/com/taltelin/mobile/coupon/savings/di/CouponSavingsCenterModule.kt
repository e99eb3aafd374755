/*
 * Registers SavingsCenterCouponViewModel in the Dagger ViewModel map under its own class key, so
 * code that injects that map can look it up, and includes CouponModule's bindings for the
 * ViewModel's dependencies.
 */
package com.taltelin.mobile.coupon.savings.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.coupon.di.CouponModule
import com.taltelin.mobile.coupon.savings.vm.SavingsCenterCouponViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        CouponModule::class
    ]
)
abstract class CouponSavingsCenterModule {
    @Binds
    @IntoMap
    @ViewModelKey(SavingsCenterCouponViewModel::class)
    abstract fun bindSavingsCenterCouponViewModel(savingsCenterCouponViewModel: SavingsCenterCouponViewModel): ViewModel
}
