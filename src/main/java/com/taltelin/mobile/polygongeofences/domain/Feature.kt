/*
 * Converts a FeatureContract into a domain feature, mapping featureType to a PolygonKind and
 * handing geometry and properties to their own converters.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.FeatureContract

data class Feature(
    val featureType: PolygonKind,
    val geometry: Geometry,
    val id: String,
    val properties: Properties,
    val type: String
) {
    /**
     * Joins aisle, side and bay with hyphens, so aisle A, side L and bay 3 give "A-L-3".
     */
    fun aisleSideBayFormat(): String = properties.aisle + "-" + properties.side + "-" + properties.bay

    companion object {
        /**
         * A null id becomes "", and the raw featureType, or "" if it is null, is also passed to
         * Properties.
         */
        fun fromContract(contract: FeatureContract): Feature = Feature(
            featureType = PolygonKind.byValue(contract.featureType),
            geometry = Geometry.fromContract(contract.geometryContract),
            id = contract.id ?: "",
            properties = Properties.fromContract(contract.propertiesContract, contract.featureType ?: ""),
            type = contract.type
        )
    }
}
