/*
 * Shows a bottom sheet for the savings streak reward. When its view is created, it sends a
 * page-init analytics event through the view model it shares with the host activity. It then makes
 * the complete button close the sheet. The injected viewModelFactory must be set before the view
 * model is first read, because the lazy delegate calls it on first access.
 */
package com.taltelin.mobile.savings.streak.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.databinding.SavingsStreakRewardsBottomsheetFragmentBinding
import com.taltelin.mobile.savings.analytics.model.SavingsStreakAnalyticsEvent
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject

class SavingsStreakRewardBottomSheetFragment() :
    ViewBindingBottomSheetDialogFragment<SavingsStreakRewardsBottomsheetFragmentBinding>(
        SavingsStreakRewardsBottomsheetFragmentBinding::inflate
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This view model is scoped to the activity, so the sheet uses the same SavingsCenterViewModel
     * instance as the screen that opened it. Reading it before viewModelFactory is injected throws
     * UninitializedPropertyAccessException.
     */
    private val savingsCenterViewModel: SavingsCenterViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent on each view creation, so it is sent again if the view is recreated.
        savingsCenterViewModel.sendAnalyticsEvent(SavingsStreakAnalyticsEvent.InitAppEvent(AnalyticsPageName.SavingsCenter.SavingsCenterStreakPopup))
        setClickListener()
    }

    private fun setClickListener() {
        binding.savingsStreakCompleteBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val FRAGMENT_TAG = "SavingsStreakRewardBottomSheetFragment"
        fun build(): SavingsStreakRewardBottomSheetFragment {
            return SavingsStreakRewardBottomSheetFragment()
        }
    }
}
