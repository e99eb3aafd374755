/*
 * Shows the enrolled patient's prescriptions in a list with their auto refill toggles and saves
 * the changed toggles. The adapter reports each change to the view model, which enables Save only
 * when something differs from the loaded values. Save sends the adapter's current list, and the
 * view model answers with a fresh list or an error message. Loading shows the progress bar, and a
 * failure shows its text in the message body.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.AutoRefillsListFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The enrolled patient's prescriptions, each with its auto refill toggle, and the save button.
 */
@ExperimentalCoroutinesApi
class AutoRefillsListFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so a new fragment built for another patient gets a new model.
     */
    private val viewModel: AutoRefillsListViewModel by viewModels { viewModelFactory }

    private var _binding: AutoRefillsListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter calls back with its list, and each callback recomputes whether Save is enabled.
     */
    private val adapter by lazy { AutoRefillsListAdapter { viewModel.validate(it) } }

    private val patientId: String
        get() = requireArguments().getString(EXTRA_PATIENT_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AutoRefillsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The button sends the adapter's current toggles; the view model works out which of them
        // differ.
        binding.saveButton.setOnClickListener { viewModel.save(patientId, adapter.getPrescriptionsList()) }
        viewModel.saveEnabled.observe(viewLifecycleOwner) { binding.saveButton.isEnabled = it }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state is AutoRefillsListViewModel.ViewState.Loading) View.VISIBLE else View.GONE
            // Failure also covers an empty prescription list, which is shown as a message, not as
            // an empty list.
            binding.messageBody.visibility = if (state is AutoRefillsListViewModel.ViewState.Failure) View.VISIBLE else View.GONE
            when (state) {
                is AutoRefillsListViewModel.ViewState.Success -> adapter.setPrescriptionList(state.prescriptions)
                is AutoRefillsListViewModel.ViewState.Failure -> binding.messageBody.text = state.message.asString(requireContext())
                AutoRefillsListViewModel.ViewState.Loading -> Unit
            }
        }
        // The view model survives a configuration change with its state, so it loads only on first
        // creation or when that state is missing.
        if (savedInstanceState == null || viewModel.viewState.value == null) {
            viewModel.load(patientId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG: String = "AutoRefillsListFragment"
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        fun build(patientId: String): AutoRefillsListFragment = AutoRefillsListFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_PATIENT_ID, patientId) }
        }
    }
}
