package com.taltelin.mobile.home.common.view.domain

/**
 * Data class defining view state for Ways to Save carousel.
 * @property state - state of ways to save.
 * @property actionText - cta button text.
 */
public data class WaysToSaveViewState(
    val state: WaysToSaveState,
    val actionText: String
)
