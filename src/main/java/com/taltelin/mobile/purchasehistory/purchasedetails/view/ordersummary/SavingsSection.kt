/*
 * Renders the savings block of the order summary. It is a centered, full-width column with the
 * formatted savings amount on top, in positive ink and the extra-large header style, and two
 * subdued label lines from string resources below it.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

/**
 * @param totalSavings the total savings amount
 */
@Composable
fun SavingsSection(
    totalSavings: Double
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The amount goes through priceString and is passed positionally as the text. Nothing here
        // checks its sign, so a zero or negative savings value is still shown.
        Text(
            priceString(totalSavings),
            color = KdsTheme.colors.inkPositive,
            style = KdsTheme.typography.headerExtraLarge
        )
        // The two labels keep this order under the amount and share the subdued ink, unlike the
        // amount's positive ink.
        Text(
            text = stringResource(id = R.string.my_purchases_total_savings),
            color = KdsTheme.colors.inkSubdued
        )
        Text(
            text = stringResource(id = R.string.my_purchases_total_savings_parenthetical),
            color = KdsTheme.colors.inkSubdued
        )
    }
}

@Preview
@Composable
private fun SavingsSectionPreview() {
    KdsTheme {
    }
}
