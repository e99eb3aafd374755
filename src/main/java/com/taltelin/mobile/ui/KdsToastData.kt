package com.taltelin.mobile.ui

import com.taltelin.design.components.ToastState

/**
 * What a screen's Kds toast shows: its state (success, error, ...), its message and, for the toast
 * layout with a heading, its title.
 */
data class KdsToastData(
    val toastState: ToastState,
    val message: String?,
    val title: String? = null
)
