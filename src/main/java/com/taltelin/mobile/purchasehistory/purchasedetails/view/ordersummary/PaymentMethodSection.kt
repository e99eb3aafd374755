/*
 * Renders the read-only payment-method part of an order summary: a bold header, then one
 * icon-and-text row per payment source, stacked top-down at full width. PaymentMethodSection
 * decides which rows appear and in what order, and the private PaymentMethodRow formats each row's
 * label. The composables hold no state, so the output depends only on the arguments.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

@Composable
fun PaymentMethodSection(
    allPaymentDetails: List<PurchaseHistoryAtlas.PaymentDetails>,
    shoppersCardLastFour: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Payment Method",
            fontWeight = FontWeight.Bold,
            style = KdsTheme.typography.headerSmall
        )

        // The shopper's card row always comes before any payment rows, and appears only when its
        // last four digits are supplied.
        if (shoppersCardLastFour != null) {
            Spacer(modifier = Modifier.height(8.dp))
            PaymentMethodRow(
                icon = R.drawable.kds_icons_taltelin_rewards,
                type = "Shopper's Card",
                lastFourDigits = shoppersCardLastFour
            )
        }

        // Each row, including the one above, is preceded by its own 8dp spacer, so every row is
        // separated from whatever is above it. An empty list with a null card leaves only the
        // header.
        allPaymentDetails.forEach { paymentDetails ->
            Spacer(modifier = Modifier.height(8.dp))
            PaymentMethodRow(
                icon = R.drawable.kds_icons_credit_card,
                type = paymentDetails.paymentDisplayType,
                lastFourDigits = paymentDetails.lastFourOfCard
            )
        }
    }
}

@Composable
private fun PaymentMethodRow(
    @DrawableRes icon: Int,
    type: String,
    lastFourDigits: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With type "Shopper's Card" and lastFourDigits "5678" the label reads "Shopper's Card
        // ending in 5678". A null lastFourDigits yields just the type, with no trailing suffix.
        val text = buildAnnotatedString {
            append(type)
            if (lastFourDigits != null) {
                append(" ending in ")
                append(lastFourDigits)
            }
        }
        // A null contentDescription makes accessibility services skip the icon, so the text label
        // alone conveys the row's meaning.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text)
    }
}

/**
 * Previews both row kinds together: the shopper's card row followed by a single card payment
 * ending in 1234.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentMethodSectionPreview() {
    KdsTheme {
        PaymentMethodSection(
            allPaymentDetails = listOf(
                PurchaseHistoryAtlas.PaymentDetails(
                    paymentMethodName = "Credit Card",
                    lastFourOfCard = "1234",
                    paymentAmount = 42.17,
                    cardAuthorizationCode = "abcdefg",
                    cardTransactionType = "Card"
                )
            ),
            shoppersCardLastFour = "5678"
        )
    }
}
