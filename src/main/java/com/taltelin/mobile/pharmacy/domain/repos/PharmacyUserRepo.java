package com.taltelin.mobile.pharmacy.domain.repos;

import androidx.annotation.Nullable;

import com.taltelin.mobile.pharmacy.domain.authentication.PharmacyUser;
import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel;

import java.util.List;

/**
 * Source of truth repository for pharmacy user data. This acts as the sole interface for
 * interacting with pharmacy data.
 */
public interface PharmacyUserRepo {

    /**
 * This function return the saved account info  to pharmacy shared preference
 *
 * @return shared preference's user id .
 */
    String getPreferenceUserId();

    /**
     * This function allows to add the account info to pharmacy shared preference
     *
     * @param userId user id
     */
    void setPreferenceUserId(String userId);

    /**
     * This function return the saved session token info  to pharmacy shared preference
     *
     * @return session token info values .
     */
    String getPreferenceSessionTokenValue();

    /**
     * This function allows to add the session token to pharmacy shared preference
     *
     * @param sessionToken session token
     */
    void setPreferenceSessionTokenValue(String sessionToken);

    /**
     * This function return the saved machine token info  to pharmacy shared preference
     *
     * @return machine token info values .
     */
    String getPreferenceMachineTokenValue();


    /**
     * This function allows to add the machine token to pharmacy shared preference
     *
     * @param machineToken machine token
     */
    void setPreferenceMachineTokenValue(String machineToken);

    /**
     * This function returns the saved mailorder request info  from the cache
     *
     * @return true  if request for fill from list for mailorder enabled else false.
     */
    String getPreferenceRefillsFromListMailorderRequest();


    /**
     * This function allows to add the refills-from-list request to pharmacy shared preference
     *
     * @param refillsFromListMailorderRequest true  if request for fill from list for mailorder
     *                                        enabled else false.
     */
    void setPreferenceRefillsFromListMailorderRequest(String refillsFromListMailorderRequest);

    /**
     * This function returns the saved info about selected menu options from the pharmacy cache
     *
     * @return selected menu option else empty.
     */
    String getPreferenceMenuOptionSelected();

    /**
     * This function allows to add the seleted menu options  to pharmacy shared preference
     *
     * @param menuOptionSelected selected menu option
     */
    void setPreferenceMenuOptionSelected(String menuOptionSelected);

    /**
     * This function returns the saved info about user's sign in status from the pharmacy cache
     *
     * @return True if user is logged in else, false.
     */
    boolean isUserPharmacySignedIn();

    /**
     * This function allows to add the user sign in status to pharmacy shared preference
     *
     * @param userPharmacySignInStatus true if user is signed in to pharmacy else false.
     */
    void setPreferenceUserPharmacySignInStatus(boolean userPharmacySignInStatus);

    /**
     * Returns the singular user instance for pharmacy transactions. Requires prior authentication.
     *
     * @return : instance of {@link PharmacyUser}
     */
    PharmacyUser getPharmacyUser();

    /**
     * Returns pharmacy user relationships of user
     *
     * @return : list of objects of {@link UserRelationship}
     */
    List<UserRelationship> getUserRelationships();

    /**
     * Sets user relationships list to repository.
     *
     * @param userRelationships :  list of {@link UserRelationship}
     */
    void setUserRelationships(List<UserRelationship> userRelationships);

    /**
     * Creates a new pharmacy user and caches it.
     *
     * @param pharmacyUser :  object of  {@link PharmacyUser}
     */

    void setPharmacyUser(PharmacyUser pharmacyUser);
    /**
     * Checks , a specific user is already existed in Trusted list.
     * @param firstName : First name of user
     * @return null if user is not present, object of  {@link PharmacyUser}  otherwise.
     */
    PharmacyUser checkIfUserIsAlreadyInTrustedList(String firstName);
    /**
     * Adds a specific user to existing Trusted list.
     * @param pharmacyUser : {@link PharmacyUser}
     */
    void addUserToListOfTrustedUsers(PharmacyUser pharmacyUser);
    /**
     * Removes a specific user from existing Trusted list.
     * @param uuid : uuid of user
     */
    void removeUserFromListOfTrustedUsers(String uuid);

