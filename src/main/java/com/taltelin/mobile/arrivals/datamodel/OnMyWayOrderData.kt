package com.taltelin.mobile.arrivals.datamodel

import android.os.Parcelable
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * A simple Parcelable data class to house order related data
 * for the On the way feature.
 */
@Parcelize
data class OnMyWayOrderData(
    val orderId: String,
    val divisionNumber: String,
    val storeNumber: String,
    val googleEtaEnabled: Boolean,
    val bannerKey: String,
    val storeAddress: String,
    val beginDateTime: ZonedDateTime?,
    val beginTime: LocalTime?,
    val endTime: LocalTime?,
    val endOfTimeSlot: String,
    val pickupWindowLabel: String,
    val phoneNumber: String
) : Parcelable
