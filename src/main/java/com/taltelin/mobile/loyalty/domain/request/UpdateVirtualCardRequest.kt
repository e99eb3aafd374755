package com.taltelin.mobile.loyalty.domain.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.taltelin.mobile.loyalty.domain.VirtualCardAddress
import kotlinx.android.parcel.Parcelize

/**
 * Object to hold payload information for the request to update virtual card
 *
 * @property alternateId - The alternateID that the shopper card will be associated to
 * @property firstName - The first name associated to that shopper card
 * @property lastName - The last name associated to that shopper card
 * @property divisionNumber - The divison that the shopper card would be used in
 * @property mailingAddress - The mailing address where the shopper card will be sent to
 */
@Parcelize
data class UpdateVirtualCardRequest(
    @Expose
    private val alternateId: String?,
    @Expose
    private val firstName: String,
    @Expose
    private val lastName: String,
    @Expose
    private val divisionNumber: String,
    @Expose
    private val mailingAddress: VirtualCardAddress?
) : Parcelable
