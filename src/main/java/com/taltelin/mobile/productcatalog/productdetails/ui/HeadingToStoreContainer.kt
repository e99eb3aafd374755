package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.R

/**
 * The container that holds Taltelin Design components that are used to show message
 * and functionality for product heading to store experience.
 */
@StabilityInferred(parameters = 0)
class HeadingToStoreContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.heading_to_store_container, this)
        setConstraints(resources.configuration.fontScale)
    }

    private fun setConstraints(fontScale: Float) {
        // Only above-default font scaling changes the layout; at scale 1.0 or less the XML
        // constraints apply unchanged.
        if (fontScale > 1) {
            val constraintSet = ConstraintSet()
            val container = findViewById<ConstraintLayout>(R.id.heading_to_store)
            // The set is cloned from the inflated container so constraints not touched below are
            // kept.
            constraintSet.clone(container)
            constraintSet.connect(
                R.id.headingToStoreText,
                ConstraintSet.END,
                R.id.heading_to_store,
                ConstraintSet.END
            )
            // Pinning start and end to the container, with top under view_list, moves the stepper
            // to its own row below the list link instead of beside the text.
            constraintSet.connect(
                R.id.add_to_list_stepper_view,
                ConstraintSet.START,
                R.id.heading_to_store,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.add_to_list_stepper_view,
                ConstraintSet.END,
                R.id.heading_to_store,
                ConstraintSet.END
            )
            constraintSet.connect(
                R.id.add_to_list_stepper_view,
                ConstraintSet.TOP,
                R.id.view_list,
                ConstraintSet.BOTTOM
            )
            // The default width is set before applyTo, and the explicit pixel width after it, so
            // the large stepper width is what is left in the stepper's layout params.
            constraintSet.constrainDefaultWidth(R.id.add_to_list_stepper_view, 0)
            constraintSet.applyTo(container)
            findViewById<KdsStepper>(R.id.add_to_list_stepper_view)
                .layoutParams.width = resources.getDimensionPixelOffset(
                R.dimen.pdp_stepper_width_large
            )
        }
    }

    /**
     * Registers a listener on the stepper
     *
     * @param listener the [KdsStepper.Listener] to be registered
     */
    fun registerKdsStepperListener(listener: KdsStepper.Listener) {
        findViewById<KdsStepper>(R.id.add_to_list_stepper_view).registerListener(listener)
    }

    /**
     * Update the visibility of the stepper in quantity container
     *
     * @param visibility the visibility value- visible, gone, invisible
     */
    fun stepperVisibility(visibility: Int) {
        findViewById<KdsStepper>(R.id.add_to_list_stepper_view).visibility = visibility
    }

    /**
     * Update the text in the quantity stepline, as per the product quantity
     *
     * @param quantity the product quantity
     */
    fun setStepperQuantityText(quantity: Int) {
        val stepper = findViewById<KdsStepper>(R.id.add_to_list_stepper_view)
        val maxQuantity = stepper.getMaxQuantity()
        // Below the stepper's max the generic "in list" text shows; at or above it the max-limit
        // message is formatted with that max, e.g. quantity 10 with max 10 shows the limit text.
        val quantityMessageText = if (quantity < maxQuantity) {
            context.getString(R.string.common_quantity_in_list)
        } else {
            context.getString(R.string.product_card_subcom_max_quantity_limit_text,
                maxQuantity)
        }
        stepper.setQuantityText(quantityMessageText)
    }

    /**
     * Update the quantity seen be user on the stepper
     *
     * @param quantity the quantity selected by user
     */
    fun stepperQuantity(quantity: Int) {
        findViewById<KdsStepper>(R.id.add_to_list_stepper_view).setQuantity(quantity)
    }

    /**
     * Configures the view list option
     *
     * @param showViewList whether the view list option is shown.
     * @param clickAction the action to performed on tapping the list name.
     */
    fun viewListConfig(
        showViewList: Boolean,
        clickAction: () -> Unit
    ) {
        // When hidden, no click listener is set; when shown, visibility is not reset, so a view
        // already made GONE stays hidden.
        if (showViewList) {
            findViewById<TextView>(R.id.view_list).setOnClickListener {
                clickAction.invoke()
            }
        } else {
            findViewById<TextView>(R.id.view_list).visibility = View.GONE
        }
    }
}
