/*
 * Renders the payment section of a purchase invoice as Compose UI: a titled column holding an
 * optional terminal-number row and one row per payment. PaymentDetailsSection drives the layout
 * and hands each payment to PaymentMethodRow. That row shows the method and amount and, when EMV
 * card data is present, passes it to EmvSection for indented label-value rows. Labels come from
 * string resources and amounts are formatted by priceString. Data flows one way from the
 * parameters down, and no state is held or shared between the composables.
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
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.invoice.R

/**
 * Displays payment details for a given purchase: the optional [terminalNumber] followed by a row
 * for each entry in [allPaymentDetails].
 */
@Composable
fun PaymentDetailsSection(
    allPaymentDetails: List<PurchaseHistoryAtlas.PaymentDetails>,
    terminalNumber: String?,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.payment_details_section_title),
            fontWeight = FontWeight.Medium,
            style = KdsTheme.typography.headerMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The terminal row and its trailing spacer appear together only when terminalNumber is
        // non-null, so a null number leaves no extra gap before the payments.
        terminalNumber?.let {
            TerminalNumberRow(terminalNumber = it)

            Spacer(modifier = Modifier.height(16.dp))
        }

        // With two payments, index 0 is followed by a spacer and index 1 is not, so the 16dp gap
        // falls only between rows; an empty list renders just the title and any terminal row.
        allPaymentDetails.forEachIndexed { index, paymentDetails ->
            PaymentMethodRow(paymentDetails)

            // Don't render a spacer after the last row
            if (index != allPaymentDetails.size - 1) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Lays out the bold terminal label and the number across the full width, with SpaceBetween pushing
 * them to opposite edges.
 */
@Composable
fun TerminalNumberRow(terminalNumber: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.payment_details_terminal_id),
            fontWeight = FontWeight.Bold,
        )

        Text(
            text = terminalNumber,
        )
    }
}

/**
 * Shows one payment as a bold header row of method text and amount, followed by its EMV details
 * when the payment carries any.
 */
@Composable
fun PaymentMethodRow(paymentDetails: PurchaseHistoryAtlas.PaymentDetails) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            // A null lastFourOfCard becomes an empty string, so the formatted method text still
            // renders, just without card digits.
            Text(
                text = stringResource(
                    R.string.payment_details_payment_method,
                    paymentDetails.paymentDisplayType,
                    paymentDetails.lastFourOfCard.orEmpty(),
                ),
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = priceString(paymentDetails.paymentAmount),
                fontWeight = FontWeight.Bold,
            )
        }

        paymentDetails.emv?.let { emv ->
            EmvSection(emv = emv)
        }
    }
}

/**
 * Turns the EMV record into indented label-value rows, one per field that has a value; null fields
 * are dropped rather than shown blank.
 */
@Composable
fun EmvSection(emv: PurchaseHistoryAtlas.Emv) {
    val displayProperties = listOf(
        stringResource(R.string.payment_details_authorization_code) to emv.authorizationCode,
        stringResource(R.string.payment_details_application_label) to emv.applicationLabel,
        stringResource(R.string.payment_details_application_id) to emv.applicationId,
        stringResource(R.string.payment_details_verified_by_pin) to emv.verifiedByPinString,
    ).filter { it.second != null }

    displayProperties.forEach {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the label all the width the value leaves free, so a long label wraps
            // instead of squeezing the value, and the end padding keeps 16dp between them.
            Text(
                text = it.first,
                modifier = Modifier.weight(1f).padding(end = 16.dp),
            )

            // The non-null assertion cannot throw because the filter above keeps only pairs whose
            // value is non-null.
            Text(
                text = it.second!!,
            )
        }
    }
}

/**
 * Previews the section with a terminal number and two identical EMV card payments, which shows the
 * spacing between consecutive payment rows.
 */
@Preview(showBackground = true)
@Composable
fun PaymentDetailsPreview() {
    KdsTheme {
        PaymentDetailsSection(
            allPaymentDetails = listOf(
                PurchaseHistoryAtlas.PaymentDetails(
                    paymentMethodName = "Credit",
                    paymentAmount = 111.97,
                    lastFourOfCard = "8989",
                    cardAuthorizationCode = "123234",
                    cardTransactionType = "Credit",
                    emv = PurchaseHistoryAtlas.Emv(
                        authorizationCode = "123234",
                        applicationLabel = "AID_LABEL",
                        applicationId = "AID_ID",
                        verifiedByPin = false,
                    ),
                ),
                PurchaseHistoryAtlas.PaymentDetails(
                    paymentMethodName = "Credit",
                    paymentAmount = 111.97,
                    lastFourOfCard = "8989",
                    cardAuthorizationCode = "123234",
                    cardTransactionType = "Credit",
                    emv = PurchaseHistoryAtlas.Emv(
                        authorizationCode = "123234",
                        applicationLabel = "AID_LABEL",
                        applicationId = "AID_ID",
                        verifiedByPin = false,
                    ),
                ),
            ),
            terminalNumber = "12345",
        )
    }
}
