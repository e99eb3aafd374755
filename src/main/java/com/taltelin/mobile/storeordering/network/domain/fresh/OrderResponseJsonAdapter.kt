/*
 * Converts OrderResponse to and from JSON objects whose keys are server names such as OrderNo,
 * GUID and SendEmail. fromJson reads each key into a local variable. For every property that has a
 * constructor default, it also clears one bit in a mask. After the loop it calls the primary
 * constructor if all eight defaulted keys appeared, and otherwise a reflected default-aware
 * constructor that supplies the missing values. toJson writes all fifteen keys in a fixed order,
 * using the same child adapters that were fetched from Moshi once at construction.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.Throws

class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
  /**
   * The order of these keys sets the index that selectName returns, so the numbered branches in
   * fromJson depend on it; inserting a key here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("OrderId", "_id", "OrderNo",
      "StoreNo", "PickupDate", "Status", "OrderItems", "OrderItem", "GUID", "UserName", "UserEmail",
      "UserPhone", "TaltelinPlusCard", "SendText", "SendEmail")

  /**
   * Used only for OrderId and _id, the two string properties that may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  /**
   * Shared by the seven non-null string properties; when it yields null for a JSON null, the
   * caller turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val nullableListOfCartProductIdResponseAdapter: JsonAdapter<List<CartProductIdResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, CartProductIdResponse::class.java),
      emptySet(), "cartProducts")

  private val nullableCartProductResponseAdapter: JsonAdapter<CartProductResponse?> =
      moshi.adapter(CartProductResponse::class.java, emptySet(), "cartProduct")

  /**
   * Serves both SendText and SendEmail.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "customerSubscribeSMSNotification")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<OrderResponse>? = null

  /**
   * Reads one JSON object, requiring non-null values for the seven string keys without defaults
   * and allowing any subset of the eight defaulted keys to be absent.
   */
  override fun fromJson(reader: JsonReader): OrderResponse {
    var orderId: String? = null
    var id: String? = null
    var number: String? = null
    var storeNo: String? = null
    var pickupDate: String? = null
    var status: Int = 0
    var cartProducts: List<CartProductIdResponse>? = null
    var cartProduct: CartProductResponse? = null
    var customerId: String? = null
    var customerName: String? = null
    var customerEmail: String? = null
    var customerMobile: String? = null
    var customerLoyaltyCard: String? = null
    var customerSubscribeSMSNotification: Boolean = false
    // All bits start set. Bit n stands for the n-th constructor parameter, and reading a defaulted
    // key clears its bit: bits 0, 1, 4, 5, 6, 7, 13 and 14.
    var mask1 = -1
    // This starting value never reaches the object: the direct path needs SendEmail to have been
    // read, and on the other path the constructor replaces it with the declared default because
    // bit 14 stays set.
    var customerSubscribeEmailNotification: Boolean = customerSubscribeSMSNotification
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be skipped so the reader stays positioned on the next name.
          reader.skipValue()
        }
        0 -> {
          // OrderId
          orderId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null overrides the
          // default rather than being treated as absent.
          mask1 = mask1 and 1.inv()
        }
        1 -> {
          // _id
          id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        // No mask bit for OrderNo: it has no default, so an explicit null fails here and a missing
        // key fails after the loop through missingProperty.
        2 -> {
          // OrderNo
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
              "OrderNo", reader)

        }
        3 -> {
          // StoreNo
          storeNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeNo", "StoreNo",
                reader)

        }
        4 -> {
          // PickupDate
          pickupDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDate",
              "PickupDate", reader)

          // PickupDate must not be null, yet it has a default, so only its absence leaves bit 4
          // set.
          mask1 = mask1 and 16.inv()
        }
        5 -> {
          // Status
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
              reader)

          // Status absent leaves bit 5 set and the local 0 unused.
          mask1 = mask1 and 32.inv()
        }
        6 -> {
          // OrderItems
          cartProducts = nullableListOfCartProductIdResponseAdapter.fromJson(reader)
          mask1 = mask1 and 64.inv()
        }
        7 -> {
          // OrderItem
          cartProduct = nullableCartProductResponseAdapter.fromJson(reader)
          mask1 = mask1 and 128.inv()
        }
        8 -> {
          // GUID
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "GUID", reader)

        }
        9 -> {
          // UserName
          customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerName",
              "UserName", reader)

        }
        10 -> {
          // UserEmail
          customerEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerEmail",
              "UserEmail", reader)

        }
        11 -> {
          // UserPhone
          customerMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerMobile",
              "UserPhone", reader)

        }
        12 -> {
          // TaltelinPlusCard
          customerLoyaltyCard = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerLoyaltyCard", "TaltelinPlusCard", reader)

        }
        13 -> {
          // SendText
          customerSubscribeSMSNotification = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerSubscribeSMSNotification", "SendText", reader)

          mask1 = mask1 and 8192.inv()
        }
        14 -> {
          // SendEmail
          customerSubscribeEmailNotification = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerSubscribeEmailNotification", "SendEmail", reader)

          mask1 = mask1 and 16384.inv()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace so the caller's reader is left after this object.
    reader.endObject()
    // The value 0xFFFF9F0C has every bit set except the eight defaulted ones, so equality means
    // every defaulted key appeared. For example, JSON without Status leaves bit 5 set, mask1
    // becomes 0xFFFF9F2C, and the else branch runs. On this path, the cast of pickupDate cannot
    // fail because clearing bit 4 required a non-null read.
    return if (mask1 == 0xFFFF9F0C.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      @Suppress("UNCHECKED_CAST")
      OrderResponse(
        orderId = orderId,
        id = id,
        number = number ?: throw Util.missingProperty("number", "OrderNo", reader),
        storeNo = storeNo ?: throw Util.missingProperty("storeNo", "StoreNo", reader),
        pickupDate = pickupDate as String,
        status = status,
        cartProducts = cartProducts,
        cartProduct = cartProduct,
        customerId = customerId ?: throw Util.missingProperty("customerId", "GUID", reader),
        customerName = customerName ?: throw Util.missingProperty("customerName", "UserName",
          reader),
        customerEmail = customerEmail ?: throw Util.missingProperty("customerEmail", "UserEmail",
          reader),
        customerMobile = customerMobile ?: throw Util.missingProperty("customerMobile",
          "UserPhone", reader),
        customerLoyaltyCard = customerLoyaltyCard ?: throw Util.missingProperty("customerLoyaltyCard",
          "TaltelinPlusCard", reader),
        customerSubscribeSMSNotification = customerSubscribeSMSNotification,
        customerSubscribeEmailNotification = customerSubscribeEmailNotification
      )
    } else {
      // The signature is the fifteen property types, then the int mask and Moshi's marker type;
      // for each set mask bit, Kotlin's synthetic constructor ignores the passed local and uses
      // the declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderResponse> = this.constructorRef ?:
          OrderResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              List::class.java, CartProductResponse::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The required-property checks are repeated here because those properties carry no mask bits
      // and can still be missing.
      localConstructor.newInstance(
        /* orderId = */ orderId,
        /* id = */ id,
        /* number = */ number ?: throw Util.missingProperty("number", "OrderNo", reader),
        /* storeNo = */ storeNo ?: throw Util.missingProperty("storeNo", "StoreNo", reader),
        /* pickupDate = */ pickupDate,
        /* status = */ status,
        /* cartProducts = */ cartProducts,
        /* cartProduct = */ cartProduct,
        /* customerId = */ customerId ?: throw Util.missingProperty("customerId", "GUID", reader),
        /* customerName = */ customerName ?: throw Util.missingProperty("customerName", "UserName",
              reader),

        /* customerEmail = */ customerEmail ?: throw Util.missingProperty("customerEmail",
              "UserEmail", reader),

        /* customerMobile = */ customerMobile ?: throw Util.missingProperty("customerMobile",
              "UserPhone", reader),

        /* customerLoyaltyCard = */ customerLoyaltyCard ?: throw
            Util.missingProperty("customerLoyaltyCard", "TaltelinPlusCard", reader),

        /* customerSubscribeSMSNotification = */ customerSubscribeSMSNotification,
        /* customerSubscribeEmailNotification = */ customerSubscribeEmailNotification,
        /* mask1 = */ mask1,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property of a non-null OrderResponse under its server key, in the same order as
   * options, whatever order the keys had when read.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
    if (value_ == null) {
      // Null is rejected outright; a caller that needs to write null must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OrderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("OrderNo")
    stringAdapter.toJson(writer, value_.number)
    writer.name("StoreNo")
    stringAdapter.toJson(writer, value_.storeNo)
    writer.name("PickupDate")
    stringAdapter.toJson(writer, value_.pickupDate)
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.name("OrderItems")
    nullableListOfCartProductIdResponseAdapter.toJson(writer, value_.cartProducts)
    writer.name("OrderItem")
    nullableCartProductResponseAdapter.toJson(writer, value_.cartProduct)
    writer.name("GUID")
    stringAdapter.toJson(writer, value_.customerId)
    writer.name("UserName")
    stringAdapter.toJson(writer, value_.customerName)
    writer.name("UserEmail")
    stringAdapter.toJson(writer, value_.customerEmail)
    writer.name("UserPhone")
    stringAdapter.toJson(writer, value_.customerMobile)
    writer.name("TaltelinPlusCard")
    stringAdapter.toJson(writer, value_.customerLoyaltyCard)
    writer.name("SendText")
    booleanAdapter.toJson(writer, value_.customerSubscribeSMSNotification)
    writer.name("SendEmail")
    booleanAdapter.toJson(writer, value_.customerSubscribeEmailNotification)
    writer.endObject()
  }
}
