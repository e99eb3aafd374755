/*
 * Shows the selected patient's name, date of birth and gender, and puts either the prescription
 * list or the enrollment form in the content container, depending on that patient's enrollment.
 * The shared AutoRefillViewModel drives the screen. Choosing another patient in the selector
 * dialog, or finishing enrollment, changes the observed patient, and the content fragment is then
 * replaced. The fragment is not replaced when it was already built for the same patient and
 * enrollment state, or when the fragment manager restored it after recreation.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyAutoRefillActivityBinding
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.autorefill.ui.enrollment.AutoRefillEnrollmentFragment
import com.taltelin.mobile.pharmacy.autorefill.ui.patientlist.AutoRefillPatientSelectorFragment
import com.taltelin.mobile.pharmacy.autorefill.ui.prescriptionlist.AutoRefillsListFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Hosts auto refill for the selected patient: the prescription list when the patient is enrolled,
 * the enrollment otherwise, and the patient switch.
 */
@ExperimentalCoroutinesApi
class AutoRefillActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the enrollment fragment reaches the same instance through
     * activityViewModels.
     */
    private val viewModel: AutoRefillViewModel by viewModels { viewModelFactory }

    private lateinit var binding: PharmacyAutoRefillActivityBinding

    /** The patient and enrollment the content fragment was built for. */
    private var shownFor: Pair<String, Boolean>? = null

    override fun getLayoutId(): Int = R.layout.pharmacy_auto_refill_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PharmacyAutoRefillActivityBinding.bind(findViewById(R.id.drawer_layout))
        setTitle(R.string.pharmacy12_auto_refill_title)
        // Decided once at creation from the profile count; the switch is shown only when more than
        // one profile exists.
        binding.patientSelectorContainer.patientSwitch.visibility =
            if (viewModel.canSwitchPatient) View.VISIBLE else View.GONE
        binding.patientSelectorContainer.patientSwitch.setOnClickListener {
            // The switch's current text is sent to analytics as the usage context before the
            // selector opens.
            viewModel.onSwitchPatient(binding.patientSelectorContainer.patientSwitch.text.toString())
            AutoRefillPatientSelectorFragment.build()
                .show(supportFragmentManager, AutoRefillPatientSelectorFragment.TAG)
        }
        viewModel.selectedPatient.observe(this) { patient ->
            patient ?: return@observe
            binding.patientSelectorContainer.patientName.text = patient.name
            binding.patientSelectorContainer.patientDob.text = patient.dob
            binding.patientSelectorContainer.patientGender.text = patient.gender
            // The content depends only on this pair. A change of patient or of enrollment, such as
            // (p1, false) becoming (p1, true) after enrolling, swaps the fragment.
            val key = patient.patientId to patient.autoRefillEnrolled
            // After recreation, shownFor starts as null while the fragment manager has already
            // restored the old fragment, so the first emission only records the key; without this
            // check a second copy would replace it.
            if (shownFor != key && !(savedInstanceState != null && shownFor == null)) {
                val fragment = if (patient.autoRefillEnrolled) {
                    AutoRefillsListFragment.build(patient.patientId)
                } else {
                    AutoRefillEnrollmentFragment.build(patient.patientId)
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_container, fragment)
                    .commit()
            }
            shownFor = key
        }
        // Runs after the observer is attached; on recreation the retained view model still has its
        // patient, so init changes nothing and the observer receives the stored value.
        viewModel.init()
    }

    companion object {
        @JvmStatic
        fun build(context: Context): Intent = Intent(context, AutoRefillActivity::class.java)
    }
}
