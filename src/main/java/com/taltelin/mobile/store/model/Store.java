/*
 * Represents a store as the app holds it, with final fields filled in one of three ways: from a
 * StoreContract through the static factory, from explicit values through the public constructor
 * used by StoreBuilder, or from a Parcel through CREATOR. The contract path turns nested contracts
 * into Address, Department and Hours objects, parses the coordinates into an optional Location,
 * maps the numeric mobile store type onto the Type enum and reduces the capability list to one
 * locker flag. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order and encoding, because Parcel values are read by position. Fields marked @Expose are the
 * ones Gson serializes when it is set up to honor that annotation.
 */
package com.taltelin.mobile.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.store.contract.StoreCapabilityContract;
import com.taltelin.mobile.store.contract.StoreContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"PMD.TooManyFields", "PMD.TooManyMethods"})
public class Store implements Parcelable {

    // Compared ignoring case in isOpen, so "open" or "Open" also count as open.
    private static final String STATUS_OPEN = "OPEN";

    @Expose
    private final Address address;

    @Expose
    private final String bannerKey;

    @Expose
    private final boolean communityRewardsEnabled;

    @Expose
    private final List<Department> departments;

    @Expose
    private final String facilityName;

    @Expose
    private final List<Hours> hours;

    // Null when the contract's coordinates could not be parsed, and may be null again after
    // unparceling.
    @Expose
    @Nullable
    private final Location location;

    @Expose
    private final String divisionNumber;

    @Expose
    private final boolean open24Hours;

    @Expose
    private final String openStatus;

    @Expose
    private final String openText;

    @Expose
    private final String phoneNumber;

    @Expose
    private final double searchOriginDistance;

    @Expose
    private final String storeNumber;

    // Mapped through Type.fromCode on the contract path, so an unrecognized code becomes UNKNOWN
    // rather than null; only the test constructor, the public constructor or a parcel carrying the
    // -1 marker leave it null.
    @Expose
    private final Type storeType;

    @Expose
    private final String vanityName;

    // Raw store type string from the contract, kept next to the mapped storeType without any
    // conversion.
    @Expose
    private final String  nonMobileStoreType;

    // True when the contract lists an enabled LOCKER capability; see isLockerCapabilityEnabled.
    @Expose
    private final boolean isLockerPickupAvailable;

    // The only way to build a Store from a contract, since that constructor is private.
    public static Store from(StoreContract storeContract) {
        return new Store(storeContract);
    }

    // Copies and converts each contract value; the capability list goes straight into
    // isLockerCapabilityEnabled, so the contract must return a non-null list.
    private Store(@NonNull final StoreContract storeContract) {
        //noinspection ConstantConditions
        address = new Address(storeContract.getAddress());
        bannerKey = storeContract.getBanner();
        communityRewardsEnabled = storeContract.isCommunityRewardsEnabled();
        departments = mapDepartments(storeContract.getDepartments());
        facilityName = storeContract.getFacilityName();
        hours = mapHours(storeContract.getHours());

        // A NumberFormatException thrown while building the Location is swallowed and location
        // stays null, so a store with bad coordinates is still created instead of failing the
        // whole mapping.
        Location location = null;
        try {
            location = Location.fromLatLong(storeContract.getLatitude(), storeContract.getLongitude());
        } catch (NumberFormatException e) {
            // Defaults to null
        }

        this.location = location;

        divisionNumber = storeContract.getManagementDivisionNumber();
        open24Hours = storeContract.isOpen24Hours();
        openStatus = storeContract.getOpenStatus();
        openText = storeContract.getOpenText();
        phoneNumber = storeContract.getPhoneNumber();
        searchOriginDistance = storeContract.getSearchOriginDistance();
        storeNumber = storeContract.getStoreNumber();
        // For example, code 2 gives SHELL, while 7 and -1 both give UNKNOWN.
        storeType = Type.fromCode(storeContract.getMobileStoreType());
        //noinspection ConstantConditions
        nonMobileStoreType = storeContract.getStoreType();
        vanityName = storeContract.getVanityName();
        isLockerPickupAvailable = isLockerCapabilityEnabled(storeContract.getCapabilities());
    }

