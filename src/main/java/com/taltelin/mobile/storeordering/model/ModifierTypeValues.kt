/*
 * Lowercase strings that ModifierType.byValue compares against its lowercased input.
 */
package com.taltelin.mobile.storeordering.model

object ModifierTypeValues {
    const val STEPPER = "stepper"
    const val PICKER = "picker"
    const val TAG = "tag"
    const val CHECKBOX = "checkbox"
    const val CAKE_BUILDER = "cakebuilder"
}
