/*
 * Holds a localized name that has only an English string field.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class LocalizedNameContract(
    val en: String
)
