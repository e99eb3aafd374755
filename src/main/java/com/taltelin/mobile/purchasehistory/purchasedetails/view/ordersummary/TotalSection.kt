/*
 * Renders the total block of the order summary. A bold row holds a title at the start and the
 * formatted total at the end, and a 4 dp gap separates it from a subheader line. The status and
 * purchase type only choose which pair of title and subheader strings appears. The amount is shown
 * the same way in both cases.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

/**
 * @param total the total currency amount
 * @param purchaseType the purchase type
 * @param status the order status
 */
@Composable
fun TotalSection(
    total: Double,
    purchaseType: PurchaseType,
    status: OrderStatus
) {
    // The total counts as estimated only when the status is IN_PROGRESS and purchaseType.isShip()
    // returns false. For example, an in-progress order with a non-ship type gets the estimated
    // wording. The same order with a ship type, or an order in any other status, gets the plain
    // total wording.
    val isEstimatedTotal: Boolean = status == OrderStatus.IN_PROGRESS && !purchaseType.isShip()

    // These are declared without initializers and assigned exactly once in each branch below. That
    // lets them stay val while the title and subheader always come from the same case.
    val titleRes: Int
    val subheaderRes: Int

    if (isEstimatedTotal) {
        titleRes = R.string.my_purchases_estimated_total
        subheaderRes = R.string.my_purchases_estimated_total_subheader
    } else {
        titleRes = R.string.my_purchases_total
        subheaderRes = R.string.my_purchases_total_subheader
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title to the start edge and the amount to the end edge of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = titleRes),
                fontWeight = FontWeight.Bold
            )
            Text(
                priceString(total),
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = stringResource(id = subheaderRes))
    }
}

@Preview
@Composable
private fun TotalSectionPreview() {
    KdsTheme {
    }
}
