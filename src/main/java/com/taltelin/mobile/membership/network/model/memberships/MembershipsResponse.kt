/*
 * Outermost Parcelable response wrapper whose single data field defaults to null.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipsResponse (
    val data: MembershipsResponseData? = null
) : Parcelable
