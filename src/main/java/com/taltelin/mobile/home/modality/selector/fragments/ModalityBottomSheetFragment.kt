/*
 * A bottom sheet that shows shopping modalities in a horizontal list, with a separate in-store
 * card, and lets the user pick one or open an address or store picker. State flows from the
 * activity-scoped BottomModalityViewModel through LiveData observers into updateView, which fills
 * the adapter and the header views. Taps come back through the adapter's ModalityListener
 * callback, onModalitySelected. That callback either updates the header and pushes the choice to
 * the view model, or launches a picker activity whose result dismisses the sheet. The isLoading
 * flag, fed by updatingLiveData, blocks dismissal while an update is running.
 */
package com.taltelin.mobile.home.modality.selector.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.analytics.values.AppPageName
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.bootstrap.BootstrapNotifier
import com.taltelin.mobile.home.modality.selector.ModalityOptionsSelectorActivity
import com.taltelin.mobile.home.modality.selector.R
import com.taltelin.mobile.home.modality.selector.adapter.BottomModalityAdapter
import com.taltelin.mobile.home.modality.selector.databinding.FragmentModalityBottomsheetBinding
import com.taltelin.mobile.home.modality.selector.model.ModalityLocationState
import com.taltelin.mobile.home.modality.selector.model.ModalityOption
import com.taltelin.mobile.home.modality.selector.model.ModalityViewState
import com.taltelin.mobile.home.modality.selector.viewmodels.BottomModalityViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import kotlinx.coroutines.Job
import java.util.Locale
import javax.inject.Inject

/**
 * Bottom Sheet that shows the modality Selector
 */

class ModalityBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<FragmentModalityBottomsheetBinding>(FragmentModalityBottomsheetBinding::inflate),
    BottomModalityAdapter.ModalityListener {

    /**
     * Modality view model
     */
    private val modalityViewModel: BottomModalityViewModel by activityViewModels { viewModelFactory }

    /**
     * Lateinit and read in setUpObservers, so injection must happen before onViewCreated runs.
     */
    @Inject
    internal lateinit var bootstrapNotifier: BootstrapNotifier

    /**
     * The activityViewModels delegate reads this factory on first access to modalityViewModel, so
     * it must be injected before then.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because it reads hideStoreBasedFeatures from the view model, which can only be resolved
     * once the fragment is attached to its activity.
     */
    private val modalityAdapter by lazy {
        BottomModalityAdapter(
            this,
            modalityViewModel.hideStoreBasedFeatures
        )
    }

    /**
     * Mirrors the last value of updatingLiveData, and onDismiss checks it.
     */
    private var isLoading: Boolean = false
    /**
     * Null when the user is defaulted or no option is selected; handed to the address and store
     * pickers as the modality to edit.
     */
    private var selectedModalityType: ModalityType? = null

    /**
     * The IN_STORE option from the latest view state, kept so the in-store card click can act on
     * it.
     */
    private var inStoreModality: ModalityOption? = null

    /**
     * onResume calls start on the view model while this is true; otherwise it resets the flag to
     * true and skips that one refresh.
     */
    private var shouldRefreshData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, with the bottom-sheet theme supplying the sheet's look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    private fun bootstrapRefreshed(): Job {
        // Reloads the view model; the returned Job is not used by the caller.
        return modalityViewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()

        binding.apply {
            modalityRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            modalityRecyclerView.hasFixedSize()
            modalityRecyclerView.itemAnimator = DefaultItemAnimator().apply {
                // Without change animations, rebinding an item whose selection changed does not
                // crossfade.
                supportsChangeAnimations = false
            }
            modalityRecyclerView.adapter = modalityAdapter

            changeLocationButton.setSafeOnClickListener {
                changeLocationClick()
            }

            // The in-store card is outside the list, so its taps go through shopInStore rather
            // than the adapter.
            bottomBase.modalityCardCell.setSafeOnClickListener {
                shopInStore()
            }

            // Tapping the sheet background or the chevron dismisses the sheet.
            modalityBottomSheet.setSafeOnClickListener {
                dismiss()
            }
            chevronMark.setSafeOnClickListener {
                dismiss()
            }

            // The adapter also receives this flag, so hiding store features affects both the list
            // and this card.
            if (modalityViewModel.hideStoreBasedFeatures) {
                bottomBase.root.visibility = View.GONE
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // prevents user from closing mid loading process
        if (!isLoading) {
            // While loading, super is skipped and the sheet stays open.
            super.onDismiss(dialog)
        }
    }

    private fun setUpObservers() {
        modalityViewModel.modalityLiveData.observe(viewLifecycleOwner, {
            updateView(it)
        })

        // shouldDismiss is true, so when an update finishes (false) while resumed, the sheet
        // closes on its own.
        modalityViewModel.updatingLiveData.observe(viewLifecycleOwner, { loading ->
            showLoading(loading, true)
        })

        modalityViewModel.changeLocationLiveData.observe(viewLifecycleOwner, {
            changeLocation(it)
        })

        modalityViewModel.modalityNotAvailableLiveData.observe(viewLifecycleOwner, {
            modalityNotAvailable(it)
        })

        // Refresh the data when the bootstrap data gets refreshed.
        bootstrapNotifier.bootstrapSingleEvent.observe(viewLifecycleOwner) {
            // Reloads modality data whenever the bootstrap single event fires.
            bootstrapRefreshed()
        }
    }

    private fun modalityNotAvailable(modalityType: ModalityType) {
        // DELIVERY gets the delivery message; every other type falls back to the ship message.
        val message =
            if (modalityType == ModalityType.DELIVERY) {
                R.string.modality_delivery_not_available_at_address
            } else {
                R.string.modality_ship_not_available_at_address
            }

        AlertDialogFragment.alertDialogFragment(
            getString(R.string.continue_shopping),
            getString(message)
        )
            .withCancelButton(getString(R.string.modality_change_addreess))
            .withClickListener(
                { _, which ->
                    when (which) {
                        // Only the negative ("change address") button is handled; it opens the
                        // address book for the same modality. The positive button just closes the
                        // alert.
                        DialogInterface.BUTTON_NEGATIVE ->
                            navigateToAddress(modalityType)
                    }
                },
                REQUEST_DIALOG_LISTENER
            ).build().show(requireActivity().supportFragmentManager, "AlertDialogWithListener")
    }

    /**
     * Pushes the adapter's current state to the view model only when some selected option has
     * modality preferences. The analytics page name comes from the fragment arguments and defaults
     * to Home.
     */
    private fun updateSelection() {
        modalityAdapter.currentSelection?.let { viewState ->
            viewState.modalityOptions.firstOrNull { it.isSelected && it.hasModalityPreferences }?.let {
                modalityViewModel.updateModality(
                    viewState,
                    arguments?.getParcelable<AppPageName>(EXTRA_ANALYTICS_PAGE_NAME) ?: AppPageName.Home
                )
            }
        }
    }

    private fun shopInStore() {
        inStoreModality?.let {
            // When preferences already exist, the adapter's selection is cleared and the in-store
            // option is marked selected before routing. Without preferences, onModalitySelected
            // sends the user to the store picker instead.
            if (it.hasModalityPreferences) {
                modalityAdapter.resetAllSelected()
                it.isSelected = true
            }
            onModalitySelected(it)
        }
    }

    /** Called when user clicks to have an action for location change
     * or that app wants to change location
     */
    private fun changeLocation(action: ModalityLocationState?) {
        // Maps a location action from the view model to navigation. EDIT_ADDRESS opens the address
        // book; FIND_PICKUP and FIND_STORE open the store picker; DECIDE_LATER closes the sheet.
        // Null and any other value do nothing.
        when (action) {
            ModalityLocationState.EDIT_ADDRESS ->
                navigateToAddress(selectedModalityType)
            ModalityLocationState.FIND_PICKUP,
            ModalityLocationState.FIND_STORE ->
                navigateToModalityPicker(selectedModalityType)
            ModalityLocationState.DECIDE_LATER -> dismiss()
            else -> {
                // no-op
            }
        }
    }

    /**
     * Logs a navigation event with the lowercased "change store" label, then starts the picker for
     * a result; onActivityResult dismisses the sheet afterwards.
     */
    private fun navigateToModalityPicker(modalityType: ModalityType?, hideAll: Boolean = false) {
        modalityViewModel.sendStartNavigateEvent(
            getString(
                R.string.change_store
            ).lowercase(Locale.getDefault())
        )

        startActivityForResult(
            ModalityOptionsSelectorActivity.buildIntent(
                requireContext(),
                modalityType,
                hideAll = hideAll,
            ),
            REQUEST_CODE_CHANGE_IN_STORE_LOCATION
        )
    }

    /**
     * Same flow as the store picker, but it logs the "change location" label and opens address
     * selection under its own request code.
     */
    private fun navigateToAddress(modalityType: ModalityType?) {
        modalityViewModel.sendStartNavigateEvent(
            getString(
                R.string.change_location
            ).lowercase(Locale.getDefault())
        )
        startActivityForResult(
            AddressBookActivity.buildSelectAddressIntent(
                requireContext(),
                modalityType
            ),
            REQUEST_CODE_CHANGE_ADDRESS
        )
    }

    private fun changeLocationClick() {
        // The view model decides which ModalityLocationState to emit; changeLocationLiveData then
        // routes it back through changeLocation.
        modalityViewModel.changeLocationClicked(selectedModalityType)
    }

    private fun updateView(viewState: ModalityViewState?) {
        viewState?.let { state ->
            modalityAdapter.updateData(state)
            // first() throws if the state has no IN_STORE option, so every view state must include
            // one.
            val option = state.modalityOptions.first { it.modalityType == ModalityType.IN_STORE }
            setInStore(option)

            val selectedModality = state.modalityOptions.firstOrNull { it.isSelected }
            // The view model returns a theme attribute; it is resolved to a colour resource id and
            // then to a colour for the header icon.
            val chipTint = requireContext().getColorCompat(getIconTintColor(modalityViewModel.getModalityIconTint()))
            binding.shoppingImage.imageTintList = ColorStateList.valueOf(chipTint)

            binding.peekHintText.visibility =
                if (modalityViewModel.isUserDefaulted) View.GONE else View.VISIBLE
            binding.changeLocationButton.visibility =
                if (modalityViewModel.isUserDefaulted) View.GONE else View.VISIBLE

            // A defaulted user sees the default modality's icon and text, and nothing stays
            // selected either here or in the adapter.
            if (modalityViewModel.isUserDefaulted) {
                binding.shoppingImage.setImageResource(
                    modalityViewModel.getModalityIcon(ModalityType.defaultModalityType)
                )

                binding.shoppingAtText.text = modalityViewModel.getModalityText(ModalityType.defaultModalityType)
                selectedModalityType = null
                modalityAdapter.resetAllSelected()
            } else {
                // A selected option fills the header with its name, availability text and image,
                // and becomes selectedModalityType.
                if (selectedModality != null) {
                    binding.changeLocationButton.text = getLocationText(selectedModality.modalityType)
                    binding.shoppingAtText.text = selectedModality.modalityType.displayName
                    binding.peekHintText.visibility = View.VISIBLE
                    binding.peekHintText.text = selectedModality.modalityAvailability
                    binding.peekHintText.contentDescription =
                        "${selectedModality.modalityType.displayName} ${selectedModality.modalityAvailability}"
                    binding.shoppingImage.visibility = View.VISIBLE
                    binding.shoppingImage.setImageResource(selectedModality.modalityImage)
                    selectedModalityType = selectedModality.modalityType
                } else {
                    // With nothing selected, the header shows the generic "shop your way" prompt,
                    // the change button reads "decide later", and the icon is hidden.
                    selectedModalityType = null
                    binding.changeLocationButton.text =
                        getString(R.string.modality_decide_later)
                    binding.shoppingAtText.text = getString(R.string.modality_shop_your_way)
                    binding.peekHintText.text = getString(R.string.modality_choose_your_way)
                    binding.peekHintText.contentDescription =
                        "${binding.shoppingAtText.text} ${binding.peekHintText.text}"
                    binding.shoppingImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * isLoading is always updated, but views are touched only while resumed. A false that arrives
     * while paused therefore neither hides the bar nor dismisses the sheet.
     */
    private fun showLoading(show: Boolean, shouldDismiss: Boolean = false) {
        isLoading = show
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
            if (!show && shouldDismiss) {
                dismiss()
            }
        }
    }

    /**
     * Applies a tapped option to the header immediately, refreshes the in-store card highlight,
     * then sends the selection to the view model through updateSelection.
     */
    private fun updateSelectedModalityView(currentSelection: ModalityOption) {
        selectedModalityType = currentSelection.modalityType
        binding.changeLocationButton.text = getLocationText(currentSelection.modalityType)
        binding.shoppingAtText.text = currentSelection.modalityType.displayName
        binding.peekHintText.text = currentSelection.modalityAvailability
        binding.peekHintText.contentDescription =
            "${currentSelection.modalityType.displayName} ${currentSelection.modalityAvailability}"
        binding.shoppingImage.visibility = View.VISIBLE
        binding.shoppingImage.setImageResource(currentSelection.modalityImage)
        setShopInStoreBackground(currentSelection)
        updateSelection()
    }

    @ColorRes
    private fun getIconTintColor(@AttrRes tint: Int): Int {
        return TypedValue().apply {
            requireContext().theme.resolveAttribute(tint, this, true)
        }.resourceId
    }

    private fun getLocationText(type: ModalityType): String {
        // The when is exhaustive over ModalityType, so adding a type forces a new label here and
        // in selectModalityPreference.
        return when (type) {
            ModalityType.PICKUP, ModalityType.IN_STORE -> getString(R.string.modality_change_store)
            ModalityType.DELIVERY -> getString(R.string.modality_change_location)
            ModalityType.SHIP -> getString(R.string.modality_change_shipping_address)
        }
    }

    /**
     * Called on every view state, so the stored in-store option and the card highlight always
     * match the latest data.
     */
    private fun setInStore(inStore: ModalityOption) {
        inStoreModality = inStore
        setShopInStoreBackground(inStore)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, including a cancel from either picker, closes the sheet.
        dismiss()
    }

    /**
     * Runs on each resume, so returning from another screen reloads the modality data unless
     * shouldRefreshData is false.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefreshData) {
            modalityViewModel.start()
        } else {
            shouldRefreshData = true
        }
    }

    override fun onModalitySelected(option: ModalityOption) {
        // Defaulted users, and options without saved preferences, must first set a location in a
        // picker. Otherwise the choice is applied in place.
        if (modalityViewModel.isUserDefaulted || !option.hasModalityPreferences) {
            selectModalityPreference(option)
        } else {
            updateSelectedModalityView(option)
        }
    }

    private fun selectModalityPreference(modalityOption: ModalityOption) {
        when (modalityOption.modalityType) {
            // hideAll is true only on this path, where a preference is being set up for the first
            // time.
            ModalityType.IN_STORE, ModalityType.PICKUP -> navigateToModalityPicker(modalityOption.modalityType, true)
            ModalityType.DELIVERY, ModalityType.SHIP -> navigateToAddress(modalityOption.modalityType)
        }
    }

    private fun setShopInStoreBackground(option: ModalityOption) {
        // The card is highlighted only for a non-defaulted user whose IN_STORE option is selected.
        // The highlight uses the selected drawable and inverse ink for the title and icon;
        // otherwise the card gets the plain background and action ink.
        val isSelected = !modalityViewModel.isUserDefaulted &&
            option.modalityType == ModalityType.IN_STORE &&
            option.isSelected

        val textColor =
            if (isSelected) {
                requireContext().resolveColorAttribute(R.attr.inkInverse)
            } else {
                requireContext().resolveColorAttribute(R.attr.inkAction)
            }

        val backgroundResource =
            if (isSelected) {
                ContextCompat.getDrawable(requireContext(), R.drawable.modality_bottom_selected)
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.modality_bottom_background)
            }

        binding.bottomBase.modalityCardContainer.background = backgroundResource
        binding.bottomBase.modalityTitle.setTextColor(textColor)
        binding.bottomBase.modalityImage.imageTintList = ColorStateList.valueOf(textColor)
    }

    companion object {
        const val FRAGMENT_TAG: String = "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG"

        const val EXTRA_ANALYTICS_PAGE_NAME = "EXTRA_ANALYTICS_PAGE_NAME"

        /**
         * The three request codes are distinct; onActivityResult does not check them and dismisses
         * for any of them.
         */
        private const val REQUEST_CODE_CHANGE_ADDRESS = 1096
        private const val REQUEST_CODE_CHANGE_IN_STORE_LOCATION = 1099
        private const val REQUEST_DIALOG_LISTENER = 1095

        @JvmStatic
        fun build(pageName: AppPageName): ModalityBottomSheetFragment {
            return ModalityBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ANALYTICS_PAGE_NAME, pageName)
                }
            }
        }
    }
}
