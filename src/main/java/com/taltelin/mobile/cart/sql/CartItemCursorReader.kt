package com.taltelin.mobile.cart.sql

import android.database.Cursor
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.LineItemChannel
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.getStringList

/**
 * Reads [CartItem] domain objects from cursor data.
 *
 * The [EnrichedProductCursorReader] reads the product part
 * of the [CartItem], so it is reused for that work.
 */
class CartItemCursorReader : EnrichedProductCursorReader() {

    /**
     * Reads a [CartItem] from a [Cursor]
     *
     * @param cursor The [Cursor] which contains data for
     * a [CartItem].
     * @return Completed [CartItem] object
     */
    override fun readFromCursor(cursor: Cursor): CartItem {
        // The column name is read exactly as spelled here and has to match the cursor's column.
        val itemFulfillment = CursorHelper.getString(
            cursor,
            "itemFulfillument"
        )
        // The product fields come from the base reader and must be read before the cart fields are
        // set on top of them.
        val cartItem = CartItem(super.readFromCursor(cursor), itemFulfillment!!)
        cartItem.syncAction = CursorHelper.getInt(cursor, "itemSyncStatus")
        cartItem.isAllowSubstitutes = CursorHelper.getBoolean(cursor, "allowSubstitution")
        cartItem.substitutionPolicy = SubstitutionPolicy.readFromCursor(cursor)
        cartItem.substitutionItems = cursor.getStringList("substitutionItems")
        cartItem.specialInstructions = CursorHelper.getString(cursor, "specialInstruction")
        cartItem.eTag = CursorHelper.getString(cursor, "eTag")
        cartItem.itemId = CursorHelper.getString(cursor, "itemId")
        cartItem.setCreatedDate(CursorHelper.getString(cursor, "itemCreatedDate"))
        cartItem.cartQuantity = CursorHelper.getInt(cursor, "quantity")
        // A missing channel falls back to ANDROID; a stored value that isn't an enum constant name
        // makes valueOf throw IllegalArgumentException.
        cartItem.channel = CursorHelper.getString(cursor, "channel").orElse(
            LineItemChannel.ANDROID.name
        ).let { LineItemChannel.valueOf(it) }
        return cartItem
    }

    companion object {

        /**
         * Shared instance of the reader.
         */
        @JvmStatic
        val instance = CartItemCursorReader()
    }
}
