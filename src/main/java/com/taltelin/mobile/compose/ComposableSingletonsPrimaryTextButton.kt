/*
 * Holds a sample composable showing a PrimaryTextButton with 8 dp padding whose click only prints
 * to standard output.
 */
package com.taltelin.mobile.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val primaryTextButtonLambda: @Composable () -> Unit = {
  PrimaryTextButton({
    println("Primary button clicked!")
  }, "Primary Button!", Modifier.padding(8.dp))
}
