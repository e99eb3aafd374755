/*
 * Four Parcelable boolean flags for delivery, pickup, ship and in-store availability.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each flag defaults to false, so a no-argument instance offers nothing.
 */
@Parcelize
data class AvailableModalities(
    val delivery: Boolean = false,
    val pickup: Boolean = false,
    val ship: Boolean = false,
    val inStore: Boolean = false
) : Parcelable
