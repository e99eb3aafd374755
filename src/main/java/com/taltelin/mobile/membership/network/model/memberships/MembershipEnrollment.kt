/*
 * Models one membership enrollment as a parcelable value, with plain Date fields for expiration
 * and renewal due, and MembershipTimezoneDate fields for enrollment, renewal and cancellation.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any subset of the fields may be absent.
 */
@Parcelize
data class MembershipEnrollment(
    val id: String? = null,
    val loyaltyId: String? = null,
    val gtin13: String? = null,
    val status: MembershipEnrollmentStatus? = null,
    val enrollmentDate: MembershipTimezoneDate? = null,
    val expirationDate: Date? = null,
    val renewalDate: MembershipTimezoneDate? = null,
    val renewalDueDate: Date? = null,
    val cancellationDate: MembershipTimezoneDate? = null,
    val autoRenewal: Boolean? = null
) : Parcelable
