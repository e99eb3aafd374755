/*
 * Shows a form for editing one patient address and saves the edited copy through
 * EditAddressViewModel. onViewCreated fills the state spinner, disables Save, observes the view
 * model and calls init with the ids from the arguments. When the address loads as Success, the
 * form is filled and the address is kept in original, and only then are listeners attached. From
 * then on, each edit or spinner pick rebuilds the address from the form and asks canSave whether
 * to enable Save. A tap on Save sends that copy to saveAddress, and the state that comes back
 * decides whether the screen goes back, closes the activity or shows an alert.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PatientEditAddressFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientAddress
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressViewModel.ViewState
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.showErrorAlertDialog
import com.taltelin.mobile.util.app.StateSpinnerUtil
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Form to edit one of a patient's addresses.
 */
@ExperimentalCoroutinesApi
class EditAddressFragment : AbstractFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside the view's
     * lifetime throws a NullPointerException.
     */
    private var _binding: PatientEditAddressFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, so viewModelFactory must be injected before the view is created.
     */
    private val viewModel by viewModels<EditAddressViewModel> { viewModelFactory }
    /**
     * Null only when the arguments lack the key; newInstance always puts both ids.
     */
    private val patientId by lazy { arguments?.getString(PATIENT_PROFILE_ID) }
    private val addressId by lazy { arguments?.getString(ADDRESS_ID) }
    /**
     * The address as loaded; editedAddress copies it, so fields the form does not show, such as
     * addressId, keep their loaded values.
     */
    private var original: PatientAddress? = null

    /**
     * Shared by all four text fields and by the spinner listener; it ignores the Editable and
     * rebuilds the whole address from the form each time.
     */
    private val saveStateWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Before the address has loaded, editedAddress is null and the button keeps its
            // current state.
            editedAddress()?.let { binding.editAddressSaveBtn.isEnabled = viewModel.canSave(patientId, addressId, it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientEditAddressFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // editedAddress and handleViewState convert positions in this list to and from
        // abbreviations through StateSpinnerUtil.
        binding.editAddressForm.stateSpinner.setInputEntries(resources.getStringArray(R.array.state_abbreviation_array).toList())
        // Stays disabled until an edit passes canSave.
        binding.editAddressSaveBtn.isEnabled = false
        // Does nothing while original is still null.
        binding.editAddressSaveBtn.setOnClickListener { editedAddress()?.let { viewModel.saveAddress(patientId, it) } }
        // Registered before init, so the state that init posts reaches handleViewState.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.init(patientId, addressId)
    }

    /** The form's values over the address being edited; null before it has loaded. */
    private fun editedAddress(): PatientAddress? = with(binding.editAddressForm) {
        // An empty second line becomes null. A loaded null address2 shows as "" and reads back as
        // null, so an untouched form equals the stored address and canSave returns false.
        original?.copy(
            address1 = etAddress1.text,
            address2 = etAddress2.text.ifEmpty { null },
            city = etCity.text,
            state = StateSpinnerUtil.getSelectedStateOrProvinceAbbreviation(requireContext(), stateSpinner.getSelectedItemPosition()),
            zipCode = etZipCode.text
        )
    }

    private fun handleViewState(state: ViewState) {
        // The progress bar is visible only while the state is Loading.
        binding.progressBar.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
        when (state) {
            is ViewState.Success -> with(binding.editAddressForm) {
                // Kept before filling the fields so the copy that canSave compares carries the
                // loaded values.
                original = state.address
                etAddress1.text = state.address.address1
                etAddress2.text = state.address.address2 ?: ""
                etCity.text = state.address.city
                etZipCode.text = state.address.zipCode
                stateSpinner.setSelection(StateSpinnerUtil.getStateIndexByAbbreviation(requireContext(), state.address.state))
                // Listeners are attached after the fields are filled, so loading the address does
                // not run canSave.
                listOf(etAddress1, etAddress2, etCity, etZipCode).forEach { it.addTextChangedListener(saveStateWatcher) }
                stateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    // The spinner reuses the watcher and passes null, because afterTextChanged
                    // never reads its argument.
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = saveStateWatcher.afterTextChanged(null)
                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                })
            }
            // Returns to the previous screen through the activity's back handling.
            ViewState.Saved -> activity?.onBackPressed()
            // The view model signs out of pharmacy before posting either state, and the activity
            // is closed.
            ViewState.Unauthorized, ViewState.ProfileFailure -> activity?.finish()
            is ViewState.Failure -> showErrorAlertDialog(state.errMsg, state.backPress)
            ViewState.Loading -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "EditAddressFragment"
        private const val PATIENT_PROFILE_ID = "PATIENT_PROFILE_ID"
        private const val ADDRESS_ID = "ADDRESS_ID"

        /**
         * The only place the arguments are set; both ids are required here, though the fragment
         * reads them as nullable.
         */
        fun newInstance(profileId: String, addressId: String) = EditAddressFragment().apply {
            arguments = Bundle().apply {
                putString(PATIENT_PROFILE_ID, profileId)
                putString(ADDRESS_ID, addressId)
            }
        }
    }
}
