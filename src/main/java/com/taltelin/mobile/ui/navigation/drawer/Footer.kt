/*
 * Carries footer version and trademark text and a Context-taking click action.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.content.Context

data class Footer(
    val version: String,
    val tradeMark: String,
    val launcher: (Context) -> Unit
)
