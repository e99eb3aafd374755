package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of the Refills mail order summary screen presenter.
 */
public class RefillsFromListOrderSummaryMailorderPresenterImpl implements RefillsFromListOrderSummaryMailorderPresenter {
    private final static String LOG_TAG = "RefillsFromListOrderSummaryMailorderPresenterImpl";

    /**
     * Before the itemsInCart is given to the view, they need to be sorted.
     */
    @Override
    public List<RefillCartItem> formatCartItemsToDisplay(List<RefillCartItem> cartItems) {
        Log.v(LOG_TAG, "formatCartItemsToDisplay invoked with list size:" + cartItems.size());
        RefillCartItem.sortTheCartItems(cartItems);
        Log.v(LOG_TAG, "formatCartItemsToDisplay returned list size:" + cartItems.size());
        return cartItems;
    }

    /**
     * Goes through the cartItems and finds the index of the patientProfile that the item came from.
     * The index is then the index into the patientList to get the PatientProfile and thereby a list of associated addresses.
     * The list of addresses is kept by the patientProfile. That list of addresses is then collected into a final list with
     * any duplicate addresses removed.
     */
    @Override
    public List<PPSRXAddress> getUniqueAddressesOfItemsInCart(List<PatientProfile> patientList, List<RefillCartItem> itemsInCart) {
        List<PPSRXAddress> addressesOfItemsInCart = new ArrayList<PPSRXAddress>();

        List<Integer> uniquePatientProfileIndicesOfItemsInCart =
                getUniquePatientProfileIndicesOfItemsInCart(itemsInCart);

        for (int uniquePatientIndex : uniquePatientProfileIndicesOfItemsInCart) {
            if (patientList.get(uniquePatientIndex).getAddresses() != null &&
                    patientList.get(uniquePatientIndex).getAddresses().size() > 0) {
               addressesOfItemsInCart.addAll(patientList.get(uniquePatientIndex).getAddresses());
            }
        } // for

        // Addresses are merged patient by patient in ascending index order before duplicates are
        // dropped. For indices [0, 2], where both patients share address A, the result keeps
        // patient 0's A in its first position.
        addressesOfItemsInCart = removeDuplicateAddresses(addressesOfItemsInCart);
        return addressesOfItemsInCart;
    }

    /**
     * Helper method that returns a list of indices where each index is unique, but in ascending order.
     */
    public static List<Integer> getUniquePatientProfileIndicesOfItemsInCart(List<RefillCartItem> cartItems) {
        List<Integer> uniquePatientProfileIndices = new ArrayList<Integer>();

        for (RefillCartItem cartItem : cartItems) {
            Integer patientProfileIndex = cartItem.getPatientProfileListIndex();
            // contains() compares Integer values with equals, so equal indices above the Integer
            // cache range are still found as duplicates.
            if (!uniquePatientProfileIndices.contains(patientProfileIndex)) {
                uniquePatientProfileIndices.add(patientProfileIndex);
            }
        }
        Collections.sort(uniquePatientProfileIndices); // in ascending order
        return uniquePatientProfileIndices;
    } // getUniquePatientProfileIndicesOfItemsInCart

    /**
     * Helper method that returns a list of unique addresses.
     */
    public static List<PPSRXAddress> removeDuplicateAddresses(List<PPSRXAddress> addressList) {
        List<PPSRXAddress> uniqueAddresses = new ArrayList<PPSRXAddress>();

        for (PPSRXAddress address : addressList) {
            // Only add the address if it is not already in the uniqueAddresses....
            if (!isAddressAlreadyInList(address, uniqueAddresses)) {
                uniqueAddresses.add(address);
            }
        }

        return uniqueAddresses;
    } // removeDuplicateAddresses


    /**
     * Helper method that determines whether an equal address is already in the list.
     */
    public static boolean isAddressAlreadyInList(PPSRXAddress address, List<PPSRXAddress> listOfAddresses) {
        for (PPSRXAddress addressInList : listOfAddresses) {
            // Duplicates are decided by PPSRXAddress.equals. A null address in the input would
            // throw here, once the list is not empty.
            if (address.equals(addressInList)) {
                return true;
            }
        } // for
        return false;
    } // isAddressAlreadyInList

}
