package com.taltelin.mobile.analytics.events.circular

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder for weekly ad analytics
 */
@Parcelize
class WeeklyAdAnalytics : Parcelable
