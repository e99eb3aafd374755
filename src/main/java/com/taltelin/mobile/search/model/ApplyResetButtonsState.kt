package com.taltelin.mobile.search.model

/**
 * Data for showing the state of apply and reset buttons
 * @param resetButtonEnabled is reset button enabled
 * @param applyButtonEnabled is apply button enabled
 */
data class ApplyResetButtonsState(
    val resetButtonEnabled: Boolean,
    val applyButtonEnabled: Boolean
)
