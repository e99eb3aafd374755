package com.taltelin.mobile.pharmacy.domain.patient;

import java.util.ArrayList;
import java.util.List;

/**
 * Pharmacy -
 *
 * Responsible for keeping track of the areas that have been changed since the last server call.
 *
 */

public class PatientProfileAreaChanges {

    /**
     * identifies that the a change has occurred in the email area
     */
    public static final String EMAIL_AREA = "email";

    /**
     * identifies that the a change has occurred in the mobile phone area
     */
    public static final String MOBILE_PHONE_AREA = "mobile";

    /**
     * identifies that the a change has occurred in the home phone area
     */
    public static final String HOME_PHONE_AREA = "homePhone";

    /**
     * identifies that the a change has occurred in the loyalty card number area
     */
    public static final String LOYALTY_CARD_NUMBER_AREA = "loyaltyCardNumber";

    /**
     * identifies that the a change has occurred in the address area
     */
    public static final String ADDRESS_AREA = "address";

    /**
     * identifies that the a change has occurred in the notifications area
     */
    public static final String NOTIFICATION_AREA = "notifications";

    /**
     * Maintains a list of areas that has been updated since the last server call.
     */
    private List<String> areaChange;

    /**
     * Gets the areas that have been changed since the last server update
     *
     * @return list of area changed
     */
    public List<String> getAreaChangeList() {
        // Returns the live list, not a copy, so callers see and can change the tracked state.
        return areaChange;
    }

    /**
     * This method will keep track of what areas have changed.
     *
     * @param areaName this is the name of the area that has undergone a change.
     */
    public void addArea(String areaName) {
        if (areaChange == null) {
            // Created lazily on the first change, so the list getter returns null until something
            // is added.
            areaChange = new ArrayList<String>(0);
        }
        // Each area name is kept once; adding the same area again leaves the count unchanged.
        if (!areaChange.contains(areaName)) {
            areaChange.add(areaName);
        }
    }

    /**
     * This gets the number of changes that have been made since the last server call
     * @return
     */
    public int getNumberOfChanges() {
        // Stays 0 while no change has ever been added.
        int numberOfChanges = 0;
        if (areaChange != null) {
            numberOfChanges = areaChange.size();
        }
        return numberOfChanges;
    }

    /**
     * This method is responsible for clearing the modification list that is being kept track of.
     */
    public void clearData() {
        // Keeps the list object and only empties it, so after clearing the getter returns an empty
        // list rather than null.
        if (areaChange != null) {
            areaChange.clear();
        }
    }
}
