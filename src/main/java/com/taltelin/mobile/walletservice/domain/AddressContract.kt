package com.taltelin.mobile.walletservice.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contract for a generic address
 */
@Parcelize
data class AddressContract(
    val addressLines: List<String>?,
    val cityTown: String?,
    val stateProvince: String?,
    val postalCode: String?,
    val countryCode: String?
) : Parcelable
