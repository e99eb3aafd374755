/*
 * Maps a stepper's increment or decrement to a cart or list action, depending on which stepper the
 * caller says it came from.
 */
package com.taltelin.mobile.productcatalog.addproduct.usecase

import com.taltelin.design.components.KdsStepper
import kotlin.jvm.JvmStatic

enum class ItemAction {
    CART_INCREMENT,
    CART_DECREMENT,
    LIST_DECREMENT,
    LIST_INCREMENT;

    companion object {
        @JvmStatic
        fun fromCartStepperAction(stepperAction: KdsStepper.StepperAction): ItemAction {
            // The when has no else branch, so a new stepper action fails to compile here until it
            // is mapped.
            return when (stepperAction) {
                KdsStepper.StepperAction.INCREMENT -> CART_INCREMENT
                KdsStepper.StepperAction.DECREMENT -> CART_DECREMENT
            }
        }

        @JvmStatic
        fun fromListStepperAction(stepperAction: KdsStepper.StepperAction): ItemAction {
            return when (stepperAction) {
                KdsStepper.StepperAction.INCREMENT -> LIST_INCREMENT
                KdsStepper.StepperAction.DECREMENT -> LIST_DECREMENT
            }
        }
    }
}
