/*
 * Holds the Membership list; readers must handle null as well as empty.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipsResponseData (
    val membership: List<Membership>? = null
) : Parcelable
