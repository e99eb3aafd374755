/*
 * Converts a PaymentDetails to and from a JSON object. paymentMethodName and paymentAmount are
 * required, three strings may be null, and emvRequired and emv have defaults in the PaymentDetails
 * constructor. While reading, mask0 records which of the two defaulted fields were actually
 * present. If both were read, the normal constructor is called. Otherwise a constructor that takes
 * the mask and a marker is found by reflection and cached, so Kotlin fills in the defaults for the
 * fields that were missing. Writing always emits all seven keys in a fixed order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PurchaseHistoryAtlas_PaymentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseHistoryAtlas.PaymentDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodName",
      "lastFourOfCard", "paymentAmount", "cardAuthorizationCode", "cardTransactionType",
      "emvRequired", "emv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastFourOfCard")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "paymentAmount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "emvRequired")

  private val nullableEmvAdapter: JsonAdapter<PurchaseHistoryAtlas.Emv?> =
      moshi.adapter(PurchaseHistoryAtlas.Emv::class.java, emptySet(), "emv")

  @Volatile
  private var constructorRef: Constructor<PurchaseHistoryAtlas.PaymentDetails>? = null

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.PaymentDetails").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseHistoryAtlas.PaymentDetails {
    var paymentMethodName: String? = null
    var lastFourOfCard: String? = null
    var paymentAmount: Double? = null
    var cardAuthorizationCode: String? = null
    var cardTransactionType: String? = null
    // false is only a placeholder; when the key is absent its mask bit stays set, and on the
    // reflective path the constructor's own default replaces it.
    var emvRequired: Boolean = false
    var emv: PurchaseHistoryAtlas.Emv? = null
    // Bits are cleared for each defaulted parameter that was read.
    var mask0 = -1
    // mask0 starts as -1 with all bits set; bit n stands for constructor parameter n, so 0x20 is
    // emvRequired (index 5) and 0x40 is emv (index 6).
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentMethodName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethodName", "paymentMethodName", reader)
        // Nullable fields accept JSON null, and if the key is absent they simply stay null, with
        // no error.
        1 -> lastFourOfCard = nullableStringAdapter.fromJson(reader)
        2 -> paymentAmount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentAmount", "paymentAmount", reader)
        3 -> cardAuthorizationCode = nullableStringAdapter.fromJson(reader)
        4 -> cardTransactionType = nullableStringAdapter.fromJson(reader)
        5 -> {
          emvRequired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("emvRequired", "emvRequired", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // An explicit null for emv still clears its bit, so the null is passed as given rather
          // than replaced by the default.
          emv = nullableEmvAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only emvRequired was read, mask0 is -1 with 0x20 cleared, which differs from the
    // target because 0x40 is still set, so the reflective path runs and emv gets its default.
    if (mask0 == (0x20 or 0x40).inv()) {
      // All parameters with defaults are set, invoke the constructor directly.
      return PurchaseHistoryAtlas.PaymentDetails(
          paymentMethodName = paymentMethodName ?: throw Util.missingProperty("paymentMethodName",
              "paymentMethodName", reader),
          lastFourOfCard = lastFourOfCard,
          paymentAmount = paymentAmount ?: throw Util.missingProperty("paymentAmount",
              "paymentAmount", reader),
          cardAuthorizationCode = cardAuthorizationCode,
          cardTransactionType = cardTransactionType,
          emvRequired = emvRequired,
          emv = emv
      )
    }
    // Some defaulted parameters are missing, use the synthetic defaults constructor.
    val localConstructor: Constructor<PurchaseHistoryAtlas.PaymentDetails> =
        this.constructorRef ?: PurchaseHistoryAtlas.PaymentDetails::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Double::class.javaPrimitiveType,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            PurchaseHistoryAtlas.Emv::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required fields are not tracked in the mask and are still checked here, so a missing
    // paymentMethodName or paymentAmount throws on either path.
    return localConstructor.newInstance(
        paymentMethodName ?: throw Util.missingProperty("paymentMethodName", "paymentMethodName",
            reader),
        lastFourOfCard,
        paymentAmount ?: throw Util.missingProperty("paymentAmount", "paymentAmount", reader),
        cardAuthorizationCode,
        cardTransactionType,
        emvRequired,
        emv,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Null values are passed straight to the nullable adapters, and null emv is handed to
   * nullableEmvAdapter without special handling here.
   */
  public override fun toJson(writer: JsonWriter, value_: PurchaseHistoryAtlas.PaymentDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodName")
    stringAdapter.toJson(writer, value_.paymentMethodName)
    writer.name("lastFourOfCard")
    nullableStringAdapter.toJson(writer, value_.lastFourOfCard)
    writer.name("paymentAmount")
    doubleAdapter.toJson(writer, value_.paymentAmount)
    writer.name("cardAuthorizationCode")
    nullableStringAdapter.toJson(writer, value_.cardAuthorizationCode)
    writer.name("cardTransactionType")
    nullableStringAdapter.toJson(writer, value_.cardTransactionType)
    writer.name("emvRequired")
    booleanAdapter.toJson(writer, value_.emvRequired)
    writer.name("emv")
    nullableEmvAdapter.toJson(writer, value_.emv)
    writer.endObject()
  }
}
