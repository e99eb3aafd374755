package com.taltelin.mobile.instore.utils

/**
 * A point of the store map plane (x = longitude, y = latitude), used for the aisle lines that
 * order the shopping list along a walk through the store.
 */
data class Point(var x: Double = 0.0, var y: Double = 0.0)
