/*
 * Holds one store's identity, coordinates, contact numbers, hours, departments and service flags.
 * Gson fills it from JSON keys, the Parcel constructor fills it from a parcel, or one of the
 * argument constructors fills it. It travels between Android components as an Intent or Bundle
 * extra under EXTRA_STORE and as JSON through JsonHelper. Services live in two places, a
 * name-to-flag map and a set of codes, which getStoreServices merges into StoreFeatures values;
 * parceling flattens both into the map. Equality and hashing look only at banner key, division
 * number and store number.
 */
package com.taltelin.mobile.store.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.store.model.pharmacy.PharmacyOperationalHoursDTO;
import com.taltelin.mobile.util.json.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Representation of a Taltelin Store
 *
 * @deprecated This has been replaced with com.taltelin.mobile.store.model.StoreDetails
 */
@kotlin.Deprecated(message = "This has been replaced with com.taltelin.mobile.store.model.StoreDetails")
public class TaltelinStore implements Parcelable {

    private static final String EMPTY_STORE = "";
    /**
     * Key for the store in both Intent extras and Bundles, shared by the persist and read methods.
     */
    public static final String EXTRA_STORE = "TaltelinStore";
    /**
     * Prefix joined directly to the store number by getStoreAddress when no street address is
     * known.
     */
    private static final String STORE = "store";
    private static final String SPACE = "";
    /**
     * isOpen compares storeOpenStatus against this exact, case-sensitive text.
     */
    public static final String STATUS_OPEN = "Open";
    /**
     * Used as the whole hours text for a pharmacy day whose opening and closing times are equal,
     * when the flag passed in is on.
     */
    public static final String STATUS_CLOSED = "Closed";

    /**
     * Drops only the store extra and leaves the intent's other extras in place.
     */
    public static void removeFromIntent(Intent intent) {
        intent.removeExtra(EXTRA_STORE);
    }

