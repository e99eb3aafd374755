/*
 * Binds a list of patient profiles to selector rows in a RecyclerView and turns a row tap into a
 * patient choice. Each row shows the capitalized first and last name, plus a mail order or in
 * store label when the profile is flagged to show its customer type. A tap writes the profile's
 * cached index and retail flag into the shared user repo, then passes the profile and the stored
 * destination intent to the presenter.
 */
package com.taltelin.mobile.pharmacy.patientselector;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.List;

public class PatientSelectorAdapter extends RecyclerView.Adapter<PatientSelectorViewHolder>
{
    private static final String LOG_TAG = "PatientSelectorAdapter";

    /**
     * The constructor replaces this initial list with the caller's list, which may be null.
     */
    private List<PatientProfile> profilesToDisplay = new ArrayList<>();

    private Intent destinationIntent;

    private PharmacyUserRepo pharmacyUserRepo;
    private Context activity;

    private PatientSelectorPresenter myPatientSelectorPresenter;

    public PatientSelectorAdapter(Context ctx, List<PatientProfile> profileList, Intent destinationIntent, PharmacyUserRepo pharmacyUserRepo )
    {
        Log.v(LOG_TAG, "constructor invoked");
        this.profilesToDisplay = profileList;
        this.destinationIntent = destinationIntent;
        this.pharmacyUserRepo = pharmacyUserRepo;
        this.activity = ctx;
    }

    public PharmacyUserRepo getPharmacyUserRepo()
    {
        return pharmacyUserRepo;
    }


    @Override public int getItemCount()
    {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return profilesToDisplay == null ? 0 : profilesToDisplay.size();
    }


    @Override public PatientSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.pharmacy_patient_selector_row, parent, false);

        PatientSelectorViewHolder holder = new PatientSelectorViewHolder(view);

        // Each newly inflated holder replaces the presenter field. Every row's tap then uses
        // whichever presenter was made last, all built from the same context and repo.
        myPatientSelectorPresenter = new PatientSelectorPresenterImpl(activity, getPharmacyUserRepo());

        return holder;
    }

    @Override public void onBindViewHolder(PatientSelectorViewHolder holder, final int position)
    {
        final PatientProfile patientProfileSelected = profilesToDisplay.get(position);

        final String firstName = PatientProfile.capitalizeFirstCharacterOfName(patientProfileSelected.getFirstName());
        final String lastName = PatientProfile.capitalizeFirstCharacterOfName(patientProfileSelected.getLastName());

        String customerTypeDescriptor = "";
        // Only entries split per customer type get a suffix. A mail order profile split into two
        // rows shows the same name once with the mail order text and once with the in store text
        // in parentheses.
        if (patientProfileSelected.isShowInPatientSelectorWithCustomerType())
        {
            if (patientProfileSelected.getMailOrder())
            {
                customerTypeDescriptor = " (" + activity.getResources().getString(R.string.pharmacy_common_mail_order_text) + ")";
            }
            else
            {
                customerTypeDescriptor = " (" + activity.getResources().getString(R.string.pharmacy_common_in_store_text) + ")";
            }
        }

        holder.name.setText(firstName + " " + lastName + customerTypeDescriptor);

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This enter call and the exit call in the finally block bracket the handler, so
                // the exit is recorded even if the repo or presenter throws.
                Callback.onClick_ENTER(v);
                try
                {
                    // Both rows split from one cached profile carry the same index, so they select
                    // the same stored profile and differ only in the retail flag set next.
                    int actualCachedProfileIndex = patientProfileSelected.getActualCachedProfilesIndex();
                    pharmacyUserRepo.setPatientProfileIndexBeingUsed(actualCachedProfileIndex);

                    // Retail is stored as the inverse of the row's mail order flag, so the split
                    // row that was tapped decides the customer type.
                    pharmacyUserRepo.setPatientSelectorCustomerIsRetail(!patientProfileSelected.getMailOrder());

                    Log.v(LOG_TAG, "onBindViewHolder.itemView.onClick invoked for position/name/actualCachedProfileIndex/retailCustomer/selectorInCustomerTypeMode:" +
                            position + "/" +
                            firstName + " " + lastName + "/" +
                            pharmacyUserRepo.getPatientProfileIndexBeingUsed() + "/" +
                            pharmacyUserRepo.getPatientSelectorCustomerIsRetail() + "/" +
                            pharmacyUserRepo.getPatientSelectorInCustomerTypeMode());

                    // The presenter either starts the destination intent or, in the refills flow,
                    // may first show a cart conflict dialog.
                    myPatientSelectorPresenter.patientHasBeenSelected(patientProfileSelected, destinationIntent);
                }
                finally
                {
                    Callback.onClick_EXIT();
                }
            }
        });
    }


}
