/*
 * Converts between JSON objects with capitalized keys such as "ProductId" and ProductResponse
 * instances using Moshi, handing each value to a per-type adapter that is looked up once when the
 * adapter is built. Reading walks the object key by key and matches each name against a fixed
 * options table. A key's position in that table is both its case number and, for parameters with
 * defaults, its bit in a mask that records which of those keys appeared. If every defaulted key
 * was read, the primary constructor is called; otherwise a defaults constructor, found by
 * reflection and cached across calls, builds the object. Writing emits all 32 keys in the same
 * order as the table.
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

/**
 * The moshi parameter is used only while the fields below are initialized to look up delegate
 * adapters; it is not stored.
 */
public class ProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductResponse>() {
  /**
   * Each name's index is what selectName returns, the case number in fromJson and, for defaulted
   * parameters, the mask bit, so inserting or reordering a name means changing the when cases and
   * the mask check together; for example "Price" sits at index 21, so reading it clears bit 21.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId", "ProductName",
      "CategoryId", "DepartmentGroupId", "DepartmentId", "ShortDesc", "LongDesc", "Active",
      "DepartmentBannerImage", "Image150", "Image300", "Image600", "Image800", "Image1024",
      "Calories", "DropDownForIngredients", "IsCakeMessage", "CakeBuilder", "IsPricingVaries",
      "MaxOrderAllow", "OutOfStock", "Price", "SpecialPrice", "PriceUnit", "CakeShape",
      "ServingSize", "Quantity", "Thickness", "Weight", "Ingredients", "UPC", "VariantGroups")

  /**
   * Serves the four required keys ProductId, ProductName, CategoryId and DepartmentId; fromJson
   * turns a null result from it into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "id")

  /**
   * Serves DepartmentGroupId, DepartmentBannerImage, PriceUnit and UPC, whose values may be null
   * and are stored as read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "departmentGroupId")

  /**
   * getFieldJsonQualifierAnnotations reads the annotation on this very field by reflection, so
   * Moshi hands back the adapter registered for the EmptyStringToNull qualifier; renaming the
   * field without the matching string literal breaks the lookup, and removing the annotation
   * yields the unqualified string adapter.
   */
  @field:EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?>  =
      moshi.adapter(String::class.java,
          Types.getFieldJsonQualifierAnnotations(javaClass,
              "nullableStringAtEmptyStringToNullAdapter"), "shortDesc")

  /**
   * Shared by all nine Boolean keys; each one has a default but a non-null type, so an explicit
   * JSON null throws instead of falling back to the default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(), "isActive")

  /**
   * Only MaxOrderAllow uses this; as with the Boolean keys, a JSON null throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "maxOrderAllow")

  /**
   * Only Price uses this; as with the Boolean keys, a JSON null throws.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, setOf(), "price")

  /**
   * Ingredients elements are typed Any, so each element comes out as whatever Moshi's Object
   * adapter produces for it (strings, Doubles, maps or lists); the list itself must not be null.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), setOf(),
          "ingredient")

  /**
   * VariantGroups is read as a single object rather than an array, and it may be null.
   */
  private val nullableVariantGroupResponseAdapter: JsonAdapter<VariantGroupResponse?> =
      moshi.adapter(VariantGroupResponse::class.java, setOf(), "variantGroupResponse")
  @Volatile
  private var constructorRef: Constructor<ProductResponse>? = null

