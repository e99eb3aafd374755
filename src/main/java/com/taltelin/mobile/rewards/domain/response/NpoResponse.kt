package com.taltelin.mobile.rewards.domain.response

import android.os.Parcelable
import com.taltelin.mobile.rewards.domain.Npo
import kotlinx.android.parcel.Parcelize

/**
 * Non Profit Organizations response
 */
@Parcelize
data class NpoResponse(
    var npoList: List<Npo>? = null
) : Parcelable
