/*
 * Builds a domain GeoJson from a possibly null contract and substitutes empty values for anything
 * that is missing.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.GeoJsonContract

data class GeoJson(val features: List<Feature>, val type: String, val name: String) {
    companion object {
        fun fromContract(contract: GeoJsonContract?): GeoJson {
            // Features that fail to convert are skipped
            val featuresResult = contract?.features?.mapNotNull {
                // runCatching turns any exception into null, which mapNotNull then drops, so one
                // bad feature does not fail the whole collection.
                runCatching { Feature.fromContract(it) }.getOrNull()
            }
            return GeoJson(
                features = featuresResult ?: emptyList(),
                type = contract?.type ?: "",
                name = contract?.name ?: ""
            )
        }
    }
}
