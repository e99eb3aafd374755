/*
 * Parcelable pair of a service name and its URL string.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineServicesContract(
    val name: String,
    val url: String,
) : Parcelable
