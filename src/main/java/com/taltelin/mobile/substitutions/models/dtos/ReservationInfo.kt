package com.taltelin.mobile.substitutions.models.dtos

import com.taltelin.mobile.typeadapters.DateString
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Reservation information of an order.
 *
 * @property pickupBeginTime The beginning of the pickup window.
 * @property pickupEndTime The end of the pickup window.
 * @property responseTimeout The time until which a response is awaited.
 * @property storeId The store Id for this order.
 */
@JsonClass(generateAdapter = true)
public data class ReservationInfo(
	@DateString var pickupBeginTime: ZonedDateTime,
	@DateString var pickupEndTime: ZonedDateTime,
	@DateString var responseTimeout: ZonedDateTime,
	var storeId: String
) {
	/**
	 * Empty companion so that extension functions can be declared on ReservationInfo from
	 * elsewhere.
	 */
	public companion object
}
