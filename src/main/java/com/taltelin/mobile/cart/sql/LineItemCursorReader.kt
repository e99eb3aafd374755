/*
 * Builds a LineItem from the row the given cart cursor is positioned on. readFromCursor reads each
 * column by name through CursorHelper and passes the substitution policy to SubstitutionPolicy.
 * Three private helpers decode the modality, the family-tree JSON and the channel, and the values
 * are then assembled into one LineItem. The object keeps no fields, so calls share no state.
 */
package com.taltelin.mobile.cart.sql

import android.database.Cursor
import com.taltelin.mobile.cart.domain.CheckoutPrice
import com.taltelin.mobile.cart.domain.OriginalPrice
import com.taltelin.mobile.cart.domain.alayer.AvailableModalities
import com.taltelin.mobile.cart.domain.alayer.CartDate
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.LineItemChannel
import com.taltelin.mobile.cart.domain.alayer.ProductDataWrapper
import com.taltelin.mobile.cart.domain.alayer.SourceLocation
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.domains.FamilyTree
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.getStringList
import org.json.JSONException
import org.json.JSONObject

/**
 * Function that will read line items from a provider.
 */
object LineItemCursorReader {

    /**
     * Function that will read from the SQL cursor.
     *
     * @param cursor
     * @return [LineItem]
     */
    fun readFromCursor(cursor: Cursor): LineItem {
        val upcNumber = CursorHelper.getString(cursor, "upcNumber")
        val quantity = CursorHelper.getInt(cursor, "quantity")
        val scanned = SubstitutionPolicy.readFromCursor(cursor)
        val allowSubstitution = CursorHelper.getBoolean(cursor, "allowSubstitution")
        val modality = getModalityType(cursor)
        // A null familyTrees column becomes an empty string, which org.json rejects with a
        // JSONException, so the helper returns a null family tree instead of failing the read.
        val familyTrees = getAvailableFamilyTrees(CursorHelper.getString(cursor, "familyTrees") ?: "")
        val productData = ProductDataWrapper(familyTree = familyTrees)
        val itemCreatedCartDate =
            CartDate(
                CursorHelper.getString(cursor, "itemCreatedDate") ?: "",
                CursorHelper.getString(cursor, "itemCreatedTimeZone").orElse(CartDate.myTimezone)
            )

        val itemModifiedCartDate =
            CartDate(
                CursorHelper.getString(cursor, "itemModifiedDate") ?: "",
                CursorHelper.getString(cursor, "itemModifiedTimeZone").orElse(CartDate.myTimezone)
            )

        // The seller id is read from sellerId, while the source location's own ids come from the
        // separate sourceSellerName and sourceSellerId columns.
        val sellerId = CursorHelper.getString(cursor, "sellerId")
        val sourceLocation = SourceLocation(
            productFulfillmentId = CursorHelper.getString(cursor, "sourceSellerName"),
            locationId = CursorHelper.getString(cursor, "sourceSellerId"),
            availableModalities = AvailableModalities(
                delivery = CursorHelper.getBoolean(cursor, "sourceSellerDelivery"),
                pickup = CursorHelper.getBoolean(cursor, "sourceSellerPickup"),
                ship = CursorHelper.getBoolean(cursor, "sourceSellerShip"),
                inStore = CursorHelper.getBoolean(cursor, "sourceSellerInStore")
            )
        )
        val itemWeight = CursorHelper.getString(cursor, "itemWeight")
        val itemAttributes = cursor.getStringList("substitutionItems")
        // Each price is wrapped in CheckoutPrice only when its column is non-null, so a row with
        // only regularPrice gives a null promo.
        val originalPrice = OriginalPrice(
            regular = CursorHelper.getString(cursor, "regularPrice")?.let { CheckoutPrice(it) },
            promo = CursorHelper.getString(cursor, "promoPrice")?.let { CheckoutPrice(it) }
        )
        val offerId = CursorHelper.getString(cursor, "offerId")
        val itemId = CursorHelper.getString(cursor, "itemId")
        val specialInstructions = CursorHelper.getString(cursor, "specialInstruction")
        val channel = getChannel(cursor)

        // The !! on upcNumber throws a NullPointerException if that column is null; every other
        // nullable value is passed on as read.
        return LineItem(
            gtin13 = upcNumber!!,
            quantity = quantity,
            substitutionPolicy = scanned,
            allowSubstitution = allowSubstitution,
            modality = modality,
            productData = productData,
            createDate = itemCreatedCartDate,
            lastUpdated = itemModifiedCartDate,
            sellerId = sellerId,
            source = sourceLocation,
            averageWeightPerUnit = itemWeight,
            substitutionItems = itemAttributes,
            price = originalPrice,
            customerWareHouseId = offerId,
            id = itemId,
            specialInstructions = specialInstructions,
            channel = channel
        )
    }

    private fun getModalityType(cursor: Cursor): ModalityType {
        // A non-null itemModalityType must match a ModalityType constant name exactly, or valueOf
        // throws an IllegalArgumentException; only a null value falls back to the itemFulfillument
        // column.
        return if (CursorHelper.getString(cursor, "itemModalityType") != null) {
            ModalityType.valueOf(CursorHelper.getString(cursor, "itemModalityType")!!)
        } else {
            ModalityType.byValue(CursorHelper.getString(cursor, "itemFulfillument"))
        }
    }

    /**
     * Function that will attempt to read from the familyTrees and return it.
     *
     * @param familyTreeJsonString
     * @return [FamilyTree]
     */
    private fun getAvailableFamilyTrees(familyTreeJsonString: String): FamilyTree? {
        // Only a JSONException is caught here; an exception raised inside FamilyTree.fromJson is
        // not caught by this block.
        return try {
            // The outer JSON must hold an object under the key familyTrees; for input such as {}
            // optJSONObject returns null, so the result is null.
            JSONObject(familyTreeJsonString).optJSONObject("familyTrees")?.let { FamilyTree.fromJson(it) }
        } catch (e: JSONException) {
            null
        }
    }

    private fun getChannel(cursor: Cursor): LineItemChannel {
        val channel = CursorHelper.getString(cursor, "channel")
        // A null channel column gives ANDROID. A value that is not an exact LineItemChannel name
        // makes valueOf throw an IllegalArgumentException, which is not caught.
        return channel?.let { LineItemChannel.valueOf(it) } ?: LineItemChannel.ANDROID
    }
}
