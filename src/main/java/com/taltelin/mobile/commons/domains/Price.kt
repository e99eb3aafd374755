package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject
import java.util.Date

/**
 * One price of a product for a modality (the promotional or the regular one): the value, the
 * unit price, the texts to show and, for a promotion, when it ends.
 */
@Parcelize
data class Price(
    @Expose val price: Double?,
    @Expose val unitPrice: Double?,
    @Expose val displayPrice: String?,
    @Expose val pricePerUnitString: String?,
    @Expose val expirationDate: Date?
) : Parcelable {

    /** Writes the keys that [fromJson] reads; null values leave their key out. */
    fun toJsonObject(): JSONObject = JSONObject().also { json ->
        price?.let { json.put(PRICE_JSON_KEY, it) }
        unitPrice?.let { json.put(UNIT_PRICE_JSON_KEY, it) }
        json.put(DISPLAY_PRICE_JSON_KEY, displayPrice)
        json.put(PRICE_PER_UNIT_JSON_KEY, pricePerUnitString)
        expirationDate?.let { json.put(EXPIRATION_DATE_JSON_KEY, it.time) }
    }

    companion object {
        private const val PRICE_JSON_KEY = "price"
        private const val UNIT_PRICE_JSON_KEY = "unitPrice"
        private const val DISPLAY_PRICE_JSON_KEY = "displayPrice"
        private const val PRICE_PER_UNIT_JSON_KEY = "pricePerUnitString"
        private const val EXPIRATION_DATE_JSON_KEY = "expirationDate"

        /** The price written by [toJsonObject], or null for no object. */
        @JvmStatic
        fun fromJson(json: JSONObject?): Price? = json?.let {
            Price(
                price = if (it.has(PRICE_JSON_KEY)) it.getDouble(PRICE_JSON_KEY) else null,
                unitPrice = if (it.has(UNIT_PRICE_JSON_KEY)) it.getDouble(UNIT_PRICE_JSON_KEY) else null,
                displayPrice = if (it.has(DISPLAY_PRICE_JSON_KEY)) it.getString(DISPLAY_PRICE_JSON_KEY) else null,
                pricePerUnitString = if (it.has(PRICE_PER_UNIT_JSON_KEY)) it.getString(PRICE_PER_UNIT_JSON_KEY) else null,
                expirationDate = if (it.has(EXPIRATION_DATE_JSON_KEY)) Date(it.getLong(EXPIRATION_DATE_JSON_KEY)) else null
            )
        }
    }
}
