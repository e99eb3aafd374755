package com.taltelin.mobile.pharmacy.refillslist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;

import java.util.List;

/**
 * Presenter to handle all business logic relating to the Refills From List.
 */
public interface RefillsFromListPresenter  {
    /**
     * Method to attach a view to the presenter
     * @param view the view to attach
     */
    void attachView(View view);

    /**
     * Entry point to show the list of refills
     */
    void updateRefillList();

    /**
     * Handle the state of the view being recreated
     * @param savedInstanceState the saved instance variable state
     */
    void restoreState(Bundle savedInstanceState);

    /**
     * Handle a change to the show hidden checkbox
     * @param isOn state of the show hidden checkbox (true for on, false for off)
     */
    void showHiddenChecked(boolean isOn);

    /**
     * Handle the cart with items being selected
     */
    void cartWithItemsHasBeenSelected(Context context, PharmacyUserRepo repo);

    /**
     * Handle the empty cart being selected
     */
    void emptyCartHasBeenSelected(Context context);

    /**
     * Handle a prescription being selected
     * @param prescription the prescription that was selected
     */
    void prescriptionHasBeenSelected(Activity context, PharmacyUserRepo pharmacyUserRepo,
                                     PatientProfile patientProfile, PrescriptionRefill prescription);

    /**
     * Entry point to cancel a specified refill visibility request
     * @param request the request to set back to unchanged
     */
    void undoHide(Context context, RefillVisibilityRequest request);

    /**
     * Add or remove a prescription in the shopping cart
     * @param context the calling context
     * @param pharmacyUserRepo the repo for the pharmacy data
     * @param selectedIndex the index clicked
     * @param prescription the prescription object
     * @param view the clicked view
     */
    void addRemoveIconHasBeenSelected(final Activity context, PharmacyUserRepo pharmacyUserRepo, int selectedIndex,
                                        PrescriptionRefill prescription, View view);

    /**
     * return prescriptions that have been added to the shopping cart
     * @return a list of the prescriptions
     */
    List<PrescriptionRefill> prescriptionsAddedToCart();

    /**
     * Show prescription
     * @param context the calling context
     * @param prescription the prescription object
     */
    void showPrescription(Context context, PrescriptionRefill prescription);

    /**
     * Hide prescription
     * @param context the calling context
     * @param prescription the prescription object
     */
    void hidePrescription(Context context, PrescriptionRefill prescription);

    /**
     * flatten the groups and prescriptions for display on the view
     * @param groupList list of groups to flatten to a PrescriptionRefill item list
     */
    List<PrescriptionRefill> flattenGroupsToPrescriptionsWithGroupNames(List<RefillsFromListGroup> groupList);

    /**
     * Method to send the server request for the specific enum string desired
     * @param selectedItem string of the enum for the desired scenario
     */
    void sendCustomerFacingServerScenario(String selectedItem);

}
