package com.taltelin.mobile.pharmacy.common

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, so a when over the source must cover both launch points and fails to compile if one is
 * added and not handled.
 */
@StabilityInferred(parameters = 0)
/**
 * The place from which a pharmacy flow was launched.
 */
sealed class SourceActivity {

    /**
     * Launched from the pharmacy home page.
     */
    @StabilityInferred(parameters = 0)
    object PharmacyHomePage : SourceActivity()

    /**
     * Launched from the app home screen widget.
     */
    @StabilityInferred(parameters = 0)
    object ApplicationHomeWidget : SourceActivity()
}
