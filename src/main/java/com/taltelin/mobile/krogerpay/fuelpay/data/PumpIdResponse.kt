package com.taltelin.mobile.krogerpay.fuelpay.data

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

/**
 * Defines each pump Id.
 */
@Parcelize
data class PumpIdResponse(
    @Expose val pumpId: String
) : Parcelable
