/*
 * Keeps the pharmacy session state for the signed-in user. Some values live only in memory: the
 * user, patient profiles, refill cart, order model, shipping methods, relationships and a login
 * expiry time. Others go through the context's preferences manager, with ids, tokens, the
 * mail-order request and trusted users using the encrypted-string helpers and flags, phone numbers
 * and facility values using plain calls. Setting patient profiles or the sign-in flag restarts or
 * clears the in-memory login timer, and setting profiles also rebuilds a map of shared addresses
 * so that an external address edit can be copied into every matching cached address. Sign-out
 * removes the stored credentials and facility id and nulls the cached user, cart, relationships
 * and profiles, while the trusted-user list and phone numbers remain stored.
 */
package com.taltelin.mobile.pharmacy.domain.repos;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.pharmacy.domain.authentication.MachineToken;
import com.taltelin.mobile.pharmacy.domain.authentication.PharmacyUser;
import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddressDetails;
import com.taltelin.mobile.pharmacy.domain.patient.PatientProfile;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.pharmacy.refillslist.model.RefillsOrderModel;
import com.taltelin.mobile.util.StringUtil;
import com.taltelin.mobile.util.json.JsonHelper;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.util.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * In-memory implementation of the pharmacy user repository, backed by preferences for persisted values.
 */
public class InMemoryPharmacyUserRepoImpl implements PharmacyUserRepo, TaltelinContextProvider {

    /*
     * Preference keys definitions
     */
    public static final String PREFERENCE_PHARMACY_REFILLS_FROMLIST_MAILORDER_REQUEST = "PREFERENCE_PHARMACY_REFILLS_FROMLIST_MAILORDER_REQUEST";
    public static final String PREFERENCE_PHARMACY_PRESCRIPTION_RECENT_STATUS = "PREFERENCE_PHARMACY_PRESCRIPTION_RECENT_STATUS";
    /**
     * The key text ends with a space, so any code reading or writing this preference has to use
     * the constant rather than retype the string.
     */
    public static final String PREFERENCE_PHARMACY_PRESCRIPTION_RETAIL_STATUS = "PREFERENCE_PHARMACY_PRESCRIPTION_RETAIL_STATUS ";
    public static final String PREFERENCE_PHARMACY_REFILLS_FACILITYNUM = "PREFERENCE_PHARMACY_REFILLS_FACILITYNUM";
    public static final String PREFERENCE_PHARMACY_REFILLS_FACILITYID = "PREFERENCE_PHARMACY_REFILLS_FACILITYID";
    public static final String PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_PHARMACY = "preferencePharmacyEasyfillPhonenumberPharmacy";
    public static final String PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_CUSTOMER = "preferencePharmacyEasyfillPhonenumberCustomer";
    public static final String PREFERENCE_PHARMACY_SIGNIN_STATUS = "preferencePharmacySigninStatus";
    public static final String PREFERENCE_PHARMACY_SESSIONTOKEN_VALUE = "preferencePharmacySessiontokenValue";
    public static final String PREFERENCE_PHARMACY_MACHINETOKEN_VALUE = "preferencePharmacyMachinetokenValue";
    public static final String PREFERENCE_PHARMACY_USERID = "preferencePharmacyUserid";
    public static final String PREFERENCE_PHARMACY_TRUSTED_USERS = "preferencePharmacyTrustedUsers";
    public static final String PREFERENCE_PHARMACY_MENU_OPTION_SELECTED = "PREFERENCE_PHARMACY_MENU_OPTION_SELECTED";
    public static final String PREFERENCE_PHARMACY_PATIENT_SELECTOR_IN_CUSTOMER_TYPE_MODE = "PREFERENCE_PHARMACY_PATIENT_SELECTOR_IN_CUSTOMER_TYPE_MODE";
    public static final String PREFERENCE_PHARMACY_PATIENT_SELECTOR_CUSTOMER_IS_RETAIL = "PREFERENCE_PHARMACY_PATIENT_SELECTOR_CUSTOMER_IS_RETAIL";


    /**
     * The value is added to System.currentTimeMillis() in resetLoginExpireTime, so it is counted
     * in milliseconds: 600000 ms gives a login window of ten minutes.
     */
    public static final long LOGIN_EXPIRE_AFTER_MINUTES = 600000;
    private TaltelinContext taltelinContext;

