package com.taltelin.mobile.wallet.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Specifies which kind of payment method bottom sheet to show:
 * [useLegacy] - show old layout of select payment bottom sheet
 * [allowACH] - include ACH in the payment methods list
 * [showEBT] - include EBT in the payment methods list
 * [allowAllEdits] - allows all edits to be made from the bottom sheet, even with only one card.
 * [restrictForFuelPay] - displays a different teaser for the preferred card.
 * [suppressPreferredIcon] - toggles whether to suppress the preferred icon or not (defaults to true)
 */
@Parcelize
data class SelectPaymentSheetConfig(
    val useLegacy: Boolean = false,
    val allowACH: Boolean = false,
    val showEBT: Boolean = false,
    val restrictForFuelPay: Boolean = false,
    val allowAllEdits: Boolean = false,
    val ebtCardName: String = "",
    val suppressPreferredIcon: Boolean = true,
) : Parcelable
