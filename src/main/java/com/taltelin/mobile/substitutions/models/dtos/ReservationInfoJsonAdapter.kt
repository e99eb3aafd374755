/*
 * Converts between JSON objects and ReservationInfo, with all four properties required. fromJson
 * decodes the three timestamp keys through one @DateString-qualified ZonedDateTime adapter and
 * storeId through a String adapter, and skips unknown keys. It fails on an explicit null while
 * reading or on a missing key after the object ends. toJson writes the four properties in
 * declaration order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.taltelin.mobile.typeadapters.DateString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/** Moshi adapter for [ReservationInfo]. */
public class ReservationInfoJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ReservationInfo>() {
	/**
	 * The indexes 0 to 3 used in fromJson follow this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"pickupBeginTime",
			"pickupEndTime",
			"responseTimeout",
			"storeId",
	)

	@field:DateString
	private val zonedDateTimeAtDateStringAdapter: JsonAdapter<ZonedDateTime> =
			moshi.adapter(ZonedDateTime::class.java,
			Types.getFieldJsonQualifierAnnotations(ReservationInfoJsonAdapter::class.java,
			"zonedDateTimeAtDateStringAdapter"), "pickupBeginTime")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"storeId")

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("ReservationInfo").append(')') }

	override fun fromJson(reader: JsonReader): ReservationInfo {
			var pickupBeginTime: ZonedDateTime? = null
		var pickupEndTime: ZonedDateTime? = null
		var responseTimeout: ZonedDateTime? = null
		var storeId: String? = null
		reader.beginObject()
		// A repeated key overwrites the earlier value, so the last occurrence wins.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> pickupBeginTime = zonedDateTimeAtDateStringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("pickupBeginTime", "pickupBeginTime", reader)
				1 -> pickupEndTime = zonedDateTimeAtDateStringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("pickupEndTime", "pickupEndTime", reader)
				2 -> responseTimeout = zonedDateTimeAtDateStringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("responseTimeout", "responseTimeout", reader)
				3 -> storeId = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("storeId", "storeId", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Missing keys are detected only here, after the whole object is consumed, so the error
		// reflects the reader's position at the end of the object.
		return ReservationInfo(
				pickupBeginTime = pickupBeginTime ?: throw
						Util.missingProperty("pickupBeginTime", "pickupBeginTime", reader),
				pickupEndTime = pickupEndTime ?: throw
						Util.missingProperty("pickupEndTime", "pickupEndTime", reader),
				responseTimeout = responseTimeout ?: throw
						Util.missingProperty("responseTimeout", "responseTimeout", reader),
				storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
		)
	}

	/**
	 * A null value throws rather than writing JSON null, so nullable use requires nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: ReservationInfo?) {
			if (value == null) {
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			writer.beginObject()
			writer.name("pickupBeginTime")
			zonedDateTimeAtDateStringAdapter.toJson(writer, value.pickupBeginTime)
			writer.name("pickupEndTime")
			zonedDateTimeAtDateStringAdapter.toJson(writer, value.pickupEndTime)
			writer.name("responseTimeout")
			zonedDateTimeAtDateStringAdapter.toJson(writer, value.responseTimeout)
			writer.name("storeId")
			stringAdapter.toJson(writer, value.storeId)
			writer.endObject()
	}
}
