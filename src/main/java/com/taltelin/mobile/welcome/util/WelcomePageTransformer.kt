package com.taltelin.mobile.welcome.util

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A page transformer to animate changes between two pages.
 */
class WelcomePageTransformer : ViewPager.PageTransformer {
    /**
     * Position is the page's offset from the centre in page widths: 0 is current, -1 one page
     * left, 1 one page right.
     */
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 ->
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            position <= 0 -> {
                // [-1,0]
                // Use the default slide transition when
                // moving to the left page
                page.alpha = 1f
                // Resets the offset set while the page sat to the right, because views are reused
                // across positions.
                page.translationX = 0f
            }
            // At position 0.5 the page is half transparent and shifted left by a tenth of its
            // width, so it moves right at 0.8 of the swipe speed.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                page.alpha = 1 - position
                // Counteract the default slide transition
                // Biased to move by one fifth of the screen width
                page.translationX = page.width * position * -0.2f
            }
            else ->
                // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
        }
    }
}
