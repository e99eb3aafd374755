/*
 * Shows the savings streak rewards as a list with a loading spinner, both driven by
 * savingsStreakState from the view model shared with the host activity. onViewCreated attaches the
 * adapter, then collects that state. Each emitted state replaces the whole list and sets the
 * spinner's visibility. Only Content supplies items; every other state clears the list.
 */
package com.taltelin.mobile.savings.streak.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltelin.mobile.databinding.SavingsStreakRewardDrawerBinding
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.savings.streak.SavingsStreakBalance
import com.taltelin.mobile.savings.streak.api.pref.model.SavingsStreakEntity
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SavingsStreakRewardDrawerFragment : ViewBindingFragment<SavingsStreakRewardDrawerBinding>(
        SavingsStreakRewardDrawerBinding::inflate
) {

    /**
     * Must be injected before savingsCenterViewModel is first read, because that delegate asks
     * this factory for the instance.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so this fragment reads the same instance and state as other
     * fragments in that activity.
     */
    private val savingsCenterViewModel: SavingsCenterViewModel by activityViewModels {
        viewModelFactory
    }

    // Every new list is handed straight to the adapter
    private var savingsStreakItems: List<SavingsStreakEntity> = emptyList()
        set(value) {
            field = value
            savingsStreakItemAdapter.savingsStreaks = value
        }

    /**
     * Created on first use, whether by the list setter or by the recycler setup, and then kept for
     * the fragment's lifetime.
     */
    private val savingsStreakItemAdapter by lazy { SavingsStreakRewardComponentAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before collection starts, so the first list the flow delivers
        // goes to an adapter already shown by the recycler.
        setupSavingsStreakRecycler()
        observeWeeklySavings()
    }

    private fun setupSavingsStreakRecycler() {
        binding.savingsStreakItemRecycler.run {
            adapter = savingsStreakItemAdapter
            hasFixedSize()
        }
    }

    private fun observeWeeklySavings() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val savingsStreakState =
                        savingsCenterViewModel.savingsStreakState

                // Example: Loading shows the spinner and no rows; a later Content with three
                // entries shows three rows and hides the spinner.
                savingsStreakState.collect { balance ->
                    when (balance) {
                        is SavingsStreakBalance.Loading -> {
                            savingsStreakItems = emptyList()
                            binding.savingsStreakDataLoadingSpinner.visibility = View.VISIBLE
                        }
                        is SavingsStreakBalance.Content -> {
                            savingsStreakItems = balance.savingsStreak
                            binding.savingsStreakDataLoadingSpinner.visibility = View.GONE
                        }
                        is SavingsStreakBalance.Error -> {
                            savingsStreakItems = emptyList()
                            binding.savingsStreakDataLoadingSpinner.visibility = View.GONE
                        }
                        else -> {
                            savingsStreakItems = emptyList()
                            binding.savingsStreakDataLoadingSpinner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the shared view model.
         */
        fun build() = SavingsStreakRewardDrawerFragment()
    }
}
