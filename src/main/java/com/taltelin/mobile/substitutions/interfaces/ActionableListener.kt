/*
 * Receives a logging call for one substitution, keyed by UPC, with its accept decision.
 */
package com.taltelin.mobile.substitutions.interfaces

interface ActionableListener {
    fun logSubstitution(upc: String, accepted: Boolean)
}
