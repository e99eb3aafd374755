/*
 * Converts between JSON objects with capitalised keys such as ProductId and Price and
 * SearchProductResponse instances, using Moshi. At construction it gets one child adapter per
 * value type from the supplied Moshi. fromJson reads the object once, matches each key against the
 * options table and decodes the value with the matching child adapter, recording in two bit masks
 * which optional keys appeared. When every optional key is present it calls the primary
 * constructor; otherwise it calls the Kotlin defaults constructor, looked up once by reflection
 * and cached, so that absent keys take the class's own defaults. toJson writes each property back
 * under the same keys in a fixed order.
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

// Ignore generated code
@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate", "RedundantExplicitType", "LocalVariableName")
internal class SearchProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchProductResponse>() {
  /**
   * selectName returns a key's position in this list, and fromJson's branches are numbered by that
   * position, so inserting, removing or reordering a key here changes which branch handles each
   * key. Keys not in the list give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId", "ProductName",
      "CategoryId", "DepartmentGroupId", "DepartmentId", "DepartmentGroups", "ShortDesc",
      "LongDesc", "Active", "DepartmentBannerImage", "Image150", "Image300", "Image600", "Image800",
      "Image1024", "Calories", "DropDownForIngredients", "IsCakeMessage", "CakeBuilder",
      "IsPricingVaries", "MaxOrderAllow", "OutOfStock", "CakeShape", "Price", "SpecialPrice",
      "PriceUnit", "ServingSize", "Quantity", "Thickness", "Weight", "Ingredients", "UPC",
      "VariantGroups")

  /**
   * Serves the four keys that must be present and non-null (ProductId, ProductName, CategoryId,
   * DepartmentId); the callers turn a null result into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Has no qualifier and is used for DepartmentGroupId, DepartmentBannerImage, PriceUnit and UPC,
   * so these keep any string as it arrives, and a JSON null becomes null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "departmentGroupId")

  private val nullableDepartmentGroupResponseAdapter: JsonAdapter<DepartmentGroupResponse?> =
      moshi.adapter(DepartmentGroupResponse::class.java, emptySet(), "departmentGroup")

  /**
   * The qualifier set is read back by reflection from this very field, so the annotation above and
   * the field-name string given to getFieldJsonQualifierAnnotations must stay in step. Renaming
   * the field without updating the string makes the lookup throw while the adapter is being built.
   * Moshi then supplies whichever String adapter is registered for that qualifier.
   */
  @field:EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(SearchProductResponseJsonAdapter::class.java,
      "nullableStringAtEmptyStringToNullAdapter"), "shortDesc")

  /**
   * Shared by all nine boolean keys. Callers reject a JSON null rather than falling back to the
   * default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maxOrderAllow")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * The element type is Any, so elements decode as Moshi's untyped values: maps, lists, strings,
   * doubles and booleans.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "ingredient")

  private val nullableVariantGroupResponseAdapter: JsonAdapter<VariantGroupResponse?> =
      moshi.adapter(VariantGroupResponse::class.java, emptySet(), "variantGroupResponse")

  @Volatile
  private var constructorRef: Constructor<SearchProductResponse>? = null

  /**
   * The capacity of 43 equals the length of the finished text, 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchProductResponse").append(')')
  }

  /**
   * Reads one JSON object and throws a Moshi data exception when a required key is missing or
   * null, or when a non-null optional key holds null.
   */
  override fun fromJson(reader: JsonReader): SearchProductResponse {
    // Defaulted primitives start non-null because the defaults constructor takes them unboxed.
    // When a key is absent, its mask bit stays set and the constructor ignores this value and uses
    // the class default instead.
    var hasVariant: Boolean? = false
    var maxOrderAllow: Int? = 0
    var isOutOfStock: Boolean? = false
    var price: Double? = 0.0
    var hasQuantity: Boolean? = false
    var hasThickness: Boolean? = false
    var hasWeight: Boolean? = false
    var isIngredientFlexible: Boolean? = false
    var isActive: Boolean? = false
    var isCake: Boolean? = false
    var isCakeBuilder: Boolean? = false
    // A set bit means that parameter takes its Kotlin default. mask1 covers constructor parameters
    // 0 to 31 by position, and mask0 covers parameter 32 (VariantGroups) in bit 0. Both masks
    // start at -1, with every bit set, and each optional key that is found clears its bit.
    var mask0 = -1
    var mask1 = -1
    // Fails unless the next token starts an object.
    reader.beginObject()
    // Reference-typed values start null. For the four required ones, a null after the loop means
    // the key never appeared.
    var ingredient: List<Any>? = null
    var id: String? = null
    var name: String? = null
    var categoryId: String? = null
    var departmentGroupId: String? = null
    var departmentId: String? = null
    var departmentGroup: DepartmentGroupResponse? = null
    var shortDesc: String? = null
    var longDesc: String? = null
    var bannerImage: String? = null
    var imageLink150: String? = null
    var imageLink300: String? = null
    var imageLink600: String? = null
    var imageLink700: String? = null
    var imageLink1024: String? = null
    var calories: String? = null
    var cakeShape: String? = null
    var specialPrice: String? = null
    var priceUnit: String? = null
    var servingSize: String? = null
    var upc: String? = null
    var variantGroupResponse: VariantGroupResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // ProductId has no default, so no mask bit is touched. A JSON null throws here, and an
            // absent key is caught after the loop by missingProperty.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ProductId", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "ProductName",
                reader)
        }
        2 -> {
            categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                "CategoryId", reader)
        }
        3 -> {
            departmentGroupId = nullableStringAdapter.fromJson(reader)
            // Clears bit 3, the position of departmentGroupId: 0xfffffff7 is all ones except 8 = 1
            // shl 3. An explicit null still clears the bit, so it overrides the default, while an
            // absent key keeps the default.
            mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
            // departmentId is parameter 4 and has no default, which is why bit 4 is never cleared.
            departmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
                "DepartmentId", reader)
        }
        5 -> {
            departmentGroup = nullableDepartmentGroupResponseAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
            // Goes through the EmptyStringToNull-qualified adapter, unlike the unqualified strings
            // above.
            shortDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffffbf.toInt()
        }
        7 -> {
            longDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffff7f.toInt()
        }
        8 -> {
            // A null Active is rejected rather than treated as absent. Only a missing key falls
            // back to the default, through bit 8.
            isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "Active",
                reader)
            mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> {
            bannerImage = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffffdff.toInt()
        }
        10 -> {
            imageLink150 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffffbff.toInt()
        }
        11 -> {
            imageLink300 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xfffff7ff.toInt()
        }
        12 -> {
            imageLink600 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffefff.toInt()
        }
        13 -> {
            // The Image800 key is stored in imageLink700, and toJson writes imageLink700 back
            // under Image800, so the two directions agree.
            imageLink700 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffdfff.toInt()
        }
        14 -> {
            imageLink1024 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffffbfff.toInt()
        }
        15 -> {
            calories = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffff7fff.toInt()
        }
        16 -> {
            isIngredientFlexible = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isIngredientFlexible", "DropDownForIngredients", reader)
            mask1 = mask1 and 0xfffeffff.toInt()
        }
        17 -> {
            isCake = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCake",
                "IsCakeMessage", reader)
            mask1 = mask1 and 0xfffdffff.toInt()
        }
        18 -> {
            isCakeBuilder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCakeBuilder",
                "CakeBuilder", reader)
            mask1 = mask1 and 0xfffbffff.toInt()
        }
        19 -> {
            hasVariant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVariant",
                "IsPricingVaries", reader)
            mask1 = mask1 and 0xfff7ffff.toInt()
        }
        20 -> {
            maxOrderAllow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxOrderAllow",
                "MaxOrderAllow", reader)
            mask1 = mask1 and 0xffefffff.toInt()
        }
        21 -> {
            isOutOfStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOutOfStock",
                "OutOfStock", reader)
            mask1 = mask1 and 0xffdfffff.toInt()
        }
        22 -> {
            cakeShape = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xffbfffff.toInt()
        }
        23 -> {
            price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "Price",
                reader)
            mask1 = mask1 and 0xff7fffff.toInt()
        }
        24 -> {
            specialPrice = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xfeffffff.toInt()
        }
        25 -> {
            priceUnit = nullableStringAdapter.fromJson(reader)
            mask1 = mask1 and 0xfdffffff.toInt()
        }
        26 -> {
            servingSize = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
            mask1 = mask1 and 0xfbffffff.toInt()
        }
        27 -> {
            hasQuantity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasQuantity",
                "Quantity", reader)
            mask1 = mask1 and 0xf7ffffff.toInt()
        }
        28 -> {
            hasThickness = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasThickness",
                "Thickness", reader)
            mask1 = mask1 and 0xefffffff.toInt()
        }
        29 -> {
            hasWeight = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasWeight",
                "Weight", reader)
            mask1 = mask1 and 0xdfffffff.toInt()
        }
        30 -> {
            // When present, Ingredients must be a non-null array. When it is absent, bit 30 stays
            // set and the class default applies.
            ingredient = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredient",
                "Ingredients", reader)
            mask1 = mask1 and 0xbfffffff.toInt()
        }
        31 -> {
            upc = nullableStringAdapter.fromJson(reader)
            // Bit 31 is the sign bit, so 0x7fffffff already fits in an Int. The literals above
            // exceed Int.MAX_VALUE, are typed as Long and need toInt.
            mask1 = mask1 and 0x7fffffff
        }
        32 -> {
            variantGroupResponse = nullableVariantGroupResponseAdapter.fromJson(reader)
            // VariantGroups is parameter 32, the first beyond mask1's 32 bits, so it clears bit 0
            // of the second mask.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue skips the whole value, including any nested objects or arrays.
            reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed.
    reader.endObject()
    // 0x17 holds bits 0, 1, 2 and 4, the four required parameters that never clear a bit. mask1
    // equals it only when all 28 optional keys in its range appeared, and mask0 == -2 means
    // VariantGroups appeared. For example, a body without UPC leaves bit 31 set, so mask1 becomes
    // 0x80000017 and the reflective branch runs. Repeated keys just clear the same bit again, and
    // the last value wins.
    if (mask1 == 0x00000017 && mask0 == -2) {
      // Every defaulted parameter was present, call the primary constructor directly
      return SearchProductResponse(
        id = id ?: throw Util.missingProperty("id", "ProductId", reader),
        name = name ?: throw Util.missingProperty("name", "ProductName", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
        departmentGroupId = departmentGroupId,
        departmentId = departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId",
            reader),
        departmentGroup = departmentGroup,
        shortDesc = shortDesc,
        longDesc = longDesc,
        isActive = isActive as Boolean,
        bannerImage = bannerImage,
        imageLink150 = imageLink150,
        imageLink300 = imageLink300,
        imageLink600 = imageLink600,
        imageLink700 = imageLink700,
        imageLink1024 = imageLink1024,
        calories = calories,
        isIngredientFlexible = isIngredientFlexible as Boolean,
        isCake = isCake as Boolean,
        isCakeBuilder = isCakeBuilder as Boolean,
        hasVariant = hasVariant as Boolean,
        maxOrderAllow = maxOrderAllow as Int,
        isOutOfStock = isOutOfStock as Boolean,
        cakeShape = cakeShape,
        price = price as Double,
        specialPrice = specialPrice,
        priceUnit = priceUnit,
        servingSize = servingSize,
        hasQuantity = hasQuantity as Boolean,
        hasThickness = hasThickness as Boolean,
        hasWeight = hasWeight as Boolean,
        ingredient = ingredient as List<Any>,
        upc = upc,
        variantGroupResponse = variantGroupResponse
      )
    } else {
      // Some defaulted parameters are missing; the synthetic defaults constructor fills them in from the masks
      val localConstructor: Constructor<SearchProductResponse> = this.constructorRef ?:
          SearchProductResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              DepartmentGroupResponse::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Double::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, List::class.java, String::class.java,
              VariantGroupResponse::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Later calls reuse this constructor and skip the reflective lookup.
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then mask1, mask0 and null for the marker
      // slot. Required values are checked before the call. An exception thrown by the constructor
      // itself arrives wrapped in InvocationTargetException.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "ProductId", reader),
          name ?: throw Util.missingProperty("name", "ProductName", reader),
          categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
          departmentGroupId,
          departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId", reader),
          departmentGroup,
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
          cakeShape,
          price,
          specialPrice,
          priceUnit,
          servingSize,
          hasQuantity,
          hasThickness,
          hasWeight,
          ingredient,
          upc,
          variantGroupResponse,
          mask1,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes every property under the key fromJson reads it from. The object must be non-null unless
   * the adapter is wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SearchProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are passed to their adapters too. Whether a null value and its name appear
    // in the output depends on the writer's serializeNulls setting.
    writer.name("ProductId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("ProductName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("CategoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("DepartmentGroupId")
    nullableStringAdapter.toJson(writer, value_.departmentGroupId)
    writer.name("DepartmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("DepartmentGroups")
    nullableDepartmentGroupResponseAdapter.toJson(writer, value_.departmentGroup)
    writer.name("ShortDesc")
    // Uses the same qualified adapter as fromJson for ShortDesc, so any transformation the
    // qualifier applies also governs output.
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.shortDesc)
    writer.name("LongDesc")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.longDesc)
    writer.name("Active")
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
    // maxOrderAllow and price are always non-null primitives here, so they are written as numbers
    // even when they came from class defaults.
    intAdapter.toJson(writer, value_.maxOrderAllow)
    writer.name("OutOfStock")
    booleanAdapter.toJson(writer, value_.isOutOfStock)
    writer.name("CakeShape")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.cakeShape)
    writer.name("Price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("SpecialPrice")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.specialPrice)
    writer.name("PriceUnit")
    nullableStringAdapter.toJson(writer, value_.priceUnit)
    writer.name("ServingSize")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.servingSize)
    writer.name("Quantity")
    booleanAdapter.toJson(writer, value_.hasQuantity)
    writer.name("Thickness")
    booleanAdapter.toJson(writer, value_.hasThickness)
    writer.name("Weight")
    booleanAdapter.toJson(writer, value_.hasWeight)
    writer.name("Ingredients")
    // Elements are written through the untyped adapter, so they must be values Moshi can serialize
    // without a declared type.
    listOfAnyAdapter.toJson(writer, value_.ingredient)
    writer.name("UPC")
    nullableStringAdapter.toJson(writer, value_.upc)
    writer.name("VariantGroups")
    nullableVariantGroupResponseAdapter.toJson(writer, value_.variantGroupResponse)
    // Closes the object opened above. Every key from options has been written by this point.
    writer.endObject()
  }
}
