/*
 * Fills the storeless carousel layout with a static weekly ad banner. Header, image, title,
 * content and navigation text come from resources, and the loading, error and zero-state views are
 * hidden. A banner tap sends start-navigate analytics and opens WeeklyAdCircularsActivity.
 * Subclasses change colours, image and analytics page through the open properties, which
 * onViewCreated and openWeeklyAd read.
 */
package com.taltelin.mobile.savings.landing.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.circular.analytics.WeeklyAdBannerAnalytics
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.databinding.FragmentSavingsStorelessCarouselBinding
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The weekly ad section for a market without stores: no store's items to show, only a banner that
 * opens the weekly ad. [HomeWeeklyAdsStorelessMarketFragment] shows it on the home screen.
 */
open class WeeklyAdsStorelessMarketFragment :
    ViewBindingFragment<FragmentSavingsStorelessCarouselBinding>(FragmentSavingsStorelessCarouselBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var taltelinPreferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var weeklyAdBannerAnalytics: WeeklyAdBannerAnalytics

    /**
     * Resolved from the theme on first read, in onViewCreated; it tints both the header text and
     * the arrow. requireContext throws if the first read happens while detached.
     */
    open val textColor: Int by lazy { requireContext().resolveColorAttribute(R.attr.inkDefault) }

    open val carouselBackground: Int by lazy {
        requireContext().resolveColorAttribute(com.taltelin.mobile.savings.R.attr.appBackground)
    }

    /**
     * Lazy, so the drawable is loaded once per fragment instance and reused if the view is
     * recreated; it may be null, and setImageDrawable(null) then shows no image.
     */
    open val bannerImage: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.savings_center_education_weekly_ad_banner)
    }

    /**
     * A getter, so an override in a subclass is what openWeeklyAd reports, for example a
     * home-screen page instead of the savings center one.
     */
    open val analyticsPageName: AnalyticsPageName
        get() = AnalyticsPageName.SavingsCenter.Savings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            carouselSectionHeaderText.setText(R.string.savings_center_weekly_ad_carousel_header)
            carouselSectionHeaderText.setTextColor(textColor)
            savingsEducationBannerImage.setImageDrawable(bannerImage)
            savingsEducationBannerTitle.setText(R.string.savings_storeless_weekly_ads_title)
            savingsEducationBannerContent.setText(R.string.savings_storeless_weekly_ads_content)
            savingsEducationBannerNavigation.setText(R.string.savings_storeless_weekly_ads_navigation)
            ctaArrow.setColorFilter(textColor)
            // Nothing loads here: the store-based states stay hidden.
            savingsCenterWeeklyAdLoadingView.isVisible = false
            savingsCenterWeeklyAdErrorState.isVisible = false
            savingsCenterZeroStateText.isVisible = false
            savingsCenterEducationBanner.setOnClickListener { openWeeklyAd() }
        }
    }

    private fun openWeeklyAd() {
        // Analytics go first, labelled NEW_DEALS_EVERY_WEEK, then the circulars screen opens.
        weeklyAdBannerAnalytics.sendStartNavigateAnalytics(analyticsPageName, NEW_DEALS_EVERY_WEEK)
        startActivity(WeeklyAdCircularsActivity.build(requireContext()))
    }

    companion object {
        private const val NEW_DEALS_EVERY_WEEK = "new deals every week"
    }
}
