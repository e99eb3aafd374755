/*
 * Builds the order summary card for a purchase from one OrderSummaryViewData, stacking a header,
 * an optional order number, an optional payment method block, the cost breakdown, the total and an
 * optional savings line in a single column. Each field of the data object feeds one child section,
 * and cost and purchase type are shared by the breakdown and total. The preview renders
 * fakeOrderSummary, which copies its values from fakeInvoice.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

/**
 * Fake order summary to be previewed
 * */
val fakeOrderSummary = OrderSummaryViewData(
    allPaymentDetails = fakeInvoice.paymentDetails,
    shopperCardLastFour = fakeInvoice.shoppersCard,
    orderNumber = fakeInvoice.orderNumber,
    costSummary = fakeInvoice.costSummary,
    status = OrderStatus.IN_PROGRESS,
    purchaseType = fakeInvoice.purchaseType
)

@Composable
@Suppress("LongMethod")
fun OrderSummaryView(orderSummaryViewData: OrderSummaryViewData) {
    // Top padding comes before the background, so the 24dp gap stays outside the surface colour,
    // while the later horizontal padding insets content inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .background(KdsTheme.colors.surfaceContentBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            stringResource(R.string.my_purchases_order_summary),
            style = KdsTheme.typography.headerLarge
        )
        Spacer(modifier = Modifier.height(16.dp))
        Divider()
        Spacer(modifier = Modifier.height(8.dp))
        // Order Number
        orderSummaryViewData.orderNumber?.let {
            // A null or empty order number skips both the label and its spacer, so no bare "Order
            // Number: " text is drawn.
            if (it.isNotEmpty()) {
                Text(
                    text = "Order Number: $it",
                    color = KdsTheme.colors.inkSubdued,
                    style = KdsTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Payment method section
        if (orderSummaryViewData.allPaymentDetails.isNotEmpty()) {
            // The payment method block and its divider appear together, only when the payment
            // details list is not empty.
            PaymentMethodSection(
                allPaymentDetails = orderSummaryViewData.allPaymentDetails,
                shoppersCardLastFour = orderSummaryViewData.shopperCardLastFour
            )
            Divider(modifier = Modifier.padding(vertical = 8.dp), thickness = 1.dp)
        }

        // Payment summary
        PaymentSummarySection(
            costSummary = orderSummaryViewData.costSummary,
            purchaseType = orderSummaryViewData.purchaseType
        )

        // Divider
        Spacer(modifier = Modifier.height(8.dp))
        Divider()
        Spacer(modifier = Modifier.height(24.dp))

        // Total
        TotalSection(
            total = orderSummaryViewData.costSummary.total,
            purchaseType = orderSummaryViewData.purchaseType,
            status = orderSummaryViewData.status
        )

        // Savings
        if (orderSummaryViewData.costSummary.savings > 0) {
            // Savings show only when strictly greater than zero, so savings of 0 hide both this
            // spacer and the section.
            Spacer(modifier = Modifier.height(16.dp))
            SavingsSection(totalSavings = orderSummaryViewData.costSummary.savings)
        }
        // This bottom spacer is added whether or not savings are shown.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun OrderSummaryViewPreview() {
    KdsTheme {
        // The preview runs with status IN_PROGRESS, which TotalSection receives along with the
        // total and purchase type.
        OrderSummaryView(fakeOrderSummary)
    }
}
