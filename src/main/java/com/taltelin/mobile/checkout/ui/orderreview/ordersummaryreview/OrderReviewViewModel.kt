/*
 * Builds the order summary of the place-order step in one synchronous pass over ClickListCheckout
 * and exposes it as Lce content. initViewModel() sets Loading and then Content right away, so an
 * observer attached afterwards only sees the content. reviewItems() pairs each order item with its
 * Prop 65 warning by UPC for the items list. Texts come in pairs, a display form and an
 * accessibility form, and a null or blank one hides its row.
 */
package com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.Content
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * The order summary of the place-order step: where and when the order is fulfilled, who is
 * contacted and how many items it holds, all read from the checkout in progress.
 */
class OrderReviewViewModel @Inject constructor(
    private val context: Context,
    private val clickListCheckout: ClickListCheckout,
    private val orderReviewAnalyticsManager: OrderReviewAnalyticsManager
) : ViewModel() {

    /** The rows of the summary; a null or blank text leaves its row hidden. */
    data class OrderReviewData(
        val modalityHeaderText: String?,
        val modalityHeaderTextAda: String?,
        val modalityIcon: Int?,
        val modalityText: String?,
        val modalityTextAda: String?,
        val time: String?,
        val timeAda: String?,
        val contactInfo: String?,
        val contactInfoAda: String?,
        val items: String?,
        val itemsAda: String?,
        val hasProp65: Boolean,
        val quoteOptions: List<ShipQuoteOptionWrapper>?
    )

    /** An item of the order with the warning (e.g. a Proposition 65 notice) returned for it. */
    data class ReviewItem(val item: CheckoutItem, val warning: String?)

    private val orderReviewLD = MutableLiveData<Lce<OrderReviewData>>()
    internal val orderReviewLiveData: LiveData<Lce<OrderReviewData>> = orderReviewLD

    private var prop65SheetShown = false

    fun initViewModel() {
        // Both values are set in a row on the calling thread and nothing loads asynchronously. An
        // active observer receives Loading and then Content at once.
        orderReviewLD.value = Loading
        orderReviewLD.value = Content(buildOrderReviewData())
    }

    /** True the first time it is asked only, so the warned items open by themselves once. */
    fun isFromProp65State(): Boolean = !prop65SheetShown.also { prop65SheetShown = true }

    fun fireViewItemsAnalytic(linkText: String) = orderReviewAnalyticsManager.fireViewItemsEvent(linkText)

    fun isV2Checkout(): Boolean = clickListCheckout.isV2CheckoutOrder

    /** The items of the order, those with a warning first. */
    fun reviewItems(): List<ReviewItem> {
        // When a UPC appears twice in the Prop 65 list, the later warning overwrites the earlier
        // one.
        val warnings = clickListCheckout.prop65Items.orEmpty().associate { it.upc to it.warning }
        // sortedBy on a Boolean puts false first, so items with a warning lead. The sort is
        // stable, so each group keeps the order's item order, e.g. A (no warning), B (warning), C
        // (warning) become B, C, A.
        return clickListCheckout.orderItemList.orEmpty()
            .map { ReviewItem(it, warnings[it.upc]) }
            .sortedBy { it.warning.isNullOrEmpty() }
    }

    private fun buildOrderReviewData(): OrderReviewData {
        val modalityType = clickListCheckout.modalityType
        // With no modality the header is null, which hides its row.
        val header = when (modalityType) {
            ModalityType.PICKUP -> context.getString(R.string.co14a_order_review_pickup_header)
            ModalityType.DELIVERY -> context.getString(R.string.co14a_order_review_delivery_header)
            ModalityType.SHIP -> context.getString(R.string.co14a_order_review_ship_header)
            else -> null
        }
        // Pickup shows the store name and the first address line. Other modalities show the
        // checkout address lines followed by one line of city, state and postal code joined by
        // spaces. Blank entries are dropped, so with no address the place text is empty.
        val place = if (modalityType == ModalityType.PICKUP) {
            listOfNotNull(clickListCheckout.storeVanityName, clickListCheckout.storeAddress?.firstAddressLine)
        } else {
            clickListCheckout.checkoutAddress?.let { address ->
                address.addressLines.orEmpty() + listOfNotNull(
                    listOfNotNull(address.cityTown, address.stateProvince, address.postalCode)
                        .joinToString(" ").takeIf { it.isNotBlank() }
                )
            }.orEmpty()
        }.filter { it.isNotBlank() }
        // Without a selected quote option window, both time texts are null.
        val window = clickListCheckout.selectedEnrichedQuoteOption?.window?.quoteOptionWindow
        val contact = clickListCheckout.contactInfo
        // Counts units, not lines: two lines of quantity 3 and 1 give 4, and that count also picks
        // the plural form.
        val count = clickListCheckout.orderItemList.orEmpty().sumOf { it.quantity }
        val items = context.resources.getQuantityString(R.plurals.co14a_order_review_items, count, count)
        // Ship options are passed only for ship orders and are null otherwise.
        val shipOptions = clickListCheckout.shippingOptions.takeIf { modalityType == ModalityType.SHIP }
        // For place and contact, the display text joins parts with newlines and the accessibility
        // text joins them with commas. The time uses an accessibility day text instead of the slot
        // date format.
        return OrderReviewData(
            modalityHeaderText = header,
            modalityHeaderTextAda = header,
            modalityIcon = modalityType?.icon,
            modalityText = place.joinToString("\n"),
            modalityTextAda = place.joinToString(", "),
            time = window?.let { "${it.getTimeSlotDateFormat()}, ${it.getTimeDisplayText()}" },
            timeAda = window?.let { "${it.getAccessibilityDayText()}, ${it.getTimeDisplayText()}" },
            contactInfo = contact?.let { "${it.firstName} ${it.lastName}\n${it.phoneNumber}" },
            contactInfoAda = contact?.let { "${it.firstName} ${it.lastName}, ${it.phoneNumber}" },
            items = items,
            itemsAda = items,
            hasProp65 = !clickListCheckout.prop65Items.isNullOrEmpty(),
            quoteOptions = shipOptions
        )
    }
}
