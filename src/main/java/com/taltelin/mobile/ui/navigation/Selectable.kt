package com.taltelin.mobile.ui.navigation

/**
 * A pair that shows whether an item is `selected` or not
 */
data class Selectable<T>(val it: T, val selected: Boolean)
