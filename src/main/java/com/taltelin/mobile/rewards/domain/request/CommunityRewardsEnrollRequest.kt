package com.taltelin.mobile.rewards.domain.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Request to enroll to community rewards
 */
@Parcelize
data class CommunityRewardsEnrollRequest(
    var npoNumber: String,
    var npoName: String
) : Parcelable
