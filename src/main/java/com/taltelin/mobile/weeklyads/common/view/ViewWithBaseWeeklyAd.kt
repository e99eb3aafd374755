/*
 * Contract for a view that shows a weekly ad's title, description and list quantity, with stepper
 * and click callbacks.
 */
package com.taltelin.mobile.weeklyads.common.view

import com.taltelin.design.components.KdsStepper

interface ViewWithBaseWeeklyAd {

    var description: CharSequence?
    var title: CharSequence?
    var qtyOnList: Int?
    var weeklyAdListener: ((KdsStepper.StepperAction, Int) -> Unit)?

    fun setOnClickListener(listener: (() -> Unit))
}
