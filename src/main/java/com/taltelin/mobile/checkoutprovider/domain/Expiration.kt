package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

/**
 * Represents expiry details.
 *
 * @property value The expiration value.
 * @property timezone The timezone of the expiration value.
 */
@Parcelize
data class Expiration (
    @Expose
    val value: String,

    @Expose
    val timezone: String
) : Parcelable
