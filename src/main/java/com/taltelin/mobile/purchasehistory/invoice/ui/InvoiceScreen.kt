/*
 * Renders a purchase invoice screen in Compose. InvoiceScreen wraps a Scaffold whose top bar
 * offers close and share actions, and whose body depends on InvoiceViewState. A Populated state
 * shows an optional eSpot banner followed by the invoice inside a Printable, all in one
 * LazyColumn. One PrintableController is remembered at screen level and passed both to the share
 * handler and to the Printable in the body, so printing uses what the body registered. The invoice
 * is a fixed column of sections separated by dividers, and the fee and coupon sections appear only
 * when non-empty.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.espot.view.compose.ESpotAnalyticEffect
import com.taltelin.mobile.espot.view.compose.EspotToaBanner
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModelContract
import com.taltelin.mobile.purchasehistory.invoice.Invoice
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice
import com.taltelin.mobile.purchasehistory.invoice.InvoiceViewState
import com.zachklipp.richtext.ui.printing.Printable
import com.zachklipp.richtext.ui.printing.PrintableController
import com.zachklipp.richtext.ui.printing.rememberPrintableController

@Composable
fun InvoiceScreen(
    state: InvoiceViewState,
    eSpotToaViewModel: ESpotToaViewModelContract? = null,
    onDismissClicked: () -> Unit = {},
    onShare: () -> Unit = {}
) {
    KdsTheme {
        // The controller is remembered so it survives recomposition; the same instance must reach
        // Content's Printable, or the share action would print nothing from this screen.
        val controller = rememberPrintableController()
        Scaffold(
            topBar = {
                InvoiceTopBar(
                    showShareButton = state != InvoiceViewState.Empty,
                    onDismissClicked = onDismissClicked,
                    onShareClicked = {
                        if (state is InvoiceViewState.Populated) {
                            // Printing is requested before onShare runs, so the caller's callback
                            // always follows the print request; the string is passed to print as
                            // its name.
                            controller.print("Invoice")
                            onShare()
                        }
                    }
                )
            },
            content = {
                Content(state, eSpotToaViewModel, controller)
            },
            backgroundColor = KdsTheme.colors.surfaceBackground
        )
    }
}

@Composable
private fun Content(
    state: InvoiceViewState,
    eSpotToaViewModel: ESpotToaViewModelContract? = null,
    printController: PrintableController
) {
    // Empty shows a fixed message, Populated shows the list, and any other state renders nothing.
    when {
        state == InvoiceViewState.Empty -> Text(text = "No Purchase Details")
        state is InvoiceViewState.Populated -> {
            val listState = rememberLazyListState()
            LazyColumn(state = listState) {
                // With a banner view model the banner becomes list index 0, which is why the
                // analytics effect below passes espotPosition 0.
                eSpotToaViewModel?.let {
                    item {
                        Box(modifier = Modifier.padding(8.dp)) {
                            EspotToaBanner(viewModel = it)
                        }
                    }
                }

                item {
                    // Only this item is wrapped in Printable, so the banner is left out of what
                    // the shared controller prints; the theme is applied again inside the
                    // printable content.
                    Printable(printController) {
                        KdsTheme {
                            InvoiceContent(invoice = state.invoice)
                        }
                    }
                }
            }
            // The effect gets the same listState as the LazyColumn so it can follow the banner's
            // position as the list scrolls.
            eSpotToaViewModel?.let { ESpotAnalyticEffect(listState = listState, espotPosition = 0, viewModel = it) }
        }
        else -> {}
    }
}

/**
 * Shows only the invoice body with fakeInvoice, without the Scaffold, top bar or print controller.
 */
@Composable
fun PopulatedStatePreview() {
    KdsTheme {
        InvoiceContent(invoice = fakeInvoice)
    }
}

/**
 * Calls Content with the Empty state and a fresh controller that nothing here ever prints from.
 */
@Composable
private fun EmptyStatePreview() {
    KdsTheme {
        Content(
            state = InvoiceViewState.Empty,
            printController = rememberPrintableController()
        )
    }
}

@Composable
private fun InvoiceContent(invoice: Invoice) {
    // Every section after the header is preceded by exactly one divider, and each optional section
    // brings its own, so hidden sections leave no double dividers.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderSection(
            date = invoice.date,
            banner = invoice.banner,
            purchaseType = invoice.purchaseType,
            orderNumber = invoice.orderNumber,
            storeInfo = invoice.storeInfo
        )
        ContentDivider()
        RewardsSection(totalSavings = invoice.totalSavings, shoppersCard = invoice.shoppersCard)
        ContentDivider()
        OrderSummarySection(costSummary = invoice.costSummary)
        ContentDivider()
        ItemDetailsSection(
            itemCount = invoice.purchasedItemCount,
            items = invoice.purchasedItems
        )
        // Example: with no fees and two coupons, item details is followed by one divider and the
        // coupons section, then one more divider before payment details.
        if (invoice.costSummary.otherFees.isNotEmpty()) {
            ContentDivider()
            OtherFeesSection(
                invoice.costSummary.otherFees,
                invoice.costSummary.otherFeeTotal
            )
        }
        if (invoice.costSummary.coupons.isNotEmpty()) {
            ContentDivider()
            OrderCouponsSection(
                invoice.costSummary.coupons,
                invoice.costSummary.couponTotal
            )
        }
        ContentDivider()
        PaymentDetailsSection(
            allPaymentDetails = invoice.paymentDetails,
            terminalNumber = invoice.terminalNumber
        )
        ContentDivider()
        ContactSection(
            url = invoice.banner.bannerUrl,
            phoneNumber = invoice.banner.supportPhone
        )
        // Adds trailing space so the last section is not flush with the end of the list.
        Spacer(
            modifier = Modifier.padding(32.dp)
        )
    }
}

@Composable
private fun ContentDivider() {
    // The 16dp padding is applied on all sides, spacing the divider away from the sections above
    // and below.
    Divider(Modifier.padding(16.dp), color = KdsTheme.colors.surfaceDefaultImplied)
}

@Composable
private fun InvoiceTopBar(
    showShareButton: Boolean = true,
    onDismissClicked: () -> Unit = {},
    onShareClicked: () -> Unit = {}
) {
    // The title slot is left empty, so the bar holds only the close icon and the optional share
    // button.
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = onDismissClicked) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close Icon"
                )
            }
        },
        actions = {
            if (showShareButton) {
                TextButton(
                    onClick = onShareClicked,
                    modifier = Modifier.semantics { testTag = "Share Button" }
                ) {
                    Text(
                        text = "SHARE",
                        style = KdsTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        color = KdsTheme.colors.inkAction
                    )
                }
            }
        },
        backgroundColor = KdsTheme.colors.surfaceContentBackground
    )
}
