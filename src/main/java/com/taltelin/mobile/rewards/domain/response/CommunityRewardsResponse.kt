package com.taltelin.mobile.rewards.domain.response

import android.os.Parcelable
import com.taltelin.mobile.rewards.domain.CommunityRewardsEnrollment
import kotlinx.android.parcel.Parcelize

/**
 * Community rewards enrollments response
 */
@Parcelize
data class CommunityRewardsResponse(
    var enrollments: List<CommunityRewardsEnrollment>? = null
) : Parcelable
