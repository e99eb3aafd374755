/*
 * Holds an organization's name, address and type fields, made Parcelable by @Parcelize so it can
 * be passed in a Bundle or Intent.
 */
package com.taltelin.mobile.rewards.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Npo (
    var name : String,
    var upc : String,
    var phoneNumber : String?,
    var streetAddress :String,
    var city :String ,
    var state :String ,
    var zipCode : String,
    var orgTypeCode : String,
    var orgTypeCodeDescription : String
) : Parcelable
