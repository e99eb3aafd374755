/*
 * Lets the user pick a store or delivery option: it shows the current selection on top and a list
 * of options below, all drawn from a view model scoped to the host activity. onViewCreated pushes
 * the starting flags and search term into that view model, starts the lookups, then observes the
 * selected modality, the option list and a loading/error state. Zip entry, the location button and
 * list taps call back into the view model, which reports back through those observers.
 * onSaveInstanceState copies the view model's values into the bundle so onViewCreated can restore
 * them after recreation.
 */
package com.taltelin.mobile.home.modality.selector.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.mobile.home.analytics.ModalityOptionsEvent.ModalityAnalyticsSource
import com.taltelin.mobile.home.modality.selector.R
import com.taltelin.mobile.home.modality.selector.adapter.ModalityOptionsSelectionAdapter
import com.taltelin.mobile.home.modality.selector.adapter.ModalitySelectedListener
import com.taltelin.mobile.home.modality.selector.databinding.FragmentModalityOptionsSelectorBinding
import com.taltelin.mobile.home.modality.selector.viewmodels.ModalityOptionsSelectorViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Address
import com.taltelin.mobile.modality.domain.Modality
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.setTextAndCursor
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.mobile.util.permission.PermissionUtil
import javax.inject.Inject

/**
 * Displays the results of searching for stores and allows the user to select one. This class sets the state of the
 * view model which is shared with the Host Activity.
 */
