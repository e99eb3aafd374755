/*
 * Collects a patient phone number, a pharmacy phone number and a list of prescription rows, and
 * passes each user action to GuestRefillEntryViewModel instead of acting on it directly. Button
 * taps, debounced text changes and adapter callbacks call into the view model with the current
 * field values and adapter.existingList. The view model answers through the viewState and
 * validation LiveData, which setupObservers turns into visibility changes, adapter updates, button
 * states, an error dialog or a request to the activity-scoped navigation view model. The pharmacy
 * locator activity can return a selected store, whose phone number then fills the pharmacy field.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.entry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.extensions.setEnabledState
import com.taltelin.mobile.R
import com.taltelin.mobile.components.extensions.textChanges
import com.taltelin.mobile.databinding.PharmacyGuestRefillEntryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.guestrefill.ui.GuestRefillNavigationViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import com.taltelin.mobile.store.model.TaltelinStore
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@FlowPreview
@ExperimentalCoroutinesApi
class GuestRefillEntryFragment : AbstractFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, and is read through the binding
     * property.
     */
    private var _binding: PharmacyGuestRefillEntryBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, whereas navigationViewModel below is scoped to the hosting activity
     * and is shared by its fragments.
     */
    private val viewModel by viewModels<GuestRefillEntryViewModel> { viewModelFactory }

    private val navigationViewModel by activityViewModels<GuestRefillNavigationViewModel> { viewModelFactory }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val pharmacyLocatorResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // If the result has no data intent or a code other than OK, such as after pressing
                // back, the pharmacy field is left unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedPharmacy = TaltelinStore.readFromIntent(it)
                    binding.pharmacyPhoneEditText.text = selectedPharmacy.pharmacyPhoneNumber
                }
            }
        }

    /**
     * Lazy, so one adapter is built per fragment instance and is kept across view recreation. Its
     * two callbacks send row removals and row validation back to the view model together with the
     * current phone fields.
     */
    private val adapter: GuestRefillEntryAdapter by lazy {
        GuestRefillEntryAdapter(
            ::removeRxHolder,
            ::validateEnableBtn
        )
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that touches it
     * must run only while the view exists.
     */
    private val binding: PharmacyGuestRefillEntryBinding get() = _binding!!

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PharmacyGuestRefillEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again each time the view is created.
        setupObservers()
        with(binding) {
            prescriptionRecyclerView.adapter = adapter

            // Both buttons start disabled and change only when the view model emits a validation
            // result.
            addRxBtn.setEnabledState(false)
            continueButton.setEnabledState(false)
            addRxBtn.setOnClickListener {
                viewModel.addQueryItem(
                    adapter.existingList,
                    patientPhoneEditText.text,
                    pharmacyPhoneEditText.text
                )
            }

            searchPharmacy.setOnClickListener {
                context?.let {
                    viewModel.sendPharmacyLocatorNavigationAnalytics(binding.searchPharmacy.text.toString())
                    val intent = PharmacyLocatorActivity.buildForSelection(context = it)
                    pharmacyLocatorResult.launch(intent)
                }
            }

            continueButton.setOnClickListener {
                viewModel.submitQuery(
                    patientPhoneEditText.text,
                    pharmacyPhoneEditText.text,
                    adapter.existingList
                )
            }

            // Runs validate only after typing pauses for 200 ms and only when the text differs
            // from the previous emission. The emitted text itself is ignored, because validation
            // reads isValid on both fields. Collection is cancelled with the view lifecycle.
            patientPhoneEditText.textChanges()
                .distinctUntilChanged()
                .debounce(MILLISECONDS_200)
                .onEach {
                    viewModel.validate(
                        adapter.existingList,
                        binding.patientPhoneEditText.isValid,
                        binding.pharmacyPhoneEditText.isValid
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Uses the same pipeline as the patient field, so editing either field re-checks both
            // buttons.
            pharmacyPhoneEditText.textChanges()
                .distinctUntilChanged()
                .debounce(MILLISECONDS_200)
                .onEach {
                    viewModel.validate(
                        adapter.existingList,
                        binding.patientPhoneEditText.isValid,
                        binding.pharmacyPhoneEditText.isValid
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Runs on every view creation, including when the fragment returns from the back
            // stack.
            viewModel.init()
        }
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // Each validation value is destructured as (add button enabled, continue button enabled).
        viewModel.validation.observe(viewLifecycleOwner) { (addBtn, continueBtn) ->
            binding.addRxBtn.setEnabledState(addBtn)
            binding.continueButton.setEnabledState(continueBtn)
        }
    }

    /**
     * Loading hides the content and buttons behind the progress bar. SetupView restores the field
     * text and rows, passing requestFocus on to the adapter. Failure shows the dialog and also
     * reveals the content again so the user can retry. NavigateToSubmit only asks the shared
     * navigation view model to move on.
     */
    private fun handleViewState(result: GuestRefillEntryViewModel.ViewState) {
        when (result) {
            GuestRefillEntryViewModel.ViewState.Loading -> binding.apply {
                progressBar.visibility = View.VISIBLE
                contentContainer.visibility = View.GONE
                btnContainer.visibility = View.GONE
            }
            is GuestRefillEntryViewModel.ViewState.SetupView -> {
                with(binding) {
                    patientPhoneEditText.text = result.patientPhoneNumber
                    pharmacyPhoneEditText.text = result.pharmacyPhoneNumber
                }
                adapter.setQueryItems(result.queryItemList, result.requestFocus)
                binding.apply {
                    contentContainer.visibility = View.VISIBLE
                    btnContainer.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }
            is GuestRefillEntryViewModel.ViewState.Failure -> {
                showErrorDialog(result.errorMessage, result.responseCode)
                binding.progressBar.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
                binding.btnContainer.visibility = View.VISIBLE
            }
            GuestRefillEntryViewModel.ViewState.NavigateToSubmit ->
                navigationViewModel.moveTo(GuestRefillNavigationViewModel.Navigation.GuestRefillSubmit)
        }
    }

    /**
     * Reports the resolved message and the optional response code through sendUserConstraintError,
     * then shows the message in a dialog that cannot be cancelled. Nothing happens if the fragment
     * has no context.
     */
    private fun showErrorDialog(errorMessage: StringResult, responseCode: Int?) {
        context?.let {
            val errorString = errorMessage.asString(it)
            viewModel.sendUserConstraintError(errorString, responseCode)
            AlertDialogFragment.alertDialogFragment(
                getString(R.string.common_ok),
                errorString
            )
                .withCancelable(false)
                .build().show(childFragmentManager, "ALERT_DIALOG")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by the adapter. It gives the view model the row position, the adapter's list and the
     * current text of both phone fields in one call.
     */
    private fun removeRxHolder(
        adapterPosition: Int,
        existingList: List<GuestRefillEntryViewModel.QueryItemUi>
    ) {
        viewModel.removeItem(
            adapterPosition,
            existingList,
            binding.patientPhoneEditText.text,
            binding.pharmacyPhoneEditText.text
        )
    }

    /**
     * Called by the adapter, and uses the same validate call as the two text pipelines, so button
     * state is worked out in one place.
     */
    private fun validateEnableBtn(existingList: List<GuestRefillEntryViewModel.QueryItemUi>) {
        viewModel.validate(
            existingList,
            binding.patientPhoneEditText.isValid,
            binding.pharmacyPhoneEditText.isValid
        )
    }

    @Suppress("UndocumentedPublicClass")
    companion object {
        const val TAG = "GuestRefillEntryFragment"
        /**
         * The debounce window, in milliseconds, applied to both phone fields.
         */
        private const val MILLISECONDS_200: Long = 200
        fun newInstance() = GuestRefillEntryFragment()
    }
}
