/*
 * Decides whether preferred substitutions are on for a store and modality by reading a JSON array
 * of per-store flag sets from a toggle. The matching store entry's flag is used first, then the
 * entry with store id "default", then false. Missing input, an unknown modality or any parsing
 * failure gives false.
 */
package com.taltelin.mobile.cart.utils

import com.google.gson.Gson
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

/**
 * Convenience methods to get toggles and info related to Preferred Substitutions.
 */
class PreferredSubstitutionsUtil @Inject constructor (
    private val toggles: Toggles,
    private val gson: Gson
) {

    /**
     * @return [Boolean] with store-specific toggle if it exists otherwise with default toggle if it exists, otherwise false
     */
    fun isPreferredSubstitutionsEnabled(storeId: String?, modalityType: ModalityType?): Boolean {
        if (storeId.isNullOrEmpty() || modalityType == null) return false

        return try {

            val preferredSubstitutionsToggle = toggles.get(
                Toggle.SubstitutionItemInCart
            ).value?.orEmpty() ?: ""

            val toggle: Array<PreferredSubstitutionsFilter> = gson.fromJson(
                preferredSubstitutionsToggle,
                Array<PreferredSubstitutionsFilter>::class.java
            )

            val storeEnabledConfigs = toggle.firstOrNull { it.storeId == storeId }
            val defaultEnabledConfigs = toggle.firstOrNull { it.storeId == DEFAULT_STORE_ID }

            val isFilterEnabled = when (modalityType) {
                // For DELIVERY with store "12" whose entry has delivery=false and a default entry
                // with delivery=true, the result is false because the store entry is found; with
                // no "12" entry, the default's true is used.
                ModalityType.DELIVERY -> storeEnabledConfigs?.delivery.orElse(defaultEnabledConfigs?.delivery.orElse(false))
                ModalityType.PICKUP -> storeEnabledConfigs?.pickup.orElse(defaultEnabledConfigs?.pickup.orElse(false))
                ModalityType.SHIP -> storeEnabledConfigs?.ship.orElse(defaultEnabledConfigs?.ship.orElse(false))
                else -> false
            }
            isFilterEnabled
        } catch (ex: Exception) {
            false
        }

    }

    companion object {
        private const val DEFAULT_STORE_ID = "default"
    }
}
