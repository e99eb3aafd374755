/*
 * Wraps any view that is both a View and a ViewWithBaseWeeklyAd in a RecyclerView holder. Each
 * member it declares forwards to that view, so the holder keeps no state of its own and can be
 * bound like the view itself.
 */
package com.taltelin.mobile.weeklyads.common.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.weeklyads.common.view.ViewWithBaseWeeklyAd

/**
 * Generic ViewHolder for [ViewWithBaseWeeklyAd]-ready views.
 *
 * Delegate onClick and listener setup to a given [T] weeklyAdView
 * @see [WeeklyAdCarouselView]
 */
class WeeklyAdViewHolder<T>(val weeklyAdView: T) : RecyclerView.ViewHolder(weeklyAdView), ViewWithBaseWeeklyAd where T : View, T : ViewWithBaseWeeklyAd {
    override var description: CharSequence?
        get() = weeklyAdView.description
        set(value) {
            weeklyAdView.description = value
        }

    /**
     * Reads come from the wrapped view. With WeeklyAdCarouselView, assigning null reads back as 0
     * from its stepper.
     */
    override var qtyOnList: Int?
        get() = weeklyAdView.qtyOnList
        set(value) {
            weeklyAdView.qtyOnList = value
        }

    override var title: CharSequence?
        get() = weeklyAdView.title
        set(value) {
            weeklyAdView.title = value
        }

    override var weeklyAdListener: ((action: KdsStepper.StepperAction, item: Int) -> Unit)?
        get() = weeklyAdView.weeklyAdListener
        set(value) {
            weeklyAdView.weeklyAdListener = value
        }

    override fun setOnClickListener(listener: () -> Unit) {
        // This calls the view's lambda overload, so the wrapped view decides how a click invokes
        // the listener.
        weeklyAdView.setOnClickListener(listener)
    }
}
