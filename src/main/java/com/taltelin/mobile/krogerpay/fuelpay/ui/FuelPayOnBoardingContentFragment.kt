/*
 * Shows one page of the fuel pay onboarding pager, chosen by the position passed when the fragment
 * is created. The factory stores the position in the arguments bundle. onViewCreated turns it into
 * a page type and fills in the image, title and body. onResume then sends that page's analytics
 * event once per instance, so it depends on onViewCreated having set the page type first.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View

import com.taltelin.mobile.databinding.FragmentFuelPayOnBoardingContentBinding
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.ui.ViewBindingFragment

import javax.inject.Inject

class FuelPayOnBoardingContentFragment : ViewBindingFragment<FragmentFuelPayOnBoardingContentBinding>(
    FragmentFuelPayOnBoardingContentBinding::inflate
) {
    /**
     * Only in memory, not in saved state, so a recreated instance reports its page again.
     */
    private var analyticsSent: Boolean = false
    private lateinit var onBoardingPageType: FuelPayOnBoardingPageType

    @Inject
    lateinit var fuelPayAnalytics: FuelPayAnalytics

    companion object {
        private const val ARG_POS = "ARG_POS"

        /**
         * Lets callers write FuelPayOnBoardingContentFragment(position), keeping the position in
         * arguments so it survives recreation.
         */
        operator fun invoke(position: Int) = FuelPayOnBoardingContentFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POS, position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            // Missing arguments fall back to position 0, the scan page, and out-of-range positions
            // throw inside fromPosition.
            onBoardingPageType = FuelPayOnBoardingPageType.fromPosition(
                arguments?.getInt(ARG_POS) ?: 0
            )

            fuelPayOnBoardingImage.setImageResource(onBoardingPageType.pageImage)
            fuelPayOnBoardingTitle.apply {
                text = getString(onBoardingPageType.titleText)
                contentDescription = getString(onBoardingPageType.titleText)
            }
            fuelPayOnBoardingBody.apply {
                text = getString(onBoardingPageType.bodyText)
                contentDescription = getString(onBoardingPageType.bodyText)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume sends the event, and later resumes (for example, after swiping away and
        // back) skip it.
        if (!analyticsSent) {
            analyticsSent = true
            fuelPayAnalytics.fireOnBoardingInit(onBoardingPageType.analyticsPageName)
        }
    }
}
