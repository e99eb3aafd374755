/*
 * Collects every navigation call the purchase-details screen needs into one interface by extending
 * four shared navigator interfaces and adding screen-specific calls. Most calls build an Intent or
 * a DialogFragment and leave launching or showing it to the caller. goToEspotLink instead takes a
 * Context and returns nothing.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.addall.AddAllNavigator
import com.taltelin.mobile.purchasehistory.invoice.InvoiceNavigator
import com.taltelin.mobile.purchasehistory.model.ReceiptImage
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import com.taltelin.mobile.returns.ReturnsNavigator
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.vendorinbox.model.Conversation

/**
 * Interface representing navigation calls for purchase details screen, including components.
 */
interface PurchaseDetailsNavHelper : PostOrderNavHelper, AddAllNavigator, ReturnsNavigator, InvoiceNavigator {

    fun createReceiptImageDialog(receiptImage: ReceiptImage): DialogFragment

    fun goToEspotLink(context: Context, link: String)

    /**
     * Only upc and position are required; the order, division, store and modality details default
     * to null.
     */
    fun intentForPdp(
        upc: String,
        position: Int,
        orderId: String? = null,
        divNumber: String? = null,
        storeNumber: String? = null,
        modalityType: ModalityType? = null
    ): Intent

    fun intentForAddressDirections(
        address: Address,
        @ColorInt toolbarColor: Int
    ): Intent

    fun intentForShipmentTracking(link: String): Intent

    fun intentForVendorInbox(conversation: Conversation, orderID: String): Intent
}
