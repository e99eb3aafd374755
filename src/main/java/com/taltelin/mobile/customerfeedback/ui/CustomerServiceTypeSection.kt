/*
 * Renders one tappable card for a customer service option, picking its icon and label from the
 * CustomerServiceType value passed in. The when block resolves a painter and a localized string
 * once, and that string is used both as the visible text and as the icon's content description.
 * Taps go to the supplied callback, and the given test tag is exposed through semantics so UI
 * tests can find the card. Two previews show the chat variant in light and dark themes.
 */
package com.taltelin.mobile.customerfeedback.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.customerfeedback.R
import com.taltelin.mobile.customerfeedback.domain.CustomerServiceType

/**
 * Card section that behaves as a button for customer service options.
 */
@Composable
fun CustomerServiceTypeSection(
    customerServiceType: CustomerServiceType,
    semanticsTestTag: String,
    clickEvent: () -> Unit = { }
) {
    // Both vals are declared without initializers and are assigned inside each when branch, so a
    // new CustomerServiceType constant needs its own branch here or these vals are not definitely
    // assigned and the code does not compile.
    val imagePainterResource: Painter
    val description:String
    when (customerServiceType) {
        CustomerServiceType.CALL -> {
            imagePainterResource = painterResource(R.drawable.kds_icons_phone)
            description = stringResource(R.string.customer_service_call_btn)
        }
        CustomerServiceType.EMAIL -> {
            imagePainterResource = painterResource(R.drawable.kds_icons_email)
            description = stringResource(R.string.customer_service_email_btn)
        }
        CustomerServiceType.CHAT -> {
            imagePainterResource = painterResource(R.drawable.kds_icons_comment)
            description = stringResource(R.string.customer_service_live_chat_btn)
        }
    }
    // Padding comes before clickable in the chain, so the 8dp side margins sit outside the
    // tappable area and the ripple covers only the card itself.
    Card(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .clickable(
                    onClick = clickEvent
                )
                .semantics {
                    // The caller supplies the tag, so each card on a screen can get a distinct tag
                    // for test lookups.
                    testTag = semanticsTestTag
                },
            shape = RoundedCornerShape(4.dp),
            backgroundColor = KdsTheme.colors.surfaceContentBackground,
            elevation = 4.dp
    ) {
        Row(modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = imagePainterResource,
                contentDescription = description,
                modifier = Modifier.size(24.dp)
            )
            // With 24dp icons and 20dp row padding, this 16dp gap puts the label 60dp from the
            // card's inner start edge.
            Spacer(Modifier.width(16.dp))
            Text(
                text = description,
                style = KdsTheme.typography.headerSmall
            )
            // Only the chat option gets a trailing external icon. The Column takes the remaining
            // row width with End alignment, which pushes the icon to the right edge. A null
            // description leaves it out of accessibility output.
            if (customerServiceType == CustomerServiceType.CHAT) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Icon(
                        painter = painterResource(R.drawable.kds_icons_external),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CustomerServiceTypeSectionPreview() {
    KdsTheme(
        darkTheme = false
    ) {
        CustomerServiceTypeSection(
            customerServiceType = CustomerServiceType.CHAT,
            semanticsTestTag = "testTag"
        )
    }
}

/**
 * Matches the light preview except for the dark theme flag and the test tag, so the same chat card
 * can be compared under both color schemes.
 */
@Preview(showBackground = true)
@Composable
fun CustomerServiceTypeSectionPreviewDarkMode() {
    KdsTheme(
        darkTheme = true
    ) {
        CustomerServiceTypeSection(
            customerServiceType = CustomerServiceType.CHAT,
            semanticsTestTag = "chatButton"
        )
    }
}