    @VisibleForTesting
    public Store() {
        address = null;
        bannerKey = null;
        communityRewardsEnabled = false;
        departments = null;
        facilityName = null;
        hours = null;
        location = null;
        divisionNumber = null;
        open24Hours = false;
        openStatus = null;
        openText = null;
        phoneNumber = null;
        searchOriginDistance = 0;
        storeNumber = null;
        storeType = null;
        vanityName = null;
        nonMobileStoreType = null;
        isLockerPickupAvailable = false;
    }

    // Stores each argument as given, with no null checks or conversion; the lists are kept by
    // reference, not copied.
    public Store(
            final Address address,
            final String bannerKey,
            final boolean communityRewardsEnabled,
            final List<Department> departments,
            final String facilityName,
            final List<Hours> hours,
            final Location location,
            final String divisionNumber,
            final boolean open24Hours,
            final String openStatus,
            final String openText,
            final String phoneNumber,
            final double searchOriginDistance,
            final String storeNumber,
            final Type storeType,
            final String vanityName,
            final String  nonMobileStoreType,
            final boolean isLockerPickupAvailable) {
        this.address = address;
        this.bannerKey = bannerKey;
        this.communityRewardsEnabled = communityRewardsEnabled;
        this.departments = departments;
        this.facilityName = facilityName;
        this.hours = hours;
        this.location = location;
        this.divisionNumber = divisionNumber;
        this.open24Hours = open24Hours;
        this.openStatus = openStatus;
        this.openText = openText;
        this.phoneNumber = phoneNumber;
        this.searchOriginDistance = searchOriginDistance;
        this.storeNumber = storeNumber;
        this.storeType = storeType;
        this.vanityName = vanityName;
        this.nonMobileStoreType = nonMobileStoreType;
        this.isLockerPickupAvailable =  isLockerPickupAvailable;
    }

