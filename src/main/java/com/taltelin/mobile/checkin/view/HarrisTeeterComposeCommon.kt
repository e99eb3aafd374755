/*
 * Shared dimensions and fixed-height vertical spacers for Compose layouts, with spacer heights
 * doubling at each step: 8, 16 and 32 dp.
 */
package com.taltelin.mobile.checkin.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * HarrisTeeter common compose UI values and helpers
 */

val contentPadding = 16.dp
val thinBorderWidth = 1.dp

@Composable
fun SmallSpacer() {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun MediumSpacer() {
    // Same height as contentPadding.
    Spacer(Modifier.height(16.dp))
}

@Composable
fun LargeSpacer() {
    Spacer(Modifier.height(32.dp))
}
