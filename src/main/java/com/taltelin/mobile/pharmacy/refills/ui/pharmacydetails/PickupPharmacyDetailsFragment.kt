/*
 * Draws PickupPharmacyDetailsViewModel states. A Success fills in the pharmacy, offers its pickup
 * days in a dialog and its hours in a spinner, and enables continue only once both are chosen.
 * Choices go back through selectDay and selectHour; each emits a new Success, which this collector
 * draws again. Continue advances the activity-wide RefillsViewModel past the pharmacy details
 * step.
 */
package com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.design.components.input.KdsDatePicker
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.refills.ui.RefillsViewModel
import com.taltelin.mobile.pharmacy.refills.ui.pharmacydetails.PickupPharmacyDetailsViewModel.ViewState
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pickup step of a retail refill: the pharmacy, and the pickup day and hour.
 */
class PickupPharmacyDetailsFragment : BaseFragment(R.layout.refill_pickup_pharmacy_details) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PickupPharmacyDetailsViewModel by viewModels { viewModelFactory }
    private val refillsViewModel: RefillsViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val continueBtn = view.findViewById<View>(R.id.continueBtn)
        val progress = view.findViewById<View>(R.id.progress_bar)
        val datePicker = view.findViewById<KdsDatePicker>(R.id.date_picker)
        val timePicker = view.findViewById<KdsSpinner>(R.id.time_picker)
        val error = view.findViewById<View>(R.id.promise_time_error)
        continueBtn.setOnClickListener {
            refillsViewModel.moveToNextStep(RefillsViewModel.Navigation.PharmacyDetails)
        }
        timePicker.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // The spinner position is passed on unchanged; the view model maps it into the chosen
            // day's hours and ignores a position that is out of range or made before a day is
            // chosen.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                viewModel.selectHour(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
                // The promise-time error shows only for Failure, and continue is disabled for
                // every state except a Success with both a day and an hour.
                error.visibility = if (state is ViewState.Failure) View.VISIBLE else View.GONE
                continueBtn.isEnabled = state is ViewState.Success && state.canContinue
                // Other states stop here and leave the last drawn pharmacy details in place.
                if (state !is ViewState.Success) return@collect
                view.findViewById<TextView>(R.id.pharmacy_name).text = state.pharmacy.pharmacyName
                view.findViewById<TextView>(R.id.pharmacy_address_line).text = state.pharmacy.addressLine1
                view.findViewById<TextView>(R.id.pharmacy_address_line2).text = state.pharmacy.addressLine2
                view.findViewById<TextView>(R.id.pharmacy_phone_number).text = state.pharmacy.phoneNumber.orEmpty()
                // Set again on each Success so the dialog lists that state's days; picking row n
                // selects state.days[n].
                datePicker.setOnClickListener {
                    AlertDialog.Builder(requireContext())
                        .setItems(state.days.map { it.date }.toTypedArray()) { _, which ->
                            viewModel.selectDay(state.days[which])
                        }
                        .show()
                }
                // Hour entries are reloaded only while no hour is chosen, that is after a load or
                // a new day. Picking an hour emits a Success with selectedHour set, which leaves
                // the spinner's entries and selection alone.
                if (state.selectedHour == null) timePicker.setInputEntries(state.selectedDay?.hours.orEmpty())
            }
        }
        // Called on each view creation; the view model's init reloads the summary and, on success,
        // clears any chosen day and hour.
        viewModel.init()
    }
}
