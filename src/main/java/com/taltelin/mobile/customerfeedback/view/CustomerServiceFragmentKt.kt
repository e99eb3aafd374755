/*
 * Compose preview on a white background that renders the theme wrapper with no screen content
 * inside it.
 */
@file:JvmName("CustomerServiceFragmentKt")

package com.taltelin.mobile.customerfeedback.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.taltelin.design.compose_theme_adapter.KdsTheme

@Preview(backgroundColor = 0xffffffff, name = "Customer Service", showBackground = true)
@Composable
fun CustomerServiceScreenPreview() {
    KdsTheme {
    }
}
