package com.taltelin.mobile.shoppinglist.print

/**
 * One line of a printed shopping list: its title, quantity, aisle (when known) and checked state.
 */
interface PrintItem {
    val printTitle: String
    val printAisle: String
    fun hasPrintAisle(): Boolean
    val printQuantity: Int
    val isChecked: Boolean
}
