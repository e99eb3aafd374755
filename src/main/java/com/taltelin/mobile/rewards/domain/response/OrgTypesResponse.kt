package com.taltelin.mobile.rewards.domain.response

import android.os.Parcelable
import com.taltelin.mobile.rewards.domain.OrgType
import kotlinx.android.parcel.Parcelize

/**
 * Response class for the org types service call
 */
@Parcelize
data class OrgTypesResponse(
    var orgTypes: List<OrgType>? = null
) : Parcelable
