/*
 * Renders the other fees part of an invoice with Compose. OtherFeesSection draws a header row with
 * the section title on the left and the given total on the right, then calls OtherFeeRow once for
 * each fee in list order. OtherFeeRow shows the fee name and the price paid on one row, with a
 * quantity and unit price line beneath.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.Fee
import com.taltelin.mobile.purchasehistory.invoice.R

@Composable
internal fun OtherFeesSection(
    fees: List<Fee>,
    feeTotal: Double
) {
    Column (
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.other_fees_section_title),
                style = KdsTheme.typography.headerMedium,
                fontWeight = FontWeight.Medium,
            )
            // The header total is feeTotal exactly as passed in and is not summed from the fees,
            // so nothing here keeps it equal to the rows below.
            Text(
                text = priceString(feeTotal),
                style = KdsTheme.typography.headerMedium,
                fontWeight = FontWeight.Medium,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Rows are separated by a spacer, with none after the last one
        fees.forEachIndexed { index, fee ->
            OtherFeeRow(fee)
            // For three fees the spacers follow indices 0 and 1; an empty list draws nothing after
            // the 16dp header spacer.
            if (index != fees.size - 1) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * The Row and Text are emitted without a wrapping container, so inside OtherFeesSection's Column
 * the quantity line stacks under the name and price row.
 */
@Composable
fun OtherFeeRow(
    fee: Fee
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = fee.name,
            fontWeight = FontWeight.Bold,

        )
        Text(
            text = priceString(fee.pricePaid)
        )
    }
    // The format string receives the quantity first and the formatted unit price second.
    Text(
        text = stringResource(
            id = R.string.other_fees_price_per_quantity,
            fee.quantity,
            priceString(fee.unitPricePaid)
        ),
        modifier = Modifier.padding(8.dp)
    )
}

@Preview
@Composable
fun OtherFeesSectionPreview() {
    KdsTheme {
    }
}
