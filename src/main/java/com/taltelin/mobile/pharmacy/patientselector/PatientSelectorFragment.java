package com.taltelin.mobile.pharmacy.patientselector;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil;
import com.taltelin.mobile.util.log.Log;

import java.util.List;

/**
 * This class is used to create and manage UI objects that display content to the user and enable them to select the
 * desired patient. The patient selection processing is handled by a Presenter class.
 *
 */
public class PatientSelectorFragment extends AbstractFragment implements PatientSelectorView
{
    /**
     * The extra key has the same value as the one in PatientSelectorActivity, but the two keys are
     * used with different bundles.
     */
    private static final String LOG_TAG = "PatientSelectorFragment";

    public static final String EXTRA_DESTINATION_INTENT = "EXTRA_DESTINATION_INTENT";

    /**
     * The list of patient names
     */
    public RecyclerView allItems;

    /**
     * The "No items" view that is shown when no patient names are to be displayed
     */
    public LinearLayout noItems;

    private PatientSelectorPresenter myPatientSelectorPresenter;

    public PatientSelectorAdapter patientSelectorRecyclerAdapter;

    private Intent destinationIntent;


    public static PatientSelectorFragment buildFragment(Intent destinationIntent)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DESTINATION_INTENT, destinationIntent);

        PatientSelectorFragment patientSelectorRecyclerFragment = new PatientSelectorFragment();
        patientSelectorRecyclerFragment.setArguments(bundle);

        return patientSelectorRecyclerFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Log.v(LOG_TAG, "onCreate invoked");
        super.onCreate(savedInstanceState);

        // The presenter is created in onCreate, so it is already in place when onViewCreated asks
        // it for data.
        myPatientSelectorPresenter = new PatientSelectorPresenterImpl(getActivity(), getPharmacyUserRepo());

        // Requires arguments set by buildFragment; without the extra, the toString below throws.
        destinationIntent = getArguments().getParcelable(EXTRA_DESTINATION_INTENT);

        Log.v(LOG_TAG, "onCreate invoked with destinationIntent:" + destinationIntent.toString());

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.v(LOG_TAG, "onCreateView invoked");
        View view = inflater.inflate(R.layout.pharmacy_patient_selector_items, container, false);

        allItems = (RecyclerView) view.findViewById(R.id.allItemsId);
        noItems = (LinearLayout) view.findViewById(R.id.noItemsId);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Log.v(LOG_TAG, "onViewCreated invoked");
        super.onViewCreated(view, savedInstanceState);
        // Loading is synchronous: the profiles come from the in-memory repo as soon as the view
        // exists.
        showPatients(myPatientSelectorPresenter.getPatientProfileData());
    }

    @Override
    public void showPatients(List<PatientProfile> profiles)
    {
        Log.v(LOG_TAG, "showPatients invoked with List size:" + profiles.size());
        // An empty list shows the "no items" view and hides the list; no adapter is attached in
        // that case.
        if (profiles.size() == 0)
        {
            noItems.setVisibility(View.VISIBLE);
            allItems.setVisibility(View.GONE);
        }
        else
        {
            noItems.setVisibility(View.GONE);
            allItems.setVisibility(View.VISIBLE);

            // A fresh layout manager and adapter are set on every call with a non-empty list.
            allItems.setLayoutManager(new LinearLayoutManager(getActivity()));

            patientSelectorRecyclerAdapter = new PatientSelectorAdapter(getActivity(), profiles,destinationIntent, getPharmacyUserRepo());
            allItems.setAdapter(patientSelectorRecyclerAdapter);

        }

    }

    /**
     * Leaves the action bar unchanged for this screen
     */
    @Override
    public void updateActionBar()
    {
    }


    /**
     * Obtain the in-memory cache of the user's patient profiles and pharmacy selection.
     *
     * @return PharmacyUserRepo instance containing the cached current pharmacy/patient state
     */
    public PharmacyUserRepo getPharmacyUserRepo()
    {
        return PharmacyUserUtil.getPharmacyUserRepo(getTaltelinContext());
    }
}