    /**
     * Returns the list of trusted users.
     *
     * @return : instance of List<{@link PharmacyUser}>
     */
    List<PharmacyUser>
    getListOfTrustedUsers();

    /**
     * Resets the login timer.
     */
    void resetLoginExpireTime();

    /**
     * Clears the login timer.
     */
    void clearLoginExpireTime();

    /**
     * Determines whether the pharmacy login timer is counting toward an expiration.
     *
     * @return True if the pharmacy login timer is not counting toward an expiration, false
     * otherwise.
     */
    boolean isPharmacyLoginTimerExpired();

    /**
     * Returns the entire refill cart that has been chosen out of the elligibles list of current
     * patient.
     *
     * @return List of {@link RefillCartItem}
     */
    List<RefillCartItem> getRefillCartItems();

    /**
     * Sets refillCartItems
     *
     * @param refillCartItemList : list of {@link RefillCartItem}
     */
    void setRefillCartItems(List<RefillCartItem> refillCartItemList);

    /**
     * sets the retail type identifier instance variable based on signed data from Taltelin context
     *
     * @param currentPrescriptionIsRetail : flag  which presents whether or not  the patient's
     *                                    prescriptions are retail or not.
     */
    void setCurrentPrescriptionIsRetail(boolean currentPrescriptionIsRetail);

    /**
     * Returns the identifier for whether or not the patient's prescriptions are retail or not.
     *
     * @return : flag  which presents whether or not the patient's prescriptions are retail or not.
     */
    boolean getCurrentPrescriptionIsRetail();

    /**
     * Sets the status for whether or not the patient's prescription is recent.
     *
     * @param status true if the prescription is recent
     */
    void setCurrentPrescriptionIsRecent(boolean status);

    /**
     * Returns the status for whether or not the patient's prescription is recent.
     *
     * @return : flag which represents the status for whether or not the patient's prescription is
     * recent.
     */
    boolean getCurrentPrescriptionIsRecent();

    /**
     * Initializes the pharmacy cart - Clears out the data and replaces it with an empty data set.
     */
    void initializeRefillCart();

    /**
     * Returns the refill order model object that was cached for the completed refills.
     *
     * @return {@link RefillsOrderModel}
     */
    RefillsOrderModel getRefillsOrderModel();

    /**
     * Setter for refills order model.
     */
    void setRefillsOrderModel(RefillsOrderModel refillsOrderModel);

    /**
     * Clears out refills order model data.
     */
    void clearRefillsOrderModel();

    /**
     * Updates and syncs the address to the repository that is used in Pharmacy for pickup locations.
     *
     * @param address An updated address object
     */
    void updateSharedAddressCache(PPSRXAddress address);

    /**
     * Returns true if the refill cart is empty.
     *
     * @return boolean, true if the refill cart is empty.
     */
    boolean isRefillCartEmpty();

    /**
     * Helper to log the state of the repository to debug the list indexes and contents of user's
     * relationships.
     *
     * @param callerName A name to associate with the log entry for debugging purposes.
     */
    void logPharmacyCachePatientProfileData(String callerName);

    /**
     * Returns the selected list of patientProfiles.
     *
     * @return List of PatientProfile objects.
     */
    List<PatientProfile> getPatientProfiles();

    /**
     * Returns the profile the pharmacy user acts as, or null when no profiles are cached.
     */
    PatientProfile getDefaultProfile();

    /**
     * Allows the patient profiles to be set to the pharmacy cache.
     *
     * @param patientProfiles (List of PatientProfile objects.)
     */
    void setPatientProfiles(List<PatientProfile> patientProfiles);

    /**
     * Returns the index of the profile being used for pharmacy.
     *
     * @return Profile index value that was set to determine which profile is being used.
     */
    int getPatientProfileIndexBeingUsed();

