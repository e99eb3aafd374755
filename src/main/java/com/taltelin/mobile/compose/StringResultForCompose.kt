/*
 * Lets composables resolve a StringResult to text using the current Android context.
 */
package com.taltelin.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.taltelin.mobile.util.StringResult

@Composable
fun stringResult(result: StringResult) =
    result.asString(LocalContext.current)
