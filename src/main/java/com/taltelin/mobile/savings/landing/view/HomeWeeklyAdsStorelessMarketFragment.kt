/*
 * Home-screen variant of the storeless weekly ads carousel: it swaps in inverse text colour, the
 * brand background, its own banner and the Home analytics page, then hides the section header.
 * Each lazy value is computed once per fragment instance and calls `requireContext()`, so it must
 * not be read before the fragment is attached.
 */
package com.taltelin.mobile.savings.landing.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.FragmentSavingsStorelessCarouselBinding
import com.taltelin.mobile.savings.R

class HomeWeeklyAdsStorelessMarketFragment : WeeklyAdsStorelessMarketFragment() {

    override val textColor: Int by lazy {
        requireContext().resolveColorAttribute(R.attr.inkInverse)
    }
    override val carouselBackground: Int by lazy {
        // This is a colour resource, so it is read directly rather than resolved as an attribute.
        ContextCompat.getColor(requireContext(), R.color.kds_brand_color_taltelin_primary)
    }
    override val bannerImage: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            com.taltelin.mobile.R.drawable.savings_home_storeless_weekly_ads_banner
        )
    }
    /**
     * A getter rather than a stored value, so it is evaluated on every read.
     */
    override val analyticsPageName: AnalyticsPageName
        get() = AnalyticsPageName.HomePages.Home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This variant shows no section header.
        binding.carouselSectionHeaderText.isVisible = false
        // Because this runs after `super.onViewCreated`, this background is the one the card ends
        // up with.
        binding.savingsCenterCarouselCard.setBackgroundColor(carouselBackground)
    }
}
