package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;

import java.util.List;

/**
 * Refills mail order summary screen presenter.
 */
public interface RefillsFromListOrderSummaryMailorderPresenter {

    /**
     * Before the itemsInCart is given to the view, they need to be sorted.
     */
    List<RefillCartItem> formatCartItemsToDisplay(List<RefillCartItem> itemsInCart);

    /**
     * Determines a unique list of PpsrxAddresses from the itemsInCart list.
     */
    List<PPSRXAddress> getUniqueAddressesOfItemsInCart(List<PatientProfile> patientList,
                                                        List<RefillCartItem> itemsInCart);

} // RefillsFromListOrderSummaryMailorderPresenter
