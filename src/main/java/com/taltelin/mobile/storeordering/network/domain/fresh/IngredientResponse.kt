/*
 * Holds one ingredient as decoded from the server's JSON. @Json maps each property to its wire
 * key, and four optional strings carry the @EmptyStringToNull qualifier.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientResponse(
    @Json(name = "IngredientId") var id: String,
    @Json(name = "IngredientName") var name: String,
    @Json(name = "Status") var status: Boolean = false,
    @Json(name = "OutOfStock") var isOutOfStock: Boolean = false,
    @Json(name = "IsDefault") var isDefault: Boolean = false,
    @Json(name = "Calories")
    @EmptyStringToNull
    var calories: String? = null,
    @Json(name = "Price")
    @EmptyStringToNull
    var price: String? = null,
    @Json(name = "HelpText")
    @EmptyStringToNull
    var helpText: String? = null,
    @Json(name = "HexColorValue")
    @EmptyStringToNull
    var colorCode: String? = null
)
