/*
 * Renders a purchase's payment summary as a bold header followed by label-and-amount rows.
 * PaymentSummarySection reads the cost summary and decides which rows to show. It hands plain
 * amounts to PaymentSummaryRow and the fulfillment fee to PaymentFeeRow, which chooses its label
 * from the purchase type and can show an original and a paid fee together. The hasFee extension
 * decides whether the fee row appears at all. The item total and tax rows are always drawn, while
 * the others depend on nonzero amounts or on the purchase type.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

/**
 * Displays the payment summary after all the payments have been applied
 *
 * @param costSummary to power the Payment Summary section
 * @param purchaseType order fulfillment type to determine which fee to get
 */
@Composable
fun PaymentSummarySection(
    costSummary: PurchaseHistoryAtlas.CostSummary,
    purchaseType: PurchaseType,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.my_purchases_payment_summary),
            fontWeight = FontWeight.Bold,
            style = KdsTheme.typography.headerSmall,
        )
        Spacer(Modifier.height(8.dp))

        // Each row is followed by its own spacer, so an optional row that is hidden takes its gap
        // with it and leaves no doubled spacing.
        PaymentSummaryRow(R.string.my_purchases_item_total, costSummary.subTotal)
        Spacer(Modifier.height(8.dp))

        // This is an exact Double comparison, so the row is hidden only when the savings are
        // exactly zero; even a tiny nonzero remainder still shows a row.
        if (costSummary.itemSalesAndCouponSavings != 0.0) {
            // In this file, only the two savings rows pass showAsSubtraction as true, and the flag
            // is handed on to priceString.
            PaymentSummaryRow(
                label = R.string.cost_summary_item_coupons_and_sales,
                value = costSummary.itemSalesAndCouponSavings,
                showAsSubtraction = true,
            )
            Spacer(Modifier.height(8.dp))
        }

        if (costSummary.couponTotal != 0.0) {
            PaymentSummaryRow(
                label = R.string.cost_summary_coupons_total,
                value = costSummary.couponTotal,
                showAsSubtraction = true
            )
            Spacer(Modifier.height(8.dp))
        }

        // Only the types in hasFee's set reach PaymentFeeRow, so from this call its else branch is
        // taken only for Pickup.
        if (purchaseType.hasFee) {
            PaymentFeeRow(
                purchaseType,
                costSummary.feePaid,
                costSummary.feeOriginal
            )
            Spacer(Modifier.height(8.dp))
        }

        if (costSummary.otherFeeTotal != 0.0) {
            PaymentSummaryRow(
                label = R.string.my_purchases_other_fees,
                value = costSummary.otherFeeTotal,
            )
            Spacer(Modifier.height(8.dp))
        }
        // Tax is the last row and has no spacer after it, so the column ends on this row.
        PaymentSummaryRow(
            label = R.string.my_purchases_tax,
            value = costSummary.totalTax
        )
    }
}

@Composable
private fun PaymentFeeRow(type: PurchaseType, paidValue: Double, originalValue: Double) {
    // Delivery and Instacart share the delivery fee label, and any type not listed here falls back
    // to the pickup fee label.
    val feeLabel = when (type) {
        PurchaseType.Delivery, PurchaseType.Instacart -> R.string.my_purchases_delivery_fee
        PurchaseType.Ship -> R.string.my_purchases_ship_fee
        else -> R.string.my_purchases_pickup_fee
    }
    // For example, paid 0.0 with original 4.99 gives the struck-through price for 4.99, four
    // spaces, then the common_free_capitalized string; paid 3.99 with original 3.99 gives only the
    // price for 3.99.
    val annotatedFee = buildAnnotatedString {
        // Show the original fee struck through when a discounted fee was paid
        if (paidValue != originalValue) {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append(priceString(originalValue))
            }
            // These spaces separate the struck-through original from the paid amount, since both
            // sit in one Text.
            append("    ")
        }

        // A zero paid fee shows the free string in place of a price, whether or not the original
        // fee is shown beside it.
        if (paidValue == 0.0) {
            append(stringResource(R.string.common_free_capitalized))
        } else {
            append(priceString(paidValue))
        }
    }

    // This uses the same layout as PaymentSummaryRow: the label sits on the left and the bold
    // amount is pushed to the right edge, with a 24dp indent under the header.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = stringResource(feeLabel))
        Text(
            text = annotatedFee,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun PaymentSummaryRow(@StringRes label: Int, value: Double, showAsSubtraction: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = stringResource(label))
        Text(
            text = priceString(value, showAsSubtraction),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Determines if the fulfillment type has fees
 *
 * @return `true` if it has fees, `false` if it doesn't
 */
private val PurchaseType.hasFee: Boolean
    get() = setOf(
        PurchaseType.Pickup,
        PurchaseType.Delivery,
        PurchaseType.Instacart,
        PurchaseType.Ship
    ).contains(this)

/**
 * Used to power the preview in studio
 */
@Preview(showBackground = true)
@Composable
private fun PaymentSummarySectionPreview() {
    KdsTheme {
    }
}
