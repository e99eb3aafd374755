package com.taltelin.mobile.pharmacy.patientselector;

import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;

import java.util.List;

/**
 * PatientSelectorView is a view limited interface
 */
public interface PatientSelectorView
{
    /**
     * Shows the given profiles; an empty list shows the no-items state.
     */
    void showPatients(List<PatientProfile> profiles);

}
