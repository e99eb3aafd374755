/*
 * Draws a contact screen: a Scaffold on the theme's surface background holding a scrolling, padded
 * column with a header text and then one CustomerServiceTypeSection per channel. The call and
 * email sections always appear, while the chat section and its spacer appear only when showChat is
 * true. Each section gets its CustomerServiceType, a tag from CustomerServiceScreenTags and the
 * caller's lambda, so the screen holds no state and leaves click handling to its caller.
 */
package com.taltelin.mobile.customerfeedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceType

/**
 * Each callback defaults to an empty lambda, so a caller may wire only some channels, and a click
 * on an unwired section then does nothing.
 */
@Composable
fun CustomerServiceScreen(
    showChat: Boolean,
    onCallClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onLiveChatClick: () -> Unit = {},
) {
    // The scroll modifier sits on the content's Column (a Scaffold fills the height it is given,
    // which a scroll leaves unbounded), so the whole content, header included, scrolls as one
    // unit when the sections overflow a short display.
    Scaffold(
        backgroundColor = KdsTheme.colors.surfaceBackground
    ) {
        // Padding comes after verticalScroll in the chain, so it lies inside the scrolled content
        // and scrolls with it instead of framing a fixed viewport.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        ) {
            Text(
                text = stringResource(id = R.string.customer_service_talk_representative_text),
                modifier = Modifier.semantics { testTag = CustomerServiceScreenTags.HEADER },
                style = KdsTheme.typography.headerSmall
            )
            // A Spacer with no size and 16dp padding on every side measures 32dp tall, which gives
            // a 32dp gap between blocks.
            Spacer(modifier = Modifier.padding(16.dp))
            CustomerServiceTypeSection(
                customerServiceType = CustomerServiceType.CALL,
                semanticsTestTag = CustomerServiceScreenTags.CALL_SUPPORT,
                clickEvent = onCallClick
            )
            Spacer(modifier = Modifier.padding(16.dp))
            CustomerServiceTypeSection(
                customerServiceType = CustomerServiceType.EMAIL,
                semanticsTestTag = CustomerServiceScreenTags.EMAIL_SUPPORT,
                clickEvent = onEmailClick
            )
            // The spacer sits inside the branch, so hiding chat leaves no trailing gap below the
            // email section.
            if (showChat) {
                Spacer(modifier = Modifier.padding(16.dp))
                CustomerServiceTypeSection(
                    customerServiceType = CustomerServiceType.CHAT,
                    semanticsTestTag = CustomerServiceScreenTags.CHAT_SUPPORT,
                    clickEvent = onLiveChatClick
                )
            }
        }
    }
}

@Preview
@Composable
fun CustomerServiceScreenPreviewNoChat() {
    // The previews are wrapped in KdsTheme, whose colors and typography the screen reads.
    KdsTheme {
        CustomerServiceScreen(showChat = false, onCallClick = {}, onEmailClick = {}, onLiveChatClick = {})
    }
}

@Preview
@Composable
fun CustomerServiceScreenPreviewWithChat() {
    KdsTheme {
        CustomerServiceScreen(showChat = true, onCallClick = {}, onEmailClick = {}, onLiveChatClick = {})
    }
}
