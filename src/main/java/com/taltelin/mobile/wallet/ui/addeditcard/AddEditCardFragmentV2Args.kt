/*
 * Carries a container id and an always-save flag as navigation arguments, converting them to and
 * from a Bundle under the same two keys. Keys that are missing fall back to the constructor
 * defaults.
 */
package com.taltelin.mobile.wallet.ui.addeditcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddEditCardFragmentV2Args(
    val containerIdArg: Int = 0,
    val alwaysSaveCardArg: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("container_id_arg", this.containerIdArg)
        result.putBoolean("always_save_card_arg", this.alwaysSaveCardArg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2Args {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2Args::class.java.classLoader
            val containerIdArg: Int
            if (bundle.containsKey("container_id_arg")) {
                containerIdArg = bundle.getInt("container_id_arg")
            } else {
                containerIdArg = 0
            }
            var alwaysSaveCardArg: Boolean
            // A missing key falls back to true, so an empty bundle yields (containerIdArg = 0,
            // alwaysSaveCardArg = true).
            if (bundle.containsKey("always_save_card_arg")) {
                alwaysSaveCardArg = bundle.getBoolean("always_save_card_arg")
            } else {
                alwaysSaveCardArg = true
            }
            return com.taltelin.mobile.wallet.ui.addeditcard.AddEditCardFragmentV2Args(containerIdArg, alwaysSaveCardArg)
        }
    }
}
