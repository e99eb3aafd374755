/*
 * Holds one composable lambda that renders CustomerServiceScreen with true.
 */
package com.taltelin.mobile.customerfeedback.view

import androidx.compose.runtime.Composable
import com.taltelin.mobile.customerfeedback.ui.CustomerServiceScreen

object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        CustomerServiceScreen(true)
    }
}
