/*
 * Hosts the patient profile screens in content_container and turns navigation requests from the
 * shared PatientProfileMainViewModel into fragment changes. On create, the ViewModel resolves the
 * requested patient id, falling back to the default patient. The first screen is the profile
 * overview, or the contact and notifications screen when the activity was opened for notification
 * settings. After that, fragments post Navigation values, which navigate turns either into a
 * replace, with or without a back stack entry, or into a fragment shown on its own. The
 * companion's intent builders set the extras that onCreate reads.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileMainViewModel.Navigation
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.PatientAddressBookFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress.EditAddressFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.allergies.AllergiesListFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.billinginformation.BillingInformationFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications.ContactAndNotificationsFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.patientlist.PatientSelectorFragment
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile.PatientProfileFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Hosts the patient profile: the overview, and the screens and sheets it opens.
 */
@ExperimentalCoroutinesApi
class PatientProfileActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PatientProfileMainViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.rx13b_patient_profile_title)
        // Runs on first creation, and when a fresh ViewModel has no id yet, as after process
        // recreation; after a rotation the kept ViewModel holds its id, so a patient picked
        // through selectPatient is not swapped back for the intent's patient.
        if (savedInstanceState == null || viewModel.patientId == null) {
            viewModel.init(intent.getStringExtra(EXTRA_PATIENT_ID))
        }
        viewModel.navigation.observe(this, ::navigate)
        // The fragment manager restores the current screen after recreation, so the first screen
        // is added only once.
        if (savedInstanceState == null) {
            val patientId = viewModel.patientId
            // Opened for notification settings, the settings screen comes straight up.
            if (intent.getBooleanExtra(EXTRA_NOTIFICATION_SETTINGS, false) && patientId != null) {
                // Needs a resolved patient id; without one the overview is shown, even when
                // settings were asked for.
                show(ContactAndNotificationsFragment.newInstance(patientId, intent.getBooleanExtra(EXTRA_AUTO_REFILL_UPDATE, false)), ContactAndNotificationsFragment.TAG, false)
            } else {
                show(PatientProfileFragment.newInstance(patientId), PatientProfileFragment.TAG, false)
            }
        }
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            is Navigation.Profile -> {
                // Clears every back stack entry, so Back after switching patient does not return
                // to the previous patient's screens; the new overview itself is not put on the
                // stack.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                show(PatientProfileFragment.newInstance(navigation.profileId), PatientProfileFragment.TAG, false)
            }
            is Navigation.AddressBook ->
                show(PatientAddressBookFragment.newInstance(navigation.profileId), PatientAddressBookFragment.TAG, true)
            is Navigation.EditAddress ->
                show(EditAddressFragment.newInstance(navigation.profileId, navigation.addressId), EditAddressFragment.TAG, true)
            is Navigation.ContactAndNotifications ->
                show(ContactAndNotificationsFragment.newInstance(navigation.profileId), ContactAndNotificationsFragment.TAG, true)
            is Navigation.Allergies ->
                AllergiesListFragment.newInstance(navigation.profileId).show(supportFragmentManager, AllergiesListFragment.TAG)
            is Navigation.BillingInformation ->
                BillingInformationFragment.newInstance(navigation.profileId).show(supportFragmentManager, BillingInformationFragment.TAG)
            // These three are shown through their own show call on the fragment manager and do not
            // replace content_container.
            Navigation.PatientSelector ->
                PatientSelectorFragment.newInstance().show(supportFragmentManager, PatientSelectorFragment.TAG)
        }
    }

    /**
     * With addToBackStack, the entry is named by the tag and Back returns to the screen it
     * replaced.
     */
    private fun show(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        private const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        private const val EXTRA_NOTIFICATION_SETTINGS = "EXTRA_NOTIFICATION_SETTINGS"
        private const val EXTRA_AUTO_REFILL_UPDATE = "EXTRA_AUTO_REFILL_UPDATE"

        /**
         * A null patientId is still put; reading it back gives null, and init then falls back to
         * the default patient.
         */
        @JvmStatic
        fun build(context: Context, patientId: String? = null): Intent =
            Intent(context, PatientProfileActivity::class.java).putExtra(EXTRA_PATIENT_ID, patientId)

        @JvmStatic
        fun buildForNotificationSettings(context: Context, patientId: String?): Intent =
            build(context, patientId).putExtra(EXTRA_NOTIFICATION_SETTINGS, true)

        /** The notification settings, saved for an auto-refill update: the activity finishes with RESULT_OK. */
        @JvmStatic
        fun buildForAutoRefillUpdate(context: Context, patientId: String?): Intent =
            buildForNotificationSettings(context, patientId).putExtra(EXTRA_AUTO_REFILL_UPDATE, true)
    }
}
