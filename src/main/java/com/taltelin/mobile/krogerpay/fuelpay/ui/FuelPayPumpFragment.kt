/*
 * Lets the customer pick a pump from the state that FuelPayPumpViewModel publishes, and forwards
 * the choice. render redraws the progress bar, the settings button, the confirm area and the
 * spinner from each PumpViewState. It also keeps the last list of pump ids, so the confirm button
 * can turn a spinner position back into an id. The view model's navigation events move on to the
 * amount screen, or back to fuel entry, either closed or with an error. Pumps reload on every
 * resume.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.FragmentFuelPayPumpScreenBinding
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayPumpViewModel
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayPumpViewModel.PumpNavEvent
import com.taltelin.mobile.krogerpay.fuelpay.viewmodel.FuelPayPumpViewModel.PumpViewState
import com.taltelin.mobile.ui.ViewBindingFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

/**
 * The customer picks the pump they stand at; the pumps are those of the fuel center found by
 * location (or the pump link's, its pump chosen). Confirming keeps the pump and goes on to the amount, points and card.
 */
@ExperimentalCoroutinesApi
class FuelPayPumpFragment : ViewBindingFragment<FragmentFuelPayPumpScreenBinding>(
    FragmentFuelPayPumpScreenBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FuelPayPumpViewModel by viewModels { viewModelFactory }

    /**
     * Index-aligned with the spinner's entries; empty until the first Pumps state arrives.
     */
    private var pumpIds: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the system location settings; onResume reloads the pumps when the user comes back.
        binding.fuelPumpSettingsBtn.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        binding.fuelPumpConfirmBtn.setOnClickListener {
            // A position outside the list, for example when there are no pumps, sends nothing.
            pumpIds.getOrNull(binding.pumpSelectionSpinner.getSelectedItemPosition())?.let(viewModel::onPumpSelected)
        }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when (event.get()) {
                PumpNavEvent.PumpSelected ->
                    findNavController().navigate(FuelPayPumpFragmentDirections.actionFuelPaySelectionFragment())
                PumpNavEvent.FuelCenterClosed -> findNavController().navigate(FuelPayPumpFragmentDirections.toFuelEntryClosed())
                // Overrides the action's default of false, so fuel entry opens with its error
                // shown.
                PumpNavEvent.ServiceError ->
                    findNavController().navigate(FuelPayPumpFragmentDirections.toFuelEntry(showErrorOnEntry = true))
                null -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Again on every return, e.g. after turning location on in the settings.
        viewModel.loadPumps()
    }

    /**
     * Every state sets all three visibilities, so nothing from an earlier state lingers. The
     * confirm button is enabled only for a Pumps state with at least one id: Loading gives null,
     * and isNullOrEmpty on null is true.
     */
    private fun render(state: PumpViewState) {
        binding.fuelPumpProgress.visibility = if (state is PumpViewState.Loading) View.VISIBLE else View.GONE
        binding.fuelPumpSettingsBtn.visibility = if (state is PumpViewState.LocationOff) View.VISIBLE else View.GONE
        val pumps = state as? PumpViewState.Pumps
        binding.fuelPumpConfirmContainer.visibility = if (pumps != null) View.VISIBLE else View.GONE
        binding.fuelPumpConfirmBtn.isEnabled = !pumps?.pumpIds.isNullOrEmpty()
        when (state) {
            PumpViewState.LocationOff, PumpViewState.NoFuelCenter ->
                binding.selectYourPumpText.setText(R.string.pay12_fuel_no_fuel_center)
            is PumpViewState.Pumps -> {
                // Stored before the spinner is filled, so spinner positions and ids line up.
                pumpIds = state.pumpIds
                binding.selectYourPumpText.setText(
                    if (state.pumpIds.isEmpty()) R.string.pay12_fuel_no_pumps else R.string.pay12_fuel_select_pump
                )
                binding.pumpSelectionSpinner.setInputEntries(state.pumpIds.map { getString(R.string.pay12_fuel_pump_number, it) })
                // Preselects the chosen pump: a selected "4" among ["2", "4", "6"] gives index 1.
                // An id that isn't in the list gives -1 and leaves the selection as it is.
                state.selectedPumpId?.let { state.pumpIds.indexOf(it) }?.takeIf { it >= 0 }
                    ?.let(binding.pumpSelectionSpinner::setSelection)
            }
            // Loading keeps the previous message text.
            PumpViewState.Loading -> Unit
        }
    }
}
