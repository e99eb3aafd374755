package com.taltelin.mobile.rewards.domain.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Request class used to call service to get a list of NonProfit Organizations
 */
@Parcelize
data class NpoSearchRequest(
    var divisionNumber: String,
    var orgTypeCode: String?,
    var searchText: String?
) : Parcelable
