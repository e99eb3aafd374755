package com.taltelin.mobile.pharmacy.refillslist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.AdvancedCheckBox;

/**
 * The header view, containing the patients information and show all toggle.
 */
public class RefillsFromListPatientHeaderViewHolder extends RecyclerView.ViewHolder {

    /** name of the patient */
    public TextView patientName;

    /** patient's gender */
    public TextView gender;

    /** patient's date of birth */
    public TextView dob;

    /** show all toggle */
    public AdvancedCheckBox showHiddenCheckbox;

    /**
     * Constructor
     * @param view the view that contains the components for this holder
     */
    public RefillsFromListPatientHeaderViewHolder(View view) {
        super(view);

        patientName = (TextView) view.findViewById(R.id.patientNameId);
        gender = (TextView) view.findViewById(R.id.genderId);
        dob = (TextView) view.findViewById(R.id.dobId);
        showHiddenCheckbox = (AdvancedCheckBox) view.findViewById(R.id.pharmacyRefillShowAllCheckbox);
    }
}
