/*
 * Callbacks a prescription row makes to its adapter, passing only a position that the adapter
 * resolves to a prescription.
 */
package com.taltelin.mobile.pharmacy.refills.ui.list

interface RefillItemViewHolderActions {
    fun showDetails(adapterPosition: Int)
    fun archivePrescription(adapterPosition: Int)
    fun unarchivePrescription(adapterPosition: Int)
    fun prescriptionSelected(selected: Boolean, adapterPosition: Int)
}