class ModalityOptionsSelectorFragment :
    ViewBindingFragment<FragmentModalityOptionsSelectorBinding>(FragmentModalityOptionsSelectorBinding::inflate),
    ModalitySelectedListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var crashlyticsLoggerDelegate: CrashlyticsLoggerDelegate

    /**
     * Scoped to the activity, so the host sees the same instance; the lazy delegate reads
     * viewModelFactory on first use, which must come after injection.
     */
    private val viewModel: ModalityOptionsSelectorViewModel by activityViewModels { viewModelFactory }

    /**
     * The adapter calls onModalitySelected with a position that indexes its own modalityOptions
     * list.
     */
    private val adapter = ModalityOptionsSelectionAdapter(this)

    /**
     * Set only by newInstance; these plain fields are not in the fragment arguments, so a
     * recreated fragment starts from these defaults and relies on the saved bundle instead.
     */
    private var modalityType: ModalityType = ModalityType.defaultModalityType
    private var hideCurrentSelection: Boolean = false

    // Hides the selected modality section, and the options shown while no search term is set
    private var hideAll: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast falls back to the field when the bundle is absent or holds no ModalityType
        // under this key.
        modalityType = savedInstanceState?.getSerializable(MODALITY_TYPE) as? ModalityType ?: modalityType
        viewModel.setCurrentModalityType(modalityType)
        // With a bundle present, a missing key reads as false rather than falling back to
        // hideCurrentSelection.
        viewModel.isSelectedModalityHidden =
            savedInstanceState?.getBoolean(IS_SELECTED_MODALITY_HIDDEN) ?: hideCurrentSelection
        viewModel.areAllModalitiesHidden =
            savedInstanceState?.getBoolean(ARE_ALL_MODALITIES_HIDDEN) ?: hideAll
        viewModel.searchTerm =
            savedInstanceState?.getString(ZIPCODE, "") ?: ""

        // On first creation searchTerm is "" and nothing is searched; after recreation the saved
        // term, e.g. "45501", is searched again to rebuild the list.
        if (savedInstanceState != null) {
            viewModel.getModalityOptionsByPostalCode(viewModel.searchTerm)
        }
        // Runs on every creation, so the last-shopped lookup is repeated after recreation as well.
        viewModel.getLastShopped()

        viewModel.selectedModalityData.observe(
            viewLifecycleOwner
        ) {
            setPrimaryModalityView(modalityType = it)
        }

        viewModel.modalityOptionsData.observe(
            viewLifecycleOwner
        ) {
            setUpData(modalityData = it)
        }

        // Error states show a snackbar that hides the spinner itself; FINISH sets a result on the
        // host activity and closes it; any other state hides the spinner.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ModalityOptionsSelectorViewModel.STATE.LOADING -> binding.loadingIndicator.visibility = View.VISIBLE
                ModalityOptionsSelectorViewModel.STATE.NOT_LOADING -> binding.loadingIndicator.visibility = View.GONE
                ModalityOptionsSelectorViewModel.STATE.INVALID_ZIP -> showInvalidZipSnackbar()
                ModalityOptionsSelectorViewModel.STATE.NETWORK_ERROR -> showNetworkProblemSnackbar()
                ModalityOptionsSelectorViewModel.STATE.FINISH -> {
                    activity?.setResult(88)
                    activity?.finish()
                }
                else -> binding.loadingIndicator.visibility = View.GONE
            }
        }

        // Only the IME "done" action starts a search; returning false leaves the event unconsumed
        // so the default IME handling still runs.
        binding.zipSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val zipCode = binding.zipSearch.text.toString()
                viewModel.getModalityOptionsByPostalCode(zipCode)
            }
            false
        }

        // If location is not enabled, permissions are requested, and onRequestPermissionsResult
        // later runs the same lookup once they are granted.
        binding.locationLookup.setSafeOnClickListener {
            if (PermissionUtil.isLocationEnabled(context)) {
                viewModel.findStoresNearCurrentLocation()
            } else {
                requestPermissions(PermissionUtil.getLocationPermissions(), REQUEST_LOCATION_ACCESS)
            }
        }

        // Placeholder until setupAdapter chooses the empty-state message from the results.
        binding.emptyStateText.text = getString(R.string.modality_options_empty_state_no_previous)

        // Applies the same hiding rule as setPrimaryModalityView, so the section is already hidden
        // before the first selection arrives.
        binding.selectedModalityGroup.visibility =
            if (viewModel.isSelectedModalityHidden || viewModel.areAllModalitiesHidden) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Reads from the view model rather than the fields, so changes made after creation are what
     * survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(MODALITY_TYPE, viewModel.modalityType)
        outState.putBoolean(IS_SELECTED_MODALITY_HIDDEN, viewModel.isSelectedModalityHidden)
        outState.putBoolean(ARE_ALL_MODALITIES_HIDDEN, viewModel.areAllModalitiesHidden)
        outState.putString(ZIPCODE, viewModel.searchTerm)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val TAG = "ModalityOptionsSelectorFragment"

        private const val REQUEST_LOCATION_ACCESS = 1
        private const val MODALITY_TYPE = "MODALITY_TYPE"
        private const val IS_SELECTED_MODALITY_HIDDEN = "IS_SELECTED_MODALITY_HIDDEN"
        private const val ARE_ALL_MODALITIES_HIDDEN = "ARE_ALL_MODALITIES_HIDDEN"
        private const val ZIPCODE = "ZIPCODE"

        /**
         * Builds the [ModalityOptionsSelectorFragment] using the supplied [ModalityType] as the default
         */
        fun newInstance(modalityType: ModalityType?, hideCurrentSelection: Boolean, hideAll: Boolean = false) =
            ModalityOptionsSelectorFragment().apply {
                this.modalityType = modalityType ?: ModalityType.defaultModalityType
                this.hideCurrentSelection = hideCurrentSelection
                this.hideAll = hideAll
            }
    }

    /**
     * Shows the given modality options and, when present, the search term they were found for
     */
    private fun setUpData(modalityData: Pair<List<Modality>, String>?) {
        // A null pair is ignored; the header and zip field change only for a non-empty term, so
        // results without a term leave both as they were.
        modalityData?.let {
            if (it.second.isNotEmpty()) {
                binding.resultsHeader.text = getString(R.string.modality_options_search_results, it.second)
                binding.zipSearch.setTextAndCursor(it.second)
            }

            setupAdapter(modalityData = it)
        }
    }

    /**
     * Hides the spinner here because the state observer does nothing else for this state.
     */
    private fun showInvalidZipSnackbar() {
        binding.loadingIndicator.visibility = View.GONE
        KdsSnackbar(
            this,
            binding.modalityOptionsRoot,
            getString(R.string.modality_options_enter_valid_zipcode)
        )
            .noAction()
    }

    private fun showNetworkProblemSnackbar() {
        binding.loadingIndicator.visibility = View.GONE
        KdsSnackbar(
            this,
            binding.modalityOptionsRoot,
            getString(R.string.http_response_error)
        )
            .noAction()
    }

    /**
     * Shows the currently selected modality above the options, unless it is hidden or there is none.
     */
    private fun setPrimaryModalityView(modalityType: ModalityType?) {
        // The hide flags take priority over any selection data, so no title or address is filled
        // in while they are set.
        if (viewModel.isSelectedModalityHidden || viewModel.areAllModalitiesHidden) {
            binding.selectedModalityGroup.visibility = View.GONE

            return
        }

        if (modalityType == null) {
            binding.selectedModalityGroup.visibility = View.GONE
        } else {
            binding.selectedModalityGroup.visibility = View.VISIBLE
            binding.selectedModalityItem.title.text =
                getPrimaryModalityTitle(viewModel.getVanityNameByModalityType(modalityType), modalityType)
            val address = viewModel.getAddressByModalityType(modalityType)
            binding.selectedModalityItem.address1.text = getPrimaryModalityAddress1(address)
            binding.selectedModalityItem.address2.text = getPrimaryModalityAddress2(address, modalityType)
        }
    }

    /**
     * Exhaustive over ModalityType, so adding a type fails to compile until it is handled here and
     * in getPrimaryModalityAddress2.
     */
    private fun getPrimaryModalityTitle(vanity: String, modalityType: ModalityType): String {
        return when (modalityType) {
            ModalityType.PICKUP,
            ModalityType.IN_STORE -> vanity

            ModalityType.DELIVERY -> {
                getString(R.string.modality_selector_delivery)
            }
            ModalityType.SHIP -> {
                getString(R.string.modality_selector_ship)
            }
        }
    }

    private fun getPrimaryModalityAddress1(address: Address?): String {
        return address?.firstAddressLine ?: ""
    }

    /**
     * Pickup and in-store build the line from its parts, e.g. city "Springfield", state "OH",
     * postal code "45501" gives "Springfield, OH 45501"; a null address gives "".
     */
    private fun getPrimaryModalityAddress2(address: Address?, modalityType: ModalityType): String {
        return when (modalityType) {
            ModalityType.DELIVERY,
            ModalityType.SHIP -> address?.getSecondAddressLine() ?: ""

            ModalityType.PICKUP,
            ModalityType.IN_STORE -> if (address != null) {
                "${address.cityTown}, ${address.stateProvince} ${address.postalCode}"
            } else ""
        }
    }

    /**
     * Updates the options being displayed
     *
     * @param modalityData the pair of modality options and the search term used to get the options
     */
    private fun setupAdapter(modalityData: Pair<List<Modality>, String>) {
        val modalityOptions = modalityData.first
        val searchTerm = modalityData.second
        when {
            // With hideAll set, a list that comes without a search term, such as last-shopped
            // results, falls to the empty state; once a term is present the same list is shown.
            modalityOptions.isNotEmpty() && (!viewModel.areAllModalitiesHidden || searchTerm.isNotEmpty()) -> {
                binding.modalityResults.visibility = View.VISIBLE
                binding.emptyState.visibility = View.GONE

                adapter.setModalityOptions(modalityOptions)
                // The adapter and a fresh layout manager are attached on every update, not once in
                // onViewCreated.
                binding.modalityResults.adapter = adapter
                binding.modalityResults.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            else -> {
                binding.modalityResults.visibility = View.GONE
                binding.emptyState.visibility = View.VISIBLE
                // An empty search term means nothing was searched yet. Otherwise the message
                // depends on the type from newInstance, or from the saved bundle after recreation.
                binding.emptyStateText.text = when {
                    // Example: modalityType PICKUP with term "45501" and no results shows the
                    // pickup message; DELIVERY or SHIP fall into the in-store message.
                    searchTerm.isEmpty() -> getString(R.string.modality_options_empty_state_no_previous)
                    modalityType == ModalityType.PICKUP ->
                        getString(R.string.modality_options_empty_state_pickup)
                    else -> getString(R.string.modality_options_empty_state_in_store)
                }
            }
        }
        binding.loadingIndicator.visibility = View.GONE
    }

    override fun onModalitySelected(position: Int) {
        try {
            // The source is taken from the header text: an exact match with the last-shopped
            // string means LAST_SHOPPED; anything else, including the search-results header, means
            // SEARCH.
            val source = when (binding.resultsHeader.text.toString()) {
                getString(R.string.modality_options_last_shopped) -> ModalityAnalyticsSource.LAST_SHOPPED
                else -> ModalityAnalyticsSource.SEARCH
            }

            // A position outside the adapter's list, or any failure inside setModality, is logged
            // to Crashlytics and swallowed, so the tap does nothing.
            viewModel.setModality(adapter.modalityOptions[position], position, source)
        } catch (e: Exception) {
            crashlyticsLoggerDelegate.log(e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_ACCESS) {
            // An empty grantResults array, as when the request is cancelled, counts as denied;
            // only the first result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.findStoresNearCurrentLocation()
            } else {
                PermissionUtil.showSnackForLocation(
                    requireContext(),
                    activity,
                    binding.modalityOptionsRoot,
                    R.color.colorAccent
                )
            }
        }

        // Called for every request code, including codes this fragment did not request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
