/*
 * Converts ReceiptDetailsResponse.RatingAndSurvey to and from JSON using three delegate adapters
 * resolved from Moshi at construction. The first is a V3Date-qualified ZonedDateTime adapter, the
 * second is one nullable String adapter shared by both URL keys, and the third is a Boolean
 * adapter. fromJson fills one local per known key and skips others. It then requires
 * ratingUntilTime and canTip but lets the URLs stay null, and toJson writes all four keys in a
 * fixed order.
 */
package com.taltelin.mobile.receipts.network.dto

import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

public class ReceiptDetailsResponse_RatingAndSurveyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceiptDetailsResponse.RatingAndSurvey>() {
  /**
   * Option indices 0 to 3 follow this order and must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ratingUntilTime", "ratingUrl", "surveyUrl", "canTip")

  // The qualifier annotation is read back from this field by name.
  @field:V3Date
  private val zonedDateTimeAtV3DateAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java,
      Types.getFieldJsonQualifierAnnotations(ReceiptDetailsResponse_RatingAndSurveyJsonAdapter::class.java,
      "zonedDateTimeAtV3DateAdapter"), "ratingUntilTime")

  /**
   * ratingUrl and surveyUrl both read and write through this single adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ratingUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canTip")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ReceiptDetailsResponse.RatingAndSurvey").append(')')
      }

  public override fun fromJson(reader: JsonReader): ReceiptDetailsResponse.RatingAndSurvey {
    var ratingUntilTime: ZonedDateTime? = null
    var ratingUrl: String? = null
    var surveyUrl: String? = null
    // Null locals mark keys not yet seen, and for the two URLs an absent key and an explicit JSON
    // null both end as null.
    var canTip: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For the date and canTip, an explicit JSON null throws unexpectedNull at once, while an
        // absent key throws missingProperty only after endObject.
        0 -> ratingUntilTime =
                zonedDateTimeAtV3DateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("ratingUntilTime", "ratingUntilTime", reader)
        1 -> ratingUrl = nullableStringAdapter.fromJson(reader)
        2 -> surveyUrl = nullableStringAdapter.fromJson(reader)
        3 -> canTip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canTip", "canTip",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"canTip":true} fails with missingProperty for
    // ratingUntilTime. An object holding a ratingUntilTime value plus "canTip":false succeeds with
    // both URLs null.
    return ReceiptDetailsResponse.RatingAndSurvey(
        ratingUntilTime = ratingUntilTime ?: throw Util.missingProperty("ratingUntilTime",
            "ratingUntilTime", reader),
        ratingUrl = ratingUrl,
        surveyUrl = surveyUrl,
        canTip = canTip ?: throw Util.missingProperty("canTip", "canTip", reader)
    )
  }

  /**
   * A null value is rejected, so nullable callers must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ReceiptDetailsResponse.RatingAndSurvey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratingUntilTime")
    zonedDateTimeAtV3DateAdapter.toJson(writer, value_.ratingUntilTime)
    writer.name("ratingUrl")
    nullableStringAdapter.toJson(writer, value_.ratingUrl)
    writer.name("surveyUrl")
    nullableStringAdapter.toJson(writer, value_.surveyUrl)
    writer.name("canTip")
    booleanAdapter.toJson(writer, value_.canTip)
    writer.endObject()
  }
}