    /**
     * The cached user is rebuilt from preferences by setPharmacyCacheValuesFromPreferenceValues
     * and set to null by signOutOfPharmacy.
     */
    private PharmacyUser pharmacyUser;

    /**
     * Stays null until initialized. getRefillCartItems creates an empty list on first read, and
     * isRefillCartEmpty treats null and empty alike.
     */
    private List<RefillCartItem> refillCartItems;
    /**
     * This is an index into patientProfiles that starts at 0 and is not adjusted when the list is
     * replaced, so it is only usable while it lies within the current list.
     */
    private int patientProfileIndexBeingUsed;

    private RefillsOrderModel refillsOrderModel;

    private static final String LOG_TAG = InMemoryPharmacyUserRepoImpl.class.getSimpleName();

    /**
     * Null means no profiles have been loaded. getPatientProfiles replaces a null with a new empty
     * list, after which other methods see a loaded but empty list.
     */
    private List<PatientProfile> patientProfiles;
    private List<UserRelationship> userRelationships;
    private List<ShippingMethod> shippingMethods;


    /**
     * Groups shared addresses under keys from buildSharedAddressMapKey. It stays null until
     * setPatientProfiles is first called with a non-null list, so updateSharedAddressCache does
     * nothing before that.
     */
    private Map<String, List<PPSRXAddress>> sharedAddressMap;

    /**
     * @param taltelinContext source of the preferences manager used by this repository
     */
    public InMemoryPharmacyUserRepoImpl(TaltelinContext taltelinContext) {
        this.taltelinContext = taltelinContext;
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        return taltelinContext;
    }

    @Override
    public List<PatientProfile> getPatientProfiles() {
        // After this first call the field is non-null, so getDefaultProfile passes its null check,
        // finds an empty loop and still returns null.
        if (this.patientProfiles == null) {
            this.patientProfiles = new ArrayList<>();
        }
        return patientProfiles;
    }

    @Override
    public void setPatientProfiles(List<PatientProfile> patientProfiles) {
        this.patientProfiles = patientProfiles;
        // A null list, as set at sign-out, stops the login timer. Any non-null list, even an empty
        // one, restarts the ten-minute window from now.
        if (null == patientProfiles) {
            clearLoginExpireTime();
        } else {
            resetLoginExpireTime();
        }
        // This must run after the field is assigned because it reads patientProfiles. With a null
        // list it returns early and leaves the previously built map as it was.
        mapSharedAddresses();
    }

    @Override
    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    @Override
    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    @Override
    public boolean areShippingMethodsCached() {
        // An empty list counts as not cached, so an empty response and a list that was never
        // loaded look the same.
        return (shippingMethods != null) && shippingMethods.size() > 0;
    }

    @Override
    public int getPatientProfileIndexBeingUsed() {
        return patientProfileIndexBeingUsed;
    }

    @Override
    public void setPatientProfileIndexBeingUsed(int patientProfileIndexBeingUsed) {
        this.patientProfileIndexBeingUsed = patientProfileIndexBeingUsed;
    }

    @Override
    public void setDefaultAsPatientProfileIndexBeingUsed() {
        // This reads patientProfiles directly, so profiles must be set first. indexOf compares
        // with equals, and an empty list yields a null default and therefore an index of -1.
        setPatientProfileIndexBeingUsed(patientProfiles.indexOf(getDefaultProfile()));
    }

    @Override
    public void setPreferenceUserPharmacySignInStatus(boolean preferenceUserPharmacySignInStatus) {
        taltelinContext.getPreferencesManager().setBoolean(PREFERENCE_PHARMACY_SIGNIN_STATUS, preferenceUserPharmacySignInStatus);
        // Signing in restarts the timer from now. Signing out zeroes it, so
        // isPharmacyLoginTimerExpired reports expired.
        if (preferenceUserPharmacySignInStatus) {
            resetLoginExpireTime();
        } else {
            clearLoginExpireTime();
        }
    }

    @Override
    public boolean isUserPharmacySignedIn() {
        boolean isPharmaSignedIn = getUserPharmacySignedInFromPreferences();
        // Reading the flag has a side effect: a stored false also zeroes the login timer.
        if (!isPharmaSignedIn) {
            clearLoginExpireTime();
        }
        return isPharmaSignedIn;
    }

    public boolean getUserPharmacySignedInFromPreferences() {
        // Returns false when the key was never written, for example on a fresh install.
        return taltelinContext.getPreferencesManager().getBoolean(PREFERENCE_PHARMACY_SIGNIN_STATUS, false);
    }

