/*
 * Parcelable pair of a modality type string and its availability flag.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FulfillmentMethodsContract(
    val modalityType: String,
    val available: Boolean,
) : Parcelable
