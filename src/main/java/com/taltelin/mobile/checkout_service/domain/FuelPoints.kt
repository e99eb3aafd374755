/*
 * Holds a fuel points balance and the points earned in the period and in the transaction, all as
 * strings, and is parcelable so it can be passed between Android components.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelPoints(

	val balance: String,
	val pointsEarnedInPeriod: String,
	val pointsEarnedInTransaction: String
):Parcelable
