/*
 * Hosts a tabbed ViewPager carousel with a header, an action button and an arrow, and leaves page
 * content and page reactions to subclasses. Subclasses supply pages through setViewPagerAdapter
 * and labels through the text setters. Pager events pass through one shared listener into the open
 * and abstract hooks. The selected position is recorded on every selection and replayed to
 * onPageViewerSelected on each resume, so subclasses see the current page again after returning.
 */
package com.taltelin.mobile.home.common.view.carousels

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.home.common.view.databinding.CarouselFragmentBinding
import com.taltelin.mobile.home.common.view.databinding.CarouselFragmentCoreBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Base fragment for screen carousels.
 */
public abstract class CarouselFragment : ViewBindingFragment<CarouselFragmentBinding>(
    CarouselFragmentBinding::inflate
) {

    /**
     * Index of the most recently selected page. It starts at 0, is written by the listener's
     * onPageSelected and is replayed in onResume.
     */
    public var lastSelectedPosition = 0
    /**
     * A single instance, so the object registered on the pager is the same one that
     * getOnPageChangeListener returns. Each callback forwards to its matching hook.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageViewerScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            onPageViewerScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // Stored before the hook runs, so a hook that reads lastSelectedPosition already sees
            // the new page.
            lastSelectedPosition = position
            onPageViewerSelected(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Links the tabs to the pager before any adapter exists; setViewPagerAdapter links
            // them again once the pages are known.
            carouselFragmentCore.carouselTabs.setupWithViewPager(
                carouselFragmentCore.carouselViewPager
            )

            carouselFragmentCore.carouselActionButton.setSafeOnClickListener {
                onActionButtonClick()
            }

            carouselFragmentCore.ctaArrow.setSafeOnClickListener {
                onActionButtonClick()
            }

            // Reports page 0 as selected up front, because adding the listener afterwards does not
            // fire onPageSelected for the initial page.
            onPageViewerSelected(0)
            carouselFragmentCore.carouselViewPager
                .addOnPageChangeListener(getOnPageChangeListener())
        }
    }

    override fun onResume() {
        super.onResume()
        // While lastSelectedPosition is still 0, the first resume after onViewCreated passes 0 to
        // the hook a second time.
        onPageViewerSelected(lastSelectedPosition)
    }

    /**
     * Sets the view pager adapter and attaches the tabs to the view pager.
     */
    @Suppress("DEPRECATION")
    public fun setViewPagerAdapter(adapter: FragmentPagerAdapter) {
        with(binding) {
            // Keeps every page alive off screen. For example, 4 pages give a limit of 4, so
            // switching tabs does not rebuild pages.
            carouselFragmentCore.carouselViewPager.offscreenPageLimit = adapter.count
            carouselFragmentCore.carouselViewPager.adapter = adapter
            // Links the tabs again now that the adapter is set, so the tabs are built from its
            // pages.
            carouselFragmentCore.carouselTabs.setupWithViewPager(carouselFragmentCore.carouselViewPager)
            // With more than two tabs, the strip becomes scrollable and centered. For example, 3
            // tabs exceed the limit of 2, while 2 tabs keep the layout's own mode and gravity.
            if (carouselFragmentCore.carouselTabs.tabCount > MAX_NON_SCROLLABLE_TABS) {
                carouselFragmentCore.carouselTabs.tabGravity = TabLayout.GRAVITY_CENTER
                carouselFragmentCore.carouselTabs.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    public fun setHeaderText(header: String) {
        binding.carouselFragmentCore.headerText.text = header
    }

    public fun setHeaderText(@StringRes header: Int) {
        binding.carouselFragmentCore.headerText.setText(header)
    }

    public fun setActionButtonText(buttonText: String) {
        binding.carouselFragmentCore.carouselActionButton.text = buttonText
    }

    public fun setActionButtonText(@StringRes textRes: Int) {
        binding.carouselFragmentCore.carouselActionButton.setText(textRes)
    }

    public fun getCarouselFragmentCoreBinding(): CarouselFragmentCoreBinding =
        binding.carouselFragmentCore

    /**
     * Called for taps on either the action button or the CTA arrow.
     */
    public abstract fun onActionButtonClick()

    public open fun onPageViewerScrollStateChanged(state: Int) {}

    public open fun onPageViewerScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    /**
     * Called on each page selection, once with 0 when the view is created, and on each resume with
     * lastSelectedPosition.
     */
    public abstract fun onPageViewerSelected(position: Int)

    public fun getOnPageChangeListener(): ViewPager.OnPageChangeListener = onPageChangeListener

    public companion object {
        public const val MAX_NON_SCROLLABLE_TABS = 2
    }
}
