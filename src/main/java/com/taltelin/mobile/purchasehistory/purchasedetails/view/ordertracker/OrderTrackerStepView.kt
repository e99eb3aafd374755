/*
 * Renders one order-tracker step by filling the bound layout's status text, optional substatus,
 * icon, up to two action buttons and the dashed connector line from a TrackerStep. Button clicks
 * go through the onActionClicked field, which setActionListener can replace at any time. Each
 * click lambda reads the field only when it fires, so it does not matter whether setActionListener
 * is called before or after renderStep.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.OrderTrackerStepViewBinding
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStep

/**
 * The view that represents a single step of the order tracker
 */
class OrderTrackerStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as a child of this FrameLayout, so the
     * view needs no further setup to show its content.
     */
    private val binding = OrderTrackerStepViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The default does nothing, so buttons that are clicked before a listener is set are ignored.
     */
    private var onActionClicked: (PendingOrderAction) -> Unit = {}

    /**
     * Renders the given [TrackerStep].
     */
    fun renderStep(step: TrackerStep) {
        with(binding) {
            trackerStatusText.text = step.primaryCopy.asString(context)
            // A local copy lets Kotlin smart-cast the nullable value. When it is null, the
            // substatus is hidden but its previous text is left in place.
            val secondaryCopy = step.secondaryCopy
            trackerSubstatus.isVisible = secondaryCopy != null
            if (secondaryCopy != null) {
                trackerSubstatus.text = secondaryCopy.asString(context)
            }
            trackerStatusIcon.setImageResource(step.iconRes)
            trackerStatusIcon.setBackgroundResource(step.iconBackgroundRes)
            // The tint is applied to the drawable that setImageResource has just loaded, so this
            // must stay after that call.
            val drawable = trackerStatusIcon.drawable
            DrawableCompat.setTint(drawable, context.resolveColorAttribute(step.iconTintColorAttr))
            trackerStatusIcon.alpha = step.iconAlpha
            trackerPrimaryButton.isVisible = step.primaryAction != null

            val primaryAction = step.primaryAction
            // A null action only hides the button. Its old text and click listener stay in place
            // but cannot be reached while it is hidden.
            if (primaryAction != null) {
                trackerPrimaryButton.setText(primaryAction.displayRes)
                trackerPrimaryButton.setOnClickListener {
                    onActionClicked(primaryAction)
                }
            }

            trackerSecondaryButton.isVisible = step.secondaryAction != null

            val secondaryAction = step.secondaryAction
            if (secondaryAction != null) {
                trackerSecondaryButton.setText(secondaryAction.displayRes)
                trackerSecondaryButton.setOnClickListener {
                    onActionClicked(secondaryAction)
                }
            }

            // Only the current step's texts are shown as enabled. The buttons follow their own
            // per-action flags instead.
            trackerStatusText.setEnabledState(step.isCurrentStep)
            trackerSubstatus.setEnabledState(step.isCurrentStep)
            trackerPrimaryButton.setEnabledState(step.isPrimaryActionEnabled)
            trackerSecondaryButton.setEnabledState(step.isSecondaryActionEnabled)

            trackerStatusLine.isVisible = step.showDashedLine
            // The line reuses the icon's alpha, so a faded step fades its icon and its connector
            // together.
            trackerStatusLine.alpha = step.iconAlpha

            val lineDrawable = trackerStatusLine.drawable
            DrawableCompat
                .setTint(
                    lineDrawable,
                    context.resolveColorAttribute(step.dashedLineTintColorAttr)
                )
        }
    }

    /**
     * Sets an [actionListener] at the upstream parent level
     */
    fun setActionListener(actionListener: (PendingOrderAction) -> Unit) {
        onActionClicked = actionListener
    }
}
