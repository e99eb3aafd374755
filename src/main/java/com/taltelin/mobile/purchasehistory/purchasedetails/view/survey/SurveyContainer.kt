/*
 * Wraps caller-supplied composable content in a full-width column with a theme-dependent
 * background and fixed padding, so each survey variant shares one framed layout stacked from the
 * top and centered horizontally.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

@Composable
fun SurveyContainer(content: @Composable () -> Unit) {

    // Dark theme uses the elevated surface color and light theme the neutral one; the choice is
    // re-read on recomposition.
    val backgroundColor = colorResource(
        id = when {
            isSystemInDarkTheme() -> R.color.kds_surface_color_default_elevation_3
            else -> R.color.kds_surface_color_neutral_50
        }
    )

    // Background comes before padding in the modifier chain, so the color also fills the 24 dp and
    // 20 dp padded edges.
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}
