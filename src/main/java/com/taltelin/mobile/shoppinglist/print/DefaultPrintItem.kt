package com.taltelin.mobile.shoppinglist.print

import kotlin.text.contains

/**
 * @property mPrintTitle the title of the print item
 * @property mPrintAisle the aisle of item to print
 * @property mPrintQuantity the quantity of the print item
 * @property mChecked true if the item was checked
 */
class DefaultPrintItem (private val mPrintTitle: String, private val mPrintAisle: String, private val mPrintQuantity: Int, private val mChecked: Boolean) : PrintItem {
    override val printTitle: String
        get() = mPrintTitle

    override val printAisle: String
        get() = mPrintAisle

    /**
     * An aisle counts as printable only when it is non-empty and lacks the "Aisle may vary"
     * placeholder, so that text never reaches the page.
     */
    override fun hasPrintAisle(): Boolean {
        return mPrintAisle.isNotEmpty() && !mPrintAisle.contains("Aisle may vary")
    }

    override val printQuantity: Int
        get() = mPrintQuantity

    override val isChecked: Boolean
        get() = mChecked
}
