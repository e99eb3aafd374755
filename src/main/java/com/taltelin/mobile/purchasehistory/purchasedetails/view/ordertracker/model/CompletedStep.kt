package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

/**
 * Completed steps in the order tracker.
 */
interface CompletedStep : TrackerStep {
    /**
     * A completed step reports the Future state, not a completed one, so it renders the same as
     * steps not yet reached.
     */
    override val stepState: TrackerStepState
        get() = TrackerStepState.Future

    override val isLastStep: Boolean
        get() = true
}
