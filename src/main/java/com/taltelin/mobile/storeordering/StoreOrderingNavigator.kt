package com.taltelin.mobile.storeordering

import android.content.Context

/**
 * Opens the in-store ordering screen; bound to StoreOrderingNavigatorImpl in StoreOrderingNavigatorModule.
 */
interface StoreOrderingNavigator {
    fun launch(context: Context)
}
