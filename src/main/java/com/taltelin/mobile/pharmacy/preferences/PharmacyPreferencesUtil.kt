package com.taltelin.mobile.pharmacy.preferences

import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Methods to set/get values to SharedPreferences
 */
class PharmacyPreferencesUtil @Inject constructor(
    private val preferenceManager: TaltelinPreferencesManager
) {

    /**
     * To clear easy fill request data
     */
    fun clearEasyFillRequestData() {
        // Only removes the stored easy fill data; other pharmacy keys are kept.
        preferenceManager.remove("pharmacyEasyFill")
    }

    /**
     * to set session intent opened from app home
     * @param value - boolean value true or false
     */
    fun setSessionFromAppHome(value: Boolean) {
        preferenceManager.setBoolean(
            "pharmacySessionIntentFromHome",
            value
        )
    }

    /**
     * to get session intent opened from app home
     * @return boolean value true or false
     */
    fun isSessionFromAppHome(): Boolean {
        // Defaults to false when never set or after removal.
        return preferenceManager.getBoolean(
            "pharmacySessionIntentFromHome",
            false
        )
    }

    /**
     * to set hidden preference value
     * @param value - boolean value true or false
     */
    fun setHiddenChecked(value: Boolean) {
        preferenceManager.setBoolean(
            "pharmacyHiddenChecked",
            value
        )
    }

    /**
     * to get hidden preference value
     * @return boolean value true or false
     */
    fun isHiddenChecked(): Boolean {
        // Reads the same key that clearPharmacyHiddenCheckedSharedPreference removes, so after
        // clearing this returns false.
        return preferenceManager.getBoolean("pharmacyHiddenChecked", false)
    }

    /**
     * to clear hidden checked shared preference
     */
    fun clearPharmacyHiddenCheckedSharedPreference() {
        preferenceManager.remove("pharmacyHiddenChecked")
    }

    /**
     * to set isGuestPatient values
     * @param value - boolean value true or false
     */
    fun setGuestPatient(value: Boolean) {
        preferenceManager.setBoolean("pharmacyIsGuestPatient", value)
    }

    /**
     * method to get the value of isGuestPatient
     * @return boolean value true or false
     */
    fun isGuestPatient(): Boolean {
        return preferenceManager.getBoolean("pharmacyIsGuestPatient", false)
    }

    /**
     * to set isCalendarOpen values
     * @param value - boolean value true or false
     */
    fun setCalendarOpen(value: Boolean) {
        preferenceManager.setBoolean("pharmacyIsCalendarOpen", value)
    }

    /**
     * method to get the isCalendarOpen value
     * @return boolean value true or false
     */
    fun isCalendarOpen(): Boolean {
        return preferenceManager.getBoolean("pharmacyIsCalendarOpen", false)
    }

    /**
     * to set isEasyOpenChecked values
     * @param value - boolean value true or false
     */
    fun setEasyOpenChecked(value: Boolean) {
        preferenceManager.setBoolean(
            "pharmacyIsEasyOpenChecked",
            value
        )
    }

    /**
     * method to get the value of isEasyOpenChecked
     * @return boolean true or false.
     */
    fun isEasyOpenChecked(): Boolean {
        return preferenceManager.getBoolean("pharmacyIsEasyOpenChecked", false)
    }

    /**
     * to set state selected first value
     * @param value - boolean value true or false
     */
    fun setStateSelectedFirst(value: Boolean) {
        preferenceManager.setBoolean("pharmacyIsStateSelected", value)
    }

    /**
     * method to get the state selected first value
     * @return boolean true or false
     */
    fun isStateSelectedFirst(): Boolean {
        return preferenceManager.getBoolean("pharmacyIsStateSelected", false)
    }

    /**
     * To clear guest patient details
     */
    fun clearPharmacyIsGuestPatientDetails() {
        // Clears the guest flag together with calendar and state selection so a new guest flow
        // starts from defaults; the next reads return false for all three.
        preferenceManager.remove("pharmacyIsGuestPatient")
        preferenceManager.remove("pharmacyIsCalendarOpen")
        preferenceManager.remove("pharmacyIsStateSelected")
    }

    /**
     * to set selected patient list position
     * @param value - index of selected patient on list.
     */
    fun setPatientSelected(value: Int) {
        // Stores a list index; the caller must keep it within the current patient list.
        preferenceManager.setInteger("pharmacyPatientSelected", value)
    }

    /**
     * To get selected patient list position
     * @return index of selected patient on list
     */
    fun getPatientSelected(): Int {
        // Defaults to 0, so with nothing stored the first patient is treated as selected.
        return preferenceManager.getInteger("pharmacyPatientSelected", 0)
    }

    /**
     * to set patient order type selected position
     * @param value - index of order select screen
     */
    fun setPatientOrderTypeSelected(value: Int) {
        preferenceManager.setInteger("pharmacyPatientOrderTypeSelected", value)
    }

    /**
     * to get patient order type selected position
     * @return index of order select screen
     */
    fun getPatientOrderTypeSelected(): Int {
        // Defaults to 0, the first order type, when nothing is stored.
        return preferenceManager.getInteger("pharmacyPatientOrderTypeSelected", 0)
    }

    /**
     * To set patient shipping address selected
     * @param value - index value of selected shipping address on list
     */
    fun setPatientShippingAddressSelected(value: Int) {
        preferenceManager.setInteger(
            "pharmacyShippingAddressChecked",
            value
        )
    }

    /**
     * to get patient shipping address selected position
     * @return index value of selected shipping address on list
     */
    fun getPatientShippingAddressSelected(): Int {
        // Defaults to -1, meaning no address selected, unlike the patient and order type indices,
        // which default to 0.
        return preferenceManager.getInteger("pharmacyShippingAddressChecked", -1)
    }

    /**
     * To set patient billing option selected
     * @param value - index value of selected billing option
     */
    fun setPatientBillingOptionSelected(value: Int) {
        preferenceManager.setInteger(
            "pharmacyBillingOptionChecked",
            value
        )
    }

    /**
     * to get patient billing option selected position
     * @return index value of selected billing option
     */
    fun getPatientBillingOptionSelected(): Int {
        // Defaults to -1 when no billing option has been chosen or after
        // clearPatientBillingAndShippingDetails.
        return preferenceManager.getInteger("pharmacyBillingOptionChecked", -1)
    }

    /**
     * To clear shipping and billing details
     */
    fun clearPatientBillingAndShippingDetails() {
        // Both selections are removed so their getters return -1 again.
        preferenceManager.remove("pharmacyBillingOptionChecked")
        preferenceManager.remove("pharmacyShippingAddressChecked")
    }

    /**
     * To clear filter preferences
     */
    fun clearPharmacyFilterSharedPreferences() {
        // Removes the text and position pair for each of the three filters; no setters for these
        // keys are in this class.
        preferenceManager.remove("pharmacyFilterFilllocationText")
        preferenceManager.remove("pharmacyFilterFilllocationPosition")
        preferenceManager.remove("pharmacyFilterPrescriptionText")
        preferenceManager.remove("pharmacyFilterPrescriptionPosition")
        preferenceManager.remove("pharmacyFilterPrescriberText")
        preferenceManager.remove("pharmacyFilterPrescriberPosition")
    }
}
