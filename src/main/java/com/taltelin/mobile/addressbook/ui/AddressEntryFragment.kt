/*
 * Shows a form for entering a new address or changing an existing one, and saves it through an
 * activity-scoped AddressBookViewModel. The arguments set the mode and any starting address. Every
 * edit, spinner pick or switch toggle reruns a silent field check that enables or disables the
 * submit buttons and sets the view model's back-dialog flag. Submitting runs the full check and
 * passes the form's Address to viewModel.validateAddress. The observers in initObservers then
 * offer a suggested correction, save the address, pop the screen on success or refill the form on
 * failure. correctedAddress and wantsToAbandonChanges carry state from the dialogs and observers
 * into the failure refill and onBackPressed.
 */
package com.taltelin.mobile.addressbook.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.util.KdsInputFilterType
import com.taltelin.mobile.addressbook.R
import com.taltelin.mobile.addressbook.analytics.AddressBookEvent
import com.taltelin.mobile.addressbook.databinding.AddressEntryFragmentBinding
import com.taltelin.mobile.addressbook.util.OnBackPressListener
import com.taltelin.mobile.components.AccessibleAlertDialog
import com.taltelin.mobile.components.AfterTextChanged
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.store.model.GpsCoordinates
import com.taltelin.mobile.store.utils.AddressUtils
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.util.SoftKeyboard
import com.taltelin.mobile.util.app.StateSpinnerUtil
import com.taltelin.mobile.validation.ZipCodeString
import javax.inject.Inject

