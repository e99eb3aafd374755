/*
 * Names the two scheduling steps; only the first carries a reload flag.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

sealed class SchedulingStep {
    /**
     * forceReload is false unless a caller passes true.
     */
    data class StepOne(val forceReload: Boolean = false) : SchedulingStep()
    object StepTwo : SchedulingStep()
}
