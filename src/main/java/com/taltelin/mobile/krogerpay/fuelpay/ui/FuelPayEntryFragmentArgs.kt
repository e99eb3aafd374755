/*
 * Carries the two entry flags to the fuel pay entry screen in a Bundle. toBundle writes both flags
 * under fixed keys, and fromBundle reads them back. A missing key becomes false, so an empty
 * Bundle gives an args object that shows no entry dialog.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class FuelPayEntryFragmentArgs(
    val showFuelCenterClosedOnEntry: Boolean = false,
    val showErrorOnEntry: Boolean = false
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showFuelCenterClosedOnEntry", this.showFuelCenterClosedOnEntry)
        result.putBoolean("showErrorOnEntry", this.showErrorOnEntry)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FuelPayEntryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = FuelPayEntryFragmentArgs::class.java.classLoader
            val __showFuelCenterClosedOnEntry : Boolean
            if (bundle.containsKey("showFuelCenterClosedOnEntry")) {
                __showFuelCenterClosedOnEntry = bundle.getBoolean("showFuelCenterClosedOnEntry")
            } else {
                __showFuelCenterClosedOnEntry = false
            }
            val __showErrorOnEntry : Boolean
            if (bundle.containsKey("showErrorOnEntry")) {
                __showErrorOnEntry = bundle.getBoolean("showErrorOnEntry")
            } else {
                __showErrorOnEntry = false
            }
            return FuelPayEntryFragmentArgs(__showFuelCenterClosedOnEntry, __showErrorOnEntry)
        }
    }
}