    /**
     * Android returns null when the intent carries no extra under EXTRA_STORE.
     */
    public static TaltelinStore readFromIntent(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_STORE);
    }

    public static TaltelinStore readFromBundle(Bundle bundle) {
        return bundle.getParcelable(EXTRA_STORE);
    }

    /**
     * Same as decodeJsonIntoStore, so null or blank input gives null.
     */
    public static TaltelinStore readFromString(String json) {
        return decodeJsonIntoStore(json);
    }

    @Nullable
    public static TaltelinStore decodeJsonIntoStore(String payload) {
        // The trim check makes whitespace-only input such as "  " return null without reaching the
        // parser.
        return payload == null || payload.trim().isEmpty() ? null : JsonHelper.parse(payload,
            TaltelinStore.class);
    }

    /**
     * Builds a list indexed Monday through Sunday, treating getDayOftheWeek as 1-based with 1 as
     * Monday. Days with no DTO keep a blank label and blank hours. A later DTO for the same day
     * overwrites an earlier one. A null or empty input returns an empty list, not seven blanks.
     */
    public static List<Hours> convertPharmacyHoursToTaltelinStoreHours(
        List<PharmacyOperationalHoursDTO> pharmacyHoursList, boolean isGSE784PharmacyHoursFFEnabled
    ) {
        String[] daysOfWeek = new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        List<Hours> hoursList = new ArrayList<>(7);

        // Seven placeholders are needed because the loop below calls set by index, which throws on
        // an index beyond the list's size.
        for (int i = 0; i < 7; i++) {
            Hours hours = new Hours("", "");
            hoursList.add(hours);
        }

        if (pharmacyHoursList != null && pharmacyHoursList.size() != 0) {
            for (PharmacyOperationalHoursDTO pharmacyHours : pharmacyHoursList) {
                String hours;

                // A 24-hour day shows only the opening time string, with no range.
                if (pharmacyHours.isOpen24Hours()) {
                    hours = pharmacyHours.getPharmacyOpeningTime();
                } else if (isGSE784PharmacyHoursFFEnabled
                           && pharmacyHours.getPharmacyOpeningTime().equals(pharmacyHours.getPharmacyClosingTime())) {
                    // With the flag on, times such as "9:00 AM" and "9:00 AM" become Closed; with
                    // it off they would read "9:00 AM - 9:00 AM".
                    hours = STATUS_CLOSED;
                } else {
                    // Opening "8:00 AM" and closing "9:00 PM" give "8:00 AM - 9:00 PM".
                    hours = pharmacyHours.getPharmacyOpeningTime() + " - " + pharmacyHours.getPharmacyClosingTime();
                }

                // Day 3 maps to daysOfWeek[2], "Wed", and list slot 2; a day outside 1 to 7 throws
                // ArrayIndexOutOfBoundsException.
                Hours taltelinStoreHours = new Hours(daysOfWeek[pharmacyHours.getDayOftheWeek() - 1], hours);
                hoursList.set(pharmacyHours.getDayOftheWeek() - 1, taltelinStoreHours);
            }
        } else {
            // Discards the seven placeholders, so callers can test emptiness to tell that no
            // pharmacy hours exist.
            hoursList.clear();
        }

        return hoursList;
    }

    /**
     * Raw banner name from JSON; equals and hashCode use this field directly, while getBannerKey
     * substitutes "Unknown" for null.
     */
    @Expose
    @SerializedName(value = "StoreBannerName")
    private String bannerKey;

    @Expose
    @SerializedName(value = "DivisionNumber")
    private String divisionNumber;

    @Expose
    @SerializedName(value = "StoreNumber")
    private String storeNumber;


    @Expose
    @SerializedName(value = "CommunityRewardsEnabled")
    private boolean communityRewardsEnabled;

    /**
     * Latitude and longitude come from JSON or are copied from a Location, and getLocation builds
     * its cached Location from them.
     */
    @Expose
    @SerializedName(value = "Latitude")
    private double latitude;
    @Expose
    @SerializedName(value = "Longitude")
    private double longitude;
    @Expose
    @SerializedName(value = "LocalName")
    public String localName;
    @Expose
    @SerializedName(value = "VanityName")
    private String vanityName;
    /**
     * Has no SerializedName, so its JSON key comes from the field name itself.
     */
    @Expose
    private boolean newVanityName;
    @Expose
    @SerializedName(value = "StorePhoneNumber")
    private String storePhoneNumber;
    @Expose
    @SerializedName(value = "PharmacyPhoneNumber")
    private String pharmacyPhoneNumber;
    @Expose
    @SerializedName(value = "Address")
    private Address address;
    @Expose
    @SerializedName(value = "StoreHours")
    private List<Hours> storeHours = new ArrayList<>();
    @Expose
    @SerializedName(value = "PharmacyHours")
    private List<Hours> pharmacyHours = new ArrayList<>();
    /**
     * When reading, either "StoreDepartments" or "departments" is accepted as the key.
     */
    @Expose
    @SerializedName(value = "StoreDepartments", alternate = {"departments"})
    private List<Department> storeDepartments = new ArrayList<>();

    /**
     * Service name to enabled flag; a key present with false counts as off in both
     * hasEnabledService and isClickListEnabled.
     */
    @Expose
    @SerializedName(value = "StoreServices")
    private HashMap<String, Boolean> services;
    /**
     * Codes matched against StoreFeatures.getCode in getStoreServices and against "94" in
     * isClickListEnabled; writeToParcel does not write them as codes.
     */
    @Expose
    private Set<String> serviceCodes;
    @SerializedName(value = "searchOriginDistance")
    @Expose
    public double distance;
    /**
     * May be null; the parcel encodes null as -1.
     */
    @Expose
    @SerializedName(value = "StoreType")
    public StoreType storeType;
    @Expose
    @SerializedName(value = "StoreOpenStatus")
    private String storeOpenStatus;
    @Expose
    @SerializedName(value = "StoreOpenText")
    private String storeOpenText;
    @Expose
    @SerializedName(value = "PharmacyOpenStatus")
    private String pharmacyOpenStatus;
    @Expose
    @SerializedName(value = "PharmacyOpenText")
    private String pharmacyOpenText;
    @Expose
    @SerializedName(value = "nonMobileStoreType")
    private String nonMobileStoreType;

    private Location location;
    /**
     * Not written to the parcel, so a store read back from an Intent or Bundle is unselected.
     */
    private boolean selected;
    private boolean isLockerPickupAvailable;

    /**
     * Gives Gson a no-arg constructor, so a services map or code set absent from the JSON stays an
     * empty collection.
     */
    public TaltelinStore() {
        this.services = new HashMap<>(0);
        serviceCodes = new HashSet<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * made in the other.
     */
    public TaltelinStore(@NonNull Parcel source) {
        this.services = new HashMap<>(0);
        serviceCodes = new HashSet<>();
        bannerKey = source.readString();
        divisionNumber = source.readString();
        storeNumber = source.readString();
        communityRewardsEnabled = source.readInt() != 0;
        location = source.readParcelable(Location.class.getClassLoader());
        // Coordinates are recovered from the location, since latitude and longitude are not
        // parceled on their own.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        localName = source.readString();
        vanityName = source.readString();
        newVanityName = source.readInt() != 0;
        storePhoneNumber = source.readString();
        pharmacyPhoneNumber = source.readString();
        address = source.readParcelable(Address.class.getClassLoader());
        // Fills the ArrayLists created by the field initializers.
        source.readTypedList(storeHours, Hours.CREATOR);
        source.readTypedList(pharmacyHours, Hours.CREATOR);
        List<String> serviceNames = new ArrayList<>();
        source.readStringList(serviceNames);
        // Each enum name written by writeToParcel becomes a map key set to true, while
        // serviceCodes stays empty.
        for (String serviceName : serviceNames) {
            services.put(serviceName, true);
        }
        distance = source.readDouble();
        int storeTypeValue = source.readInt();
        // Negative values, as written for a null type, come back as null; others go through
        // StoreType.fromValue.
        storeType = storeTypeValue >= 0 ? StoreType.fromValue(storeTypeValue) : null;
        storeOpenStatus = source.readString();
        storeOpenText = source.readString();
        pharmacyOpenStatus = source.readString();
        pharmacyOpenText = source.readString();
        source.readTypedList(storeDepartments, Department.CREATOR);
        nonMobileStoreType = source.readString();
        isLockerPickupAvailable = source.readInt() != 0;
    }

    /**
     * The lists are wrapped in unmodifiable views, so add or remove calls on the lists the getters
     * return throw, while the caller's later changes to the originals still show through.
     */
    public TaltelinStore(
        String bannerKey, String divisionNumber, String storeNumber, Location location,
        double distance, String localName, String vanityName, String storePhoneNumber,
        String pharmacyPhoneNumber, Address address,
        @NonNull List<Hours> storeHours,
        @NonNull List<Hours> pharmacyHours,
        @NonNull List<StoreFeatures> services,
        @NonNull List<Department> storeDepartments,
        StoreType storeType,
        boolean communityRewardsEnabledFlag,
        String storeOpenStatus,
        String storeOpenText,
        String pharmacyOpenStatus,
        String pharmacyOpenText,
        String nonMobileStoreType,
        boolean newVanityName,
        Set<String> serviceCodes,
        boolean isLockerPickupAvailable
    ) {
        this.services = new HashMap<>(0);
        this.serviceCodes = new HashSet<>();
        this.bannerKey = bannerKey;
        this.divisionNumber = divisionNumber;
        this.storeNumber = storeNumber;
        this.communityRewardsEnabled = communityRewardsEnabledFlag;
        this.location = location;

        if (this.location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        this.localName = localName;
        this.vanityName = vanityName;
        this.storePhoneNumber = storePhoneNumber;
        this.pharmacyPhoneNumber = pharmacyPhoneNumber;
        this.address = address;
        this.distance = distance;
        this.storeHours = Collections.unmodifiableList(storeHours);
        this.pharmacyHours = Collections.unmodifiableList(pharmacyHours);
        this.services = new HashMap<>();
        // Each feature is keyed by its enum name, the form hasEnabledService looks up.
        for (StoreFeatures serviceCode : services) {
            this.services.put(serviceCode.name(), true);
        }

        this.storeDepartments = Collections.unmodifiableList(storeDepartments);
        this.storeType = storeType;
        this.storeOpenStatus = storeOpenStatus;
        this.storeOpenText = storeOpenText;
        this.pharmacyOpenStatus = pharmacyOpenStatus;
        this.pharmacyOpenText = pharmacyOpenText;
        this.nonMobileStoreType = nonMobileStoreType;
        this.newVanityName = newVanityName;
        // Stored without copying; getStoreServices and isClickListEnabled call contains on it, so
        // it must not be null.
        this.serviceCodes = serviceCodes;
        this.isLockerPickupAvailable = isLockerPickupAvailable;
    }

    /**
     * Fills the remaining parameters with no departments, null open status and text, no service
     * codes and no locker pickup.
     */
    @VisibleForTesting
    public TaltelinStore(
        String bannerKey, String divisionNumber, String storeNumber, Location location,
        double distance, String localName, String vanityName, String storePhoneNumber,
        String pharmacyPhoneNumber, Address address, List<Hours> storeHours,
        List<Hours> pharmacyHours, List<StoreFeatures> services,
        StoreType storeType,
        boolean communityRewardsEnabledFlag
    ) {
        this(
            bannerKey, divisionNumber, storeNumber, location, distance, localName, vanityName,
            storePhoneNumber, pharmacyPhoneNumber, address, storeHours, pharmacyHours, services,
            Collections.<Department>emptyList(), storeType, communityRewardsEnabledFlag,
            null, null, null, null, EMPTY_STORE, false, new HashSet<String>(), false
        );
    }

    /**
     * Takes services as a set of codes rather than features, so the services map starts empty and
     * getStoreServices depends on the codes alone.
     */
    public TaltelinStore(
        String bannerKey, String divisionNumber, String storeNumber, Location location,
        double distance, String localName, String vanityName,
        boolean newVanityName, String storePhoneNumber,
        String pharmacyPhoneNumber, Address address, @NonNull List<Hours> storeHours,
        @NonNull List<Hours> pharmacyHours,
        @NonNull Set<String> services,
        @NonNull List<Department> storeDepartments,
        StoreType storeType,
        boolean communityRewardsEnabled,
        String storeOpenStatus,
        String storeOpenText,
        String pharmacyOpenStatus,
        String pharmacyOpenText,
        String nonMobileStoreType,
        boolean isLockerPickupAvailable
    ) {
        this(
            bannerKey, divisionNumber, storeNumber, location, distance, localName, vanityName,
            storePhoneNumber, pharmacyPhoneNumber, address, storeHours, pharmacyHours,
            Collections.<StoreFeatures>emptyList(), Collections.unmodifiableList(storeDepartments),
            storeType, communityRewardsEnabled, storeOpenStatus, storeOpenText, pharmacyOpenStatus,
            pharmacyOpenText, nonMobileStoreType, newVanityName, services, isLockerPickupAvailable
        );
    }


    /**
     * writeToParcel also goes through this getter, so a store with a null banner is parceled and
     * read back with "Unknown" stored.
     */
    public String getBannerKey() {
        String bannerKey = this.bannerKey;

        if (bannerKey == null) {
            bannerKey = "Unknown";
        }

        return bannerKey;
    }

    public void setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
    }

    public String getDivisionNumber() {
        return divisionNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    /**
     * Joins the two numbers with no separator, and a null part prints as "null"; division "701"
     * and store "00123" give "70100123".
     */
    public String getDivisionAndStoreNumber() {
        return divisionNumber + storeNumber;
    }

    public boolean isCommunityRewardsEnabled() {
        return communityRewardsEnabled;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocalName() {
        return localName;
    }

    public String getStorePhoneNumber() {
        return storePhoneNumber;
    }

    public String getPharmacyPhoneNumber() {
        return pharmacyPhoneNumber;
    }

    public Address getAddress() {
        return address;
    }

    public List<Hours> getStoreHours() {
        return storeHours;
    }

    public List<Hours> getPharmacyHours() {
        return pharmacyHours;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStoreOpenStatus() {
        return storeOpenStatus;
    }

    public String getStoreOpenText() {
        return storeOpenText;
    }

    public String getPharmacyOpenStatus() {
        return pharmacyOpenStatus;
    }

    public String getPharmacyOpenText() {
        return pharmacyOpenText;
    }

    /**
     * Maps the int through StoreType.fromValue.
     */
    public void setStoreType(int storeType) {
        this.storeType = StoreType.fromValue(storeType);
    }

    /**
     * Returns the ordinal position of storeType and needs storeType to be set; setStoreType
     * instead maps its argument through StoreType.fromValue.
     */
    public int getStoreType() {
        return storeType.ordinal();
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof TaltelinStore) {
            TaltelinStore that = (TaltelinStore) object;
            // Two stores with no division and store number compare equal when their banner keys
            // match.
            if (divisionNumber == null && that.divisionNumber == null
                && storeNumber == null && that.storeNumber == null) {
                return Objects.equals(bannerKey, that.bannerKey);
            }

            // Any other case compares each field null-safely, matching hashCode.
            result = Objects.equals(bannerKey, that.bannerKey)
                     && Objects.equals(divisionNumber, that.divisionNumber)
                     && Objects.equals(storeNumber, that.storeNumber);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with multiplier 31, so equal stores hash alike
        // and hours, services or location never affect the hash.
        int result = bannerKey != null ? bannerKey.hashCode() : 0;
        result = 31 * result + (divisionNumber != null ? divisionNumber.hashCode() : 0);
        result = 31 * result + (storeNumber != null ? storeNumber.hashCode() : 0);
        return result;
    }

    public void persistIntoIntent(Intent intent) {
        intent.putExtra(EXTRA_STORE, this);
    }


    /**
     * Same effect as persistIntoIntent, but returns the intent so calls can be chained.
     */
    public Intent toIntent(Intent intent) {
        return intent.putExtra(EXTRA_STORE, this);
    }


    public void persistIntoBundle(Bundle bundle) {
        bundle.putParcelable(EXTRA_STORE, this);
    }

    /**
     * Inverse of readFromString; encodes through JsonHelper.
     */
    public String persistIntoString() {
        return JsonHelper.encode(this);
    }

    /**
     * Returns the address's street line as the Address gives it, with no null check, or the empty
     * EMPTY_STORE when no address is set.
     */
    public String getShortDescription() {
        String shortDescription = EMPTY_STORE;
        String streetAddress;

        if (this.address != null) {
            streetAddress = this.address.getStreetAddress();
            return streetAddress;
        } else {
            return shortDescription;
        }
    }

    /**
     * Returns the store address, or the store number when no address is known.
     *
     * @return String store address or store#
     */
    public String getStoreAddress() {
        // With no address and store number "123" this yields "store123"; with no address and a
        // null or empty store number it yields SPACE.
        String storeDescription = getShortDescription();
        // A null short description or store number is treated as empty.
        if (storeDescription == null || storeDescription.isEmpty()) {
            if (getStoreNumber() == null || getStoreNumber().isEmpty()) {
                return SPACE;
            } else {
                return STORE + getStoreNumber();
            }
        } else {
            return storeDescription;
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the live map, so changes through it alter what getStoreServices and
     * isClickListEnabled report.
     */
    public HashMap<String, Boolean> getServices() {
        return services;
    }

    public void setServices(HashMap<String, Boolean> services) {
        this.services = services;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor read for read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getBannerKey());
        dest.writeString(divisionNumber);
        dest.writeString(storeNumber);
        dest.writeInt(communityRewardsEnabled ? 1 : 0);
        // Written through getLocation, so a store that knows only its coordinates builds and
        // caches a Location here, from which the reader recovers latitude and longitude.
        dest.writeParcelable(getLocation(), flags);
        dest.writeString(localName);
        dest.writeString(vanityName);
        dest.writeInt(newVanityName ? 1 : 0);
        dest.writeString(storePhoneNumber);
        dest.writeString(pharmacyPhoneNumber);
        dest.writeParcelable(address, flags);
        dest.writeTypedList(storeHours);
        dest.writeTypedList(pharmacyHours);
        List<String> serviceCodes = new ArrayList<>();
        // Only features found by getStoreServices() are written, and they are written by enum
        // name; on read these become map keys.
        for (StoreFeatures service : this.getStoreServices()) {
            if (service != null) {
                serviceCodes.add(service.name());
            }
        }
        dest.writeStringList(serviceCodes);
        dest.writeDouble(distance);
        // A null storeType is written as -1 and read back as null.
        dest.writeInt(storeType != null ? storeType.getValue() : -1);
        dest.writeString(storeOpenStatus);
        dest.writeString(storeOpenText);
        dest.writeString(pharmacyOpenStatus);
        dest.writeString(pharmacyOpenText);
        dest.writeTypedList(storeDepartments);
        dest.writeString(nonMobileStoreType);
        dest.writeInt(isLockerPickupAvailable ? 1 : 0);
    }

    /**
     * The Android framework uses this to rebuild stores from Intent and Bundle extras through the
     * Parcel constructor.
     */
    public static final Creator<TaltelinStore> CREATOR =
        new Creator<TaltelinStore>() {
            @Override
            public TaltelinStore createFromParcel(Parcel source) {
                return new TaltelinStore(source);
            }

            @Override
            public TaltelinStore[] newArray(int size) {
                return new TaltelinStore[size];
            }
        };

    /**
     * Same concatenation as getDivisionAndStoreNumber.
     */
    public String getFacilityId() {
        return divisionNumber + storeNumber;
    }

    /**
     * If coordinates were never set, the Location is built at 0.0, 0.0 from the double defaults.
     */
    public Location getLocation() {
        if (location == null) {
            location = new Location(latitude, longitude);
        }
        return location;
    }

    /**
     * True when serviceCodes holds "94", or when the services map has HomeShop or Pickup mapped to
     * true. A null map only rules out the map checks, but serviceCodes must be non-null. For
     * example, no codes and {Pickup=true} gives true, while {HomeShop=false} alone gives false.
     */
    public boolean isClickListEnabled() {
        if (!serviceCodes.contains("94")
            && (services == null || !services.containsKey("HomeShop") || !services.get("HomeShop"))
            && (services == null || !services.containsKey("Pickup") || !services.get("Pickup"))
        ) {
            return false;
        }
        return true;
    }

    @NonNull
    public String getVanityName() {
        // Maps a null name to an empty string to keep the @NonNull promise.
        if (vanityName == null) {
            return "";
        }
        return vanityName;
    }

    public List<Department> getStoreDepartments() {
        return storeDepartments;
    }

    /**
     * Boxed, but never null: true only for the exact status "Open", so null or "open" gives false.
     */
    public Boolean isOpen() {
        return (STATUS_OPEN.equals(storeOpenStatus));
    }

    /**
     * Walks every StoreFeatures value in declaration order and lists it when its code is in
     * serviceCodes or its enum name maps to true. A feature found through both sources is still
     * listed once. Each call returns a new list.
     */
    public List<StoreFeatures> getStoreServices() {
        ArrayList<StoreFeatures> services = new ArrayList<>();
        for (StoreFeatures service : StoreFeatures.values()) {
            if (serviceCodes.contains(service.getCode()) || hasEnabledService(service.name())) {
                services.add(service);
            }
        }
        return services;
    }

    private boolean hasEnabledService(String serviceName) {
        // The map must be non-null here, and a key mapped to null counts as disabled.
        Boolean isEnabled = services.get(serviceName);
        return isEnabled != null && isEnabled;
    }

    public boolean isLockerPickupAvailable() {
        return isLockerPickupAvailable;
    }

    @Override
    @NonNull
    public String toString() {
        // Uses the raw vanityName, so null prints as "null", and puts no separator between vanity
        // name and store number.
        return vanityName + storeNumber + ":" + divisionNumber;
    }

    /**
     * Calls equals on this store's own numbers, so both must be non-null.
     */
    public boolean has(@NonNull String storeNumber, @NonNull String divisionNumber) {
        return this.storeNumber.equals(storeNumber) &&
               this.divisionNumber.equals(divisionNumber);
    }

    /**
     * Compares against a StoreId built fresh by getId through StoreId.equals.
     */
    public boolean hasId(StoreId id) {
        return getId().equals(id);
    }

    /**
     * Builds a new StoreId on each call, passing division number first, then store number.
     */
    public StoreId getId() {
        return new StoreId(divisionNumber, storeNumber);
    }
}
