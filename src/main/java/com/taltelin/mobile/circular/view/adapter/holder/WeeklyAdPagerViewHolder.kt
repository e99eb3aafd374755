/*
 * Hosts a ViewPager carousel of circulars in one list row; the first bind configures it and later
 * binds only swap in the adapter.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taltelin.mobile.R
import com.taltelin.mobile.circular.view.adapter.WeeklyAdCircularsAdapter
import com.taltelin.mobile.components.animation.ZoomOutPageTransformer
import com.taltelin.mobile.ui.util.GUIUtil

@StabilityInferred(parameters = 0)
class WeeklyAdPagerViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val carouselView: ViewPager = view.findViewById(R.id.weekly_ads_carousel)

    fun bind(carouselAdapter: WeeklyAdCircularsAdapter) {
        // A null adapter marks an unconfigured view, so the margin, zoom-out transformer and
        // offscreen limit are set once per view, not on each rebind.
        if (carouselView.adapter == null) {
            carouselView.adapter = carouselAdapter
            carouselView.pageMargin = GUIUtil.dpToPx(carouselView.context, carouselAdapter.pageMargin)
            carouselView.setPageTransformer(true, ZoomOutPageTransformer())
            // Keeps up to four pages on each side of the current one alive.
            carouselView.offscreenPageLimit = 4
        } else {
            carouselView.adapter = carouselAdapter
        }
    }
}
