/*
 * Parcelable waiver record with required amount, id and name; only the description may be null.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Waiver(
    val amount: String,
    val description: String?,
    val id: String,
    val name: String
) : Parcelable
