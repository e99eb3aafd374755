/*
 * Holds one fulfillment option's pricing, order limits, inventory state and display text, and can
 * be parceled or round-tripped through JSON. The price getters prefer the promo price while it has
 * a display price and has not expired, then fall back to the regular price, and finally to 0.0 or
 * "Price may vary". The order-limit and inventory getters replace a non-positive or null stored
 * value with a default. toJsonString writes the raw constructor values under the same keys that
 * fromJsonString reads back.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.ModalityType
import kotlinx.android.parcel.Parcelize
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

@Parcelize
data class FulfillmentDetail @JvmOverloads constructor(
    @Expose
    val type: ModalityType,

    @Expose
    val promo: Price?,

    @Expose
    val regular: Price?,

    @Expose
    private val minOrderQty: Int,

    @Expose
    private val maxOrderQty: Int,

    @Expose
    private val inventoryLevel: String? = null,

    @Expose
    private val inventoryLevelMessage: String? = null,

    @Expose
    private val groupMaxQtyLimitText: String? = null,

    @Expose
    private val offerText: String? = null,

    @Expose
    private val displayTemplate: String? = null,

    @Expose
    private val unavailableReasonMessage: String? = null,

    @Expose
    private val seller: SellerInfo? = null,

    @Expose
    private val quantityTag: DisplayTag? = null,

    @Expose
    private val savingsTags: List<DisplayTag>? = null
) : Parcelable {

    /**
     * A promo display price of exactly "$0.00" counts as missing, so a null promo, a null display
     * price and zero-dollar text all show "Price may vary".
     */
    val promoDisplayPrice: String
        get() = promo?.displayPrice?.takeUnless { it == "$0.00" } ?: "Price may vary"

    /**
     * Returns zero unless the promo is currently available, so an expired promo priced 3.99 yields
     * 0.0, not 3.99.
     */
    val promoPriceValue get() = if (isPromoPriceAvailable) promo?.price ?: ZERO_PRICE else ZERO_PRICE

    /**
     * The elvis covers the whole if, so an available promo with a null unit price yields 0.0
     * rather than falling back to the regular unit price.
     */
    val promoOrRegularUnitPrice
        get() = (if (isPromoPriceAvailable) promo?.unitPrice else regular?.unitPrice) ?: ZERO_PRICE

    val promoOrRegularDisplayPrice
        get() = if (isPromoPriceAvailable) promoDisplayPrice else regularDisplayPrice

    val promoOrRegularPricePerUnitString
        get() = if (isPromoPriceAvailable) promoPricePerUnitString else regularPricePerUnitString

    val promoOrRegularPrice
        get() = (if (isPromoPriceAvailable) promo?.price else regular?.price) ?: ZERO_PRICE

    @Suppress("unused")
    val promoUnitPrice
        get() = if (isPromoPriceAvailable) promo?.unitPrice ?: ZERO_PRICE else ZERO_PRICE

    /**
     * Reads the clock each time it is called, so one instance can switch from promo to regular
     * pricing as time passes. Every promoOrRegular getter depends on this.
     */
    val isPromoPriceAvailable
        get() = promo?.displayPrice != null &&
            !hasPromoPriceExpired()

    /**
     * A missing expiration date means the promo never expires. An expiration equal to the current
     * millisecond is not "before" now, so it still counts as valid.
     */
    private fun hasPromoPriceExpired(): Boolean {
        val currentDate = Date()
        return promo?.expirationDate?.before(currentDate) ?: false
    }

    val promoPricePerUnitString get() = promo?.pricePerUnitString

    fun isOfModality(modality: ModalityType) = type == modality

    val regularPrice get() = regular?.price ?: ZERO_PRICE

    /**
     * Prefers the regular display text when present. Otherwise it formats the numeric price with
     * two decimals, so 3.5 becomes "$3.50", while a null or 0.0 price gives "Price may vary".
     */
    val regularDisplayPrice
        get() = regular?.displayPrice ?: run {
            val regularPrice = regular?.price

            if (regularPrice != null && regularPrice != ZERO_PRICE) {
                String.format("$%.2f", regularPrice)
            } else {
                "Price may vary"
            }
        }

    val regularUnitPrice get() = regular?.unitPrice ?: ZERO_PRICE

    val regularPricePerUnitString get() = regular?.pricePerUnitString

    /**
     * Treats any non-positive stored minimum as 1, including the 0 that optInt returns for a
     * missing key. For example, -2 gives 1 and 4 gives 4.
     */
    fun getMinOrderQty(): Int {
        val minOrderQty = minOrderQty

        return if (minOrderQty <= 0) {
            1
        } else {
            minOrderQty
        }
    }

    /**
     * Treats any non-positive stored maximum as 999, so a missing or zero limit does not block
     * ordering.
     */
    fun getMaxOrderQty(): Int {
        val maxOrderQty = maxOrderQty

        return if (maxOrderQty <= 0) {
            999
        } else {
            maxOrderQty
        }
    }

    /**
     * A null stored level is reported as "HIGH".
     */
    fun getInventoryLevel(): String = inventoryLevel ?: "HIGH"

    fun getInventoryLevelMessage(): String? = inventoryLevelMessage

    fun getSubcomLimitText(): String? = groupMaxQtyLimitText

    fun getOfferText(): String? = offerText

    fun getDisplayTemplateText(): String? = displayTemplate

    fun getUnavailableReasonMessageText(): String? = unavailableReasonMessage

    fun getSellerInfo(): SellerInfo? = seller

    fun getQuantityTag(): DisplayTag? = quantityTag

    fun getSavingsTags(): List<DisplayTag>? = savingsTags

    /**
     * Serializes the raw fields, not the defaulted getter values, so a stored minOrderQty of 0
     * stays 0 after a round trip. JSONObject.put with a null value removes the key, so null
     * prices, strings and tags are left out of the output.
     */
    @Throws(JSONException::class)
    fun toJsonString(): String {
        val obj = JSONObject()
        obj.put(TYPE_JSON_KEY, type.value)
        obj.put(PROMO_PRICE_JSON_KEY, promo?.toJsonObject())
        obj.put(REGULAR_PRICE_JSON_KEY, regular?.toJsonObject())
        obj.put(MIN_ORDER_QTY_JSON_KEY, minOrderQty)
        obj.put(MAX_ORDER_QTY_JSON_KEY, maxOrderQty)
        obj.put(INVENTORY_LEVEL_JSON_KEY, inventoryLevel)
        obj.put(INVENTORY_LEVEL_MESSAGE_JSON_KEY, inventoryLevelMessage)
        obj.put(GROUP_MAX_QTY_LIMIT_TEXT, groupMaxQtyLimitText)
        obj.put(OFFER_TEXT, offerText)
        obj.put(DISPLAY_TEMPLATE, displayTemplate)
        obj.put(UNAVAILABLE_REASON_TEXT, unavailableReasonMessage)
        obj.put(SELLER_INFO_JSON_KEY, seller?.toJsonObject())
        obj.put(DISPLAY_TAG_JSON_KEY, quantityTag?.toJsonObject())
        // Always writes savingsTags as an array, which is empty when the list is null. Because of
        // this, the reader never sees the key missing after a round trip.
        val savingsTags = JSONArray()
        this.savingsTags?.forEach { savingsTag ->
            savingsTags.put(savingsTag.toJsonObject())
        }
        obj.put(SAVINGS_TAG_JSON_KEY, savingsTags)
        return obj.toString()
    }

    companion object {
        private const val TYPE_JSON_KEY = "type"
        private const val PROMO_PRICE_JSON_KEY = "promo"
        private const val REGULAR_PRICE_JSON_KEY = "regular"
        private const val MIN_ORDER_QTY_JSON_KEY = "minOrderQty"
        private const val MAX_ORDER_QTY_JSON_KEY = "maxOrderQty"
        private const val INVENTORY_LEVEL_JSON_KEY = "inventoryLevel"
        private const val INVENTORY_LEVEL_MESSAGE_JSON_KEY = "inventoryLevelMessage"
        private const val GROUP_MAX_QTY_LIMIT_TEXT = "groupMaxQtyLimitText"
        private const val OFFER_TEXT = "offerText"
        private const val DISPLAY_TEMPLATE = "displayTemplate"
        private const val UNAVAILABLE_REASON_TEXT = "unavailableReasonMessage"
        private const val SELLER_INFO_JSON_KEY = "sellerInfo"
        private const val DISPLAY_TAG_JSON_KEY = "quantityTag"
        private const val SAVINGS_TAG_JSON_KEY = "savingsTags"
        /**
         * Used as the fallback for every numeric price getter. regularDisplayPrice compares
         * against it exactly to decide whether to show "Price may vary".
         */
        private const val ZERO_PRICE = 0.0

        /**
         * Returns null for null or empty input. Malformed JSON, or a missing "type" key, throws
         * JSONException from the JSONObject constructor or getString.
         */
        @JvmStatic
        fun fromJsonString(jsonString: String?): FulfillmentDetail? {
            if (jsonString == null) {
                return null
            }

            if (jsonString.isEmpty()) {
                return null
            }

            val obj = JSONObject(jsonString)
            val type = ModalityType.byValue(obj.getString(TYPE_JSON_KEY))
            val regularPrice = Price.fromJson(obj.optJSONObject(REGULAR_PRICE_JSON_KEY))
            val promoPrice = Price.fromJson(obj.optJSONObject(PROMO_PRICE_JSON_KEY))
            val minOrderQty = obj.optInt(MIN_ORDER_QTY_JSON_KEY)
            val maxOrderQty = obj.optInt(MAX_ORDER_QTY_JSON_KEY)
            val inventoryLevel = obj.optString(INVENTORY_LEVEL_JSON_KEY)
            val inventoryLevelMessage = obj.optString(INVENTORY_LEVEL_MESSAGE_JSON_KEY)
            val groupMaxQtyLimitText = obj.optString(GROUP_MAX_QTY_LIMIT_TEXT)
            val offerText = obj.optString(OFFER_TEXT)
            val displayTemplate = obj.optString(DISPLAY_TEMPLATE)
            val unavailableReason = obj.optString(UNAVAILABLE_REASON_TEXT)
            val sellerInfo = SellerInfo.fromJson(obj.optJSONObject(SELLER_INFO_JSON_KEY))
            val displayTag = DisplayTag.fromJson(obj.optJSONObject(DISPLAY_TAG_JSON_KEY))
            val savingsTags = getSavingsTagList(obj)
            return FulfillmentDetail(
                type,
                promoPrice,
                regularPrice,
                minOrderQty,
                maxOrderQty,
                inventoryLevel,
                inventoryLevelMessage,
                groupMaxQtyLimitText,
                offerText,
                displayTemplate,
                unavailableReason,
                sellerInfo,
                displayTag,
                savingsTags
            )
        }

        /**
         * A missing key or a non-array value makes getJSONArray throw, which is caught and turned
         * into an empty list. If any single element is not an object, the whole list is dropped
         * the same way. mapNotNull skips elements that DisplayTag.fromJson maps to null.
         */
        private fun getSavingsTagList(
            jsonObject: JSONObject
        ): List<DisplayTag> {
            return try {
                val jsonArray = jsonObject.getJSONArray(SAVINGS_TAG_JSON_KEY)
                (0 until jsonArray.length()).mapNotNull {
                    DisplayTag.fromJson(jsonArray.getJSONObject(it))
                }
            } catch (e: JSONException) {
                emptyList()
            }
        }
    }
}
