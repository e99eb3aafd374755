package com.taltelin.mobile.rewards.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * One community rewards enrollment of the shopper: the organization (npo) it goes to, whether it
 * is the current quarter's enrollment, and what the previous quarter donated to it.
 * A default instance stands for "not enrolled".
 */
@Parcelize
data class CommunityRewardsEnrollment(
    var npoNumber: String? = null,
    var npoName: String? = null,
    var enrollmentDate: Date? = null,
    var isCurrentlyEnrolled: Boolean = false,
    var previousQuarterDonation: Double = 0.0
) : Parcelable
