package com.taltelin.mobile.circular.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.R
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.visibleIf
import com.taltelin.mobile.weeklyads.entity.WeeklyAd

/**
 * Pager adapter for the weekly ad circulars carousel, allowing for dynamic positions in the
 * list.
 */
class WeeklyAdCircularsAdapter(
    var listener: WeeklyAdCarouselItemListener,
    val pageMargin: Int
) : PagerAdapter() {

    var circulars: List<WeeklyAd> = listOf()
    private var currentCircular: WeeklyAd? = null

    fun resetPosition() {
        notifyDataSetChanged()
        // Runs after notifyDataSetChanged, so the first circular becomes current and a later
        // onPageSelected for it sends no selection event; an empty list leaves it null.
        currentCircular = circulars.firstOrNull()
    }

    /**
     * Creates a new page for the given position.
     *
     * @param container ViewGroup that this should be contained within.
     * @param position Integer representing position of page within pager.
     * @return created View
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.weekly_ad_carousel_image, container, false)
        val circularPreviewIndicator = itemView.findViewById<TextView>(R.id.weekly_ad_new_indicator)
        val circularPreview = itemView.findViewById<ImageView>(R.id.weekly_ad_ginormous_image)

        // A position past the end of circulars still inflates and adds an empty page, so the
        // pager's count and its views stay in step.
        getItemAtPosition(position)?.let {
            // The new indicator shows only for circulars whose start date is after the current
            // date; those already running hide it.
            circularPreviewIndicator.visibleIf(it.startDate.after(DateTimeUtil.getCurrentDate()))
            circularPreview.loadImage(it.imageUrl)
            // The content description reads as the title, then the formatted start-to-end date
            // range.
            itemView.contentDescription = "${it.title}. ${DateTimeUtil.formatDateRange(it.startDate, it.endDate)}"
            // The click handler keeps the position it was created with, which stays correct
            // because getItemPosition never reports a move.
            circularPreview.setOnClickListener { _ ->
                listener.onCarouselItemClicked(it, position)
            }
        }

        // The inflated view is both added to the container and returned as the page key, which
        // isViewFromObject compares directly against the view.
        container.addView(itemView)
        return itemView
    }

    /**
     * Checks if the [View] is related to the [Object].
     *
     * @param view View for whether the [Object] is a part of it.
     * @param object Object for checking if the [View] contains this [Object] instance.
     * @return Boolean based on whether the [View] and [Object] match or not.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Gets the number of active circulars.
     *
     * @return Integer representing number of active circulars.
     */
    override fun getCount(): Int = circulars.size

    // Objects that are not one of the current circulars (by identity) are reported as gone.
    override fun getItemPosition(obj: Any): Int =
        if (circulars.firstOrNull { it === obj } != null) PagerAdapter.POSITION_UNCHANGED else PagerAdapter.POSITION_NONE

    /**
     * Obtains a circular object at the desired position.
     *
     * @param position Position of desired [WeeklyAd].
     * @return [WeeklyAd] object if found, NULL otherwise.
     */
    private fun getItemAtPosition(position: Int): WeeklyAd? = circulars.getOrNull(position)

    /**
     * Closes the view in the container.
     *
     * @param container ViewGroup to remove the view from.
     * @param position Integer representing position
     * @param object View to remove.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // A key that is not a View becomes null here rather than throwing a cast error.
        container.removeView(`object` as? View)
    }

    /**
     * Page change listener so that this adapter knows which [WeeklyAd] is at the forefront.
     */
    inner class PageChangeListener(private val extraListener: ((Int) -> Unit)? = null) : ViewPager.SimpleOnPageChangeListener() {

        /**
         * Sends an event to the [WeeklyAdCarouselItemListener] to notify of a new [WeeklyAd]
         * that user has scrolled to, then forwards the position to the extra listener.
         *
         * @param position int
         */
        override fun onPageSelected(position: Int) {
            // A position outside circulars skips the selection event but is still passed on to
            // extraListener.
            circulars.getOrNull(position)?.let {
                // Selection events are sent only when the circular id changes, so selecting the
                // same page again does not notify listener twice.
                if (it.circularId != currentCircular?.circularId) {
                    currentCircular = it
                    listener.onCarouselItemSelected(it, position)
                }
            }
            extraListener?.invoke(position)
        }
    }

    /**
     * Interface for notifying preview item selected.
     */
    interface WeeklyAdCarouselItemListener {
        /**
         * Called when preview carousel item is selected.
         *
         * @param weeklyAd Selected weekly ad item
         * @param position Position in carousel of selected item
         */
        fun onCarouselItemSelected(weeklyAd: WeeklyAd, position: Int)

        /**
         * Called when preview carousel item is clicked.
         *
         * @param weeklyAd Clicked weekly ad item
         * @param position Position in carousel of selected item
         */
        fun onCarouselItemClicked(weeklyAd: WeeklyAd, position: Int) {}
    }
}
