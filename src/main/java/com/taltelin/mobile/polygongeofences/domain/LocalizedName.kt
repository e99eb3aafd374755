package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.LocalizedNameContract

/**
 * A translated name on items in the IMDF GeoJSON response.
 */
data class LocalizedName(val en: String) {

    /**
     * A null contract yields a null name instead of a name with an empty string, so callers must
     * handle an absent translation.
     */
    companion object {
        /**
         * Converts the network contract to the domain [LocalizedName] object.
         * @param contract The network contract.
         */
        fun fromContract(
            contract: LocalizedNameContract?
        ): LocalizedName? =
            contract?.let { LocalizedName(it.en) }
    }
}
