/*
 * Callbacks the refill list makes when the user acts on a prescription, carrying the prescription
 * with its row position or new selection state.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list

import com.taltelin.mobile.pharmacy.refills.model.RefillItem

interface RefillItemAdapterActions {
    fun showDetails(refillItem: RefillItem, position: Int)
    fun archivePrescription(refillItem: RefillItem, position: Int)
    fun unarchivePrescription(refillItem: RefillItem, position: Int)
    fun prescriptionSelected(refillItem: RefillItem, selected: Boolean)
}
