/*
 * Renders a stateless card that invites the user to turn on push notifications. It shows an icon
 * beside a header line, a wider description and a right-aligned button. The composable keeps no
 * state, and its only output is clickEvent, which is passed straight to the button's onClick so
 * the caller decides what a tap does. Colors and type styles are read from KdsTheme, so the card
 * is composed inside KdsTheme, as both previews do.
 */
package com.taltelin.mobile.home.pushenrollment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.home.pushenrollment.view.R

/*
* PushEnrollment
* Displays PushEnrollment card.
* the card includes a heading, long and short description
* and Get Updates Button.
* */
@Composable
fun PushEnrollmentScreen(
    clickEvent: () -> Unit = {},
) {
    val rootCardShape = RoundedCornerShape(8.dp)
    // The 30dp top and bottom padding is applied outside the card, so it spaces the card from its
    // neighbours rather than padding its content.
    Card(
        modifier = Modifier.padding(start = 8.dp, top = 30.dp, end = 8.dp, bottom = 30.dp).semantics {
            // UI tests locate elements by these test tag strings, so renaming any tag breaks the
            // lookups that use it.
            this.testTag = "PushEnrollmentCardRoot"
        },
        shape = rootCardShape,
        backgroundColor = KdsTheme.colors.surfaceActionInverse,
        elevation = 8.dp,
    ) {
        Column() {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 5dp top padding on this wrapper Column shifts the 28dp icon down, even
                // though the row centres its children vertically.
                Column(modifier = Modifier.padding(top = 5.dp, end = 8.dp)) {
                    // The icon is tinted inkDefault, the same as the text, and its content
                    // description comes from a string resource for screen readers.
                    Icon(
                        painter = painterResource(R.drawable.kds_icons_push_notification),
                        tint = KdsTheme.colors.inkDefault,
                        contentDescription = stringResource(R.string.enroll_icon),
                        modifier = Modifier
                            .size(28.dp)
                    )
                }
                // The header text comes from the push_enrollment_short_desc resource, styled as
                // headerMedium.
                Text(
                    text = stringResource(R.string.push_enrollment_short_desc),
                    modifier = Modifier.semantics {
                        this.testTag = "PushEnrollmentHeader"
                    },
                    color = KdsTheme.colors.inkDefault,
                    style = KdsTheme.typography.headerMedium
                )
            }
            Spacer(Modifier.width(8.dp))
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp, bottom = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // fillMaxWidth lets the long description wrap within the row width, less 16dp
                // start and 8dp end padding.
                Text(
                    text = stringResource(R.string.push_enrollment_long_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                        this.testTag = "PushEnrollmentDescription"
                    },
                    color = KdsTheme.colors.inkDefault,
                    style = KdsTheme.typography.bodySmall,
                )
            }
            // Arrangement.End pushes the button to the right edge. The 16dp start padding matches
            // the rows above.
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp, bottom = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
                ) {
                // clickEvent defaults to an empty lambda, so without a caller-supplied action the
                // button does nothing.
                Button(
                    onClick = clickEvent,
                    modifier = Modifier.semantics {
                        this.testTag = "GetUpdates"
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = KdsTheme.colors.surfaceContentBackground, contentColor = KdsTheme.colors.inkAction
                    ),
                    content = {
                        Text(text = stringResource(R.string.btn_get_notifications))
                    }
                )
            }
        }
    }
}

@Preview
@Composable
fun PushEnrollmentScreenPreview(){
    KdsTheme {
        PushEnrollmentScreen()
    }
}

/**
 * The fontScale of 2.0 doubles text size, which shows how the header, description and button label
 * wrap under large accessibility fonts.
 */
@Preview(fontScale = 2.0f)
@Composable
fun PushEnrollmentScreenLargeFontPreview(){
    KdsTheme {
        PushEnrollmentScreen()
    }
}
