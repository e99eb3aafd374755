/*
 * Dagger module with no bindings of its own that includes the coupon and savings modules.
 */
package com.taltelin.mobile.coupon.di

import com.taltelin.mobile.savings.di.SavingsModule
import dagger.Module

@Module(
    includes = [
        CouponModule::class,
        SavingsModule::class
    ]
)
abstract class CashBackModule
