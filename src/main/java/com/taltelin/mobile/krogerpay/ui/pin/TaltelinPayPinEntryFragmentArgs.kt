package com.taltelin.mobile.krogerpay.ui.pin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * TaltelinPayPinEntryFragmentArgs
 *
 * Arguments used to pass information into the TaltelinPayPinEntryFragment nav graph
 *
 * @property [pinSetUp] indicates whether the pin has been setup
 */

data class TaltelinPayPinEntryFragmentArgs(
    val pinSetUp: Boolean = true
) : NavArgs {
    /**
     * The bundle key "pinSetUp" must match the one fromBundle reads, or the value is lost on the
     * round trip.
     */
    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("pinSetUp", this.pinSetUp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaltelinPayPinEntryFragmentArgs {
            // Setting the class loader before reading follows the Navigation args pattern for
            // bundles that may hold parcelable values.
            bundle.classLoader = TaltelinPayPinEntryFragmentArgs::class.java.classLoader
            val __pinSetUp : Boolean
            if (bundle.containsKey("pinSetUp")) {
                __pinSetUp = bundle.getBoolean("pinSetUp")
            } else {
                // A missing key falls back to true, matching the constructor default, so an empty
                // bundle means the pin is already set up.
                __pinSetUp = true
            }
            return TaltelinPayPinEntryFragmentArgs(__pinSetUp)
        }
    }
}
