/*
 * Shows the Fuel Pay onboarding pages in a ViewPager2 with tab indicators, then sends the user on
 * to the fuel pump screen. onViewCreated hides the action bar, swaps the background, sets up the
 * pager and marks onboarding as seen. onDestroyView undoes the action bar and background changes.
 * All three buttons go through processOnClick, which logs an analytics event and then either
 * advances the pager or calls leaveOnBoardingFlow. How leaveOnBoardingFlow trims the back stack
 * depends on entry flags read from the activity-scoped view model.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentFuelPayOnBoardingTabbedPagerBinding
import com.taltelin.mobile.krogerpay.fuelpay.util.FuelPayAnalytics
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setFullScreenBackground
import javax.inject.Inject

/**
 * Fragment that displays the Fuel Pay On boarding information using a view pager.
 */
class FuelPayOnBoardingTabbedFragment: ViewBindingFragment<FragmentFuelPayOnBoardingTabbedPagerBinding>(FragmentFuelPayOnBoardingTabbedPagerBinding::inflate) {

    @Inject
    lateinit var fuelPayAnalytics: FuelPayAnalytics

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity get when they ask for FuelPayViewModel this way; leaveOnBoardingFlow reads its
     * entry flags.
     */
    private val fuelPayViewModel: FuelPayViewModel by activityViewModels { viewModelFactory }

    /**
     * Initialize the activity UI with the view pager and set the view pager obtaining the pages from [FuelPayOnBoardingPagerAdapter]
     * Use TabLayout mediator to manage the indicators.
     * set the next, done & skip buttons on click listeners and the analytics logs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.announceForAccessibility(getString(R.string.fuel_pay_on_boarding_a11y))
        (activity as? AppCompatActivity)?.let {
            // Everything in this block runs only when the host is an AppCompatActivity; otherwise
            // the pager gets no adapter, no buttons get listeners and onboarding is not marked as
            // seen.
            it.supportActionBar?.hide()
            it.setFullScreenBackground(R.color.FuelPayOnBoardingBackground)
            val pagerAdapter =
                FuelPayOnBoardingPagerAdapter(it, childFragmentManager, lifecycle)
            binding.fuelPayOnBoardingViewPager.adapter = pagerAdapter
            binding.fuelPayOnBoardingViewPager.registerOnPageChangeCallback(object:
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 3 is the last one: the done button replaces the next button there
                    binding.fuelPayOnBoardingNextBtn.isVisible = position != 3
                    binding.fuelPayOnBoardingDoneBtn.isVisible = position == 3
                }
            })
            // The configure lambda sets nothing, so tabs keep empty content; the mediator only
            // keeps tab count and selection in step with the pager.
            TabLayoutMediator(
                binding.fuelPayOnBoardingTabs,
                binding.fuelPayOnBoardingViewPager
            ) { tab, position ->
            }.attach()

            // Next, done and skip share one handler, which tells them apart by comparing the
            // clicked view with the next button.
            binding.fuelPayOnBoardingNextBtn.setOnClickListener(::processOnClick)
            binding.fuelPayOnBoardingDoneBtn.setOnClickListener(::processOnClick)
            binding.fuelPayOnBoardingSkip.setOnClickListener(::processOnClick)

            // Mark the onboarding as seen
            fuelPayViewModel.setHasSeenOnBoarding()
        }
    }

    /**
     * Restores the action bar and the primary brand background that onViewCreated replaced, so the
     * following screen does not keep the onboarding look.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.show()
            it.setFullScreenBackground(R.color.kds_brand_color_taltelin_primary)
        }
    }

    /**
     * Logs the current page's analytics name, the tapped button's text and a one-based page
     * number, then moves on. For example, on page index 1 a tap on next reports position 2 and
     * scrolls to index 2, because the same value is both the one-based number and the next
     * zero-based index. The view must be a TextView, or the cast throws.
     */
    private fun processOnClick(view: View) {
        val currentItem = binding.fuelPayOnBoardingViewPager.currentItem
        val pageTitle = FuelPayOnBoardingPageType.fromPosition(currentItem).analyticsPageName
        val linkText = (view as TextView).text.toString()
        val position = binding.fuelPayOnBoardingViewPager.currentItem + 1
        fuelPayAnalytics.fireOnBoardingStartNavigate(
            pageTitle,
            linkText,
            position
        )
        // Only next advances the pager; done and skip both end the flow the same way.
        if (view == binding.fuelPayOnBoardingNextBtn) {
            binding.fuelPayOnBoardingViewPager.setCurrentItem(position, true)
        } else {
            leaveOnBoardingFlow()
        }
    }

    private fun leaveOnBoardingFlow() {
        val navController = findNavController()
        // Picks the destination kept under the new screen: NFC entry with enrollment keeps PIN
        // creation, NFC entry without enrollment keeps PIN entry, and any other entry keeps the
        // fuel pay entry fragment.
        val navControllerDestinationId = if (fuelPayViewModel.enteredViaNfc() && fuelPayViewModel.enteredViaEnrollmentFlow()) {
            R.id.taltelin_pay_pin_create_destination
        } else if (fuelPayViewModel.enteredViaNfc() && !fuelPayViewModel.enteredViaEnrollmentFlow()) {
            R.id.taltelin_pay_pin_entry_destination
        } else {
            R.id.fuelPayEntryFragment
        }
        // Because the pop is not inclusive, everything above the chosen destination is removed but
        // the destination itself stays. Back from the pump screen then returns there rather than
        // to onboarding.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navControllerDestinationId, false)
            .build()
        navController.navigate(
            FuelPayOnBoardingTabbedFragmentDirections.toFuelPumpFromOnBoarding(),
            navOptions
        )
    }

}
