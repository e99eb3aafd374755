/*
 * Feeds a list of patient relationships to a spinner, drawing each drop-down entry with the
 * platform's simple_spinner_dropdown_item layout and the patient's name. Only the drop-down rows
 * are customised; the closed spinner uses ArrayAdapter's own view, which shows the item's
 * toString.
 */
package com.taltelin.mobile.pharmacy.refillslist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;

import java.util.List;

/**
 * Patient picker adapter - used in Pharmacy for caregiver/patient functionality.
 */
public class PatientPickerAdapter extends ArrayAdapter<UserRelationship> {

    private Context context;
    /**
     * Same list object given to the superclass, kept so getDropDownView can read it by position.
     */
    private List<UserRelationship> relationships = null;

    /**
     * Creates the adapter.
     * @param context the UI context.
     */
    public PatientPickerAdapter(final Context context, final List<UserRelationship> relationships) {
        super(context, android.R.layout.simple_spinner_dropdown_item, relationships);
        this.context = context;
        this.relationships = relationships;
    }

    @Override
    public View getDropDownView(final int position, View convertView,
                                final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        // The position comes from the spinner; List.get throws if it lies outside the list.
        UserRelationship relationship = relationships.get(position);

        // text1 is the TextView of the platform dropdown layout, matching the layout inflated
        // above.
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(relationship.getPatientName());

        return convertView;
    }
}
