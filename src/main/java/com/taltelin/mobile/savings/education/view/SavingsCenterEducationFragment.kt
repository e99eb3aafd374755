/*
 * Hosts the savings education pages and swaps the visible child page whenever the shared view
 * model's current page changes. onCreate resets the page to the landing page, and onViewCreated
 * then starts observing it. Each page value maps to a newly built child fragment that is placed in
 * the single content container.
 */
package com.taltelin.mobile.savings.education.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentSavingsEducationBinding
import com.taltelin.mobile.savings.education.model.SavingsEducationPage
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The fragment that holds different fragments based off the current tab for the savings center education portion
 */
class SavingsCenterEducationFragment :
    ViewBindingFragment<FragmentSavingsEducationBinding>(FragmentSavingsEducationBinding::inflate) {

    companion object {

        /**
         * Build the fragment
         */
        fun build(): SavingsCenterEducationFragment {
            return SavingsCenterEducationFragment()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so child pages that use activityViewModels, such as the digital coupons
     * page, see the same instance and the same current-page value.
     */
    private val viewModel: SavingsCenterEducationViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of this fragment, including recreation, and resets the shared page
        // value before any observer is attached.
        viewModel.switchScreen(SavingsEducationPage.LANDING_PAGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // Observes with the view lifecycle owner, so an observer added after the view is recreated
        // is removed when that view is destroyed.
        viewModel.currentEducationPageLiveData.observe(viewLifecycleOwner) { currentEducationPage ->
            when (currentEducationPage) {
                SavingsEducationPage.LANDING_PAGE ->
                    swapFragment(SavingsCenterEducationLandingFragment.build())
                SavingsEducationPage.DIG_COUPONS_INFO ->
                    swapFragment(SavingsCenterEducationDigitalCouponsInfoFragment.build())
                SavingsEducationPage.SIGN_ME_UP ->
                    swapFragment(SavingsCenterEducationSignMeUpFragment.build())
                SavingsEducationPage.CASH_BACK_INFO ->
                    swapFragment(SavingsCenterEducationCashBackFragment.build())
                SavingsEducationPage.WEEKLY_AD_INFO ->
                    swapFragment(SavingsCenterEducationWeeklyAdFragment.build())
            }
        }
    }

    /**
     * replace removes whatever child is in the container, so only one page shows at a time; commit
     * schedules the transaction rather than running it at once.
     */
    private fun swapFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.savings_education_content, fragment)
        }.commit()
    }
}
