/*
 * Activity that titles the screen and, on first creation only, puts a PrescriptionHistoryFragment
 * in the content container. It hands the fragment the optional patient id from its intent. build()
 * creates that intent, so the extra's key stays private to this class.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryFragment
import javax.inject.Inject

/**
 * Hosts the prescription history of a patient (the default patient unless one is given).
 */
class PrescriptionHistoryActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.pharmacy_home_menu_prescription_history_text)
        // After recreation the fragment manager restores the existing fragment on its own.
        // Replacing it again would discard the restored instance for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_container,
                    PrescriptionHistoryFragment.newInstance(intent.getStringExtra(EXTRA_PATIENT_ID)),
                    PrescriptionHistoryFragment.TAG
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"

        /**
         * A null patientId is stored as a null extra. getStringExtra then returns null, and the
         * view model falls back to the default patient.
         */
        @JvmStatic
        fun build(context: Context, patientId: String? = null): Intent =
            Intent(context, PrescriptionHistoryActivity::class.java).putExtra(EXTRA_PATIENT_ID, patientId)
    }
}
