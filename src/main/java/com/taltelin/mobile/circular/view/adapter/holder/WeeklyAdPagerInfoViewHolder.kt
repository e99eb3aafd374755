/*
 * Holds the header row for one weekly ad, caching its two text views once at creation and writing
 * the ad's title and formatted date range into them on each bind.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.weeklyads.entity.WeeklyAd

@StabilityInferred(parameters = 0)
class WeeklyAdPagerInfoViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.weekly_ad_title)
    private val dateRangeView: TextView = view.findViewById(R.id.weekly_ad_date_range)

    fun bind(weeklyAd: WeeklyAd) {
        titleView.text = weeklyAd.title

        // Formatting of the range is left entirely to DateTimeUtil.
        dateRangeView.text = DateTimeUtil.formatDateRange(weeklyAd.startDate, weeklyAd.endDate)
    }
}
