/*
 * Pairs a toggle with fixed enabled and value data built at construction.
 */
package com.taltelin.mobile.toggle

class OverrideToggle(
    val toggle: Toggle,
    isEnabled: Boolean,
    value: String? = null
) {
    val data = ToggleData(isEnabled, value)
}
