/*
 * Pairs an integer value with the text label shown for it.
 */
package com.taltelin.mobile.onmyway.models

data class SpinnerLabel(
    val value: Int,
    val label: String
)
