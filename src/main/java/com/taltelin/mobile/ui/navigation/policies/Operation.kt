/*
 * The enum constants double as (Boolean, Boolean) -> Boolean functions, so OR(false, true) can be
 * called directly and yields true.
 */
package com.taltelin.mobile.ui.navigation.policies

/**
 * Boolean operations that combine two values.
 */
internal enum class Operation : (Boolean, Boolean) -> Boolean {
    AND {
        override fun invoke(left: Boolean, right: Boolean): Boolean {
            return left && right
        }
    },
    OR {
        override fun invoke(left: Boolean, right: Boolean): Boolean {
            return left || right
        }
    }
}
