/*
 * Drives the patient filter spinner on the refills list and tells the host activity when a
 * different patient is chosen. The caller sets the host, optionally restores the saved index,
 * binds the Spinner with setupViewControls and only then fills it with
 * setupPatientNameFilterSpinner, because that method and saveState both use the bound spinner. A
 * spinner position maps straight to the same index in the relationship list, so the adapter labels
 * must keep the list's order. A user selection updates the stored index and the accessibility
 * description, then filterData passes the matching UserRelationship to the host.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;

import java.util.List;

public class PatientPickerPresenter implements AdapterView.OnItemSelectedListener {
    /**
     * Bundle key under which saveState stores the spinner position and restoreState reads it back.
     */
    private static final String PATIENT_SPINNER_POSITION = "PATIENT_SPINNER_POSITION";

    /**
     * Last position handled by onItemSelected. It starts at 0 and is overwritten by restoreState,
     * and it is applied to the spinner both when it is bound and when it is filled.
     */
    private int patientPickerSelectedIndex = 0;
    private Spinner patientPicker;
    private List<UserRelationship> userRelationships;
    private OnPatientChangedListener host;

    public UserRelationship getSeletedPatient() {
        return userRelationships.get(patientPicker.getSelectedItemPosition());
    }

    /**
     * The activity must implement OnPatientChangedListener, otherwise this cast throws
     * ClassCastException.
     */
    public void setHost(Activity host) {
        this.host = (OnPatientChangedListener) host;
    }

    public void saveState(final Bundle outState) {
        outState.putInt(PATIENT_SPINNER_POSITION, patientPicker.getSelectedItemPosition());
    }

    public void restoreState(final Bundle savedState) {
        // Only stores the index; it reaches the spinner when setupViewControls or
        // setupPatientNameFilterSpinner calls setSelection.
        patientPickerSelectedIndex = savedState.getInt(PATIENT_SPINNER_POSITION, 0);
    }

    public void setupViewControls(final View view) {
        patientPicker = (Spinner) view.findViewById(R.id.spinnerPharmacyPatientFilter);
        patientPicker.setSelection(patientPickerSelectedIndex);
        patientPicker.setOnItemSelectedListener(this);
    }

    public void setupPatientNameFilterSpinner(final Context context,
            final List<UserRelationship> userRelationships) {
        this.userRelationships = userRelationships;

        final String[] relationshipList = UserRelationship.getRelationshipList(userRelationships);

        // Labels come from the same list that later resolves selections, so position 2 in the
        // spinner resolves to userRelationships.get(2).
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context,
                R.layout.pharmacy_refills_patient_spinner_selected_item, relationshipList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        patientPicker.setAdapter(spinnerAdapter);
        // The list must hold an entry at the stored index: a saved index of 1 with a one-patient
        // list throws IndexOutOfBoundsException here.
        final String patientName = userRelationships.get(patientPickerSelectedIndex)
                .getPatientName();
        patientPicker.setContentDescription(context
                .getString(R.string.ada_pharmacy_refill_patient_dropdown) + " " + patientName);
        patientPicker.setSelection(patientPickerSelectedIndex);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        // Positions equal to the stored index are ignored, so the selection the spinner reports
        // for the index set at setup does not notify the host; picking position 2 while the index
        // is 0 updates the index to 2 and filters.
        if (position != patientPickerSelectedIndex) {
            patientPickerSelectedIndex = position;

            try {
                patientPicker.setContentDescription(view.getContext().getString(
                        R.string.ada_pharmacy_refill_patient_dropdown)
                        + " " + parent.getItemAtPosition(position));
            }
            catch (Exception e) {
                // If building the description fails, the label alone is set, so the spinner still
                // has a description.
                patientPicker.setContentDescription(view.getContext().getString(
                        R.string.ada_pharmacy_refill_patient_dropdown));
            }

            filterData();
        }

    }

    private void filterData() {
        // Selections made before the host or the list is set are dropped silently.
        if (this.host == null || this.userRelationships == null) {
            return;
        }
        
        UserRelationship userRelationship = userRelationships.get(patientPicker.getSelectedItemPosition());
        
        host.onPatientChanged(userRelationship);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    public interface OnPatientChangedListener {
        void onPatientChanged(UserRelationship userRelationship);
    }

}
