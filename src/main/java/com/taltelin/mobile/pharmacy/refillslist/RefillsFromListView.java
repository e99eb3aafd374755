/*
 * Declares the screen operations for the refills list: the show-hidden toggle state, the loading
 * indicator, the unauthenticated case, a snackbar after a hide request, and setting up or
 * replacing the prescriptions shown.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.view.View;

import com.taltelin.mobile.pharmacy.domain.refills.PrescriptionRefill;
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest;

import java.util.List;

public interface RefillsFromListView {

    public void updateShowHidden(boolean showHidden);

    public void initAdapter();

    public void handleUnauthenticated();

    public void showHiddenSnackbar(RefillVisibilityRequest reqStatus);

    public void showLoading(boolean isLoading);


    public void showList(View currentView, List<PrescriptionRefill> prescriptions);

    public void updateVisibleRefills(List<PrescriptionRefill> prescriptions);
}
