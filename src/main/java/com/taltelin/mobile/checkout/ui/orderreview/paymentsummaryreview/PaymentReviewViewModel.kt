/*
 * Turns the order draft held by ClickListCheckout into the rows of the payment summary and
 * publishes them through one LiveData. initViewModel first sets Loading, then builds the rows
 * synchronously and replaces Loading with LineItems. Nothing updates the rows afterwards unless
 * initViewModel is called again. buildLineItems reads the subtotal, adjustments, EBT split, total,
 * modality and tip from the checkout, and formats every amount with one US-dollar formatter. It
 * also adds the disclaimer strings from resources, while firePromoCouponExpandedAnalytic only
 * forwards an expand toggle to the analytics manager.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager
import com.taltelin.mobile.checkoutprovider.createorder.OrderAdjustmentType
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The payment summary of the place-order step: the subtotal, the order's adjustments (promotions,
 * fees, tax), the tip and the total, from the order draft the checkout holds.
 */
class PaymentReviewViewModel @Inject constructor(
    private val context: Context,
    private val clickListCheckout: ClickListCheckout,
    private val orderReviewAnalyticsManager: OrderReviewAnalyticsManager,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    /**
     * What the summary screen renders: Loading while rows are being built, or the finished
     * LineItems.
     */
    sealed class PaymentSummaryDisplayData {
        object Loading : PaymentSummaryDisplayData()

        /**
         * As built here, backToOriginalPaymentDisclaimerTotal is always null, and
         * shouldShowZeroTotalWarning is true only for a known total at or below zero.
         */
        data class LineItems(
            val lineItems: List<PaymentSummaryLineItem>,
            val tippingData: TippingData,
            /** The disclaimer's full text and the part of it that is the link. */
            val priceDisclaimer: Pair<String, String>?,
            val backToOriginalPaymentDisclaimerTotal: String?,
            val shouldShowZeroTotalWarning: Boolean
        ) : PaymentSummaryDisplayData()
    }

    /**
     * Tip is chosen only for a delivery order whose gratuity is set; every other order gets
     * TipNotSupported.
     */
    sealed class TippingData {
        /** A delivery tip; a null amount means no tip was given. */
        data class Tip(val amount: String?, val hideStoreBasedFeatures: Boolean) : TippingData()
        object TipNotSupported : TippingData()
    }

    private val paymentSummaryDisplayLD = MutableLiveData<PaymentSummaryDisplayData>()
    internal val paymentSummaryDisplayLiveData: LiveData<PaymentSummaryDisplayData> = paymentSummaryDisplayLD

    /**
     * One US-locale currency formatter serves every amount, so 12.5 becomes "$12.50" whatever the
     * device locale is.
     */
    private val currency = NumberFormat.getCurrencyInstance(Locale.US)

    /**
     * Sets the value synchronously twice, so it must run on the main thread; active observers
     * receive Loading and then the rows.
     */
    fun initViewModel() {
        paymentSummaryDisplayLD.value = PaymentSummaryDisplayData.Loading
        paymentSummaryDisplayLD.value = buildLineItems()
    }

    fun firePromoCouponExpandedAnalytic(lineType: LineType, expand: Boolean) =
        orderReviewAnalyticsManager.fireToggleExpandAnalytic(lineType, expand)

    /**
     * Rows come out in a fixed order: subtotal, promotions, fees, tax, EBT total, non-EBT total,
     * total. Any row whose source value is null, or whose type has no matching adjustments, is
     * left out.
     */
    private fun buildLineItems(): PaymentSummaryDisplayData.LineItems {
        // A null adjustments list counts as empty, so no promotion, fee or tax row appears.
        val adjustments = clickListCheckout.adjustmentsList.orEmpty()
        val lines = mutableListOf<PaymentSummaryLineItem>()
        clickListCheckout.createOrderSubtotal?.let {
            lines += PaymentSummaryLineItem(context.getString(R.string.co14a_payment_subtotal), format(it), LineType.SUBTOTAL)
        }
        // Folds every adjustment of one type into a single row whose amount is their sum. For
        // example, promotions of 2.0 and 3.0 give one row of "$5.00" with two nested rows of
        // "$2.00" and "$3.00".
        fun group(type: OrderAdjustmentType, nested: NestedLineType, lineType: LineType, description: Int) {
            val matching = adjustments.filter { it.orderAdjustmentType == type }
            if (matching.isEmpty()) return
            lines += PaymentSummaryLineItem(
                description = context.getString(description),
                amount = format(matching.sumOf { it.adjustmentAmount }),
                lineType = lineType,
                subItems = matching.map {
                    // The tax row keeps no nested rows (subItems becomes null). Only the
                    // promotions row gets an expanded flag, starting collapsed; fee and tax rows
                    // get null.
                    NestedPaymentSummaryLineItem(it.adjustmentName, format(it.adjustmentAmount), nested)
                }.takeIf { type != OrderAdjustmentType.TAX },
                expanded = false.takeIf { type == OrderAdjustmentType.PROMO }
            )
        }
        group(OrderAdjustmentType.PROMO, NestedLineType.PROMO, LineType.PROMOS, R.string.co14a_payment_promotions)
        group(OrderAdjustmentType.FEE, NestedLineType.FEE, LineType.FEE, R.string.co14a_payment_fees)
        group(OrderAdjustmentType.TAX, NestedLineType.FEE, LineType.TAX, R.string.co14a_payment_tax)
        clickListCheckout.ebtSubTotal?.let {
            lines += PaymentSummaryLineItem(context.getString(R.string.co14a_payment_ebt_total), format(it), LineType.EBT_TOTAL)
        }
        // The non-EBT total is shown only alongside an EBT total, never on its own.
        clickListCheckout.nonEbtSubTotal?.takeIf { clickListCheckout.ebtSubTotal != null }?.let {
            lines += PaymentSummaryLineItem(context.getString(R.string.co14a_payment_non_ebt_total), format(it), LineType.NON_EBT_TOTAL)
        }
        val total = clickListCheckout.orderTotal
        total?.let {
            lines += PaymentSummaryLineItem(context.getString(R.string.co14a_payment_total), format(it), LineType.TOTAL)
        }
        // Only a delivery order with a gratuity from the order service takes a tip.
        val tippingData = if (clickListCheckout.modalityType == ModalityType.DELIVERY && clickListCheckout.newGratuity != null) {
            // A tip amount of 0.0 or less, or none at all, becomes a null amount, which Tip reads
            // as no tip given.
            TippingData.Tip(
                amount = clickListCheckout.newTipAmount?.takeIf { it > 0.0 }?.let(::format),
                hideStoreBasedFeatures = lafSelectors.hideStoreBasedFeatures()
            )
        } else {
            TippingData.TipNotSupported
        }
        // The disclaimer pairs the full text with its link part. A total of exactly 0.0 turns the
        // zero-total warning on, while a null total leaves it off.
        return PaymentSummaryDisplayData.LineItems(
            lineItems = lines,
            tippingData = tippingData,
            priceDisclaimer = Pair(
                context.getString(R.string.co14a_payment_price_disclaimer),
                context.getString(R.string.co14a_payment_price_disclaimer_link)
            ),
            backToOriginalPaymentDisclaimerTotal = null,
            shouldShowZeroTotalWarning = total != null && total <= 0.0
        )
    }

    private fun format(amount: Double): String = currency.format(amount)
}
