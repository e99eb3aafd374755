package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

/**
 * Represents the state of a step in a linear state progression
 */
enum class TrackerStepState {
    /**
     * The order of the constants follows the progression, from Past to Future.
     */
    Past,
    Current,
    Future;
}
