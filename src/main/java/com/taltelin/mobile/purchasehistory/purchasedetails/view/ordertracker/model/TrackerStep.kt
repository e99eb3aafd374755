/*
 * Defines how one row of an order tracker is displayed. Implementers supply a state and title
 * copy. Default getters derive the icon, its tint and background, the connector line, the opacity
 * and whether actions are enabled from that state.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

import androidx.annotation.AttrRes
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.util.StringResult

interface TrackerStep {
    val stepState: TrackerStepState
    val primaryCopy: StringResult
    val secondaryCopy: StringResult?
        get() = null
    val iconRes: Int get() = when (stepState) {
        TrackerStepState.Past -> R.drawable.kds_icons_check_mark
        TrackerStepState.Current -> R.drawable.kds_icons_in_progress
        TrackerStepState.Future -> R.drawable.kds_icons_radio_unchecked
    }
    /**
     * Future steps get the inkAction tint, and past and current steps get surfaceBackground.
     */
    val iconTintColorAttr: Int @AttrRes get() = if (isFutureStep) R.attr.inkAction else R.attr.surfaceBackground
    val iconBackgroundRes: Int get() = when (stepState) {
        // A past step uses the completion background only when it is also the last step.
        TrackerStepState.Past -> if (isLastStep) R.drawable.tracker_complete_background else R.drawable.tracker_past_background
        TrackerStepState.Current -> R.drawable.tracker_in_progress_background
        // 0 means a future step has no background drawable.
        TrackerStepState.Future -> 0
    }
    /**
     * Because isLastStep defaults to false, a connector is drawn after every step unless an
     * implementer overrides it.
     */
    val showDashedLine: Boolean get() = !isLastStep
    val dashedLineTintColorAttr: Int @AttrRes get() =
        if (isCurrentStep) R.attr.inkAction else R.attr.inkDefault
    /**
     * Only the current step is drawn at full opacity. Past and future steps use 0.4.
     */
    val iconAlpha: Float get() = if (isCurrentStep) 1F else 0.4F
    val primaryAction: PendingOrderAction? get() = null
    val secondaryAction: PendingOrderAction? get() = null

    val isLastStep: Boolean get() = false
    val isCurrentStep: Boolean get() = stepState == TrackerStepState.Current
    val isFutureStep: Boolean get() = stepState == TrackerStepState.Future

    /**
     * This is true only for a non-future step whose action exists and is enabled. A null action
     * gives false.
     */
    val isPrimaryActionEnabled: Boolean get() = !isFutureStep && primaryAction?.enabled == true

    val isSecondaryActionEnabled: Boolean get() = !isFutureStep && secondaryAction?.enabled == true
}
