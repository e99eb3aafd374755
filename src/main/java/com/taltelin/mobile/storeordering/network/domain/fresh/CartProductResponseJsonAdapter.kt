/*
 * Converts CartProductResponse to and from JSON with Moshi, mapping the PascalCase keys in options
 * onto the class's properties. fromJson reads the object key by key and dispatches on the index
 * that selectName returns. Each value goes into a local variable, and for every property with a
 * default one bit is cleared in mask0 or mask1. At the end of the object it calls the primary
 * constructor directly when every defaulted key was seen; otherwise it calls the synthetic default
 * constructor with the masks, so absent properties get their defaults. toJson writes the
 * properties back under the same keys in the same order, and both directions share the adapters
 * resolved once at construction.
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
 * Moshi [JsonAdapter] for [CartProductResponse].
 */
class CartProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartProductResponse>() {

    /**
     * Cached synthetic constructor that fills in default values for missing properties.
     */
    @Volatile
    private var constructorRef: Constructor<CartProductResponse>? = null

    /**
     * JSON names read by [fromJson], in selection-index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ProductId",
        "ProductName",
        "CategoryId",
        "DepartmentGroupId",
        "DepartmentId",
        "ShortDesc",
        "LongDesc",
        "Active",
        "SortOrder",
        "DepartmentBannerImage",
        "Image150",
        "Image300",
        "Image600",
        "Image800",
        "Image1024",
        "Calories",
        "DropDownForIngredients",
        "CakeMessage",
        "CakeShape",
        "IsPricingVaries",
        "MaxOrderAllow",
        "OutOfStock",
        "Price",
        "SpecialPrice",
        "PriceUnit",
        "ServingSize",
        "Quantity",
        "Thickness",
        "Weight",
        "IngredientGroups",
        "UPC",
        "VariantGroups",
        "VariantId",
        "Note",
        "IsAvailableAtStore",
    )

    /**
     * Non-null String adapter for the four required strings: ProductId, ProductName, CategoryId
     * and DepartmentId. fromJson turns a JSON null read through it into an unexpectedNull error.
     * The trailing string is the property name Moshi uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Unqualified nullable String adapter, looked up with an empty annotation set, used only for
     * DepartmentGroupId, DepartmentBannerImage and PriceUnit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "departmentGroupId"
    )

    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(
            CartProductResponseJsonAdapter::class.java,
            "nullableStringAtEmptyStringToNullAdapter"
        ),
        "shortDesc"
    )

    /**
     * Primitive boolean adapter shared by Active, DropDownForIngredients, IsPricingVaries,
     * OutOfStock and IsAvailableAtStore.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isActive"
    )

    /**
     * Primitive int adapter shared by SortOrder, MaxOrderAllow and Quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "sortOrder"
    )

    /**
     * Product price
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "price"
    )

    /**
     * List of product ingredients and their attributes
     */
    private val listOfIngredientGroupResponseAdapter: JsonAdapter<List<IngredientGroupResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IngredientGroupResponse::class.java
            ),
            emptySet(),
            "ingredient"
        )

    /**
     * Nullable variant group for a product
     */
    private val nullableVariantGroupResponseAdapter: JsonAdapter<VariantGroupResponse?> =
        moshi.adapter(VariantGroupResponse::class.java, emptySet(), "variantGroupResponse")

    /**
     * Describes the adapter by the class it serializes; the text plays no part in parsing or
     * writing.
     */
    override fun toString(): String {
        // The capacity 41 equals the result's length: 21 characters for "GeneratedJsonAdapter(",
        // 19 for "CartProductResponse" and 1 for the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CartProductResponse").append(')')
        }
    }

    /**
     * Reads and maps the incoming [reader] schema onto a [CartProductResponse] object. Note at index 35 and 36 there are
     * masking bits variables used to conditionally construct the object when receiving a null or missing value.
     */
    override fun fromJson(reader: JsonReader): CartProductResponse {
        // Each local mirrors one constructor parameter. The required strings start as null so that
        // an absent key can be detected after the loop and reported with missingProperty.
        var productId: String? = null
        var productName: String? = null
        var categoryId: String? = null
        var departmentGroupId: String? = null
        var departmentId: String? = null
        var productShortDescription: String? = null
        var productLongDescription: String? = null
        // Primitive locals start at placeholders (false, 0, 0.0). If their key is absent, their
        // mask bit stays set and the default constructor uses the property's default instead of
        // the placeholder.
        var isActive: Boolean = false
        var productSortOrder: Int = 0
        var productBannerImage: String? = null
        var imageLink150: String? = null
        var imageLink300: String? = null
        var imageLink600: String? = null
        // Holds the value of the "Image800" key (option index 13), which is passed on as
        // imageLink700.
        var imageLink700: String? = null
        var imageLink1024: String? = null
        var calories: String? = null
        var isIngredientFlexible: Boolean = false
        var cakeMessage: String? = null
        var cakeShape: String? = null
        var hasVariant: Boolean = false
        var maxOrderAllow: Int = 0
        var isOutOfStock: Boolean = false
        var price: Double = 0.0
        var specialPrice: String? = null
        var priceUnit: String? = null
        var servingSize: String? = null
        var quantity: Int = 0
        var thickness: String? = null
        var weight: String? = null
        // Nullable here although it is passed to a non-null parameter. Bit 29 of mask0 records
        // whether a non-null list was actually read.
        var ingredientGroupResponse: List<IngredientGroupResponse>? = null
        var upc: String? = null
        var variantGroupResponse: VariantGroupResponse? = null
        var variantId: String? = null
        var instructions: String? = null
        var isAvailableAtStore: Boolean = false
        // Both masks start with all 32 bits set (-1), and a property's bit is cleared once its key
        // is read. mask0 bit n stands for option index n, for index 3 and indices 5 to 31. The
        // four required indices 0, 1, 2 and 4 never clear their bits.
        var mask0 = -1
        // mask1 covers option indices 32 to 34 in bits 0 to 2. Its higher bits are never cleared,
        // so a read that sees all three keys leaves it at -8 (binary ...11111000).
        var mask1 = -1
        // beginObject throws if the next token is not the start of an object, so a JSON null or
        // array at this position fails here.
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears an
        // already-cleared bit, which changes nothing.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a key not listed there.
            // The branch numbers below must therefore stay in step with the order of options.
            when (reader.selectName(options)) {
                -1 -> {
                    // After -1 the name is still pending, so it is skipped before its value;
                    // unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // ProductId is required and has no default, so no mask bit is touched. An
                    // explicit JSON null fails here with unexpectedNull, while an absent key is
                    // caught after the loop by missingProperty.
                    productId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "ProductId", reader)
                }
                1 -> {
                    productName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "ProductName", reader)
                }
                2 -> {
                    categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "CategoryId", reader)
                }
                3 -> {
                    // MASKING
                    departmentGroupId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffff7 has only bit 3 clear, so the AND marks departmentGroupId as
                    // present. The bit is cleared even when the JSON value is null, so an explicit
                    // null replaces the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // DepartmentId is required like ProductId, which is why index 4 has no bit of
                    // its own and bit 4 stays set.
                    departmentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departmentId", "DepartmentId", reader)
                }
                5 -> {
                    // MASKING
                    productShortDescription = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Clears bit 5 (0xffffffdf); the qualified adapter reads ShortDesc into
                    // productShortDescription.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // MASKING
                    productLongDescription = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // A JSON null for Active throws instead of falling back to the default; only
                    // an absent key leads to the default.
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "Active", reader)
                    // MASKING
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // Clears bit 8 (0xfffffeff) once SortOrder has been read as an int.
                    productSortOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOrder", "SortOrder", reader)
                    // MASKING
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // MASKING
                    productBannerImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // MASKING
                    imageLink150 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // MASKING
                    imageLink300 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // MASKING
                    imageLink600 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // MASKING
                    imageLink700 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Clears bit 13 (0xffffdfff), the bit for the Image800 key.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // MASKING
                    imageLink1024 = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // Calories is kept as text, not a number, and read through the qualified
                    // adapter; bit 15 is cleared.
                    calories = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // MASKING
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // The DropDownForIngredients key fills isIngredientFlexible, and bit 16 is
                    // cleared only after a non-null boolean is read.
                    isIngredientFlexible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isIngredientFlexible",
                            "DropDownForIngredients",
                            reader
                        )
                    // MASKING
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // MASKING
                    cakeMessage = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // MASKING
                    cakeShape = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // The IsPricingVaries key fills hasVariant; bit 19 is cleared.
                    hasVariant = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasVariant",
                            "IsPricingVaries",
                            reader
                        )
                    // MASKING
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    maxOrderAllow = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maxOrderAllow",
                            "MaxOrderAllow",
                            reader
                        )
                    // MASKING
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isOutOfStock = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOutOfStock", "OutOfStock", reader)
                    // MASKING
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    // Price is read as a double, and a JSON null throws; bit 22 (0xffbfffff) is
                    // cleared.
                    price = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "Price", reader)
                    // MASKING
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // SpecialPrice stays a string, unlike Price; bit 23 is cleared even for a null
                    // value.
                    specialPrice = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // MASKING
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    priceUnit = nullableStringAdapter.fromJson(reader)
                    // MASKING
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    // MASKING
                    servingSize = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    quantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "Quantity", reader)
                    // MASKING
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // MASKING
                    thickness = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // MASKING
                    weight = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // Unlike most other defaulted properties, a JSON null for IngredientGroups
                    // throws. Only an absent key falls back to the default, so bit 29 is cleared
                    // only when a list was read.
                    ingredientGroupResponse = listOfIngredientGroupResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ingredient",
                            "IngredientGroups",
                            reader
                        )
                    // MASKING
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    upc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // MASKING
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    // VariantGroups maps to a single nullable object, and an explicit null clears
                    // bit 31, overriding the default. 0x7fffffff is already a positive Int
                    // literal, so no toInt() is needed.
                    variantGroupResponse = nullableVariantGroupResponseAdapter.fromJson(reader)
                    // MASKING
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    // MASKING
                    variantId = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Option index 32 is past the 32 bits of mask0, so counting restarts at bit 0
                    // of mask1 (0xfffffffe).
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    // The Note key fills instructions; bit 1 of mask1 is cleared.
                    instructions = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // MASKING
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    // Clears bit 2 of mask1 (0xfffffffb), the last tracked bit.
                    isAvailableAtStore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isAvailableAtStore",
                            "IsAvailableAtStore",
                            reader
                        )
                    // MASKING
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
            }
        }
        // After the object closes, mask0 == 23 means only bits 0, 1, 2 and 4 are still set (1 + 2
        // + 4 + 16), the four required positions, so every defaulted key arrived. Example: if only
        // DepartmentGroupId is absent, bit 3 stays set, mask0 is 23 + 8 = 31, and parsing takes
        // the default-constructor path.
        reader.endObject()
        // In the event we get an exact match for all fields, we can construct the data class immediately.
        if (mask0 == 23 && mask1 == -8) {
            // No reflection is needed on this path. The cast on ingredient cannot fail, because
            // mask0 == 23 requires bit 29 to be cleared, and that happens only after a non-null
            // list was read.
            return CartProductResponse(
                id =
                    productId ?: throw Util.missingProperty("id", "ProductId", reader),
                name =
                    productName ?: throw Util.missingProperty("name", "ProductName", reader),
                categoryId =
                    categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader),
                departmentGroupId = departmentGroupId,
                departmentId =
                    departmentId
                        ?: throw Util.missingProperty(
                            "departmentId",
                            "DepartmentId",
                            reader
                        ),
                shortDesc = productShortDescription,
                longDesc = productLongDescription,
                isActive = isActive,
                sortOrder = productSortOrder,
                bannerImage = productBannerImage,
                imageLink150 = imageLink150,
                imageLink300 = imageLink300,
                imageLink600 = imageLink600,
                imageLink700 = imageLink700,
                imageLink1024 = imageLink1024,
                calories = calories,
                isIngredientFlexible = isIngredientFlexible,
                cakeMessage = cakeMessage,
                cakeShape = cakeShape,
                hasVariant = hasVariant,
                maxOrderAllow = maxOrderAllow,
                isOutOfStock = isOutOfStock,
                price = price,
                specialPrice = specialPrice,
                priceUnit = priceUnit,
                servingSize = servingSize,
                quantity = quantity,
                thickness = thickness,
                weight = weight,
                ingredient = ingredientGroupResponse as List<IngredientGroupResponse>,
                upc = upc,
                variantGroupResponse = variantGroupResponse,
                variantId = variantId,
                instructions = instructions,
                isAvailableAtStore = isAvailableAtStore
            )
        } else {
            // When any property with a default value is missing, the synthetic default constructor fills it in
            // according to the masks.
            val localConstructorRef = this.constructorRef
                ?: CartProductResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    VariantGroupResponse::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // One slot per synthetic-constructor parameter, 38 in all: 35 property values, then
            // mask0 and mask1, then the marker. The order must match the parameter types in the
            // getDeclaredConstructor call above. That constructor is looked up once and cached in
            // constructorRef; threads racing on the first call may each look it up, which only
            // repeats the work.
            val collectedValues = arrayOfNulls<Any>(38)
            // Required values are checked before anything is built. An absent key throws
            // missingProperty, naming both the property and its JSON key.
            collectedValues[0] =
                productId ?: throw Util.missingProperty("id", "ProductId", reader)
            collectedValues[1] =
                productName ?: throw Util.missingProperty("name", "ProductName", reader)
            collectedValues[2] =
                categoryId ?: throw Util.missingProperty("categoryId", "CategoryId", reader)
            // Optional values are passed as read. If their key was absent, the slot holds the
            // initial placeholder, and the still-set mask bit tells the constructor to use the
            // default instead.
            collectedValues[3] = departmentGroupId
            collectedValues[4] =
                departmentId
                    ?: throw Util.missingProperty(
                        "departmentId",
                        "DepartmentId",
                        reader
                    )
            collectedValues[5] = productShortDescription
            collectedValues[6] = productLongDescription
            // Boxed into the Object array; newInstance unboxes it to the primitive boolean
            // parameter.
            collectedValues[7] = isActive
            collectedValues[8] = productSortOrder
            collectedValues[9] = productBannerImage
            collectedValues[10] = imageLink150
            collectedValues[11] = imageLink300
            collectedValues[12] = imageLink600
            collectedValues[13] = imageLink700
            collectedValues[14] = imageLink1024
            collectedValues[15] = calories
            collectedValues[16] = isIngredientFlexible
            collectedValues[17] = cakeMessage
            collectedValues[18] = cakeShape
            collectedValues[19] = hasVariant
            collectedValues[20] = maxOrderAllow
            collectedValues[21] = isOutOfStock
            collectedValues[22] = price
            collectedValues[23] = specialPrice
            collectedValues[24] = priceUnit
            collectedValues[25] = servingSize
            collectedValues[26] = quantity
            collectedValues[27] = thickness
            collectedValues[28] = weight
            // May be null when IngredientGroups was absent; bit 29 then stays set, so the
            // constructor supplies the default rather than this null.
            collectedValues[29] = ingredientGroupResponse
            collectedValues[30] = upc
            collectedValues[31] = variantGroupResponse
            collectedValues[32] = variantId
            collectedValues[33] = instructions
            collectedValues[34] = isAvailableAtStore
            // The masks fill the two Int parameters that follow the 35 property types in the
            // constructor lookup.
            collectedValues[35] = mask0
            collectedValues[36] = mask1
            // Fills the final DefaultConstructorMarker parameter, which is passed as null.
            collectedValues[37] = null
            // newInstance spreads the array as arguments. An exception thrown inside the
            // constructor reaches the caller wrapped in InvocationTargetException.
            return localConstructorRef.newInstance(*collectedValues)
        }
    }

    /**
     * Writes the [value_] from the [CartProductResponse] class onto the incoming [writer] stream.
     */
    override fun toJson(writer: JsonWriter, value_: CartProductResponse?) {
        // The parameter type is nullable to match the JsonAdapter signature, so a null value is
        // rejected by hand here instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so reading the output back selects the
        // branches in sequence.
        writer.beginObject()
        writer.name("ProductId")
        // The required properties go through the non-null String adapter.
        stringAdapter.toJson(writer, value_.id)
        writer.name("ProductName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("CategoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("DepartmentGroupId")
        // A null value is handed to the adapter. Whether the key then appears with null or is
        // dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.departmentGroupId)
        writer.name("DepartmentId")
        stringAdapter.toJson(writer, value_.departmentId)
        writer.name("ShortDesc")
        // The same qualified adapter used for reading is used for writing, so any conversion it
        // applies happens in both directions.
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.shortDesc)
        writer.name("LongDesc")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.longDesc)
        writer.name("Active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("SortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("DepartmentBannerImage")
        nullableStringAdapter.toJson(writer, value_.bannerImage)
        writer.name("Image150")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink150)
        writer.name("Image300")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink300)
        writer.name("Image600")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink600)
        // imageLink700 is written under "Image800", the same key that index 13 reads.
        writer.name("Image800")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink700)
        writer.name("Image1024")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.imageLink1024)
        writer.name("Calories")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.calories)
        writer.name("DropDownForIngredients")
        booleanAdapter.toJson(writer, value_.isIngredientFlexible)
        writer.name("CakeMessage")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.cakeMessage)
        writer.name("CakeShape")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.cakeShape)
        writer.name("IsPricingVaries")
        booleanAdapter.toJson(writer, value_.hasVariant)
        writer.name("MaxOrderAllow")
        intAdapter.toJson(writer, value_.maxOrderAllow)
        writer.name("OutOfStock")
        booleanAdapter.toJson(writer, value_.isOutOfStock)
        writer.name("Price")
        // Written as a JSON number through the primitive double adapter.
        doubleAdapter.toJson(writer, value_.price)
        writer.name("SpecialPrice")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.specialPrice)
        writer.name("PriceUnit")
        nullableStringAdapter.toJson(writer, value_.priceUnit)
        writer.name("ServingSize")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.servingSize)
        writer.name("Quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("Thickness")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.thickness)
        writer.name("Weight")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.weight)
        writer.name("IngredientGroups")
        // ingredient is a non-null property, so a list is always written here.
        listOfIngredientGroupResponseAdapter.toJson(writer, value_.ingredient)
        writer.name("UPC")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.upc)
        writer.name("VariantGroups")
        // The VariantGroups key carries the single variantGroupResponse object, not an array.
        nullableVariantGroupResponseAdapter.toJson(writer, value_.variantGroupResponse)
        writer.name("VariantId")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.variantId)
        writer.name("Note")
        // instructions is written back under the "Note" key.
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.instructions)
        writer.name("IsAvailableAtStore")
        booleanAdapter.toJson(writer, value_.isAvailableAtStore)
        // Closes the object; every one of the 35 names was emitted, though null values may be
        // dropped by the writer.
        writer.endObject()
    }
}
