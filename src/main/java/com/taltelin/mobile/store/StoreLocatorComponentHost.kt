package com.taltelin.mobile.store

/**
 * A screen that can open the store locator to let the user pick a store.
 */
interface StoreLocatorComponentHost {
    fun displayStoreLocator()
}
