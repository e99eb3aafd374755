package com.taltelin.mobile.pharmacy.patientselector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationFactory;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.util.log.Log;

/**
 * This class extends an abstract Activity class to display the content associated with needing users to select which patient
 * data is to be displayed.
 */
public class PatientSelectorActivity extends BasePharmacyFragmentActivity
{

    private static final String LOG_TAG = "PatientSelectorActivity";

    private static final String EXTRA_DESTINATION_INTENT = "EXTRA_DESTINATION_INTENT";

    /**
     * Static; refers to the last fragment loaded and is cleared when the Activity that loaded it is destroyed.
     */
    public static PatientSelectorFragment patientSelectorRecyclerFragment;

    /**
     * Static and shared by every instance of this Activity; each onCreate overwrites it with its
     * own extra.
     */
    private static Intent destinationIntent;


    /**
     * Builds the intent for this selector, carrying the intent to be triggered once the user chooses the desired patient
     *
     * @param from the context starting the selector
     * @param intentAfterSelectingPatient the intent to be triggered after a patient is selected
     * @return the intent starting this Activity
     */
    public static Intent buildIntent(Context from, Intent intentAfterSelectingPatient)
    {
        Intent intent = new Intent(from, PatientSelectorActivity.class);
        intent.putExtra(EXTRA_DESTINATION_INTENT, intentAfterSelectingPatient);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        Log.v(LOG_TAG, "onCreate invoked");
        super.onCreate(savedInstanceState);

        // Requires the extra set by buildIntent; a launch without extras, or without this key,
        // fails here or at the toString below.
        destinationIntent = getIntent().getExtras().getParcelable(EXTRA_DESTINATION_INTENT);

        Log.v(LOG_TAG, "onCreate invoked with invokingMenuSelection/patientSelectorInCustomerTypeMode/destinationIntent:/" +
                getPharmacyUserRepo().getPreferenceMenuOptionSelected() + "/" + getPharmacyUserRepo().getPatientSelectorInCustomerTypeMode()
                + "/" + destinationIntent.toString());

        setTitle(R.string.pharmacy_patient_selector_action_bar_title);

        loadFragment();

    }

    /**
     * Reuses the fragment tagged "Primary" if one already exists, such as after a configuration
     * change, so a second copy is not stacked on top.
     */
    private void loadFragment()
    {
        Log.v(LOG_TAG, "loadFragment invoked");
        patientSelectorRecyclerFragment = (PatientSelectorFragment) FragmentHelper.getFragmentByTag(this, "Primary");

        if (patientSelectorRecyclerFragment == null)
        {
            Log.v(LOG_TAG, "loadFragment invoked with null fragment: adding fragment to Activity");
            // The destination intent goes into the fragment's arguments, so a recreated fragment
            // still has it without reading the static field.
            patientSelectorRecyclerFragment = PatientSelectorFragment.buildFragment(destinationIntent);
            FragmentHelper.addFragmentToActivity(this, patientSelectorRecyclerFragment, "Primary");
        }
    }


    @Override protected void onDestroy()
    {
        if (patientSelectorRecyclerFragment != null && patientSelectorRecyclerFragment.getActivity() == this)
        {
            patientSelectorRecyclerFragment = null;
        }
        super.onDestroy();
    }


    @NonNull @Override public ApplicationNavigationItem getNavigationMenuSelection()
    {
        return ApplicationNavigationFactory.getApplicationNavigationItemById("PHARMACY");
    }
}
