/*
 * Domain geometry copied field for field from its contract. coordinates stays typed as Any, so
 * callers must cast it to match type.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.GeometryContract

data class Geometry(val coordinates: Any, val type: String) {
    companion object {
        fun fromContract(contract: GeometryContract) = Geometry(coordinates = contract.coordinates, type = contract.type)
    }
}
