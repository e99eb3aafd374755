/*
 * Renders the list view model shared with the activity. Each ViewState sets the visibility of the
 * progress bar, list, count and empty text, and a Suggestions state shows a pick dialog. Search
 * submissions, dialog picks and adapter taps all go to that view model. The first load starts only
 * when the view model has no state yet, after checking location permission.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyLocatorFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import javax.inject.Inject

/**
 * Lists the pharmacies near the device or near the searched address.
 */
class PharmacyLocatorListFragment : AbstractFragment(), PharmacyLocatorAdapter.Action {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so the last state survives fragment recreation and a return from the
     * details screen.
     */
    private val viewModel by activityViewModels<PharmacyLocatorListViewModel> { viewModelFactory }

    private var _binding: PharmacyLocatorFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and attached to each new RecyclerView, so it keeps the
     * last store list across view recreation.
     */
    private val adapter = PharmacyLocatorAdapter(this)

    /**
     * Held so a later Suggestions state, or view destruction, can dismiss the dialog shown
     * earlier.
     */
    private var suggestionsDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyLocatorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Only submitted queries search. Returning false on text change leaves typing to
        // SearchView, and blank queries are ignored by the view model.
        binding.searchInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.search(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?) = false
        })
        // Observing with viewLifecycleOwner stops render from running after the binding is
        // cleared. LiveData also redelivers the current state on re-observe.
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        // A state already exists after recreation or a return from details, so no new search
        // starts and the last result is shown.
        if (viewModel.viewState.value == null) {
            val context = requireContext()
            // Either fine or coarse location permission is enough. Permission is only checked
            // here, never requested.
            val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            viewModel.init(permitted)
        }
    }

    private fun render(state: PharmacyLocatorListViewModel.ViewState) {
        // Non-null only for the Stores state, so the list, count and divider show just then.
        val stores = state as? PharmacyLocatorListViewModel.ViewState.Stores
        binding.progressBar.visibility =
            if (state is PharmacyLocatorListViewModel.ViewState.Loading) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (stores != null) View.VISIBLE else View.GONE
        binding.pharmaciesCount.visibility = if (stores != null) View.VISIBLE else View.GONE
        binding.pharmaciesCountDivider.visibility = if (stores != null) View.VISIBLE else View.GONE
        // Four states show an empty message. Loading, Stores and Suggestions hide it, so
        // Suggestions shows only the dialog over a blank list.
        val emptyText = when (state) {
            PharmacyLocatorListViewModel.ViewState.NoStoreFound -> R.string.pharmacy_locator_no_store_found
            PharmacyLocatorListViewModel.ViewState.NoSearchResult -> R.string.pharmacy_locator_no_search_result
            PharmacyLocatorListViewModel.ViewState.Failure -> R.string.pharmacy_checkout_generic_error
            PharmacyLocatorListViewModel.ViewState.SearchPrompt -> R.string.pharmacy_locator_search_prompt
            else -> null
        }
        binding.emptyStateGroup.visibility = if (emptyText != null) View.VISIBLE else View.GONE
        emptyText?.let { binding.emptyStateText.setText(it) }
        when (state) {
            is PharmacyLocatorListViewModel.ViewState.Stores -> {
                // The size is passed twice: once to choose the plural form and once to fill its
                // number. For example, 1 picks the singular text.
                binding.pharmaciesCount.text =
                    resources.getQuantityString(R.plurals.pharmacy_locator_count, state.stores.size, state.stores.size)
                adapter.setStoreList(state.stores)
            }
            is PharmacyLocatorListViewModel.ViewState.Suggestions -> {
                val addresses = state.addresses
                // A redelivered Suggestions state, for example after recreation, would otherwise
                // stack a second dialog on the first.
                suggestionsDialog?.dismiss()
                suggestionsDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.pharmacy_locator_did_you_mean)
                    .setItems(addresses.map { it.freeformAddress }.toTypedArray()) { _, which ->
                        viewModel.searchAddress(addresses[which])
                    }
                    .show()
            }
            else -> Unit
        }
    }

    /**
     * The adapter's position goes to the view model only for analytics.
     */
    override fun onStoreSelected(store: PharmacyStore, analyticsPosition: Int) =
        viewModel.onStoreSelected(store, analyticsPosition)

    override fun onPhoneTapped(phoneNumber: String) = viewModel.onPhoneTapped(phoneNumber)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here stops the dialog from outliving the view. A later re-observe shows it
        // again if the state is still Suggestions.
        suggestionsDialog?.dismiss()
        suggestionsDialog = null
        _binding = null
    }

    companion object {
        const val TAG = "PharmacyLocatorListFragment"
        fun newInstance() = PharmacyLocatorListFragment()
    }
}
