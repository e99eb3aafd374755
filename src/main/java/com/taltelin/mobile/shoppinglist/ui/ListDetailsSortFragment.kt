/*
 * Shows a list of sort options for a shopping list and hands the user's choice to an
 * activity-scoped SortListViewModel. onViewCreated sets up the adapter, observes sortOptions,
 * registers a back-press handler and then calls startPage. Tapping a row runs updateSortOption.
 * That method tells the view model, moves the adapter's selection and, when accessibility is on,
 * announces the chosen option.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.FragmentShoppingListSortBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.shoppinglist.ui.adapter.SortAdapter
import com.taltelin.mobile.shoppinglist.viewmodel.SortListViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

class ListDetailsSortFragment : ViewBindingFragment<FragmentShoppingListSortBinding>(
    FragmentShoppingListSortBinding::inflate
) {
    companion object {
        const val FRAGMENT_TAG = "ListDetailsSort"

        fun newInstance() = ListDetailsSortFragment()
    }

    /**
     * Must be injected before viewModel is first read, because the activityViewModels delegate
     * calls this factory on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so other fragments of that activity that ask for
     * SortListViewModel get this same instance and its sortOrder.
     */
    private val viewModel: SortListViewModel by activityViewModels { viewModelFactory }

    private val accessibilityManager by lazy {
        // Null when the fragment has no activity; every use below goes through a safe call.
        activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    }
    private val sortAdapter by lazy { SortAdapter({ updateSortOption(it) }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sendInitAppAnalytics()

        binding.sortRecyclerView.apply {
            adapter = sortAdapter
            addItemDecoration(ShoppingListDividerItemDecoration(requireActivity()))
        }

        // Each emission replaces the options, reselects viewModel.sortOrder and redraws every row,
        // so the checked row follows the view model.
        viewModel.sortOptions.observe(viewLifecycleOwner, Observer { list ->
            sortAdapter.setSortOptions(list)
            sortAdapter.setSelectedSortOption(viewModel.sortOrder)
            sortAdapter.notifyDataSetChanged()
        })
        setBackPressed()
        viewModel.startPage()
    }

    /**
     * Called by the adapter when a row is tapped. The adapter's selection is also set here
     * directly, so the check mark moves without waiting for sortOptions to emit.
     */
    private fun updateSortOption(sort: ShoppingListSort) {
        viewModel.sortItems(sort)
        sortAdapter.apply {
            setSelectedSortOption(sort)
            notifyDataSetChanged()
        }
        readAccessibilityEvent(
            getString(
                R.string.selected_sort_option,
                getString(sort.descriptionResource)
            )
        )
    }

    private fun setBackPressed() {
        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackPressed()
            }
        }
    }

    private fun isAccessibilityModeEnabled(): Boolean {
        return accessibilityManager?.isEnabled ?: false
    }

    private fun readAccessibilityEvent(adaString: String) {
        // Announces only when an accessibility service is enabled and the text is non-empty; with
        // accessibility off, no event is built or sent.
        if (isAccessibilityModeEnabled() && adaString.isNotEmpty()) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(adaString)
            event.isEnabled = true
            event.className = ListDetailsSortFragment::class.java.name
            event.packageName = activity?.packageName
            accessibilityManager?.sendAccessibilityEvent(event)
        }
    }
}