    // Returns true at the first capability whose type is LOCKER and which is enabled; an empty
    // list gives false. Calling equals on the constant keeps a capability with a null type from
    // throwing.
    private boolean isLockerCapabilityEnabled(@NonNull List<StoreCapabilityContract> capabilities) {
        for (StoreCapabilityContract capability : capabilities) {
            if (StoreCapabilityContract.Type.LOCKER.equals(capability.getType()) && capability.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("PMD.LawOfDemeter")
    private List<Hours> mapHours(@Nullable final List<StoreContract.HoursContract> hoursContracts) {
        // Null and empty input both map to the shared immutable empty list, so this field is never
        // null on the contract path.
        if (hoursContracts == null || hoursContracts.isEmpty()) {
            return Collections.emptyList();
        }
        // Presized to the input length, with one Hours per contract entry in the same order.
        final List<Hours> hoursList = new ArrayList<>(hoursContracts.size());
        for (final StoreContract.HoursContract hoursContract : hoursContracts) {
            hoursList.add(new Hours(hoursContract));
        }
        return hoursList;
    }

    @SuppressWarnings("PMD.LawOfDemeter")
    private List<Department> mapDepartments(
            @Nullable final List<StoreContract.DepartmentContract> departmentContracts) {
        // Same rule as mapHours: null or empty input gives an immutable empty list, otherwise one
        // Department per entry in order.
        if (departmentContracts == null || departmentContracts.isEmpty()) {
            return Collections.emptyList();
        }
        final List<Department> departments = new ArrayList<>(departmentContracts.size());
        for (final StoreContract.DepartmentContract departmentContract
                : departmentContracts) {
            departments.add(new Department(departmentContract));
        }
        return departments;
    }

    public Address getAddress() {
        return address;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public List<Department> getDepartments() {
        // Wraps the stored list in a read-only view, so callers cannot add or remove departments
        // through it.
        return Collections.unmodifiableList(departments);
    }

    /**
     * This method returns the {@link Department} of this store for
     * the given {@link Department} display name.
     * @param departmentName the {@link Department} display name to look for
     * @return the Department Object for the given display name or null if nothing was found
     */
    @Nullable
    public Department getDepartment(final String departmentName) {
        // Linear scan that returns the first department whose name matches ignoring case, so
        // "pharmacy" finds "Pharmacy"; departmentName must be non-null because equalsIgnoreCase is
        // called on it.
        for (final Department department : departments) {
            if (departmentName.equalsIgnoreCase(department.getName())) {
                return department;
            }
        }
        return null;
    }

    public boolean isLockerPickupAvailable() {
        return isLockerPickupAvailable;
    }

    public List<Hours> getHours() {
        return hours;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    public String getDivisionNumber() {
        return divisionNumber;
    }

    public boolean isOpen24Hours() {
        return open24Hours;
    }

    /**
     * This method indicates the store is currently open for business.<br/>
     * This does <b>not</b> indicate the store is open 24 hours, for that use {@link
     * #isOpen24Hours()}
     *
     * @return {@code true} if the store is open currently, {@code false} otherwise
     */
    public boolean isOpen() {
        // Putting the constant first means a null openStatus yields false instead of throwing.
        return STATUS_OPEN.equalsIgnoreCase(openStatus);
    }

    public String getOpenText() {
        return openText;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public double getSearchOriginDistance() {
        return searchOriginDistance;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getNonMobileStoreType() {
        return nonMobileStoreType;
    }

    public Type getStoreType() {
        return storeType;
    }

    public String getVanityName() {
        return vanityName;
    }

    public boolean isCommunityRewardsEnabled() {
        return communityRewardsEnabled;
    }

    public String getFacilityName() {
        return facilityName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order is the read order in Store(Parcel); adding or moving a field needs the
        // same change in both.
        dest.writeParcelable(this.address, flags);
        dest.writeString(bannerKey);
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte(communityRewardsEnabled ? (byte) 1 : 0);
        dest.writeList(departments);
        dest.writeString(facilityName);
        dest.writeList(hours);
        dest.writeParcelable(location, flags);
        dest.writeString(divisionNumber);
        dest.writeByte(open24Hours ? (byte) 1 : 0);
        dest.writeString(openStatus);
        dest.writeString(openText);
        dest.writeString(phoneNumber);
        dest.writeDouble(searchOriginDistance);
        dest.writeString(storeNumber);
        // Writes the enum ordinal, not its code, with -1 marking null; UNKNOWN is written as
        // ordinal 5 rather than its code -1, so the null marker never collides with a real
        // constant.
        dest.writeInt(storeType == null ? -1 : storeType.ordinal());
        dest.writeString(vanityName);
        dest.writeString(nonMobileStoreType);
        dest.writeByte(isLockerPickupAvailable ? (byte) 1 : 0);
    }

    protected Store(final Parcel in) {
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.bannerKey = in.readString();
        this.communityRewardsEnabled = in.readByte() != 0;
        // readList fills an existing list, so an empty ArrayList is created first; the class
        // loader is what lets the Department elements be rebuilt.
        this.departments = new ArrayList<>();
        in.readList(this.departments, Department.class.getClassLoader());
        this.facilityName = in.readString();
        this.hours = new ArrayList<>();
        in.readList(this.hours, Hours.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.divisionNumber = in.readString();
        this.open24Hours = in.readByte() != 0;
        this.openStatus = in.readString();
        this.openText = in.readString();
        this.phoneNumber = in.readString();
        this.searchOriginDistance = in.readDouble();
        this.storeNumber = in.readString();
        int tmpStoreType = in.readInt();
        // Reverses the ordinal encoding from writeToParcel and depends on the enum constants
        // keeping the same order between writing and reading.
        this.storeType = tmpStoreType == -1
                ? null
                : Type.values()[tmpStoreType];
        this.vanityName = in.readString();
        this.nonMobileStoreType = in.readString();
        this.isLockerPickupAvailable = in.readByte() != 0;
    }

    // Android looks up this static CREATOR field to rebuild Store instances and arrays from a
    // Parcel.
    public static final Parcelable.Creator<Store> CREATOR
            = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(final Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(final int size) {
            return new Store[size];
        }
    };

    // Each constant carries a numeric code that is matched against the contract's mobile store
    // type; code and ordinal differ only for UNKNOWN.
    public enum Type {

        BANNER_STORE(0),
        C_STORE(1),
        SHELL(2),
        AFFILIATE(3),
        BP(4),
        UNKNOWN(-1);

        private final int code;

        Type(final int code) {
            this.code = code;
        }

        /**
         * Returns the first constant whose code equals the argument and falls back to UNKNOWN, so
         * it never returns null.
         */
        public static Type fromCode(final int code) {
            for (final Type type : Type.values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getCode() {
            return code;
        }
    }
}
