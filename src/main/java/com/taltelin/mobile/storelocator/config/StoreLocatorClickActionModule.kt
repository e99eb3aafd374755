package com.taltelin.mobile.storelocator.config

import dagger.Module

/**
 * Store locator's click-action bindings for the app graph (listed in AppComponent's modules).
 * The store locator screens are not in this tree, so no click action of theirs is consumed here
 * and the module binds nothing yet.
 */
@Module
interface StoreLocatorClickActionModule
