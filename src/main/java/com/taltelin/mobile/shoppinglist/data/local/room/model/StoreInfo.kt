/*
 * Holds a store number and division number, joined into one string.
 */
package com.taltelin.mobile.shoppinglist.data.local.room.model

data class StoreInfo(
    val storeNumber: String,
    val divisionNumber: String
) {
    /**
     * Store number comes first: "12" and "3" give "123".
     */
    val divStore
        get() = storeNumber + divisionNumber
}
