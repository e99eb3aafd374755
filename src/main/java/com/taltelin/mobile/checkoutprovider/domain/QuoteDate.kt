/*
 * Pairs a quote option window with its cost rating, whether times exist, and an optional cost
 * label.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

@Parcelize
class QuoteDate(
    @Expose val date: QuoteOptionWindow,
    @Expose val costRating: Int,
    @Expose val hasTimes: Boolean,
    @Expose val costDisplayString: String? = null
) : Parcelable
