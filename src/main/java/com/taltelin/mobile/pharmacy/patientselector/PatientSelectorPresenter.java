/*
 * Supplies the patient rows to list and handles a chosen patient together with the intent to start
 * afterwards.
 */
package com.taltelin.mobile.pharmacy.patientselector;

import android.content.Intent;

import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;

import java.util.List;

public interface PatientSelectorPresenter
{
    List<PatientProfile> getPatientProfileData();

    void patientHasBeenSelected(PatientProfile patientProfile, Intent destinationIntent);

}
