package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.banner.getVanityNumber

@Composable
fun ContactSection(
    url: String,
    phoneNumber: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(text = "www.$url")
        val vanityNumber = getVanityNumber(phoneNumber)
        // For a vanity value V and the number 18005555555, this displays "V (18005555555)". A null
        // result shows just the number.
        Text(text = if (vanityNumber != null) "$vanityNumber ($phoneNumber)" else phoneNumber)
    }
}

@Preview
@Composable
fun ContactSectionPreview() {
    KdsTheme {
        ContactSection(
            url = "foo.com",
            phoneNumber = "18005555555"
        )
    }
}
