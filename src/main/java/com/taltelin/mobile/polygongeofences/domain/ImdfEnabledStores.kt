/*
 * Copies a store's contract record into a domain value field by field, with no conversion of any
 * field.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.polygongeofences.domain.contracts.ImdfEnabledStoresContract

data class ImdfEnabledStores(
    val banner: String,
    val created: String,
    val division: String,
    val env: List<String>,
    val store: String,
    val version: String
) {
    companion object {
        /**
         * Every value is assigned straight from the contract, with no checks or defaults.
         */
        fun fromContract(contract: ImdfEnabledStoresContract) =
            ImdfEnabledStores(
                banner = contract.banner,
                created = contract.created,
                division = contract.division,
                env = contract.env,
                store = contract.store,
                version = contract.version
            )
    }
}
