/*
 * Kinds of row the refill list shows: a plain text header, a prescription with its checkbox state,
 * or a header whose text comes from a StringResult.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list

import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.util.StringResult

sealed interface RefillItemViewList {
    data class HeaderHolder(val header: String) : RefillItemViewList
    data class RefillItemHolder(
        val prescription: RefillItem,
        var selected: Boolean
    ) : RefillItemViewList
    data class SelectPrescriptionHeader(val header: StringResult) : RefillItemViewList
}
