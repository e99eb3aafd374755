package com.taltelin.mobile.store.domain

import com.google.gson.annotations.Expose
import com.taltelin.mobile.store.domain.contracts.EsbgConfigurationContract

/**
 * ESBG configuration of a store.
 */
data class EsbgConfiguration(
    @Expose
    val storeHasESBG: Boolean,

    @Expose
    val isESBGOpen: Boolean,

    @Expose
    val esbgClosedStatusMessage: String,

    @Expose
    val weightScaleType: ScaleType,

    @Expose
    val hasDedicatedLane: Boolean,

    @Expose
    val associateAppAvailable: Boolean,

    @Expose
    val esbgVersion: EsbgVersion,

    @Expose
    val fuelPayEnabled: Boolean?,

    @Expose
    val fuelPayEnabledNow: Boolean?
) {

    companion object {
        fun fromContract(contract: EsbgConfigurationContract): EsbgConfiguration {
            // Arguments follow constructor order, so adding or reordering fields here must match
            // the data class. Raw strings become enums through byValue, and unrecognized or null
            // values become NONE.
            return EsbgConfiguration(
                contract.storeHasESBG,
                contract.isESBGOpen,
                contract.esbgClosedStatusMessage,
                ScaleType.byValue(contract.weightScaleType),
                contract.hasDedicatedLane,
                contract.associateAppAvailable,
                EsbgVersion.byValue(contract.esbgVersion),
                contract.fuelPayEnabled,
                contract.fuelPayEnabledNow
            )
        }
    }

    /**
     * Returns true only when both flags are explicitly true, and null counts as false. For
     * example, fuelPayEnabled true with fuelPayEnabledNow null gives false.
     */
    fun isFuelPayEnabled(): Boolean {
        return fuelPayEnabled == true && fuelPayEnabledNow == true
    }
}
