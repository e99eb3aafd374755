/*
 * Shows a rewards block for an invoice: a title over a savings row and a shopper's card row,
 * stacked in a column with 16dp side padding. RewardsSection hands each value to its own private
 * row composable. Both rows share one layout: a 16dp icon, a 4dp gap, then text built from a
 * string resource. Test tags on the column and on each value text let UI tests find them.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.invoice.R

@Composable
fun RewardsSection(
    totalSavings: Double,
    shoppersCard: String
) {
    // The "Rewards" tag is on the whole column, so tests can find the section apart from the
    // per-row tags below.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .semantics { testTag = "Rewards" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.rewards_section_title),
            style = KdsTheme.typography.headerMedium,
            fontWeight = FontWeight.Medium
        )

        // The two 8dp spacers put equal gaps between the title and the first row and between the
        // two rows.
        Spacer(Modifier.height(8.dp))

        SavingsRow(totalSavings = totalSavings)

        Spacer(Modifier.height(8.dp))

        ShoppersCardRow(
            shoppersCard = shoppersCard,
        )
    }
}

@Composable
private fun ShoppersCardRow(
    shoppersCard: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription keeps the icon out of accessibility output, so the text beside
        // it carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.kds_icons_plus_card),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The card string is passed unchanged as the argument of the format resource.
        Text(
            text = stringResource(id = R.string.shoppers_card_format, shoppersCard),
            modifier = Modifier.semantics { testTag = "Shopper's Card" }
        )
    }
}

@Composable
private fun SavingsRow(
    totalSavings: Double,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.kds_icons_loaded_savings),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // priceString turns the Double into text before it is placed into the format resource.
        Text(
            text = stringResource(
                id = R.string.total_savings_format,
                priceString(totalSavings)
            ),
            modifier = Modifier.semantics { testTag = "Savings" }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun RewardsSectionPreview() {
    // The preview uses KdsTheme, so the header style read from KdsTheme.typography comes from that
    // theme.
    KdsTheme {
        RewardsSection(
            totalSavings = -1.64,
            shoppersCard = "5471345751757"
        )
    }
}
