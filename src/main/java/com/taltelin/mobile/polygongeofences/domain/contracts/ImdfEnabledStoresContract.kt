/*
 * Describes one store entry as plain strings plus an env list, all non-nullable.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class ImdfEnabledStoresContract(
    val banner: String,
    val created: String,
    val division: String,
    val env: List<String>,
    val store: String,
    val version: String
)
