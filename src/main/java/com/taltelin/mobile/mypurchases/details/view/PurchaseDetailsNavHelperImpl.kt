/*
 * Supplies the navigation the purchase details screens need, acting as one facade over several
 * injected helpers. Kotlin class delegation forwards every post-order, add-all, returns and
 * invoice navigation method to the matching constructor helper. This class itself implements the
 * product-detail, vendor-inbox, shipment-tracking, directions, receipt-image and deep-link
 * entries. It uses the injected Context for the intents it builds itself, and the cart helper only
 * to attach a basket id to product analytics.
 */
package com.taltelin.mobile.mypurchases.details.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.deeplink.DeepLinkLaunchHandler
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.postorder.util.PostOrderNavHelperImpl
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.purchasehistory.addall.AddAllNavigator
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.analytics.PurchaseDetailsAnalyticScope
import com.taltelin.mobile.purchasehistory.invoice.InvoiceNavigator
import com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFragment
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ReceiptImage
import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseDetailsNavHelper
import com.taltelin.mobile.purchasehistory.view.PostOrderNavHelper
import com.taltelin.mobile.returns.ReturnsNavigator
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.vendorinbox.model.Conversation
import com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity

import javax.inject.Inject

/**
 * Purchase details [PurchaseDetailsNavHelper] implementation. This is actually a facade to encapsulate
 * navigation related logic required during different interactions on purchase details screens.
 *
 * Most of the logic of this facade is in the different helper classes injected in the constructor.
 */
internal class PurchaseDetailsNavHelperImpl @Inject constructor(
    postOrderNavHelper: PostOrderNavHelperImpl,
    addAllNavigator: AddAllNavigator,
    returnsNavigator: ReturnsNavigator,
    invoiceNavigator: InvoiceNavigator,
    private val cartHelper: CartHelper,
    private val deepLinkLaunchHandler: DeepLinkLaunchHandler,
    private val context: Context
) : PurchaseDetailsNavHelper,
    PostOrderNavHelper by postOrderNavHelper,
    AddAllNavigator by addAllNavigator,
    ReturnsNavigator by returnsNavigator,
    InvoiceNavigator by invoiceNavigator {
    /**
     * The caller gets the receipt dialog fragment and decides how and when to show it.
     */
    override fun createReceiptImageDialog(receiptImage: ReceiptImage) =
        ReceiptImageFragment.create(receiptImage)

    override fun intentForPdp(
        upc: String,
        position: Int,
        orderId: String?,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): Intent {
        // The basket is always the fulfillable one, so the basket id lookup and the analytic's
        // basket type come from one value and cannot disagree.
        val basketType = BasketType.FULFILLABLE
        // Item position and order id go into the analytic payload and are also passed again as
        // separate launch arguments below.
        val analyticData = ProductAnalytic.Builder()
            .withItemPosition(position)
            .withOrderId(orderId)
            .withBasketId(cartHelper.getBasketId(basketType))
            .withBasketType(basketType)
            .build()
        // The arguments are positional, and orderId, divNumber and storeNumber are all nullable
        // Strings, so swapping any two would still compile. The order must match the parameter
        // list of launchForProduct.
        return ProductDetailFragmentActivity.launchForProduct(
            context,
            upc,
            analyticData,
            position,
            null,
            orderId,
            divNumber,
            storeNumber,
            modalityType
        )
    }

    /**
     * The intent is built with the injected context, not with an activity context from the caller.
     */
    override fun intentForVendorInbox(
        conversation: Conversation,
        orderID: String
    ): Intent = VendorInboxActivity.buildIntent(
        context, conversation, orderID
    )

    /**
     * The tracking link is passed through unchanged, with no checks in this method.
     */
    override fun intentForShipmentTracking(link: String): Intent =
        IntentUtil.buildIntentForOpeningWebpage(link)

    /**
     * Address fields are passed one by one, in the order street, second line, city, state and
     * postal code, followed by the toolbar color int.
     */
    override fun intentForAddressDirections(address: Address, @ColorInt toolbarColor: Int): Intent =
        IntentUtil.buildIntentForDrivingDirectionsToLocation(
            address.streetAddress,
            address.addressLine2,
            address.city,
            address.state,
            address.postalCode,
            toolbarColor
        )

    /**
     * Unlike the intent builders, this uses the caller's context rather than the injected one and
     * hands the link straight to the deep-link handler.
     */
    override fun goToEspotLink(context: Context, link: String) =
        deepLinkLaunchHandler.launch(context, link)
}
