/*
 * Parcelable product record in a start-my-cart list, where impression id and featured may be null.
 */
package com.taltelin.mobile.commons.service

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartMyCartProduct(
    val gtin13: String,
    val pznTag: String,
    val brand: String,
    val impressionId: String?,
    val featured: String?
) : Parcelable
