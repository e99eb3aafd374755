/*
 * Renders an invoice's order summary as a titled column of cost rows followed by a bold total row.
 * OrderSummarySection turns the cost summary into a fixed-order list of labelled, signed amounts
 * through getCostBreakdowns and drops entries whose shouldInclude is false. It draws each
 * remaining entry with CostBreakdownRow, tinting every second one with getAltRowColor. The closing
 * OrderTotalRow shows the summary's own total.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.invoice.R
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

/**
 * Order Summary.
 *
 * @param costSummary the [PurchaseHistoryAtlas.CostSummary] that contains the relevant cost data
 *   presented in this view
 */
@Composable
fun OrderSummarySection(
    costSummary: PurchaseHistoryAtlas.CostSummary,
) {
    // The list is rebuilt on every recomposition in a fixed order: subtotal, item savings, order
    // coupons, fulfillment fee, other fees, sales tax. Because filtering happens before indexing,
    // striping counts only the rows kept, so if item savings is dropped, order coupons becomes
    // index 1 and turns grey.
    val costBreakdowns = costSummary.getCostBreakdowns()

    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            style = KdsTheme.typography.headerMedium,
            text = stringResource(id = R.string.order_summary_section_title),
            modifier = Modifier
                .padding(horizontal = 8.dp),
            fontWeight = FontWeight.Medium,
        )

        // This gap separates the title from the first breakdown row. The rows add their own 4dp
        // vertical padding on top of it.
        Spacer(modifier = Modifier.height(12.dp))

        // "zebra-striped" gray on every other row
        costBreakdowns.forEachIndexed { index, breakdown ->
            CostBreakdownRow(costBreakdown = breakdown, isGrey = index % 2 == 1)
        }

        // The rows carry no divider, so this gap is the only separation between the breakdown and
        // the total.
        Spacer(modifier = Modifier.height(8.dp))
        // The total is read directly from costSummary.total rather than summed from the
        // breakdowns, so filtered-out entries never change it.
        OrderTotalRow(orderTotal = costSummary.total)
    }
}

/**
 * Loads the relevant [CostBreakdown]'s from the [PurchaseHistoryAtlas.CostSummary] model for
 * display.
 *
 * @return [CostBreakdown]'s to be displayed.
 */
private fun PurchaseHistoryAtlas.CostSummary.getCostBreakdowns(): List<CostBreakdown> =
    listOf(
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_subtotal,
            value = subTotal,
            prefix = "",
            isImportant = true,
        ),
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_item_coupons,
            value = itemSalesAndCouponSavings,
            prefix = "-",
            isImportant = false,
        ),
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_order_coupons,
            value = couponTotal,
            prefix = "-",
            isImportant = false,
        ),
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_fulfillment_fee,
            value = feePaid,
            prefix = "+",
            isImportant = true,
        ),
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_other_fees,
            value = otherFeeTotal,
            prefix = "+",
            isImportant = false,
        ),
        CostBreakdown(
            titleRes = R.string.order_summary_breakdown_sales_tax,
            value = totalTax,
            prefix = "+",
            isImportant = true,
        )
    ).filter { it.shouldInclude }

/**
 * OrderTotalRow.
 *
 * @param orderTotal the [Double] order total to be displayed
 */
@Composable
fun OrderTotalRow(
    orderTotal: Double,
) {
    // SpaceBetween across the full width pushes the label to the start edge and the amount to the
    // end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            style = KdsTheme.typography.headerMedium,
            fontWeight = FontWeight.Medium,
            text = stringResource(id = R.string.order_summary_section_total),
        )

        Text(
            style = KdsTheme.typography.headerMedium,
            fontWeight = FontWeight.Medium,
            text = priceString(orderTotal),
        )
    }
}

/**
 * CostBreakdownRow.
 *
 * @param costBreakdown [CostBreakdown] to be displayed
 * @param isGrey displays the row in a grey color if true, in the theme default otherwise
 */
@Composable
fun CostBreakdownRow(
    costBreakdown: CostBreakdown,
    isGrey: Boolean,
) {
    // Even-indexed rows get a transparent background, so they blend with whatever sits behind the
    // column.
    val altRowColor = if (isGrey) getAltRowColor() else Color.Transparent
    // Modifier order matters here. The first 4dp vertical padding lies outside the rounded
    // background, leaving visible gaps between stripes. The later padding lies inside it, keeping
    // text off the stripe's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(altRowColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = costBreakdown.titleRes),
        )
        // The sign comes only from the prefix string; the value itself is never negated. A prefix
        // of "-" with a value of 2.5 displays "-" followed by priceString(2.5).
        Text(
            text = costBreakdown.prefix + priceString(costBreakdown.value),
        )
    }
}

/**
 * Returns the alternate row color, which is different in light v. dark mode.
 */
@Composable
fun getAltRowColor(): Color =
    if (isSystemInDarkTheme()) {
        // The choice follows isSystemInDarkTheme, the device setting, so a KdsTheme wrapper does
        // not affect which shade is picked.
        colorResource(id = R.color.kds_surface_color_default_800)
    } else {
        // Light mode uses the 300 shade of the surface color instead of the 800 shade.
        colorResource(id = R.color.kds_surface_color_default_300)
    }

/**
 * Displays the [OrderSummarySection] preview.
 */
@Composable
fun OrderSummaryPreview() {
    // Wrapping in KdsTheme supplies the theme that the section's KdsTheme.typography styles are
    // read from.
    KdsTheme {
        // The sample data comes from fakeInvoice, so the preview's rows and total reflect that
        // invoice's cost summary.
        OrderSummarySection(
            costSummary = fakeInvoice.costSummary
        )
    }
}
