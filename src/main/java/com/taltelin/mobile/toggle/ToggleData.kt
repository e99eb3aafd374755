/*
 * The resolved state of a toggle: whether it is on, and its optional string value.
 */
package com.taltelin.mobile.toggle

data class ToggleData(val isEnabled: Boolean, val value: String?)
