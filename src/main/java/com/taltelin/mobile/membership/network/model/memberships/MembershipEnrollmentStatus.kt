/*
 * Lists the three states an enrollment can be in, as a parcelable enum.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MembershipEnrollmentStatus : Parcelable {
    ACTIVE,
    EXPIRED,
    CANCELLED,
}
