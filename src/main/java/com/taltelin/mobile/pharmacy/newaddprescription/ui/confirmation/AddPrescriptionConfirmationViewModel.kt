/*
 * Guards the submit analytics with a one-time flag held in the view model, and maps each order
 * subtype to its confirmation text.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionOrder
import com.taltelin.mobile.pharmacy.newaddprescription.util.AddPrescriptionAnalytics
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject

/**
 * The confirmation of a submitted add prescription order: records the submit once and words the
 * message for the order's type.
 */
class AddPrescriptionConfirmationViewModel @Inject constructor(
    private val analytics: AddPrescriptionAnalytics
) : ViewModel() {

    /**
     * The flag lives as long as the view model, so recreating the view does not fire the event a
     * second time.
     */
    private var recorded = false

    fun init(order: AddPrescriptionOrder) {
        if (!recorded) {
            recorded = true
            analytics.fireSubmitAddPrescriptionEvent(order)
        }
    }

    /**
     * The when has no else branch, so any new order subtype must be handled here. Retail and guest
     * orders both show the pickup text with their promise time, while mail orders show fixed text.
     */
    fun subHeader(order: AddPrescriptionOrder): StringResult = when (order) {
        is AddPrescriptionOrder.MailOrder -> StringResult.Resource(R.string.rxb12_add_prescription_confirmation_mail)
        is AddPrescriptionOrder.RetailOrder ->
            StringResult.Formatted(R.string.rxb12_add_prescription_confirmation_pickup, order.promiseTime)
        is AddPrescriptionOrder.GuestOrder ->
            StringResult.Formatted(R.string.rxb12_add_prescription_confirmation_pickup, order.promiseTime)
    }
}
