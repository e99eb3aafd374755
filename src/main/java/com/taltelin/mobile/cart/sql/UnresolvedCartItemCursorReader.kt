package com.taltelin.mobile.cart.sql

import android.database.Cursor
import com.taltelin.mobile.cart.domain.UnresolvedCartItem
import com.taltelin.mobile.commons.sql.EnrichedProductCursorReader
import com.taltelin.mobile.provider.util.CursorHelper

/**
 * Class used to read from cursors and get a [UnresolvedCartItem]
 * object associated with this table.
 */
class UnresolvedCartItemCursorReader : EnrichedProductCursorReader() {
    override fun readFromCursor(cursor: Cursor): UnresolvedCartItem =
        UnresolvedCartItem(
            product = super.readFromCursor(cursor),
            quantity = CursorHelper.getInt(cursor, "quantity"),
            specialInstructions = CursorHelper.getString(cursor, "specialInstruction")
        )

    companion object {
        /**
         * Reusable instance of [UnresolvedCartItemCursorReader].
         */
        @JvmStatic
        val instance: UnresolvedCartItemCursorReader = UnresolvedCartItemCursorReader()
    }
}
