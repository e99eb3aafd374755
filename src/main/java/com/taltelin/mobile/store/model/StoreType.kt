/*
 * Store categories, each with a small pin and a fuel pin drawable; Gson reads them from "0" to
 * "5", matching each constant's position.
 */
package com.taltelin.mobile.store.model

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.store.R
import kotlin.jvm.JvmStatic

enum class StoreType(val smallPinResourceId: Int, val fuelPinResourceId: Int) {

    @SerializedName("0")
    BANNER_STORE(R.drawable.store_pin, R.drawable.fuel_pin),
    @SerializedName("1")
    C_STORE(R.drawable.fuel_pin, R.drawable.fuel_pin),
    @SerializedName("2")
    SHELL(R.drawable.shell_pin, R.drawable.shell_pin),
    @SerializedName("3")
    AFFILIATE(R.drawable.store_pin, R.drawable.store_pin),
    @SerializedName("4")
    BP(R.drawable.bp_pin, R.drawable.bp_pin),
    @SerializedName("5")
    UNKNOWN(R.drawable.store_pin, R.drawable.store_pin);

    fun getValue(): Int {
        // Walks values() until this constant is found, so the result equals its ordinal; for
        // example, SHELL gives 2.
        var i = 0
        StoreType.values().forEach { type: StoreType ->
            if (type == this) {
                return i
            }
            i++
        }
        return UNKNOWN.ordinal
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): StoreType? {
            // Only 0 to 5 index values() directly; any other value, such as -1 or 6, returns
            // UNKNOWN, so the result is never null.
            return if (value < StoreType.values().size && value >= 0) {
                StoreType.values()[value]
            } else {
                UNKNOWN
            }
        }
    }
}
