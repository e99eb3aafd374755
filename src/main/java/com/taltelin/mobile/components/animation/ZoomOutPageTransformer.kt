/*
 * Shrinks and fades each ViewPager page by its distance from the centre, and hides any page more
 * than one page width away. The pager calls transformPage for every page as it scrolls.
 */
package com.taltelin.mobile.components.animation

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Pages shrink and fade as they slide away from the centre of a ViewPager.
 */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            // Off screen.
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val verticalMargin = page.height * (1 - scale) / 2
        val horizontalMargin = page.width * (1 - scale) / 2
        // The shrunken page is shifted back toward the centre so that neighbouring pages close the
        // gap that scaling opens.
        page.translationX = if (position < 0) {
            horizontalMargin - verticalMargin / 2
        } else {
            -horizontalMargin + verticalMargin / 2
        }
        page.scaleX = scale
        page.scaleY = scale
        // Alpha maps scale 0.85..1 onto 0.5..1. At position 0.1 the scale is 0.9 and alpha is 0.5
        // + 0.333 × 0.5 ≈ 0.667. At 0.5 the scale is held at 0.85, so alpha is 0.5.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
