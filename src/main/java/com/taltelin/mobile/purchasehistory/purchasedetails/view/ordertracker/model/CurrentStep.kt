/*
 * Marks a tracker step as current by fixing its stepState.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

interface CurrentStep : TrackerStep {
    override val stepState: TrackerStepState
        get() = TrackerStepState.Current
}