class AddressEntryFragment : ViewBindingFragment<AddressEntryFragmentBinding>(
    AddressEntryFragmentBinding::inflate
), OnBackPressListener {

    /**
     * Suggested address the user accepted in the validation dialog. A failed save refills the form
     * from it in preference to the typed values. It is cleared when the user keeps their own
     * address and whenever preFillForm runs without isAddressToEdit.
     */
    private var correctedAddress: Address? = null

    /**
     * Most recent progress dialog shown. hideProgressDialogFragment dismisses only this one.
     */
    private var progressDialog: ProgressDialogFragment? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Once true, onBackPressed stops holding the screen for unsaved changes. Both the discard
     * dialog and the exitFragmentWithoutPrompting observer set it just before triggering the
     * activity's back press.
     */
    private var wantsToAbandonChanges = false

    /**
     * Scoped to the activity, so this fragment shares state with whatever else in that activity
     * uses AddressBookViewModel.
     */
    private val viewModel: AddressBookViewModel by activityViewModels { viewModelFactory }

    /**
     * Accessibility text is refreshed before validation, so the descriptions match the text that
     * validation just read.
     */
    private val textWatcher = AfterTextChanged {
        setAccessibilityText()
        performValidation()
    }

    // Trims surrounding whitespace from the text field whenever its focus changes
    private val focusChangeListener = View.OnFocusChangeListener { v, _ ->

        (v as? EditText)?.let {
            it.setText(it.text?.trim())
        }
    }

    /**
     * A missing argument, or one of another type, falls back to ADD.
     */
    private val action: AddressBookEvent.AddressBookPageType
        get() {
            val argument = arguments?.getSerializable(ACTION) as? AddressBookEvent.AddressBookPageType
            return argument ?: AddressBookEvent.AddressBookPageType.ADD
        }

    /**
     * Read from the arguments on every access, so every caller works against the Address stored in
     * the bundle.
     */
    private val addressToEdit: Address?
        get() = arguments?.getParcelable(ADDRESS)

    @Suppress("WhenWithOnlyElse")
    private val actionText: String
        get() {
            // Both modes use the same generic submit label when allowSelectionWithoutDelivery is
            // set and loginState is false. Otherwise each mode gets its own label.
            return when (action) {
                AddressBookEvent.AddressBookPageType.ADD -> {
                    if (viewModel.allowSelectionWithoutDelivery && !viewModel.loginState) {
                        getString(R.string.address_entry_submit)
                    } else {
                        getString(R.string.address_entry_add_submit)
                    }
                }
                AddressBookEvent.AddressBookPageType.EDIT -> {
                    if (viewModel.allowSelectionWithoutDelivery && !viewModel.loginState) {
                        getString(R.string.address_entry_submit)
                    } else {
                        getString(R.string.address_entry_edit_submit)
                    }
                }
            }
        }

    /**
     * Runs with messages off. It can only clear field errors, never show new ones, so typing
     * removes stale errors and leaves a half-filled form quiet until submit.
     */
    private fun performValidation() {
        validateAddressFields(false)
        if (hasDataChanged()) {
            viewModel.showBackPressedDialog = true
            when (action) {
                AddressBookEvent.AddressBookPageType.EDIT -> {
                    // Only the button that matches the action is enabled, while both are disabled
                    // on the no-change path below.
                    binding.addressEntryEditButton.enable()
                }
                else -> {
                    binding.addressEntrySaveButton.enable()
                }
            }
            // A change to street, city, postal code or state clears the stored coordinates on the
            // argument Address. getCurrentAddress copies that field, so later saves stop carrying
            // the old location. Notes, line two and type changes keep it.
            if (hasCoreAddressDataChanged()) {
                addressToEdit?.location = null
            }
        } else {
            viewModel.showBackPressedDialog = false
            binding.addressEntrySaveButton.disable()
            binding.addressEntryEditButton.disable()
        }
    }

    @SuppressWarnings("ComplexMethod")
    private fun hasDataChanged(): Boolean {
        // With a source address, it compares field by field. Without one, any non-blank text field
        // counts as a change.
        val originalAddress = addressToEdit
        val currentAddress = getCurrentAddress()

        return originalAddress?.let {
            // Null notes and line two on the source are treated as "", so an untouched empty field
            // does not count as a change. For example, notes null versus an empty field gives ""
            // == "" and no change. Address type is compared here but is ignored in the no-source
            // case.
            currentAddress.notes != (originalAddress.notes ?: "") ||
                currentAddress.streetAddress != originalAddress.streetAddress ||
                currentAddress.addressLine2 != (originalAddress.addressLine2 ?: "") ||
                currentAddress.city != originalAddress.city ||
                currentAddress.postalCode != originalAddress.postalCode ||
                currentAddress.state != originalAddress.state ||
                currentAddress.addressType != originalAddress.addressType
        } ?: !(currentAddress.notes.isNullOrBlank() && currentAddress.streetAddress.isBlank() &&
            currentAddress.addressLine2.isNullOrBlank() && currentAddress.city.isBlank() &&
            currentAddress.postalCode.isBlank() && currentAddress.state.isBlank())
    }

    /**
     * Same two-branch structure as hasDataChanged, limited to the four fields that locate the
     * address.
     */
    private fun hasCoreAddressDataChanged(): Boolean {
        val originalAddress = addressToEdit
        val currentAddress = getCurrentAddress()

        return originalAddress?.let {
            currentAddress.streetAddress != originalAddress.streetAddress ||
                currentAddress.city != originalAddress.city ||
                currentAddress.postalCode != originalAddress.postalCode ||
                currentAddress.state != originalAddress.state
        } ?: !(currentAddress.streetAddress.isBlank() &&
            currentAddress.city.isBlank() &&
            currentAddress.postalCode.isBlank() &&
            currentAddress.state.isBlank())
    }

    @SuppressWarnings("ComplexMethod")
    private fun getCurrentAddress(): Address = Address.Builder().apply {
        this.streetAddress = binding.addressEntryAddressOne.text
        this.addressLine2 = binding.addressEntryAddressTwo.text
        this.city = binding.addressEntryCity.text.trim().toString()
        // State and country both come from the single spinner position through StateSpinnerUtil.
        // Choosing a province therefore also sets the country used for postal code validation.
        this.state = StateSpinnerUtil.getSelectedStateOrProvinceAbbreviation(
            requireContext(),
            binding.addressEntryStateOrProvince.getSelectedItemPosition()
        )
        this.countryCode =
            StateSpinnerUtil.getCountryFromIndex(
                requireContext(),
                binding.addressEntryStateOrProvince.getSelectedItemPosition()
            )
        this.notes = binding.addressEntryDeliveryNotes.text.trim().toString()
        this.postalCode = binding.addressEntryZipcode.text.trim().toString()
        setAddressType(
            if (binding.addressEntryMailingAddressSwitch.isChecked) {
                Address.Type.HOME
            } else {
                Address.Type.DELIVERY
            }
        )
        // An empty or missing ID becomes null, so the saved address carries no ID unless the
        // source one is non-empty.
        this.addressId = if (addressToEdit?.addressId.isNullOrEmpty()) {
            null
        } else {
            addressToEdit?.addressId
        }
        this.location = addressToEdit?.location
    }.build()

    override fun onBackPressed(): Boolean {
        // Returns true while there are unsaved changes that have not been abandoned, even if the
        // dialog is not shown because showBackDialog is not true. Otherwise returns false.
        if (hasDataChanged() && !wantsToAbandonChanges) {
            if (viewModel.showBackDialog.value == true) {
                showAbandonChangesDialog()
            }
            return true
        }
        return false
    }

    private fun showAbandonChangesDialog() {
        AlertDialogFragment.alertDialogFragment(
            getString(R.string.address_entry_discard_option),
            getString(R.string.address_entry_change_dialog_body)
        )
            .withCancelButton(getString(R.string.address_entry_change_dialog_cancel))
            .withCancelable(true)
            .withTitle(getString(R.string.address_entry_change_dialog_title))
            .withClickListener(
                { _, i ->
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        // Set before re-triggering the back press, so that on this second pass
                        // onBackPressed here returns false.
                        wantsToAbandonChanges = true
                        requireActivity().onBackPressed()
                    }
                },
                0
            )
            .build()
            .showIn(requireActivity())
    }

    private fun showValidationDialog(newAddress: Address) {
        val title = getString(R.string.address_is_invalid_did_you_mean)
        val body = AddressUtils.formattedAddressString(newAddress)
        val bodyAccessibilityText: String = AddressUtils.getAddressAccessibilityTextFromAddress(newAddress)

        // Positive saves the suggested address and remembers it in correctedAddress. Negative
        // re-reads the form and saves the address as typed.
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(R.string.invalid_address_accept_substitute) { _, _ ->
                viewModel.sendAcceptChangesScenario(action)
                viewModel.addOrEditAddress(
                    newAddress,
                    getString(R.string.address_book_saving_progress),
                    getString(R.string.error_updating_personal_info)
                )
                // Assigned after addOrEditAddress is called, so the save-failure refill relies on
                // the result arriving later than this assignment.
                correctedAddress = newAddress
            }
            .setNegativeButton(R.string.invalid_address_deny_substitute) { _, _ ->
                val currentAddress = getCurrentAddress()
                viewModel.addOrEditAddress(
                    currentAddress,
                    getString(R.string.address_book_saving_progress),
                    getString(R.string.error_updating_personal_info)
                )
                correctedAddress = null
            }
        AccessibleAlertDialog(alertDialog)
            .setMessage(body, bodyAccessibilityText)
            .show()

        // Analytics for the alert goes out once the dialog has been shown, with the same title
        // text.
        viewModel.sendDisplayAlertScenario(action, title)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume so button states and the back-dialog flag match the current
        // form, including text restored after recreation.
        performValidation()
    }

    @SuppressWarnings("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        // Only a fresh creation prefills from the arguments; after recreation the views keep their
        // own restored text and switch state, and the button matching the action is shown.
        if (savedInstanceState == null) {
            addressToEdit?.let {
                // isAddressToEdit = true switches to the edit button. This also happens for an ADD
                // fragment built with a starting address.
                preFillForm(it, isAddressToEdit = true)
            } ?: run {
                // A new blank form takes its mailing switch from the view model's default type.
                // HOME turns it on.
                binding.addressEntryMailingAddressSwitch.isChecked =
                    viewModel.defaultAddressType == Address.Type.HOME
                hideEditViews()
            }
        } else {
            addressToEdit?.let { showEditViews() } ?: hideEditViews()
        }

        // The first occurrence and every later one of REPLACE_BANNER_NAME in the string is swapped
        // for the view model's banner text.
        val mailingAddressDescription = getString(R.string.address_book_onboarding_mailing_address_description)
            .replace(REPLACE_BANNER_NAME, viewModel.bannerDisplayText)
        binding.addressEntryExclusiveSavingsMessage.apply {
            text = mailingAddressDescription
            contentDescription = mailingAddressDescription
        }

        binding.addressEntrySaveButton.text = actionText
        // The save and edit buttons share the same handler. Validation runs with messages shown,
        // and the keyboard is hidden whether or not the form passed.
        binding.addressEntrySaveButton.setOnClickListener {
            if (validateAddressFields(true)) {
                val currentAddress = getCurrentAddress()
                val message = getString(R.string.address_book_saving_progress)
                // The progress message is handed over with the address. initObservers shows the
                // dialog when progressDialogLiveData emits a non-null value and hides it when the
                // value is null.
                viewModel.validateAddress(currentAddress, message)
            }
            SoftKeyboard.hide(it)
        }

        binding.addressEntryEditButton.setOnClickListener {
            if (validateAddressFields(true)) {
                val currentAddress = getCurrentAddress()
                val message = getString(R.string.address_book_saving_progress)
                viewModel.validateAddress(currentAddress, message)
            }
            SoftKeyboard.hide(it)
        }

        // Only city and postal code are trimmed on focus change. The street lines keep their
        // spaces, which getCurrentAddress also leaves untrimmed.
        binding.addressEntryCity.onFocusChangeListener = focusChangeListener
        binding.addressEntryZipcode.onFocusChangeListener = focusChangeListener

        binding.addressEntryStateOrProvince.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The postal field's keyboard follows the country. True gives text postal input,
                // while false or null gives numbers only. Validation then reruns because
                // isValidZip depends on the country code.
                val country = StateSpinnerUtil.getCountryFromIndex(requireContext(), binding.addressEntryStateOrProvince.getSelectedItemPosition())
                viewModel.isInputTypeVariationPostalAddress(country)?.let {
                    binding.addressEntryZipcode.setInputType(if (it) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                    } else InputType.TYPE_CLASS_NUMBER)
                } ?: run {
                    binding.addressEntryZipcode.setInputType(InputType.TYPE_CLASS_NUMBER)
                }

                performValidation()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })

        binding.addressEntryMailingAddressSwitch.setOnCheckedChangeListener { _, _ ->
            performValidation()
        }

        setupLanguageFilters()
        setupTextWatchers()
        setAccessibilityText()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on each onViewCreated.
     */
    private fun initObservers() {
        viewModel.progressDialogLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                hideProgressDialogFragment()
            } else {
                showProgressDialogFragment(it)
            }
        }

        viewModel.saveResultEvents.observe(viewLifecycleOwner) { saveResult ->
            if (saveResult == AddressBookViewModel.SaveResult.Success) {
                // Clears the back-dialog flag before popping. Toast and analytics come first, then
                // the activity back press.
                viewModel.showBackPressedDialog = false
                viewModel.sendUpdatePreferencesAddressAnalytics()
                view?.run {
                    KdsToast(
                        viewLifecycleOwner,
                        this,
                        0
                    ).show("", getString(R.string.address_updated_success_message), ToastState.SUCCESS)
                }
                requireActivity().onBackPressed()
            } else if (saveResult is AddressBookViewModel.SaveResult.Failure) {
                view?.run {
                    KdsToast(this@AddressEntryFragment, this, 0).show("", saveResult.errorMessage, ToastState.ERROR)
                }
                // The argument is evaluated before preFillForm clears correctedAddress. So a
                // failure after accepting a suggestion refills the form with that suggestion, and
                // otherwise with the current values, and either way correctedAddress is null
                // afterwards.
                preFillForm(correctedAddress ?: getCurrentAddress())
            }
        }

        viewModel.validateAddressEvents.observe(viewLifecycleOwner) { validationResults ->

            if (validationResults == null) {
                val currentAddress = getCurrentAddress()
                viewModel.addOrEditAddress(
                    currentAddress,
                    getString(R.string.address_book_saving_progress),
                    getString(R.string.error_updating_personal_info)
                )
                return@observe
            }

            val addressLines = validationResults.addressValidationData.address.addressLines
            if (addressLines.isNullOrEmpty()) {
                val currentAddress = getCurrentAddress()
                viewModel.addOrEditAddress(
                    currentAddress,
                    getString(R.string.address_book_saving_progress),
                    getString(R.string.error_updating_personal_info)
                )
            } else {
                val currentAddress = getCurrentAddress()
                validationResults.addressValidationData.address.addressLines?.let {
                    // With exactly two lines, the second one becomes the street. With any other
                    // count, the first one does, so for a size of 1 or 3 it uses index 0.
                    if (it.size == 2) {
                        currentAddress.streetAddress = it[1]
                    } else {
                        currentAddress.streetAddress = it[0]
                    }
                }
                currentAddress.city = validationResults.addressValidationData.address.cityTown
                currentAddress.state = validationResults.addressValidationData.address.stateProvince
                currentAddress.postalCode = validationResults.addressValidationData.address.postalCode
                // Coordinates come from the result's numeric lat and lng turned into strings. The
                // suggested Address is otherwise the current form with these fields replaced.
                currentAddress.location = GpsCoordinates(
                    validationResults.addressValidationData.location.lat.toString(),
                    validationResults.addressValidationData.location.lng.toString()
                )
                showValidationDialog(currentAddress)
            }
        }

        viewModel.exitFragmentWithoutPrompting.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose == true) {
                // Same abandon path as the discard dialog: the flag is set first so this back
                // press is not held by onBackPressed.
                wantsToAbandonChanges = true
                requireActivity().onBackPressed()
            }

        }
    }

    /**
     * The state spinner and mailing switch are absent here because their own listeners in
     * onViewCreated call performValidation.
     */
    private fun setupTextWatchers() {
        binding.run {
            addressEntryAddressOne.addTextChangedListener(textWatcher)
            addressEntryAddressTwo.addTextChangedListener(textWatcher)
            addressEntryCity.addTextChangedListener(textWatcher)
            addressEntryZipcode.addTextChangedListener(textWatcher)
            addressEntryDeliveryNotes.addTextChangedListener(textWatcher)
        }
    }

    private fun setupLanguageFilters() {
        // A single CustomFilter over ALLOWED_CHARACTERS is shared by the four address fields.
        // Delivery notes get no filter.
        val filters = mutableListOf<KdsInputFilterType>(
            KdsInputFilterType.CustomFilter(ALLOWED_CHARACTERS)
        )
        binding.run {
            addressEntryAddressOne.setKdsInputFilter(filters)
            addressEntryAddressTwo.setKdsInputFilter(filters)
            addressEntryCity.setKdsInputFilter(filters)
            addressEntryZipcode.setKdsInputFilter(filters)
        }
    }

    private fun setAccessibilityText() {
        binding.run {
            // Each empty text field gets a null description, and each non-empty one is spoken
            // through AddressUtils. The spinner is always described from its selected item.
            addressEntryAddressOne.contentDescription =
                if (addressEntryAddressOne.text.isNotEmpty()) {
                    AddressUtils.getAddressAccessibilityTextFromString(addressEntryAddressOne.text)
                } else {
                    null
                }
            addressEntryAddressTwo.contentDescription =
                if (addressEntryAddressTwo.text.isNotEmpty()) {
                    AddressUtils.getAddressAccessibilityTextFromString(addressEntryAddressTwo.text)
                } else {
                    null
                }
            addressEntryCity.contentDescription =
                if (addressEntryCity.text.isNotEmpty()) {
                    AddressUtils.getAddressAccessibilityTextFromString(addressEntryCity.text)
                } else {
                    null
                }
            addressEntryStateOrProvince.contentDescription =
                AddressUtils.getAddressAccessibilityTextFromString(
                    addressEntryStateOrProvince.getSelectedItem().toString()
                )
            addressEntryZipcode.contentDescription =
                if (addressEntryZipcode.text.isNotEmpty()) {
                    AddressUtils.getAddressAccessibilityTextFromString(addressEntryZipcode.text)
                } else {
                    null
                }
        }
    }

    /**
     * Every field is checked with no early return, so a submit marks all bad fields at once.
     * Failing fields show their message only when doShowValidationMessage is true, while passing
     * fields always have theirs cleared.
     */
    private fun validateAddressFields(doShowValidationMessage: Boolean): Boolean {
        var isValid = true
        val address = getCurrentAddress()

        if (address.streetAddress.isBlank()) {
            binding.addressEntryAddressOne.apply {
                if (doShowValidationMessage) {
                    showValidationMessage(true)
                }
            }
            isValid = false
        } else {
            binding.addressEntryAddressOne.showValidationMessage(false)
        }

        if (address.city.isBlank()) {
            binding.addressEntryCity.apply {
                if (doShowValidationMessage) {
                    showValidationMessage(true)
                }
            }
            isValid = false
        } else {
            binding.addressEntryCity.showValidationMessage(false)
        }

        if (address.state.isBlank()) {
            binding.addressEntryStateOrProvince.apply {
                if (doShowValidationMessage) {
                    showValidationMessage(true)
                }
            }
            isValid = false
        } else {
            binding.addressEntryStateOrProvince.showValidationMessage(false)
        }

        // Postal code validity depends on the spinner's country code, so the same text can pass
        // for one country and fail for another.
        if (!(ZipCodeString(address.postalCode).isValidZip(address.countryCode))) {
            binding.addressEntryZipcode.apply {
                if (doShowValidationMessage) {
                    showValidationMessage(true)
                }
            }
            isValid = false
        } else {
            binding.addressEntryZipcode.showValidationMessage(false)
        }

        return isValid
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress dialog whenever the fragment pauses.
        hideProgressDialogFragment()
    }

    private fun showProgressDialogFragment(message: String) {
        // The reference is replaced on each show, so a later hide dismisses the most recent dialog
        // only.
        progressDialog = ProgressDialogFragment.buildProgressDialogFragment(message, true)
        progressDialog?.show(requireActivity().supportFragmentManager, "ProgressDialog")
    }

    private fun hideProgressDialogFragment() {
        progressDialog?.dialog?.isShowing
        progressDialog?.dialog?.dismiss()
    }

    private fun showEditViews() {
        binding.addressEntrySaveButton.visibility = View.GONE
        binding.addressEntryEditButton.visibility = View.VISIBLE
    }

    private fun hideEditViews() {
        binding.addressEntrySaveButton.visibility = View.VISIBLE
        binding.addressEntryEditButton.visibility = View.GONE
    }

    /**
     * With isAddressToEdit it switches to the edit button. Without it, it clears correctedAddress.
     * Writing the fields fires the text watchers and the spinner listener, so validation reruns
     * against the refilled values.
     */
    private fun preFillForm(address: Address, isAddressToEdit: Boolean = false) {
        if (isAddressToEdit) {
            showEditViews()
        } else {
            correctedAddress = null
        }
        binding.run {
            addressEntryAddressOne.text = address.streetAddress
            // A null line two or null notes leaves the field's existing text in place instead of
            // blanking it.
            address.addressLine2?.let {
                addressEntryAddressTwo.text = it
            }
            addressEntryCity.text = address.city
            // The spinner is positioned from the state abbreviation. That position also sets the
            // country read back by getCurrentAddress.
            addressEntryStateOrProvince.setSelection(
                StateSpinnerUtil.getStateIndexByAbbreviation(
                    context,
                    address.state
                )
            )
            addressEntryZipcode.text = address.postalCode
            address.notes?.let {
                addressEntryDeliveryNotes.text = it
            }
            addressEntryMailingAddressSwitch.isChecked =
                address.addressType == Address.Type.HOME
        }
    }

    companion object {
        const val TAG = "AddressEntryFragment"
        /**
         * Bundle keys read by the action and addressToEdit getters.
         */
        const val ACTION = "action"
        const val ADDRESS = "address"
        /**
         * Applied through setupLanguageFilters to both street lines, city and postal code.
         */
        private const val ALLOWED_CHARACTERS = "abcdefghijklmnopqrstuvwxyz " +
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ,.?/1234567890!@#\$%&*|(){}[]:;'`~-_=+"
        private const val REPLACE_BANNER_NAME = "#{banner.name}"

        fun buildForEditAddress(address: Address) = AddressEntryFragment().apply {
            arguments = bundleForEditAddress(address)
        }

        /**
         * Public so the same EDIT arguments can be used without going through buildForEditAddress.
         */
        fun bundleForEditAddress(address: Address) = bundleOf(
            ACTION to AddressBookEvent.AddressBookPageType.EDIT,
            ADDRESS to address
        )

        fun buildForAddAddress() = AddressEntryFragment().apply {
            arguments = bundleOf(
                ACTION to AddressBookEvent.AddressBookPageType.ADD
            )
        }

        /**
         * The address is added only when non-null. With one, addressToEdit is set, so the form is
         * prefilled and changes are measured against it even though the action is ADD.
         */
        fun buildForAddAddress(address: Address?) = AddressEntryFragment().apply {
            arguments = bundleOf(
                ACTION to AddressBookEvent.AddressBookPageType.ADD
            ).apply {
                address?.let {
                    this.putParcelable(ADDRESS, address)
                }
            }
        }
    }
}