    @Override
    public boolean defaultUserHasLoytaltyCard() {
        PatientProfile patientProfile = getDefaultProfile();
        // Having no profile list, or an empty one, counts as having no loyalty card.
        if (patientProfile == null) {
            return false;
        } else {
            return patientProfile.hasLoyaltyCard();
        }
    }

    @Nullable
    @Override
    public PatientProfile getDefaultProfile() {
        if (null == this.patientProfiles) {
            return null;
        }

        PatientProfile defaultProfile = null;
        PatientProfile replacementProfile = null;
        PatientProfile anyProfile = null;
        PatientProfile shouldBeDefault = null;

        // The first profile with a self relationship wins at once; otherwise the first primary
        // profile; otherwise the first profile in the list. For example, [child, primary spouse,
        // self] gives self, [child, primary spouse] gives spouse, [child] gives child, and an
        // empty list gives null.
        for (PatientProfile each : this.patientProfiles) {
            if (each.isRelationshipSelf()) {
                shouldBeDefault = each;
                break;
            }
            if (each.isPrimary() && replacementProfile == null) {
                replacementProfile = each;
            }
            if (anyProfile == null) {
                anyProfile = each;
            }
        }

        if (shouldBeDefault != null) {
            defaultProfile = shouldBeDefault;
        } else if (replacementProfile != null) {
            defaultProfile = replacementProfile;
        } else {
            defaultProfile = anyProfile;
        }

        return defaultProfile;
    }

