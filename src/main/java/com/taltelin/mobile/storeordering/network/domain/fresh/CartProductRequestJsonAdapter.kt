/*
 * Converts CartProductRequest to and from JSON objects with capitalized keys. fromJson walks the
 * object once and matches each key against options by index. It reads each value with the adapter
 * for its type and records in mask0 which optional properties appeared. It then builds the object
 * through the primary constructor, or through a reflectively found constructor that applies
 * defaults when some optional properties were absent. toJson writes all thirteen keys in the same
 * order as options, and the per-type adapters are created once from the given Moshi and shared by
 * every field of their type.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the per-type adapters held in the fields below.
 */
public class CartProductRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartProductRequest>() {
  /**
   * Key order here fixes the indexes selectName returns, which the when branches in fromJson and
   * the bit positions in mask0 rely on; a key added or moved must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId", "CategoryId",
      "DepartmentId", "Quantity", "Price", "IngredientGroups", "Weight", "Thickness", "Note",
      "IsPricingVaries", "VariantId", "IsCakeMessage", "CakeMessage")

  /**
   * The trailing name only feeds Moshi's error messages, so one adapter can serve every String
   * field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  private val nullableListOfIngredientGroupResponseAdapter: JsonAdapter<List<IngredientGroupResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, IngredientGroupResponse::class.java),
      emptySet(), "ingredientGroups")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVariant")

  /**
   * Volatile so a constructor cached by one thread is seen by others; it stays null until the
   * first object with a missing optional property is read.
   */
  @Volatile
  private var constructorRef: Constructor<CartProductRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartProductRequest").append(')')
    }

  /**
   * Expects the reader at the start of an object and leaves it just past that object's end.
   */
  override fun fromJson(reader: JsonReader): CartProductRequest {
    var productId: String? = null
    var categoryId: String? = null
    var departmentId: String? = null
    // These are placeholders for primitive slots: when the key is absent its mask bit stays set
    // and the constructor ignores the value passed.
    var quantity: Int? = 0
    var price: String? = null
    var ingredientGroups: List<IngredientGroupResponse>? = null
    var weight: String? = null
    var thickness: String? = null
    var instruction: String? = null
    var isVariant: Boolean? = false
    var variantId: String? = null
    var isCake: Boolean? = false
    var cakeMessage: String? = null
    // Bit n stands for constructor parameter n; starting with every bit set means every optional
    // property counts as absent until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Required field: an explicit JSON null throws here, while an absent key is caught after
          // the loop by missingProperty.
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "ProductId", reader)
        }
        1 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
              "CategoryId", reader)
        }
        2 -> {
          departmentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departmentId",
              "DepartmentId", reader)
        }
        3 -> {
          quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "Quantity",
              reader)
          // Clears bit 3, quantity's parameter position; a null value has already thrown rather
          // than falling back to a default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // Nullable fields clear their bit even when the value is null, so an explicit null
          // replaces any default.
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ingredientGroups = nullableListOfIngredientGroupResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          weight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          thickness = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          instruction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // JSON key IsPricingVaries fills isVariant; as with quantity, null throws while an
          // absent key keeps the default.
          isVariant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVariant",
              "IsPricingVaries", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          variantId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isCake = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCake",
              "IsCakeMessage", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          cakeMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown keys, for which selectName returns -1, are skipped along with their values so
          // extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe007 is the mask with bits 3 to 12 all cleared, meaning every optional key was
    // present, while bits 0 to 2 and 13 upward are never touched. For example, a body without Note
    // leaves bit 8 set, giving 0xffffe107, so the else branch runs.
    if (mask0 == 0xffffe007.toInt()) {
      return CartProductRequest(
        productId = productId ?: throw Util.missingProperty("productId", "ProductId", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
        departmentId = departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId",
            reader),
        quantity = quantity!!,
        price = price,
        ingredientGroups = ingredientGroups,
        weight = weight,
        thickness = thickness,
        instruction = instruction,
        isVariant = isVariant!!,
        variantId = variantId,
        isCake = isCake!!,
        cakeMessage = cakeMessage
      )
    } else {
      // This looks up the constructor Kotlin generates for default arguments: the thirteen
      // parameters, then the int mask and a marker. It is found by reflection once and then
      // cached.
      val localConstructorRef = this.constructorRef ?:
          CartProductRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Each parameter whose bit in mask0 is still set gets the class's default value instead of
      // the one passed; the marker argument is always null.
      return localConstructorRef.newInstance(
          productId ?: throw Util.missingProperty("productId", "ProductId", reader),
          categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
          departmentId ?: throw Util.missingProperty("departmentId", "DepartmentId", reader),
          quantity,
          price,
          ingredientGroups,
          weight,
          thickness,
          instruction,
          isVariant,
          variantId,
          isCake,
          cakeMessage,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartProductRequest?) {
    // Null is rejected here; a caller wanting null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ProductId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("CategoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("DepartmentId")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.name("Quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("Price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("IngredientGroups")
    nullableListOfIngredientGroupResponseAdapter.toJson(writer, value_.ingredientGroups)
    writer.name("Weight")
    nullableStringAdapter.toJson(writer, value_.weight)
    writer.name("Thickness")
    nullableStringAdapter.toJson(writer, value_.thickness)
    // The instruction property is written under Note, isVariant under IsPricingVaries and isCake
    // under IsCakeMessage, mirroring the names read by fromJson.
    writer.name("Note")
    nullableStringAdapter.toJson(writer, value_.instruction)
    writer.name("IsPricingVaries")
    booleanAdapter.toJson(writer, value_.isVariant)
    writer.name("VariantId")
    nullableStringAdapter.toJson(writer, value_.variantId)
    writer.name("IsCakeMessage")
    booleanAdapter.toJson(writer, value_.isCake)
    writer.name("CakeMessage")
    nullableStringAdapter.toJson(writer, value_.cakeMessage)
    writer.endObject()
  }
}
