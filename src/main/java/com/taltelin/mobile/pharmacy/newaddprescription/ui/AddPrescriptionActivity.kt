/*
 * Drives the add prescription screens from AddPrescriptionViewModel.step: the activity observes
 * the step and swaps fragments in content_container, and the screens move the flow only through
 * that shared view model. The view model outlives the activity, so each recreation delivers the
 * current step again. For that reason every branch first checks what the fragment manager has
 * already restored.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newaddprescription.ui.confirmation.AddPrescriptionConfirmationDialog
import com.taltelin.mobile.pharmacy.newaddprescription.ui.entry.AddPrescriptionEntryFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.guest.AddPrescriptionGuestFragment
import com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.AddPrescriptionListFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Hosts adding or transferring prescriptions: the order details (signed-in patient or guest), the
 * prescription list, then the confirmation.
 */
@ExperimentalCoroutinesApi
class AddPrescriptionActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddPrescriptionViewModel by viewModels { viewModelFactory }

    private var lastStep: AddPrescriptionViewModel.Step? = null
    private var skipRestoredList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when the activity is recreated after the last delivered step was the
        // prescription list.
        skipRestoredList = savedInstanceState?.getBoolean(KEY_LIST_STEP_HANDLED) == true
        setTitle(R.string.rxb12_add_prescription_title)
        viewModel.step.observe(this) { step ->
            val skipList = skipRestoredList
            // The flag applies only to the first delivery after recreation.
            skipRestoredList = false
            lastStep = step
            when (step) {
                AddPrescriptionViewModel.Step.Entry ->
                    showFirst(AddPrescriptionEntryFragment.newInstance(), AddPrescriptionEntryFragment.TAG)
                AddPrescriptionViewModel.Step.GuestEntry -> {
                    guestMode = true
                    showFirst(AddPrescriptionGuestFragment.newInstance(), AddPrescriptionGuestFragment.TAG)
                }
                is AddPrescriptionViewModel.Step.PrescriptionList -> {
                    // After recreation, a list fragment that is still present is found by its tag.
                    // If it is absent and the flag is set, the user had already left the list, so
                    // it is not pushed again. The list is added to the back stack so that back
                    // returns to the order details.
                    if (!skipList && supportFragmentManager.findFragmentByTag(AddPrescriptionListFragment.TAG) == null) {
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.content_container, AddPrescriptionListFragment.newInstance(step.order), AddPrescriptionListFragment.TAG)
                            .addToBackStack(AddPrescriptionListFragment.TAG)
                            .commit()
                    }
                }
                is AddPrescriptionViewModel.Step.Confirmation -> {
                    // The tag check keeps a Confirmation step delivered again from stacking a
                    // second dialog over the restored one.
                    if (supportFragmentManager.findFragmentByTag(AddPrescriptionConfirmationDialog.TAG) == null) {
                        AddPrescriptionConfirmationDialog.newInstance(step.order)
                            .show(supportFragmentManager, AddPrescriptionConfirmationDialog.TAG)
                    }
                }
            }
        }
        // init does nothing once a step exists, so recreation keeps the flow where it was.
        viewModel.init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LIST_STEP_HANDLED, lastStep is AddPrescriptionViewModel.Step.PrescriptionList)
    }

    private fun showFirst(fragment: Fragment, tag: String) {
        // Adds the screen only to an empty container and keeps it off the back stack, so a
        // fragment restored after recreation is kept.
        if (supportFragmentManager.findFragmentById(R.id.content_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, fragment, tag)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun build(context: Context): Intent = Intent(context, AddPrescriptionActivity::class.java)

        private const val KEY_LIST_STEP_HANDLED = "list_step_handled"
    }
}
