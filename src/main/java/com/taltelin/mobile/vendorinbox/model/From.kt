/*
 * Describes a message sender by display name and FromType, and can be passed in a Parcel.
 * organizationDetails is null unless given.
 */
package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class From(
    val displayName: String,
    val type: FromType,
    val organizationDetails: OrganizationDetails? = null
) : Parcelable