  override fun toString(): String {
    // The capacity 37 is the exact length of "GeneratedJsonAdapter(ProductResponse)": 21 + 15 + 1
    // characters.
    return buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
    }
  }

  /**
   * Reads exactly one JSON object. A required key that is absent fails with missingProperty, while
   * one that is present but null fails earlier with unexpectedNull. If a key repeats, the last
   * value wins, and clearing its bit again changes nothing.
   */
  override fun fromJson(reader: JsonReader): ProductResponse {
    var id: String? = null
    var name: String? = null
    var categoryId: String? = null
    var departmentGroupId: String? = null
    var departmentId: String? = null
    var shortDesc: String? = null
    var longDesc: String? = null
    // These initial false, 0 and 0.0 values do not decide what an absent key becomes, because the
    // defaults constructor ignores the passed value wherever the parameter's bit is still set.
    var isActive: Boolean? = false
    var bannerImage: String? = null
    var imageLink150: String? = null
    var imageLink300: String? = null
    var imageLink600: String? = null
    var imageLink700: String? = null
    var imageLink1024: String? = null
    var calories: String? = null
    var isIngredientFlexible: Boolean? = false
    var isCake: Boolean? = false
    var isCakeBuilder: Boolean? = false
    var hasVariant: Boolean? = false
    var maxOrderAllow: Int? = 0
    var isOutOfStock: Boolean? = false
    var price: Double? = 0.0
    var specialPrice: String? = null
    var priceUnit: String? = null
    var cakeShape: String? = null
    var servingSize: String? = null
    var hasQuantity: Boolean? = false
    var hasThickness: Boolean? = false
    var hasWeight: Boolean? = false
    var ingredient: List<Any>? = null
    var upc: String? = null
    var variantGroupResponse: VariantGroupResponse? = null
    // A set bit marks a parameter with a default value that was not present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "ProductId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "ProductName", reader)
        2 -> categoryId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categoryId", "CategoryId", reader)
        3 -> {
          departmentGroupId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 means ANDing with ~8, which marks DepartmentGroupId as present even
          // when its value was null.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> departmentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("departmentId", "DepartmentId", reader)
        5 -> {
          shortDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          longDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "Active", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          bannerImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          imageLink150 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          imageLink300 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          imageLink600 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          imageLink700 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          imageLink1024 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          calories = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          isIngredientFlexible = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isIngredientFlexible", "DropDownForIngredients", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          isCake = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCake", "IsCakeMessage", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isCakeBuilder = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCakeBuilder", "CakeBuilder", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          hasVariant = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hasVariant", "IsPricingVaries", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          maxOrderAllow = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxOrderAllow", "MaxOrderAllow", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          isOutOfStock = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isOutOfStock", "OutOfStock", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          price = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("price", "Price", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          specialPrice = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          priceUnit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          cakeShape = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          servingSize = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          hasQuantity = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasQuantity", "Quantity", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          hasThickness = booleanAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("hasThickness", "Thickness", reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          hasWeight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasWeight", "Weight", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          ingredient = listOfAnyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ingredient", "Ingredients", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          upc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          variantGroupResponse = nullableVariantGroupResponseAdapter.fromJson(reader)
          // 1 shl 31 is the sign bit, so the 28 defaulted keys, which sit at indices up to 31, fit
          // this one Int mask only because index 31 is the last; a key added after VariantGroups
          // would not fit in it.
          mask0 = mask0 and (1 shl 31).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it leaves the name unconsumed, so skipName has to run
          // before skipValue can discard the value, whether that value is a scalar or a nested
          // structure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the loop has already exited because hasNext returned false.
    reader.endObject()
    // Traced: mask0 starts at -1 with all 32 bits set, and cases 3 and 5 through 31 each clear
    // their own bit, while the required indices 0, 1, 2 and 4 never do. If all 28 defaulted keys
    // were read, only bits 0, 1, 2 and 4 remain, giving 1 + 2 + 4 + 16 = 23 = 0x17. A single
    // absent defaulted key leaves another bit set and sends control to the defaults constructor.
    if (mask0 == 0x17) {
      // Every parameter with a default was read, so the primary constructor is called directly.
      return ProductResponse(
          id ?: throw Util.missingProperty("id", "ProductId", reader),
          name ?: throw Util.missingProperty("name", "ProductName", reader),
          categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
          departmentGroupId,
          departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId", reader),
          shortDesc,
          longDesc,
          isActive as Boolean,
          bannerImage,
          imageLink150,
          imageLink300,
          imageLink600,
          imageLink700,
          imageLink1024,
          calories,
          isIngredientFlexible as Boolean,
          isCake as Boolean,
          isCakeBuilder as Boolean,
          hasVariant as Boolean,
          maxOrderAllow as Int,
          isOutOfStock as Boolean,
          price as Double,
          specialPrice,
          priceUnit,
          cakeShape,
          servingSize,
          hasQuantity as Boolean,
          hasThickness as Boolean,
          hasWeight as Boolean,
          ingredient as List<Any>,
          upc,
          variantGroupResponse
      )
    }
    // The synthetic defaults constructor fills in the parameters whose mask bit is still set.
    val localConstructor: Constructor<ProductResponse> = this.constructorRef
        ?: ProductResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            List::class.java, String::class.java, VariantGroupResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow ProductResponse's parameter order, then mask0 as the bitmask of
    // parameters to default and null for the DefaultConstructorMarker slot; the parameter-type
    // list in the lookup above has to match this order exactly, or getDeclaredConstructor fails.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "ProductId", reader),
        name ?: throw Util.missingProperty("name", "ProductName", reader),
        categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
        departmentGroupId,
        departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId", reader),
        shortDesc,
        longDesc,
        isActive,
        bannerImage,
        imageLink150,
        imageLink300,
        imageLink600,
        imageLink700,
        imageLink1024,
        calories,
        isIngredientFlexible,
        isCake,
        isCakeBuilder,
        hasVariant,
        maxOrderAllow,
        isOutOfStock,
        price,
        specialPrice,
        priceUnit,
        cakeShape,
        servingSize,
        hasQuantity,
        hasThickness,
        hasWeight,
        ingredient,
        upc,
        variantGroupResponse,
        mask0,
        null
    )
  }

  /**
   * Writes every property under the same key fromJson reads it from, so imageLink700 goes out
   * under "Image800" just as it was read from there, and a round trip keeps it in place.
   */
  override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
    // A null ProductResponse is rejected outright, so callers must wrap this adapter with nullSafe
    // to write a null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, one name call followed by one value
    // through that key's delegate adapter.
    writer.beginObject()
    writer.name("ProductId")
    // For the required strings, non-null values are guaranteed by ProductResponse's types, so no
    // check is done here.
    stringAdapter.toJson(writer, value_.id)
    writer.name("ProductName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("CategoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("DepartmentGroupId")
    nullableStringAdapter.toJson(writer, value_.departmentGroupId)
    writer.name("DepartmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("ShortDesc")
    // How empty or null strings are written for these qualified keys depends entirely on the
    // adapter registered for EmptyStringToNull.
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.shortDesc)
    writer.name("LongDesc")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.longDesc)
    writer.name("Active")
    // The Boolean, Int and Double properties are boxed when passed to their delegate adapters.
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("DepartmentBannerImage")
    nullableStringAdapter.toJson(writer, value_.bannerImage)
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
    writer.name("Calories")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.calories)
    writer.name("DropDownForIngredients")
    booleanAdapter.toJson(writer, value_.isIngredientFlexible)
    writer.name("IsCakeMessage")
    booleanAdapter.toJson(writer, value_.isCake)
    writer.name("CakeBuilder")
    booleanAdapter.toJson(writer, value_.isCakeBuilder)
    writer.name("IsPricingVaries")
    booleanAdapter.toJson(writer, value_.hasVariant)
    writer.name("MaxOrderAllow")
    intAdapter.toJson(writer, value_.maxOrderAllow)
    writer.name("OutOfStock")
    booleanAdapter.toJson(writer, value_.isOutOfStock)
    writer.name("Price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("SpecialPrice")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.specialPrice)
    writer.name("PriceUnit")
    nullableStringAdapter.toJson(writer, value_.priceUnit)
    writer.name("CakeShape")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.cakeShape)
    writer.name("ServingSize")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.servingSize)
    writer.name("Quantity")
    booleanAdapter.toJson(writer, value_.hasQuantity)
    writer.name("Thickness")
    booleanAdapter.toJson(writer, value_.hasThickness)
    writer.name("Weight")
    booleanAdapter.toJson(writer, value_.hasWeight)
    writer.name("Ingredients")
    // The list is written element by element through Moshi's Object adapter, so each element is
    // serialized by its runtime type.
    listOfAnyAdapter.toJson(writer, value_.ingredient)
    writer.name("UPC")
    nullableStringAdapter.toJson(writer, value_.upc)
    writer.name("VariantGroups")
    // VariantGroups goes out as a single object or null, matching how fromJson reads it.
    nullableVariantGroupResponseAdapter.toJson(writer, value_.variantGroupResponse)
    // Closes the object that was opened at the start; the key names and order are the same on
    // every call.
    writer.endObject()
  }
}
