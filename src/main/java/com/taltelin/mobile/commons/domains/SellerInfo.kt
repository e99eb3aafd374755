/*
 * Holds a seller's id, name and optional offer id, is parcelable through @Parcelize, and converts
 * to and from org.json objects using the same three keys, so fromJson can read back what
 * toJsonObject writes.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

@Parcelize
data class SellerInfo(
    @Expose val id: String,
    @Expose val name: String,
    @Expose val offerId: String? = null
) : Parcelable {
    fun toJsonObject(): JSONObject {
        return JSONObject().also { json ->
            json.put(SELLER_ID_JSON_KEY, id)
            json.put(SELLER_NAME_JSON_KEY, name)
            // If offerId is null, org.json's put removes the key, so the resulting JSON has no
            // offerId entry at all.
            json.put(OFFER_ID_JSON_KEY, offerId)
        }
    }

    companion object {
        private const val SELLER_NAME_JSON_KEY = "sellerName"
        private const val SELLER_ID_JSON_KEY = "sellerId"
        private const val OFFER_ID_JSON_KEY = "offerId"

        @JvmStatic
        fun fromJson(jsonObject: JSONObject?): SellerInfo? {
            return if (jsonObject == null) {
                null
            } else {
                // optString returns an empty string for a missing key, so a seller written with a
                // null offerId is read back with offerId "".
                SellerInfo(
                    id = jsonObject.optString(SELLER_ID_JSON_KEY).toString(),
                    name = jsonObject.optString(SELLER_NAME_JSON_KEY).toString(),
                    offerId = jsonObject.optString(OFFER_ID_JSON_KEY).toString()
                )
            }
        }
    }
}
