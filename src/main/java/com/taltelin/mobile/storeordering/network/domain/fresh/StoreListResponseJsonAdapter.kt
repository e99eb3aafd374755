/*
 * Converts store-list JSON objects to StoreListResponse values and back with Moshi, mapping the
 * capitalized server keys to the class's properties. Four delegate adapters, built once from the
 * Moshi instance, handle the value types, and every nullable text field goes through the one
 * qualified by EmptyStringToNull. fromJson matches keys by their position in the options table and
 * records in a bit mask which defaulted parameters it has seen. It then calls either the primary
 * constructor or a synthetic one, found by reflection, that fills in defaults. toJson writes all
 * 27 keys in a fixed order.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StoreListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreListResponse>() {
  /**
   * The positions here are the indexes that selectName returns, so this order must match the when
   * branches in fromJson. For example, index 10, HasFresh, fills hasOrderAhead. Matching against
   * these pre-encoded names avoids building a string for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("StoreNumber", "DivisionCode",
      "LocationId", "VanityName", "AddressLineOne", "City", "State", "ZipCode", "PhoneNumber",
      "SearchOriginDistance", "HasFresh", "LatLong", "SundayClose", "SundayOpen", "MondayClose",
      "MondayOpen", "TuesdayClose", "TuesdayOpen", "WednesdayClose", "WednesdayOpen",
      "ThursdayClose", "ThursdayOpen", "FridayClose", "FridayOpen", "SaturdayClose", "SaturdayOpen",
      "DepartmentGroups")

  /**
   * Moshi uses the last argument, a property name, only in error messages. Only StoreNumber uses
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  @field:EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(
          StoreListResponseJsonAdapter::class.java, "nullableStringAtEmptyStringToNullAdapter"), "divisionCode")

  /**
   * This adapter serves HasFresh only. fromJson rejects a JSON null there rather than mapping it
   * to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasOrderAhead")

  /**
   * The adapter is built from a parameterized List type, so the element adapter for
   * StoreDepartmentGroup is resolved through the same Moshi instance.
   */
  private val listOfStoreDepartmentGroupAdapter: JsonAdapter<List<StoreDepartmentGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreDepartmentGroup::class.java),
      emptySet(), "departmentGroups")

  @Volatile
  private var constructorRef: Constructor<StoreListResponse>? = null

  override fun toString(): String {
    // The capacity 39 is exactly the length of GeneratedJsonAdapter(StoreListResponse): 21 + 17 +
    // 1 characters.
    return buildString(39) {
        append("GeneratedJsonAdapter(").append("StoreListResponse").append(')')
    }
  }

  /**
   * Reads one JSON object. A missing or null StoreNumber, a null HasFresh or a null
   * DepartmentGroups throws, while absent optional keys fall back to the class's defaults.
   */
  override fun fromJson(reader: JsonReader): StoreListResponse {
    var number: String? = null
    var divisionCode: String? = null
    var flagshipId: String? = null
    var name: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var phone: String? = null
    var distance: String? = null
    // This false is only a placeholder. If HasFresh is absent, its mask bit stays set and the
    // synthetic constructor uses the class default instead.
    var hasOrderAhead: Boolean = false
    var latLong: String? = null
    var sunCloseTime: String? = null
    var sunOpenTime: String? = null
    var monCloseTime: String? = null
    var monOpenTime: String? = null
    var tueCloseTime: String? = null
    var tueOpenTime: String? = null
    var wedCloseTime: String? = null
    var wedOpenTime: String? = null
    var thuCloseTime: String? = null
    var thuOpenTime: String? = null
    var friCloseTime: String? = null
    var friOpenTime: String? = null
    var satCloseTime: String? = null
    var satOpenTime: String? = null
    var departmentGroups: List<StoreDepartmentGroup>? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 for a key that is not in options, so both the name and its
          // whole value, nested or not, are consumed to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        // StoreNumber has no default, so it clears no mask bit. Its absence is caught after
        // endObject by the null check on number.
        0 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "StoreNumber", reader)
        1 -> {
          divisionCode = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          // Clearing bit 1 records that divisionCode was supplied, even when the value read is
          // null, so an explicit JSON null overrides the class default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          flagshipId = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          name = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          address = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          city = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          state = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          zipCode = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          phone = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          distance = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          hasOrderAhead = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasOrderAhead", "HasFresh", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          latLong = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          sunCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          sunOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          monCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          monOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          tueCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          tueOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          wedCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          wedOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          thuCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          thuOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          friCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          friOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          satCloseTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          satOpenTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          departmentGroups = listOfStoreDepartmentGroupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("departmentGroups", "DepartmentGroups", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        else -> { /* Unknown name, ignore it. */ }
      }
    }
    reader.endObject()
    // -134217727 is -1 with bits 1 to 26 cleared (-1 - 134217726), meaning all 26 defaulted keys
    // appeared. Bit 0 and bits 27 and up are never touched. If only DivisionCode was absent, bit 1
    // stays set, mask0 is -134217725 and the synthetic path runs. On the direct path
    // departmentGroups is non-null, because bit 26 is cleared only after a non-null list has been
    // assigned.
    if (mask0 == -134217727) {
      // Every defaulted parameter was read, so the primary constructor can be called directly
      return StoreListResponse(
          number = number ?: throw Util.missingProperty("number", "StoreNumber", reader),
          divisionCode = divisionCode,
          flagshipId = flagshipId,
          name = name,
          address = address,
          city = city,
          state = state,
          zipCode = zipCode,
          phone = phone,
          distance = distance,
          hasOrderAhead = hasOrderAhead,
          latLong = latLong,
          sunCloseTime = sunCloseTime,
          sunOpenTime = sunOpenTime,
          monCloseTime = monCloseTime,
          monOpenTime = monOpenTime,
          tueCloseTime = tueCloseTime,
          tueOpenTime = tueOpenTime,
          wedCloseTime = wedCloseTime,
          wedOpenTime = wedOpenTime,
          thuCloseTime = thuCloseTime,
          thuOpenTime = thuOpenTime,
          friCloseTime = friCloseTime,
          friOpenTime = friOpenTime,
          satCloseTime = satCloseTime,
          satOpenTime = satOpenTime,
          departmentGroups = departmentGroups as List<StoreDepartmentGroup>
          )
    }
    // Some values are absent: use the synthetic constructor that fills in the defaults
    val localConstructor: Constructor<StoreListResponse> = this.constructorRef ?:
        StoreListResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Kotlin's synthetic constructor takes the mask as its extra Int and uses the default for each
    // parameter whose bit is set, so the null placeholders passed for absent keys are ignored. The
    // trailing null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        number ?: throw Util.missingProperty("number", "StoreNumber", reader),
        divisionCode,
        flagshipId,
        name,
        address,
        city,
        state,
        zipCode,
        phone,
        distance,
        hasOrderAhead,
        latLong,
        sunCloseTime,
        sunOpenTime,
        monCloseTime,
        monOpenTime,
        tueCloseTime,
        tueOpenTime,
        wedCloseTime,
        wedOpenTime,
        thuCloseTime,
        thuOpenTime,
        friCloseTime,
        friOpenTime,
        satCloseTime,
        satOpenTime,
        departmentGroups,
        mask0,
        /* DefaultConstructorMarker */ null
        )
  }

  /**
   * Writes every property under its server key, in options order, using the same delegate adapters
   * as fromJson. A null property is passed to its delegate as it is.
   */
  override fun toJson(writer: JsonWriter, value_: StoreListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("StoreNumber")
    stringAdapter.toJson(writer, value_.number)
    writer.name("DivisionCode")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.divisionCode)
    writer.name("LocationId")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.flagshipId)
    writer.name("VanityName")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.name)
    writer.name("AddressLineOne")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.address)
    writer.name("City")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.city)
    writer.name("State")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.state)
    writer.name("ZipCode")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.zipCode)
    writer.name("PhoneNumber")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.phone)
    writer.name("SearchOriginDistance")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.distance)
    writer.name("HasFresh")
    // hasOrderAhead is written under the server key HasFresh, matching index 10 of options so that
    // the value reads back into the same property.
    booleanAdapter.toJson(writer, value_.hasOrderAhead)
    writer.name("LatLong")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.latLong)
    writer.name("SundayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.sunCloseTime)
    writer.name("SundayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.sunOpenTime)
    writer.name("MondayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.monCloseTime)
    writer.name("MondayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.monOpenTime)
    writer.name("TuesdayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.tueCloseTime)
    writer.name("TuesdayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.tueOpenTime)
    writer.name("WednesdayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.wedCloseTime)
    writer.name("WednesdayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.wedOpenTime)
    writer.name("ThursdayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.thuCloseTime)
    writer.name("ThursdayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.thuOpenTime)
    writer.name("FridayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.friCloseTime)
    writer.name("FridayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.friOpenTime)
    writer.name("SaturdayClose")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.satCloseTime)
    writer.name("SaturdayOpen")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.satOpenTime)
    writer.name("DepartmentGroups")
    // Written last, matching index 26 in options.
    listOfStoreDepartmentGroupAdapter.toJson(writer, value_.departmentGroups)
    writer.endObject()
  }
}