    /**
     * Allows the profile index being used to be set without overwriting the source defaults of the
     * object.
     *
     * @param patientProfileIndexBeingUsed profile index that has been cached.
     */
    void setPatientProfileIndexBeingUsed(int patientProfileIndexBeingUsed);

    /**
     * Sets the profile index being used value to the selected default profile in the stored list.
     */
    void setDefaultAsPatientProfileIndexBeingUsed();

    /**
     * Returns the profile that is used for pharmacy based on the patientProfileIndexBeingUsed value
     * that has been set.
     *
     * @return PatientProfile object. Null check is handled in the usage.
     */
    @Nullable
    PatientProfile getPatientProfileCacheBeingUsed();

    /**
     * Getter for the storeNumber pref value.
     *
     * @return facility number (String)
     */
    String getPharmacyFacilityId();

    /**
     * Gets the pickup facility number pref value.
     */
    String getPickupFacilityNumber();

    /**
     * Sets the facilityNumber value.
     */
    void setPickupFacilityNumber(String facilityNumber);

    /**
     * Sets the facility ID value.
     */
    void setPickupFacilityID(String facilityId);

    /**
     * Returns the easy fill phone number text value. This value is used in the easy fill
     * disclosure.
     *
     * @return String that represents the easy fill phone number pref
     */
    String getEasyfillPhoneNumberPharmacy();

    /**
     * Returns the easy fill phone number text value. This value is used in the easy fill
     * disclosure
     *
     * @return String that represents the easy fill phone number pref
     */
    String getEasyfillPhoneNumberCustomer();

    /**
     * Sets the easy fill phone number text value. This value is used in the easy fill disclosure.
     */
    void setEasyfillPhoneNumberPharmacy(String easyfillPhoneNumber);

    /**
     * Sets the easy fill phone number text value. This value is used in the easy fill disclosure.
     */
    void setEasyfillPhoneNumberCustomer(String easyfillPhoneNumber);

    /**
     * Returns a boolean determining whether or not the default user has a loyalty card attached.
     *
     * @return boolean
     */
    boolean defaultUserHasLoytaltyCard();

    /**
     * Set up the cache values for easy fill phone number and default store (retail customers use
     * this by default).
     */
    void setPharmacyCacheValuesFromPreferenceValues();

    /**
     * Clears cache values.
     */
    void signOutOfPharmacy();

    /**
     * Retrieves the shipping methods from memory.
     * @return an instance of the object's shipping method cache
     */
    List<ShippingMethod> getShippingMethods();

    /**
     * Cache the provided shipping methods.
     *
     * @param methods the shipping methods to store
     */
    void setShippingMethods(List<ShippingMethod> methods);

    /**
     * Determines whether or not the cache has been populated with shipping values.
     *
     * @return true if the cache has shipping methods. False otherwise.
     */
    boolean areShippingMethodsCached();

    /**
     * Indicates to the customer selector the mode in which it is being used by pharmacy.
     *
     * - If true the selectable customer cards will be disabled and any revisit to the pharmacy will reset the cache.
     * @return true if in customer type mode
     */
    boolean getPatientSelectorInCustomerTypeMode();

    /**
     * Used by the repository to orchestrate if the UI cards which represent customers are selectable or not.
     * If true, the cards will not be selectable. If false, the cards will be selectable.
     *
     * @param patientSelectorInCustomerTypeMode boolean that represents whether the selector is in
     * customer type mode
     */
    void setPatientSelectorInCustomerTypeMode(boolean patientSelectorInCustomerTypeMode);

    /**
     * Used by the pharmacy flow to provide context about whether or not the selected customer is retail.
     *
     * @return true if value is set as retail
     */
    boolean getPatientSelectorCustomerIsRetail();

    /**
     * Used by the repository to set the retail value of the selected customer
     *
     * @param patientSelectorCustomerIsRetail boolean representing retail value
     */
    void setPatientSelectorCustomerIsRetail(boolean patientSelectorCustomerIsRetail);
}
