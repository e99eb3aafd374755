/*
 * Holds the IMDF manifest details as a domain value. fromContract builds it from the network
 * ManifestContract by copying each of the seven fields by name, unchanged. Every field is a String
 * except imdfGeneratorVersion, which is an Int.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.ManifestContract

/**
 * The IMDF manifest details.
 */
data class Manifest(
    val appleIndoorPositioningEnabled: String,
    val banner: String,
    val created: String,
    val division: String,
    val imdfGeneratorVersion: Int,
    val store: String,
    val version: String
) {

    /**
     * Fields are copied one by one, so a field added to ManifestContract stays out of Manifest
     * until it is also copied here.
     */
    companion object {
        /**
         * Converts the network contract to the domain model.
         * @param contract The network contract.
         */
        fun fromContract(contract: ManifestContract): Manifest =
            Manifest(
                appleIndoorPositioningEnabled = contract.appleIndoorPositioningEnabled,
                banner = contract.banner,
                created = contract.created,
                division = contract.division,
                imdfGeneratorVersion = contract.imdfGeneratorVersion,
                store = contract.store,
                version = contract.version
            )
    }
}
