/*
 * Dagger module with no bindings of its own. Including it brings in the coupon provider, pending
 * coupon, eSpot, shopping list repository and modality service modules together.
 */
package com.taltelin.mobile.coupon.di

import com.taltelin.mobile.couponsreformation.di.PendingCouponModule
import com.taltelin.mobile.digitalcoupons.di.CouponProviderModule
import com.taltelin.mobile.espot.di.ESpotModule
import com.taltelin.mobile.modality.di.ModalityServiceModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule
import dagger.Module

@Module(includes = [
    CouponProviderModule::class,
    PendingCouponModule::class,
    ESpotModule::class,
    ShoppingListRepositoryModule::class,
    ModalityServiceModule::class
])
abstract class CouponModule
