package com.taltelin.mobile.store.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A class containing the contracted information about a store capability.
 */
data class StoreCapabilityContract(
    @Expose
    val type: Type,

    @Expose
    @SerializedName("enabled")
    val isEnabled: Boolean
) {

    /**
     * Capability types are read from lowercase JSON names; only locker and unknown are mapped
     * here.
     */
    enum class Type {
        /**
         * Used when the capability type is locker.
         */
        @SerializedName("locker") LOCKER,

        /**
         * Used when the capability type is not known.
         */
        @SerializedName("unknown") UNKNOWN
    }
}