    @Override
    public String getPreferenceUserId() {
        // Reads through the static encrypted-string helper on the context's preferences manager,
        // the same path the matching setter writes through.
        return PreferencesManager.getEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_USERID);
    }

    @Override
    public void setPreferenceUserId(String preferenceUserId) {
        PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_USERID, preferenceUserId);
    }

    @Override
    public String getPreferenceSessionTokenValue() {
        return PreferencesManager.getEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_SESSIONTOKEN_VALUE);
    }

    @Override
    public void setPreferenceSessionTokenValue(String preferenceSessionTokenValue) {
        PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_SESSIONTOKEN_VALUE, preferenceSessionTokenValue);
    }

    @Override
    public String getPreferenceMachineTokenValue() {
        return PreferencesManager.getEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_MACHINETOKEN_VALUE);
    }

    @Override
    public void setPreferenceMachineTokenValue(String preferenceMachineTokenValue) {
        // Null or blank input is replaced by the empty string before writing, so the encryption
        // helper never receives null from this setter.
        if (preferenceMachineTokenValue == null || StringUtil.isNullOrBlank(preferenceMachineTokenValue)) {
            preferenceMachineTokenValue = "";
        }
        PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_MACHINETOKEN_VALUE, preferenceMachineTokenValue);
    }

    @Override
    public String getPreferenceRefillsFromListMailorderRequest() {
        return PreferencesManager.getEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_REFILLS_FROMLIST_MAILORDER_REQUEST);
    }

    @Override
    public void setPreferenceRefillsFromListMailorderRequest(String preferenceRefillsFromListMailorderRequest) {
        PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), PREFERENCE_PHARMACY_REFILLS_FROMLIST_MAILORDER_REQUEST, preferenceRefillsFromListMailorderRequest);
    }

    @Override
    public String getEasyfillPhoneNumberCustomer() {
        // The Easyfill phone numbers are stored as plain strings, unlike the user id and tokens.
        return taltelinContext.getPreferencesManager().getString(PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_CUSTOMER);
    }

    @Override
    public void setEasyfillPhoneNumberCustomer(String easyfillPhoneNumberCustomer) {
        taltelinContext.getPreferencesManager().setString(PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_CUSTOMER, easyfillPhoneNumberCustomer);
    }

    @Override
    public String getEasyfillPhoneNumberPharmacy() {
        return taltelinContext.getPreferencesManager().getString(PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_PHARMACY);
    }

    @Override
    public void setEasyfillPhoneNumberPharmacy(String easyfillPhoneNumberPharmacy) {
        taltelinContext.getPreferencesManager().setString(PREFERENCE_PHARMACY_EASYFILL_PHONENUMBER_PHARMACY, easyfillPhoneNumberPharmacy);
    }

    @Override
    public boolean getCurrentPrescriptionIsRetail() {
        // Returns false when the flag was never stored. The same default applies to the other
        // boolean preferences below.
        return taltelinContext.getPreferencesManager().getBoolean(PREFERENCE_PHARMACY_PRESCRIPTION_RETAIL_STATUS, false);
    }

    @Override
    public void setCurrentPrescriptionIsRetail(boolean prescriptionIsRetail) {
        taltelinContext.getPreferencesManager().setBoolean(PREFERENCE_PHARMACY_PRESCRIPTION_RETAIL_STATUS, prescriptionIsRetail);
    }

    @Override
    public boolean getCurrentPrescriptionIsRecent() {
        return taltelinContext.getPreferencesManager().getBoolean(PREFERENCE_PHARMACY_PRESCRIPTION_RECENT_STATUS, false);
    }

    @Override
    public void setCurrentPrescriptionIsRecent(boolean prescriptionIsRecent) {
        taltelinContext.getPreferencesManager().setBoolean(PREFERENCE_PHARMACY_PRESCRIPTION_RECENT_STATUS, prescriptionIsRecent);
    }

    @Override
    public boolean getPatientSelectorInCustomerTypeMode() {
        return taltelinContext.getPreferencesManager().getBoolean(PREFERENCE_PHARMACY_PATIENT_SELECTOR_IN_CUSTOMER_TYPE_MODE, false);
    }

    @Override
    public void setPatientSelectorInCustomerTypeMode(boolean patientSelectorInCustomerTypeMode) {
        taltelinContext.getPreferencesManager().setBoolean(PREFERENCE_PHARMACY_PATIENT_SELECTOR_IN_CUSTOMER_TYPE_MODE, patientSelectorInCustomerTypeMode);
    }

    @Override
    public boolean getPatientSelectorCustomerIsRetail() {
        return taltelinContext.getPreferencesManager().getBoolean(PREFERENCE_PHARMACY_PATIENT_SELECTOR_CUSTOMER_IS_RETAIL, false);
    }

    @Override
    public void setPatientSelectorCustomerIsRetail(boolean patientSelectorCustomerIsRetail) {
        taltelinContext.getPreferencesManager().setBoolean(PREFERENCE_PHARMACY_PATIENT_SELECTOR_CUSTOMER_IS_RETAIL, patientSelectorCustomerIsRetail);
    }
    /**
     * Compiles a map of shared addresses across all patient profiles, keyed by account id and address id
     */
    private void mapSharedAddresses() {
        // Without profiles the method returns before touching sharedAddressMap, so it neither
        // clears nor rebuilds it.
        if (patientProfiles == null) {
            return;
        }
        // A new map is built on each call, so addresses from a replaced profile list do not remain
        // grouped.
        sharedAddressMap = new HashMap<>();

        for (PatientProfile patientProfile : patientProfiles) {
            // A profile whose address list is null contributes nothing.
            if (patientProfile.getAddresses() == null) continue;
            for (PPSRXAddress ppsrxAddress : patientProfile.getAddresses()) {

                // Only addresses flagged as shared are grouped. Two profiles that each hold a
                // shared address with account 12 and address id 3 both land in the list under key
                // "2:123".
                if (ppsrxAddress.getSharedAddress()) {
                    String key = buildSharedAddressMapKey(ppsrxAddress);
                    if (sharedAddressMap.containsKey(key)) {
                        sharedAddressMap.get(key).add(ppsrxAddress);
                    } else {
                        List<PPSRXAddress> list = new ArrayList<>();
                        list.add(ppsrxAddress);
                        sharedAddressMap.put(key, list);
                    }
                }
            }
        }
    }

    private String buildSharedAddressMapKey(PPSRXAddress ppsrxAddress) {
        // The account id is prefixed with its length, so an account id "12" with address id "3"
        // gives a different key from account "1" with address "23".
        String accountId = String.valueOf(ppsrxAddress.getAccountId());
        return accountId.length() + ":" + accountId + ppsrxAddress.getAddressId();
    }

    /**
     * Whenever an address is updated externally, this will
     * update the in memory address objects that were previously keyed in the shared address map.
     *
     * @param ppsrxAddressUpdated The updated address
     */
    @Override
    public void updateSharedAddressCache(PPSRXAddress ppsrxAddressUpdated) {
        // Does nothing for null input or before any profile list has been mapped.
        if (ppsrxAddressUpdated == null || sharedAddressMap == null) {
            return;
        }

        String key = buildSharedAddressMapKey(ppsrxAddressUpdated);
        if (sharedAddressMap.containsKey(key)) {
            // Copies the six detail fields into every cached address under the same key, changing
            // those objects in place. Both the updated address and each cached address must have
            // non-null details, or a NullPointerException is thrown. An address whose key was
            // never mapped, such as a non-shared one, is ignored.
            for (PPSRXAddress ppsrxAddressCache : sharedAddressMap.get(key)) {
                PPSRXAddressDetails updatedDetails = ppsrxAddressUpdated.getAddressDetails();
                PPSRXAddressDetails cachedDetails = ppsrxAddressCache.getAddressDetails();
                //Patient Address Line One
                cachedDetails.setAddressLine1(updatedDetails.getAddressLine1());
                //Patient Address Line Two
                cachedDetails.setAddressLine2(updatedDetails.getAddressLine2());
                //Patient Address Details City
                cachedDetails.setCity(updatedDetails.getCity());
                //Patient Address Details State
                cachedDetails.setState(updatedDetails.getState());
                //Patient Address Details Zip Code
                cachedDetails.setZipCode(updatedDetails.getZipCode());
                //Patient Address Details Country
                cachedDetails.setCountry(updatedDetails.getCountry());
            }
        }
    }

    @Override
    public String getPreferenceMenuOptionSelected() {
        // A plain preference string that is not encrypted and not cleared by sign-out.
        return taltelinContext.getPreferencesManager().getString(PREFERENCE_PHARMACY_MENU_OPTION_SELECTED);
    }

    @Override
    public void setPreferenceMenuOptionSelected(String menuOptionSelected) {
        taltelinContext.getPreferencesManager().setString(PREFERENCE_PHARMACY_MENU_OPTION_SELECTED, menuOptionSelected);
    }

    /**
     * this call sets cache values based on latest preference values from the device
     */
    @Override
    public void setPharmacyCacheValuesFromPreferenceValues() {
        // handle being called without pharmacy specific preferences having been initialized
        PharmacyUser localPharmacyUser = new PharmacyUser();

        // get userId from preferences
        if (taltelinContext.getPreferencesManager().exists(InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_USERID)) {
            // Each field is filled only when its key exists in preferences, and missing keys leave
            // PharmacyUser's default. The cached user is replaced even when none of the three keys
            // exists.
            localPharmacyUser.setUserId(getPreferenceUserId());
        }

        if (taltelinContext.getPreferencesManager().exists(InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_SESSIONTOKEN_VALUE)) {
            localPharmacyUser.setSessionToken(getPreferenceSessionTokenValue());
        }

        // if Preference MACHINETOKEN value is present, use it
        if (taltelinContext.getPreferencesManager().exists(InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_MACHINETOKEN_VALUE)) {
            // The stored token value is wrapped in a new MachineToken, and only its value is set.
            MachineToken localMachineToken = new MachineToken();
            localMachineToken.setValue(getPreferenceMachineTokenValue());
            localPharmacyUser.setMachineToken(localMachineToken);
        }

        // store the rebuilt pharmacy user in the cache
        setPharmacyUser(localPharmacyUser);
    }

    @Override
    public void signOutOfPharmacy() {
        // Clearing the sign-in flag first also zeroes the login timer. The facility id removed
        // here is removed again by setRefillCartItems(null). Trusted users, phone numbers,
        // facility number and selector flags are left stored.
        setPreferenceUserPharmacySignInStatus(false);
        taltelinContext.getPreferencesManager().remove(PREFERENCE_PHARMACY_USERID);
        taltelinContext.getPreferencesManager().remove(PREFERENCE_PHARMACY_MACHINETOKEN_VALUE);
        taltelinContext.getPreferencesManager().remove(PREFERENCE_PHARMACY_SESSIONTOKEN_VALUE);
        taltelinContext.getPreferencesManager().remove(PREFERENCE_PHARMACY_REFILLS_FACILITYID);
        // In-memory state is nulled after the preferences are removed, and
        // setPatientProfiles(null) zeroes the timer a second time.
        setPharmacyUser(null);
        setRefillCartItems(null);
        setUserRelationships(null);
        setPatientProfiles(null);
    }

    /**
     * this method is used to get a set of currently trusted users from the preference store
     *
     * @return List of PharmacyUser items found
     */
    @Override
    public List<PharmacyUser> getListOfTrustedUsers() {
        List<PharmacyUser> localPharmacyUserList = new LinkedList<>();

        // The result is used with length() directly, so the helper is expected to return a
        // non-null string. Zero length means nothing is stored, and the empty LinkedList is
        // returned.
        String currentTrustedUsers = PreferencesManager.getEncryptedString(taltelinContext.getPreferencesManager(), InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_TRUSTED_USERS);

        if (currentTrustedUsers.length() > 0) {
            // Non-empty text is parsed as a JSON array of PharmacyUser through a Gson type token,
            // and the parsed list replaces the LinkedList.
            localPharmacyUserList = JsonHelper.parse(currentTrustedUsers, TypeToken.getParameterized(List.class, PharmacyUser.class).getType());
        }
        Log.v(LOG_TAG, "number of currently trusted users:" + localPharmacyUserList.size());
        return localPharmacyUserList;
    }

    /**
     * this method is used to check if the given userId has already been put in the preference store
     *
     * @param userId the string to be searched for in the list of previous userId's
     * @return PharmacyUser from the found list that actually matches the userId, or null if it is not contained in the list
     */
    @Override
    public PharmacyUser checkIfUserIsAlreadyInTrustedList(String userId) {
        List<PharmacyUser> localPharmacyUserList = getListOfTrustedUsers();

        // check if userId is already in the list, if so, return the match
        if (null != localPharmacyUserList && 0 < localPharmacyUserList.size()) {
            Log.v(LOG_TAG, "checking to see if <" + userId + "> is already in current trusted users list of size:" + localPharmacyUserList.size());
            for (PharmacyUser entry : localPharmacyUserList) {
                // A null or empty id on either side never matches, so a null or empty userId
                // always ends in a null return. The first matching entry is returned.
                if (!isEmpty(userId) && !isEmpty(entry.getUserId())) {
                    // USERID inside PharmacyUser is set
                    if (entry.getUserId().equals(userId)) {
                        Log.v(LOG_TAG, "user is already in trusted users list");
                        return entry;
                    }
                }
            }
        }

        Log.v(LOG_TAG, "user is not in trusted users list");
        return null;
    }

    private boolean isEmpty(String input) {
        // Only null and the exact empty string count as empty, so whitespace-only ids are compared
        // normally.
        return input == null || input.equals("");
    }

    /**
     * this method is used to add a given PharmacyUser to the preference store
     *
     * @param pharmacyUser is the structure to be stored in the set of currently trusted users
     */
    @Override
    public void addUserToListOfTrustedUsers(PharmacyUser pharmacyUser) {
        // fetch list of current trusted users from preference store
        List<PharmacyUser> localPharmacyUserList = getListOfTrustedUsers();

        // The log line calls pharmacyUser.getUserId(), so pharmacyUser must be non-null.
        Log.v(LOG_TAG, "adding <" + pharmacyUser.getUserId() + "> to current trusted users list of size:" + localPharmacyUserList.size());

        // add in the new User
        localPharmacyUserList.add(pharmacyUser);

        // convert the trusted user list to a JSON string
        String updatedTrustedUserList = JsonHelper.encode(localPharmacyUserList);
        // The whole list is re-encoded and rewritten on every add. No duplicate check is made
        // here, so adding an id already present creates a second entry.
        PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_TRUSTED_USERS, updatedTrustedUserList);
    }

    /**
     * this method is used to remove a given PharmacyUser from the preference store
     *
     * @param userId is the identifier of the user entry to be removed from the set of currently trusted users
     */
    @Override
    public void removeUserFromListOfTrustedUsers(String userId) {
        // fetch list of current trusted users from preference store
        List<PharmacyUser> localPharmacyUserList = getListOfTrustedUsers();

        // -1 means not found. i is incremented before the skip check, so it stays aligned with
        // list positions even for skipped entries: in [a, empty id, b], removing b gives index 2.
        int userToRemoveIndex = -1;
        int i = -1;
        for (PharmacyUser entry : localPharmacyUserList) {
            i++;
            if (isEmpty(entry.getUserId()) || isEmpty(userId)) {
                continue;
            }
            // userId inside PharmacyUser is set
            if (entry.getUserId().equals(userId)) {
                userToRemoveIndex = i;
                // Only the first match is removed, and later entries with the same id remain.
                break;
            }
        }
        // The preference is rewritten only when an entry was actually removed.
        if (userToRemoveIndex >= 0) {
            Log.v(LOG_TAG, "removing entry " + userToRemoveIndex + " which has userId <" + localPharmacyUserList.get(userToRemoveIndex).getUserId() + ">");
            // remove the specified User
            localPharmacyUserList.remove(userToRemoveIndex);

            // convert the trusted user list to a JSON string
            String updatedTrustedUserList = JsonHelper.encode(localPharmacyUserList);
            PreferencesManager.setEncryptedString(taltelinContext.getPreferencesManager(), InMemoryPharmacyUserRepoImpl.PREFERENCE_PHARMACY_TRUSTED_USERS, updatedTrustedUserList);
        } else {
            Log.v(LOG_TAG, "userId <" + userId + "> is not in the list of trusted users");
        }

    }

    // Refill cart in pharma cache specific calls

    /**
     * build a refill cart for pharma and set as current cart
     */
    @Override
    public void initializeRefillCart() {
        // Replaces any existing cart, not only a null one. setRefillCartItems also removes the
        // stored pickup facility id, and clearing the order model makes the next
        // getRefillsOrderModel build a fresh one.
        Log.v(LOG_TAG, "initializeRefillCart is initializing a null cart");
        setRefillCartItems(new ArrayList<>());
        clearRefillsOrderModel();
    }

    @Override
    public boolean isRefillCartEmpty() {
        return refillCartItems == null || refillCartItems.size() == 0;
    }

    @Override
    public PharmacyUser getPharmacyUser() {
        return pharmacyUser;
    }

    @Override
    public void setPharmacyUser(PharmacyUser pharmacyUser) {
        this.pharmacyUser = pharmacyUser;
    }

    @Override
    public List<RefillCartItem> getRefillCartItems() {
        // Lazy creation goes through initializeRefillCart, so the first read also removes the
        // stored facility id and clears the order model.
        if (refillCartItems == null) {
            initializeRefillCart();
        }
        return refillCartItems;
    }

    @Override
    public void setRefillCartItems(List<RefillCartItem> refillCartItems) {
        this.refillCartItems = refillCartItems;
        // Any cart replacement, including setting it to null, drops the stored pickup facility id,
        // so a pickup facility set before the cart is lost.
        taltelinContext.getPreferencesManager().remove(PREFERENCE_PHARMACY_REFILLS_FACILITYID);
    }

    @Override
    public List<UserRelationship> getUserRelationships() {
        return userRelationships;
    }

    @Override
    public void setUserRelationships(List<UserRelationship> userRelationships) {
        if (userRelationships == null) {
            Log.v(LOG_TAG, "setUserRelationships setting Cache.userRelationships to null");
        } else {
            Log.v(LOG_TAG, "setUserRelationships setting Cache.userRelationships to size:" + userRelationships.size());
        }
        this.userRelationships = userRelationships;
    }

    @Override
    public void setPickupFacilityID(String pickupFacilityID) {
        // Writes the same key that setRefillCartItems and signOutOfPharmacy remove.
        taltelinContext.getPreferencesManager().setString(PREFERENCE_PHARMACY_REFILLS_FACILITYID,
                pickupFacilityID);
    }

    @Override
    public String getPharmacyFacilityId() {
        return taltelinContext.getPreferencesManager().getString(PREFERENCE_PHARMACY_REFILLS_FACILITYID);
    }

    @Override
    public String getPickupFacilityNumber() {
        // The facility number uses a separate key that survives cart replacement and sign-out.
        return taltelinContext.getPreferencesManager().getString(PREFERENCE_PHARMACY_REFILLS_FACILITYNUM);
    }

    /**
     * setter method
     *
     * @param pickupFacilityNumber number of the pickup facility
     */
    @Override
    public void setPickupFacilityNumber(String pickupFacilityNumber) {
        taltelinContext.getPreferencesManager().setString(PREFERENCE_PHARMACY_REFILLS_FACILITYNUM, pickupFacilityNumber);
    }

    @Override
    public void logPharmacyCachePatientProfileData(String logTag) {
        // The index is logged even when no profiles are loaded.
        Log.v(logTag, "Pharmacy cache patient profile selected profile index:" + getPatientProfileIndexBeingUsed());
        if (null == patientProfiles) {
            Log.v(logTag, "Pharmacy cache patient profile " + "patientProfiles list is null");
            return;
        }
        Log.v(logTag, "Pharmacy cache patient profile number of entries:" + getPatientProfiles().size());
        if (0 == getPatientProfiles().size()) {
            Log.v(logTag, "Pharmacy cache patient profile " + "no patient profile entries");
            return;
        }
        // Non-null here because the list was checked to be non-empty, but the stored index must
        // still be within range.
        PatientProfile patientProfileCacheBeingUsed = getPatientProfileCacheBeingUsed();
        if (null == patientProfileCacheBeingUsed.getAddresses()) {
            Log.v(logTag, "Pharmacy cache patient profile " + "addresses is null");
        } else {
            Log.v(logTag, "Pharmacy cache patient profile number of addresses:" + patientProfileCacheBeingUsed.getAddresses().size());
        }
        if (null == patientProfileCacheBeingUsed.getBillingInfos()) {
            Log.v(logTag, "Pharmacy cache patient profile " + "billingInfos is null");
        } else {
            Log.v(logTag, "Pharmacy cache patient profile number of billings:" + patientProfileCacheBeingUsed.getBillingInfos().size());
        }
        Log.v(logTag, "Pharmacy cache patient profile first name:" + patientProfileCacheBeingUsed.getFirstName());
        Log.v(logTag, "Pharmacy cache patient profile middle name:" + patientProfileCacheBeingUsed.getMiddleName());
        Log.v(logTag, "Pharmacy cache patient profile last name:" + patientProfileCacheBeingUsed.getLastName());
        Log.v(logTag, "Pharmacy cache patient profile relationshipType:" + patientProfileCacheBeingUsed.getRelationshipType());
        Log.v(logTag, "Pharmacy cache patient profile addressLine1:" + patientProfileCacheBeingUsed.getAddressLineOne());
        Log.v(logTag, "Pharmacy cache patient profile city:" + patientProfileCacheBeingUsed.getCity());
        Log.v(logTag, "Pharmacy cache patient profile state:" + patientProfileCacheBeingUsed.getState());
        Log.v(logTag, "Pharmacy cache patient profile zip:" + patientProfileCacheBeingUsed.getZip());
        Log.v(logTag, "Pharmacy cache patient profile mailOrder:" + patientProfileCacheBeingUsed.getMailOrder());
    }

    @Override
    @Nullable
    public PatientProfile getPatientProfileCacheBeingUsed() {
        if (null == patientProfiles || patientProfiles.size() == 0) {
            Log.v(LOG_TAG, "getPatientProfileCacheBeingUsed patientProfiles is null or empty");
            return null;
        }
        // The index is not bounds-checked. A value of -1 from
        // setDefaultAsPatientProfileIndexBeingUsed, or any value at or past the list size, throws
        // IndexOutOfBoundsException.
        return this.patientProfiles.get(getPatientProfileIndexBeingUsed());

    }

    @Override
    public RefillsOrderModel getRefillsOrderModel() {
        // Created lazily. After clearRefillsOrderModel the next read returns a new, empty model.
        if (refillsOrderModel == null) {
            this.refillsOrderModel = new RefillsOrderModel();
        }
        return this.refillsOrderModel;
    }

    @Override
    public void clearRefillsOrderModel() {
        // Setting null makes the lazy path in getRefillsOrderModel create a fresh model on the
        // next read.
        setRefillsOrderModel(null);
    }

    @Override
    public void setRefillsOrderModel(RefillsOrderModel refillsOrderModel) {
        this.refillsOrderModel = refillsOrderModel;
    }

    /**
     * Held only in memory, with 0 meaning no active window. A new repository instance starts at 0,
     * so the timer reads expired until it is reset, even if the stored sign-in flag is true.
     */
    private long loginExpireTime = 0;

    @Override
    public boolean isPharmacyLoginTimerExpired() {
        boolean isSignedIn = getUserPharmacySignedInFromPreferences();
        // When the stored flag says signed out, the timer counts as expired regardless of time.
        if (!isSignedIn) return true;
        // Expired once the current time reaches the deadline, and with loginExpireTime at 0 any
        // current time is past it. A reset at 1,000,000 ms sets 1,600,000: at 1,599,999 the login
        // is still valid, and at 1,600,000 it has expired.
        return System.currentTimeMillis() < loginExpireTime ? false : true;
    }

    @Override
    public void clearLoginExpireTime() {
        loginExpireTime = 0;
    }

    @Override
    public void resetLoginExpireTime() {
        // Starts a new window from now rather than extending the old deadline.
        loginExpireTime = System.currentTimeMillis() + InMemoryPharmacyUserRepoImpl.LOGIN_EXPIRE_AFTER_MINUTES;
    }
}
