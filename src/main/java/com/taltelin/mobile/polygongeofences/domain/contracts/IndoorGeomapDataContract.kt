/*
 * Carries the indoorgeomaps list of ImdfEnabledStoresContract entries nested under
 * IndoorGeomapContract's data.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class IndoorGeomapDataContract(
    val indoorgeomaps: List<ImdfEnabledStoresContract>
)
