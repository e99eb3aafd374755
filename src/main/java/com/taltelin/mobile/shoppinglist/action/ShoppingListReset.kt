/*
 * Declares removal of all lists in a suspending and a blocking form.
 */
package com.taltelin.mobile.shoppinglist.action

interface ShoppingListReset {
    suspend fun removeAllLists()
    fun removeAllListsSynchronously()
}
