/*
 * Renders a Material button with fully rounded ends whose background and text colors come from the
 * KdsTheme action surface and inverse ink. The given text is shown in semi-bold, and the caller's
 * modifier and click handler are passed straight to the button.
 */
package com.taltelin.mobile.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme

@Composable
fun PrimaryTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(32.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = KdsTheme.colors.surfaceAction,
            contentColor = KdsTheme.colors.inkInverse
        )
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
private fun PrimaryTextButtonPreview() {
    KdsTheme {
        PrimaryTextButton(
            onClick = { },
            text = "I'm a button"
        )
    }
}
