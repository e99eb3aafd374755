/*
 * Shows a prescription's details and, pushed above them, the details of one fill. On first
 * creation RxDetailsFragment is built from the patient id and rx number extras. The view model's
 * navigation then pushes the fill fragment onto the back stack or changes the title. A back
 * callback reports which step is being left before it pops one level or finishes.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details.RxDetailsFragment
import com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails.PrescriptionRefillDetailsFragment
import javax.inject.Inject

/**
 * Hosts the prescription details ([RxDetailsFragment]) and, above it, the details of one fill
 * ([PrescriptionRefillDetailsFragment]).
 */
class PrescriptionDetailsActivity : BasePharmacyFragmentActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so fragments that ask for it from the activity share this instance and its
     * navigation.
     */
    private val viewModel by viewModels<PrescriptionDetailsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.pharmacy_rx_tracker_detail_header_label_text)
        // A fill navigation sets the fill title before the fragment swap. UpdateTitle is resolved
        // against this activity.
        viewModel.navigation.observe(this) { navigation ->
            when (navigation) {
                is PrescriptionDetailsViewModel.PrescriptionDetailsNavigation.NavigateToRefillDetails -> {
                    setTitle(R.string.pharmacy_prescription_detail_item_fill_screen_title_text)
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.content_container,
                            PrescriptionRefillDetailsFragment.newInstance(navigation.item),
                            PrescriptionRefillDetailsFragment.TAG
                        )
                        .addToBackStack(PrescriptionRefillDetailsFragment.TAG)
                        .commit()
                }
                is PrescriptionDetailsViewModel.PrescriptionDetailsNavigation.UpdateTitle ->
                    setTitle(navigation.title.asString(this))
            }
        }
        // Enabled from the start, so every back press goes through this callback instead of the
        // default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In this activity only the fill fragment is added to the back stack, so a
                // non-empty stack means it is on screen.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    viewModel.onBackPressed(PrescriptionDetailsViewModel.PrescriptionDetailsStep.RefillDetailFromRxDetails)
                    // Popping restores RxDetailsFragment. Nothing here resets the title.
                    supportFragmentManager.popBackStack()
                } else {
                    viewModel.onBackPressed(PrescriptionDetailsViewModel.PrescriptionDetailsStep.RxDetails)
                    finish()
                }
            }
        })
        // This runs only on first creation, because the restored fragment already holds its
        // arguments. Missing extras become empty strings.
        if (savedInstanceState == null) {
            val patientId = intent.getStringExtra(EXTRA_PATIENT_ID).orEmpty()
            val rxNumber = intent.getStringExtra(EXTRA_RX_NUMBER).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, RxDetailsFragment.newInstance(patientId, rxNumber), RxDetailsFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        private const val EXTRA_RX_NUMBER = "EXTRA_RX_NUMBER"

        /**
         * A null id or number is stored as a null extra, which onCreate reads back as an empty
         * string.
         */
        @JvmStatic
        fun buildForPrescriptionDetails(context: Context, patientId: String?, rxRecordNumber: String?): Intent =
            Intent(context, PrescriptionDetailsActivity::class.java)
                .putExtra(EXTRA_PATIENT_ID, patientId)
                .putExtra(EXTRA_RX_NUMBER, rxRecordNumber)
    }
}
