package com.taltelin.mobile.storelocator.config

import dagger.Module

/**
 * Store locator bindings included by the coupon section (CouponSectionModule). The store locator
 * screens are not in this tree and no coupon screen injects a store locator type, so the module
 * binds nothing yet, like [StoreLocatorClickActionModule].
 */
@Module
interface StoreLocatorModule
