/*
 * Defines a sealed interface of event types, each a data class carrying its payload or a
 * payload-free object. Because the hierarchy is sealed, a `when` over `PurchaseDetailsEvent` can
 * be exhaustive without an else branch.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.model

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.model.MyPurchasesErrorMessage
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.vendorinbox.model.Conversation

sealed interface PurchaseDetailsEvent {
    data class Error(
        val message: MyPurchasesErrorMessage
    ) : PurchaseDetailsEvent

    /**
     * Payload-free events are singleton objects, so every emission of one is the same instance and
     * compares equal to the last.
     */
    object ConfirmCancelOrder : PurchaseDetailsEvent

    data class OrderCanceled(
        val state: CancelOrderState
    ) : PurchaseDetailsEvent

    object ConfirmAddAll : PurchaseDetailsEvent

    data class AddedAllToCart(
        val result: AddAllResultData
    ) : PurchaseDetailsEvent

    /**
     * `orderID` is nullable here, whereas `GoToVendorConversation` requires a non-null order id.
     */
    data class GoToPdp(
        val upc: String,
        val position: Int,
        val orderID: String?
    ) : PurchaseDetailsEvent

    data class GoToVendorConversation(
        val conversation: Conversation,
        val orderID: String
    ) : PurchaseDetailsEvent

    data class TrackShipment(
        val link: String
    ) : PurchaseDetailsEvent

    object ShowSubstitutionInfo : PurchaseDetailsEvent

    data class DirectionsToAddress(
        val address: Address
    ) : PurchaseDetailsEvent

    data class AddToCalendar(
        val titleRes: Int,
        val descriptionRes: Int,
        val location: String,
        val beginTime: Long,
        val endTime: Long
    ) : PurchaseDetailsEvent

    data class CreateNewList(
        val itemactionData: ShoppingListInteractor.ItemActionData
    ) : PurchaseDetailsEvent

    data class GoToGoogleOnMyWay(
        val link: String
    ) : PurchaseDetailsEvent

    data class GoToReturns(
        val details: PurchaseDetails
    ) : PurchaseDetailsEvent

    data class OpenModalityPicker(
        val modalityType: ModalityType
    ) : PurchaseDetailsEvent

    data class GoToInvoice(
        val state: InvoiceState
    ) : PurchaseDetailsEvent

    data class GoToSurvey(
        val surveyUrl: String
    ) : PurchaseDetailsEvent

    /**
     * The constructor values are private, so callers read only `ratingUrl`, but the data class's
     * equals and hashCode still use all three values.
     */
    data class GoToRating(private val ratingPath: String, private val bannerUrl: String, private val numberOfStars: Int) : PurchaseDetailsEvent {
        val ratingUrl: String = "https://www.$bannerUrl$ratingPath$numberOfStars"
    }
}
