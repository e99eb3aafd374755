/*
 * Draws a warning banner, but only when the given status is Unavailable; null and Available draw
 * nothing. The banner is a tappable Box on the theme's inverse surface colour. Inside it is a
 * padded row: a 20dp warning icon first, then a column with a title and a body text. All three
 * take their colour and type styles from KdsTheme. Two previews render the shown case and the
 * hidden case.
 */
package com.taltelin.mobile.network_notification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.network_notification.R
import com.taltelin.mobile.network_notification.model.NetworkStatus

@Composable
fun NetworkNotification(status: NetworkStatus?, onClick: () -> Unit = {}) {
    // Comparing against the singleton object means null and Available both skip the block, so the
    // composable emits nothing and takes up no layout space.
    if (status == NetworkStatus.Unavailable) {
        // The whole Box is the tap target and forwards to onClick, which defaults to a no-op when
        // callers pass none.
        Box(
            modifier = Modifier
                .clickable(onClick = {
                        onClick()
                    }
                )
                .background(KdsTheme.colors.surfaceBackgroundInverse),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The extra 4dp of top padding sets the icon slightly below the row's top edge,
                // and the 8dp end padding separates it from the text column.
                Column(
                    Modifier
                        .padding(top = 4.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The icon uses the same inkInverse tint as both texts, so all of it matches
                    // on the inverse background.
                    Icon(
                        painter = painterResource(id = R.drawable.kds_icons_warning),
                        contentDescription = stringResource(id = R.string.message_warning),
                        modifier = Modifier.size(20.dp),
                        tint = KdsTheme.colors.inkInverse
                    )
                }
                // fillMaxWidth on the texts fills only the width left after the icon, so long
                // strings wrap instead of pushing the icon aside.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(id = R.string.network_notification_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = KdsTheme.colors.inkInverse,
                        style = KdsTheme.typography.headerMedium
                    )
                    Text(
                        text = stringResource(R.string.network_notification_body),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = KdsTheme.colors.inkInverse,
                        style = KdsTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun NetworkNotificationPreview() {
    // The banner reads colours and typography from KdsTheme, so the preview must be wrapped in it.
    KdsTheme {
        NetworkNotification(NetworkStatus.Unavailable)
    }
}

@Preview
@Composable
fun NetworkNotificationPreviewHidden() {
    KdsTheme {
        // This preview shows an empty render, because Available hides the banner.
        NetworkNotification(NetworkStatus.Available)
    }
}
