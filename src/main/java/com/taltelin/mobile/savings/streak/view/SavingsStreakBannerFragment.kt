/*
 * Shows a savings banner whose text, background, reward drawer and image depend on the savings
 * streak state held by an activity-scoped view model. On creation it asks that view model for
 * streak data and starts observing authentication, and on each resume it re-checks authentication.
 * A true authentication value starts a lifecycle-bound collection of the streak state, while false
 * renders the unauthenticated banner directly. Every state goes through updateUi, which fills the
 * texts and link listener, and for content also swaps in the reward drawer child fragment. It may
 * also show a completion bottom sheet, guarded by a flag kept on the shared view model.
 */
package com.taltelin.mobile.savings.streak.view

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.design.util.SkeletonLoadingState
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.databinding.FragmentSavingsStreakBannerBinding
import com.taltelin.mobile.savings.R
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity
import com.taltelin.mobile.savings.education.vm.SavingsCenterEducationViewModel
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.savings.streak.SavingsStreakBalance
import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.LayoutTypeSpecifications
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Displays the savings streak banner, or a welcome banner when no streak data is available
 */
class SavingsStreakBannerFragment :
    ViewBindingFragment<FragmentSavingsStreakBannerBinding>(FragmentSavingsStreakBannerBinding::inflate) {

    /**
     * @suppress
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and used only to send the analytics event when the link is tapped.
     */
    private val savingsEducationViewModel: SavingsCenterEducationViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so any fragment in the same activity that asks for this type gets the same
     * instance, including its streak state and the bottom-sheet flag, and both outlive this
     * fragment being recreated.
     */
    private val savingsCenterViewModel: SavingsCenterViewModel by activityViewModels { viewModelFactory }
    /**
     * Evaluated on the first updateUi call, once the fragment has a context, and decides only
     * whether the banner image is shown.
     */
    private val isTablet: Boolean by lazy { !LayoutTypeSpecifications.isThisDeviceSmall(context) }
    /**
     * Kept so that repeated authenticated emissions do not launch a second collector while this
     * one is active.
     */
    private var savingsStreakJob: Job? = null

    /**
     * @suppress
     */
    private fun swapFragment(containerViewId: Int, fragment: Fragment) {
        // replace removes whatever fragment already sits in the container, so repeated content
        // emissions leave a single drawer instead of stacking copies.
        childFragmentManager.commit {
            replace(containerViewId, fragment)
        }
    }

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before authentication is known; the result reaches the UI only through
        // savingsStreakState once collection starts.
        savingsCenterViewModel.getSavingsStreak()
        observeUserAuthentication()
    }

    /**
     * @suppress
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in sign-in state while the user was away re-emits the
        // LiveData and switches the banner.
        savingsCenterViewModel.checkAuthentication()
    }

    private fun observeUserAuthentication() {
        // Observed with the fragment as lifecycle owner; LiveData delivers its latest value again
        // whenever the observer becomes active.
        savingsCenterViewModel.isUserAuthenticatedLiveData().observe(this) {
            if (it) {
                startSavingsStreakDataFlow()
            } else {
                updateUi(SavingsStreakBalance.Error.Unauthenticated)
            }
        }
    }

    private fun startSavingsStreakDataFlow() {
        // Collection is tied to the view lifecycle, so it stops below STARTED and resumes on
        // return. Only one collector runs per view; later true emissions reuse it.
        if (savingsStreakJob?.isActive == true) return
        savingsStreakJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                savingsCenterViewModel.savingsStreakState.collect {
                    updateUi(it)
                }
            }
        }
    }

    private fun updateUi(savingsStreakBalance: SavingsStreakBalance) {
        // Each branch except Loading rewrites the header, description, link text, drawer
        // visibility, listener and background; Loading only swaps the background for a skeleton
        // and leaves the previous texts in place.
        when (savingsStreakBalance) {
            is SavingsStreakBalance.Loading -> {
                binding.savingsStreakBannerLinearLayout.background = SkeletonLoadingState(
                    requireContext(),
                    binding.savingsStreakBannerLinearLayout
                )
            }

            is SavingsStreakBalance.Content -> {
                // Replaced on every content emission, before the container is made visible further
                // down.
                addSavingsStreakRewardsDrawer()

                if (savingsStreakBalance.isSavingsStreakComplete) {
                    val totalSavings = calculateTotalSavings(savingsStreakBalance.savingsStreak)
                    binding.savingsStreakBannerHeader.text =
                        getString(R.string.your_five_week_streek_complete)
                    binding.savingsStreakBannerDescr.text =
                        getString(R.string.you_saved_a_lot_during_your_streak, totalSavings)

                    // The flag lives on the activity view model, so the sheet appears once per
                    // completed streak rather than on every emission or recreation.
                    if (!savingsCenterViewModel.hasSavingsStreakCompleteBottomSheetShown) {
                        showSavingsStreakCompleteBottomSheet()
                    }
                } else {
                    // Clearing the flag while the streak is incomplete lets the sheet appear again
                    // if a streak later completes.
                    savingsCenterViewModel.hasSavingsStreakCompleteBottomSheetShown = false
                    binding.savingsStreakBannerHeader.text =
                        getString(R.string.kick_off_your_savings_streak)
                    binding.savingsStreakBannerDescr.text =
                        getString(R.string.start_savings_streak_description)
                }
                binding.savingsStreakBannerWaysToSaveLink.text =
                    getString(R.string.ways_to_save)
                binding.savingsStreakRewardDrawerContainer.visibility = VISIBLE

                // Setting the listener again replaces the earlier one, so the link never has more
                // than one handler.
                setClickListener()
                // Restores a solid background, replacing a skeleton drawable left by an earlier
                // Loading state.
                binding.savingsStreakBannerLinearLayout.setBackgroundColor(
                    requireContext().getColor(R.color.colorPrimary)
                )
            }
            is SavingsStreakBalance.Error.Unauthenticated -> {
                binding.savingsStreakBannerHeader.text =
                    getString(R.string.welcome_to_savings)
                binding.savingsStreakBannerDescr.text =
                    getString(R.string.here_to_save_we_can_help)
                binding.savingsStreakBannerWaysToSaveLink.text =
                    getString(R.string.learn_how_to_save)
                // Differs from the no-loyalty-card branch only in the link text.
                binding.savingsStreakRewardDrawerContainer.visibility = GONE

                setClickListener()
                binding.savingsStreakBannerLinearLayout.setBackgroundColor(
                    requireContext().getColor(R.color.colorPrimary)
                )
            }
            is SavingsStreakBalance.Error.NoLoyaltyCard -> {
                binding.savingsStreakBannerHeader.text =
                    getString(R.string.welcome_to_savings)
                binding.savingsStreakBannerDescr.text =
                    getString(R.string.here_to_save_we_can_help)
                binding.savingsStreakBannerWaysToSaveLink.text =
                    getString(R.string.ways_to_save)
                binding.savingsStreakRewardDrawerContainer.visibility = GONE

                setClickListener()
                binding.savingsStreakBannerLinearLayout.setBackgroundColor(
                    requireContext().getColor(R.color.colorPrimary)
                )
            }
            is SavingsStreakBalance.Error.GenericError -> {
                binding.savingsStreakBannerHeader.text =
                    getString(R.string.welcome_to_savings)
                // Differs from the no-loyalty-card branch only in the description text.
                binding.savingsStreakBannerDescr.text =
                    getString(R.string.savings_info_unavailable)
                binding.savingsStreakBannerWaysToSaveLink.text =
                    getString(R.string.ways_to_save)
                binding.savingsStreakRewardDrawerContainer.visibility = GONE

                setClickListener()
                binding.savingsStreakBannerLinearLayout.setBackgroundColor(
                    requireContext().getColor(R.color.colorPrimary)
                )
            }
        }
        // Applied after every state, Loading included.
        binding.savingsStreakBannerImage.visibility = if (isTablet) VISIBLE else GONE
    }

    /**
     * Sums the entry values as a double and formats them, e.g. values 1.5, 2.25 and 3.0 give 6.75,
     * shown as "$6.75" under a US locale; an empty list gives 0.0, shown as "$0.00".
     */
    private fun calculateTotalSavings(savingsStreak: List<SavingsStreakEntity>): String {
        var totalSavings = 0.0

        savingsStreak.forEach {
            totalSavings += it.value
        }
        // The savings are in US dollars, whatever the device's locale. The empty-string fallback
        // covers a null result from the formatter.
        return totalSavings.toCurrencyString(
            Currency.getInstance("USD")
        ) ?: ""
    }

    /**
     * A new formatter is built on each call from the device's default locale, which sets
     * separators and symbol position, while the currency comes from the argument; two fixed
     * fraction digits turn 2.5 into "$2.50" under a US locale.
     */
    private fun Double.toCurrencyString(currency: Currency): String? =
        NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            this.currency = currency
        }.format(this)

    private fun showSavingsStreakCompleteBottomSheet() {
        // Shown through the parent fragment manager with a fixed tag rather than through this
        // fragment's own child manager.
        SavingsStreakRewardBottomSheetFragment
            .build()
            .show(
                parentFragmentManager,
                "SavingsStreakRewardBottomSheetFragment"
            )
        // Set right after show is requested, so a content emission that follows cannot open a
        // second sheet.
        savingsCenterViewModel.hasSavingsStreakCompleteBottomSheetShown = true
    }

    private fun addSavingsStreakRewardsDrawer() {
        val savingsStreakReward = SavingsStreakRewardDrawerFragment.build()
        swapFragment(binding.savingsStreakRewardDrawerContainer.id, savingsStreakReward)
    }

    private fun setClickListener() {
        binding.savingsStreakBannerWaysToSaveLink.setOnClickListener {
            // The analytics event is sent before the education screen is started.
            savingsEducationViewModel.sendStartNavigateScenario(
                pageName = AnalyticsPageName.SavingsCenter.Savings,
                componentName = ComponentName.Savings,
                usageContext = UsageContext.Custom(WAYS_TO_SAVE),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
            startActivity(
                Intent(
                    requireContext(),
                    SavingsCenterEducationActivity::class.java
                )
            )
            // Called after startActivity so the new screen slides up from the bottom while the
            // current one holds still.
            activity?.overridePendingTransition(
                com.taltelin.mobile.R.anim.slide_in_bottom_to_top,
                com.taltelin.mobile.savings.R.anim.hold
            )
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its data from its view models.
         */
        fun build() = SavingsStreakBannerFragment()

        /**
         * Sent as the custom usage context of the analytics event fired when the link is tapped.
         */
        private const val WAYS_TO_SAVE = "ways to save"
    }
}
