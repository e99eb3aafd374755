package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Product response, read from JSON with Moshi.
 * @param id: Unique identifier for a product.
 * @param name: Name of the product.
 * @param categoryId: Category for the product.
 * @param departmentId: Department the product is placed in.
 * @param shortDesc: Short description, null when empty.
 * @param longDesc: Long description, null when empty.
 * @param isActive: Whether the product is active.
 * @param bannerImage: Department banner image.
 * @param imageLink150: Product image in size 150, null when empty.
 * @param imageLink300: Product image in size 300, null when empty.
 * @param imageLink600: Product image in size 600, null when empty.
 * @param imageLink700: Product image read from the "Image800" field, null when empty.
 * @param imageLink1024: Product image in size 1024, null when empty.
 * @param calories: Calories of the product, null when empty.
 * @param isIngredientFlexible: equivalent to DropDownForIngredients.
 * @param isCake: equivalent to IsCakeMessage.
 * @param isCakeBuilder: equivalent to CakeBuilder.
 * @param hasVariant: equivalent to IsPricingVaries.
 * @param maxOrderAllow: Maximum order amount allowed.
 * @param isOutOfStock: Whether the product is out of stock.
 * @param price: Price of the product.
 * @param specialPrice: Special price of a product, null when empty.
 * @param priceUnit: The price unit of the product.
 * @param cakeShape: Cake shape, null when empty.
 * @param servingSize: The serving size of a product, null when empty.
 * @param hasQuantity: equivalent to Quantity, true by default.
 * @param hasThickness: equivalent to Thickness.
 * @param hasWeight: equivalent to Weight.
 * @param ingredient: Ingredients of the product, empty by default.
 * @param upc: The UPC of the product.
 * @param variantGroupResponse: Variant groups of the product.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(

    @Json(name = "ProductId")
    var id: String,

    @Json(name = "ProductName")
    var name: String,

    @Json(name = "CategoryId")
    var categoryId: String,

    @Json(name = "DepartmentGroupId")
    var departmentGroupId: String? = null,

    @Json(name = "DepartmentId")
    var departmentId: String,

    @Json(name = "ShortDesc")
    @EmptyStringToNull
    var shortDesc: String? = null,

    @Json(name = "LongDesc")
    @EmptyStringToNull
    var longDesc: String? = null,

    @Json(name = "Active")
    var isActive: Boolean = false,

    @Json(name = "DepartmentBannerImage")
    var bannerImage: String? = null,

    @Json(name = "Image150")
    @EmptyStringToNull
    var imageLink150: String? = null,

    @Json(name = "Image300")
    @EmptyStringToNull
    var imageLink300: String? = null,

    @Json(name = "Image600")
    @EmptyStringToNull
    var imageLink600: String? = null,

    @Json(name = "Image800")
    @EmptyStringToNull
    var imageLink700: String? = null,

    @Json(name = "Image1024")
    @EmptyStringToNull
    var imageLink1024: String? = null,

    @Json(name = "Calories")
    @EmptyStringToNull
    var calories: String? = null,

    @Json(name = "DropDownForIngredients")
    var isIngredientFlexible: Boolean = false,

    @Json(name = "IsCakeMessage")
    var isCake: Boolean = false,

    @Json(name = "CakeBuilder")
    var isCakeBuilder: Boolean = false,

    @Json(name = "IsPricingVaries")
    var hasVariant: Boolean = false,

    @Json(name = "MaxOrderAllow")
    var maxOrderAllow: Int = 0,

    @Json(name = "OutOfStock")
    var isOutOfStock: Boolean = false,

    @Json(name = "Price")
    var price: Double = 0.0,

    @Json(name = "SpecialPrice")
    @EmptyStringToNull var specialPrice: String? = null,

    @Json(name = "PriceUnit")
    var priceUnit: String? = null,

    @Json(name = "CakeShape")
    @EmptyStringToNull
    var cakeShape: String? = null,

    @Json(name = "ServingSize")
    @EmptyStringToNull
    var servingSize: String? = null,

    @Json(name = "Quantity")
    var hasQuantity: Boolean = true,

    @Json(name = "Thickness")
    var hasThickness: Boolean = false,

    @Json(name = "Weight")
    var hasWeight: Boolean = false,

    @Json(name = "Ingredients")
    var ingredient: List<Any> = emptyList(),

    @Json(name = "UPC")
    var upc: String? = null,

    @Json(name = "VariantGroups")
    var variantGroupResponse: VariantGroupResponse? = null
)
