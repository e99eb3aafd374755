/*
 * Holds five stored composable lambdas. Three are small content pieces: a title text, a close icon
 * and a share text. The other two render the whole InvoiceScreen, one for the populated view state
 * and one for the empty view state.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.purchasehistory.invoice.InvoiceViewState
import com.taltelin.mobile.purchasehistory.invoice.R
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice

internal object `ComposableSingletons$InvoiceScreenKt` {
    /**
     * The title takes the headerMedium style from KdsTheme typography, so it follows the theme
     * rather than a fixed size.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.invoice_title),
            style = KdsTheme.typography.headerMedium
        )
    }

    /**
     * The contentDescription comes from a string resource, so accessibility services read the
     * dismiss label in the device language.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = R.string.dismiss)
        )
    }

    /**
     * The RowScope receiver means this lambda only fits a slot that expects row content. The text
     * is tinted with the theme's inkAction color.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.share),
            color = KdsTheme.colors.inkAction
        )
    }

    /**
     * This lambda and lambda-5 cover the two InvoiceViewState cases used here: Populated wrapping
     * fakeInvoice, and the Empty object.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        InvoiceScreen(
            viewState = InvoiceViewState.Populated(fakeInvoice)
        )
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        InvoiceScreen(viewState = InvoiceViewState.Empty)
    }
}
