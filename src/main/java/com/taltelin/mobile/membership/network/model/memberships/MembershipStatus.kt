/*
 * Parcelable enum with three publication states: Draft, Published and Unpublished.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MembershipStatus : Parcelable {
    Draft, Published, Unpublished
}
