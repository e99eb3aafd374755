/*
 * Holds a tip as a numeric value tagged with its TipType.
 */
package com.taltelin.mobile.tiprate.model

public data class TipAmount(val type: TipType, val value: Double)
