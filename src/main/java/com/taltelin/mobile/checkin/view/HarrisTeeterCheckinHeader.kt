/*
 * Shows a 20sp welcome line and then the Harris Teeter banner logo, 224dp wide, as two sibling
 * composables with no wrapping container, so the caller's layout decides whether they stack or sit
 * side by side.
 */
package com.taltelin.mobile.checkin.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.checkin.R

/**
 * Header for the checkin screen: welcome text followed by the Harris Teeter logo.
 */
@Composable
fun HeaderSection() {
    Text(
        text = stringResource(R.string.welcome_to),
        fontSize = 20.sp,
    )
    // The logo and its accessibility description both come from the same Banners.HARRISTEETER
    // entry, so they stay in step.
    Image(
        painter = painterResource(Banners.HARRISTEETER.logoResourceId),
        contentDescription = Banners.HARRISTEETER.displayText,
        modifier = Modifier.width(224.dp)
    )
}
