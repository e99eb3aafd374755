/*
 * Converts department JSON objects to and from DepartmentResponse with Moshi, pairing each wire
 * key such as "_id" or "DepartmentName" with one constructor parameter. fromJson reads the object
 * in one pass. It matches keys by their index in the options table, keeps each value in a local
 * and clears one mask bit for every optional key it sees. If every optional key appeared it calls
 * the constructor directly; otherwise it hands the mask to Kotlin's synthetic defaults
 * constructor, found once by reflection and cached in constructorRef. toJson writes all nineteen
 * keys in the same order through the same delegate adapters.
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
import kotlin.collections.emptySet

/**
 * Moshi Json adapter for [DepartmentResponse]
 */
internal class DepartmentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<DepartmentResponse>() {

  /**
   * Caches the reflectively found defaults constructor. Volatile lets a lookup stored by one
   * thread be seen by others; if two threads race, both find the same constructor and the later
   * write simply replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<DepartmentResponse>? = null

  /**
   * selectName returns a key's position in this list, and fromJson's when branches use those
   * positions, so adding or reordering keys means renumbering those branches to match.
   */
  private val options = JsonReader.Options.of(
    "_id",
    "DepartmentName",
    "DepartmentDesc",
    "Active",
    "LeadTime",
    "LeadTimeOption",
    "SlotIncrementTime",
    "IncrementTimeOption",
    "FirstTimeslot",
    "LastTimeslot",
    "MaxOrderAllow",
    "SortOrder",
    "CutOffTime",
    "DepartmentBannerImage",
    "Image150",
    "Image300",
    "Image600",
    "Image800",
    "Image1024"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The qualifier annotations are read reflectively from the field whose name is given as a string
   * below, so that string must follow any rename of this property.
   */
  @EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter = moshi.adapter<String?>(
    String::class.java,
    Types.getFieldJsonQualifierAnnotations(
      javaClass,
      "nullableStringAtEmptyStringToNullAdapter"
    ),
    "description"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "leadTime")

  @Suppress("CyclomaticComplexMethod", "LongMethod")
  override fun fromJson(reader: JsonReader): DepartmentResponse {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    // These starting values are only placeholders: for a key that never appears, its mask bit
    // stays set and the synthetic constructor uses the property's declared default instead of this
    // value.
    var active: Boolean? = false
    var leadTime: Int? = 0
    var leadTimeOption: Int? = 0
    var slotIncrementTime: Int? = 0
    var incrementTimeOption: Int? = 0
    var firstTimeSlot: String? = null
    var lastTimeSlot: String? = null
    var maxOrderAllow: Int? = 0
    var sortOrder: Int? = 0
    var cutOffTime: String? = null
    var bannerImage: String? = null
    var imageLink150: String? = null
    var imageLink300: String? = null
    var imageLink600: String? = null
    var imageLink700: String? = null
    var imageLink1024: String? = null
    // All bits start set; bit n belongs to constructor parameter n, and a set bit means "use the
    // default". Bits 0 and 1 (id, name) are never cleared because those two have no default and
    // are checked separately.
    var mask = -1
    reader.beginObject()
    // A key repeated in the object is read again and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws, naming both the Kotlin property and
        // the JSON key; no mask bit is tracked because absence is caught after the loop.
        0 -> id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "name",
            "DepartmentName",
            reader
        )
        2 -> {
          description = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          // 0xfffffffb is every bit except bit 2, which is description's parameter position; each
          // later branch clears the next bit up to bit 18.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "active",
              "Active",
              reader
          )
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          leadTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "leadTime",
              "LeadTime",
              reader
          )
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          leadTimeOption = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "leadTimeOption",
              "LeadTimeOption",
              reader
          )
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          slotIncrementTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "slotIncrementTime",
              "SlotIncrementTime",
              reader
          )
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          incrementTimeOption = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "incrementTimeOption",
              "IncrementTimeOption",
              reader
          )
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // firstTimeSlot may be omitted (its default is used) but may not be JSON null, which
          // throws here.
          firstTimeSlot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "firstTimeSlot",
              "FirstTimeslot",
              reader
          )
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          lastTimeSlot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastTimeSlot",
              "LastTimeslot",
              reader
          )
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          maxOrderAllow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxOrderAllow",
              "MaxOrderAllow",
              reader
          )
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sortOrder",
              "SortOrder",
              reader
          )
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          cutOffTime = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          bannerImage = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          imageLink150 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          imageLink300 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          imageLink600 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          // The key at index 17 is "Image800" and is kept in imageLink700; toJson writes it back
          // under the same key, so a round trip keeps the value.
          imageLink700 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          imageLink1024 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all 17 optional keys clears bits 2 through 18, leaving bits 0, 1 and 19 to 31 set,
    // which is 0xfff80003. If only "LeadTime" were missing, bit 4 would stay set, giving
    // 0xfff80013 and taking the reflective path so leadTime gets its default.
    if (mask == 0xfff80003.toInt()) {
      // All parameters required by the canonical constructor are present. Invoke it directly.
      @Suppress("UNCHECKED_CAST")
      return DepartmentResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name ?: throw Util.missingProperty("name", "DepartmentName", reader),
        description = description,
        active = active!!,
        leadTime = leadTime!!,
        leadTimeOption = leadTimeOption!!,
        slotIncrementTime = slotIncrementTime!!,
        incrementTimeOption = incrementTimeOption!!,
        firstTimeSlot = firstTimeSlot as String,
        lastTimeSlot = lastTimeSlot as String,
        maxOrderAllow = maxOrderAllow!!,
        sortOrder = sortOrder!!,
        cutOffTime = cutOffTime,
        bannerImage = bannerImage,
        imageLink150 = imageLink150,
        imageLink300 = imageLink300,
        imageLink600 = imageLink600,
        imageLink700 = imageLink700,
        imageLink1024 = imageLink1024
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
        DepartmentResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          Int::class.javaPrimitiveType!!,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // Stored only after a successful lookup, so later calls skip the reflection.
          this.constructorRef = it
        }
      // Arguments must follow the parameter list above exactly: the nineteen properties, then the
      // Int mask, then null for the marker. id and name are still checked here, so the
      // missing-property error is the same on both paths.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "_id", reader),
        name ?: throw Util.missingProperty("name", "DepartmentName", reader),
        description,
        active,
        leadTime,
        leadTimeOption,
        slotIncrementTime,
        incrementTimeOption,
        firstTimeSlot,
        lastTimeSlot,
        maxOrderAllow,
        sortOrder,
        cutOffTime,
        bannerImage,
        imageLink150,
        imageLink300,
        imageLink600,
        imageLink700,
        imageLink1024,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DepartmentResponse?) {
    // The generated adapter rejects null; callers needing nullable output must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    // Every key is written even when its value is null. For the qualified fields, the delegate
    // adapter decides how a null is written.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("DepartmentName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("DepartmentDesc")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.description)
    writer.name("Active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("LeadTime")
    intAdapter.toJson(writer, value_.leadTime)
    writer.name("LeadTimeOption")
    intAdapter.toJson(writer, value_.leadTimeOption)
    writer.name("SlotIncrementTime")
    intAdapter.toJson(writer, value_.slotIncrementTime)
    writer.name("IncrementTimeOption")
    intAdapter.toJson(writer, value_.incrementTimeOption)
    writer.name("FirstTimeslot")
    stringAdapter.toJson(writer, value_.firstTimeSlot)
    writer.name("LastTimeslot")
    stringAdapter.toJson(writer, value_.lastTimeSlot)
    writer.name("MaxOrderAllow")
    intAdapter.toJson(writer, value_.maxOrderAllow)
    writer.name("SortOrder")
    intAdapter.toJson(writer, value_.sortOrder)
    writer.name("CutOffTime")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.cutOffTime)
    writer.name("DepartmentBannerImage")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.bannerImage)
    writer.name("Image150")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink150)
    writer.name("Image300")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink300)
    writer.name("Image600")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink600)
    writer.name("Image800")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink700)
    writer.name("Image1024")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink1024)
    writer.endObject()
  }

  /**
   * Presizes the builder to 40 characters, enough for the fixed text appended below.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("DepartmentResponse")
    append(')')
  }
}
