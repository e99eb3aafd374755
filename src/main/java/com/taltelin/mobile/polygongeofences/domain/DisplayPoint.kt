/*
 * Domain point with coordinates and a type string. fromContract returns null for a null contract
 * and otherwise copies both fields as they are.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.DisplayPointContract

data class DisplayPoint(val coordinates: List<Double>, val type: String) {
    companion object {
        fun fromContract(contract: DisplayPointContract?): DisplayPoint? = if (contract == null) null
        else DisplayPoint(coordinates = contract.coordinates, type = contract.type)
    }
}
