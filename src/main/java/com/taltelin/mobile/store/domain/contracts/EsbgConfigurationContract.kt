/*
 * Holds a store's ESBG settings as a Gson-annotated value object. The fuelPayEnabled and
 * fuelPayEnabledNow fields are nullable, so a payload may leave them out.
 */
package com.taltelin.mobile.store.domain.contracts

import com.google.gson.annotations.Expose

/**
 * Esbg data contract.
 */
data class EsbgConfigurationContract(
    @Expose val storeHasESBG: Boolean,
    @Expose val isESBGOpen: Boolean,
    @Expose val esbgClosedStatusMessage: String,
    @Expose val weightScaleType: String,
    @Expose val hasDedicatedLane: Boolean,
    @Expose val associateAppAvailable: Boolean,
    @Expose val esbgVersion: String,
    @Expose val fuelPayEnabled: Boolean?,
    @Expose val fuelPayEnabledNow: Boolean?
) {
    companion object {
        /**
         * String values that weightScaleType can be compared against; ZIGBEE and ZIGBY are
         * separate values.
         */
        const val ESBG_SCALE_TOLEDO = "METTLERTOLEDO"
        const val ESBG_SCALE_ZIGBEE = "ZIGBEE"
        const val ESBG_SCALE_ZIGBY = "ZIGBY"
        /**
         * String values that esbgVersion can be compared against as exact matches.
         */
        const val ESBG_VERSION_FULL = "ESBG_FULL"
        const val ESBG_VERSION_SCO = "ESBG_SCO_ONLY"
        const val ESBG_VERSION_LITE = "ESBG_LITE"
    }
}
