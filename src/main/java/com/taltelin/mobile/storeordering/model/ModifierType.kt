/*
 * Lists the modifier kinds and maps their string names, lowercased before matching, onto
 * constants.
 */
package com.taltelin.mobile.storeordering.model

enum class ModifierType {
    STEPPER, PICKER, TAG, CHECKBOX, CAKE_BUILDER, UNKNOWN;

    companion object {

        /**
         * "CakeBuilder" lowercases to "cakebuilder" and yields CAKE_BUILDER, while null,
         * "cake_builder" or any other string yields UNKNOWN.
         */
        fun byValue(value: String?) = when (value?.lowercase()) {
            ModifierTypeValues.STEPPER -> STEPPER
            ModifierTypeValues.PICKER -> PICKER
            ModifierTypeValues.TAG -> TAG
            ModifierTypeValues.CAKE_BUILDER -> CAKE_BUILDER
            ModifierTypeValues.CHECKBOX -> CHECKBOX
            else -> UNKNOWN
        }
    }
}
