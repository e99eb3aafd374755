/*
 * Parcelable wrapper around one non-null regular price held as a string.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidatedPrice(
    val regular: String
) : Parcelable
