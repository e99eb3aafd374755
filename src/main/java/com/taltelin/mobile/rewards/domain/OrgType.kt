/*
 * Pairs an organization type code with its description, made Parcelable by @Parcelize.
 */
package com.taltelin.mobile.rewards.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrgType (
    var orgTypeCode : String,
    var orgTypeDescription : String
) : Parcelable
