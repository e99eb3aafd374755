/*
 * Collects Store field values through chainable setters, each of which assigns one field and
 * returns this, and build passes them all to Store's 18-argument constructor. Any field never set
 * keeps its Java default: null for references, false for booleans and 0.0 for the distance. The
 * builder keeps its state after build, so repeated calls produce separate Store objects that share
 * the same list and object references.
 */
package com.taltelin.mobile.store.model;

import androidx.annotation.VisibleForTesting;

import java.util.List;

@VisibleForTesting
@SuppressWarnings("PMD.TooManyFields")
public class StoreBuilder {

    private Address address;
    private String bannerKey;
    private boolean communityRewardsEnabled;
    private List<Department> departments;
    private String facilityName;
    private List<Hours> hours;
    private Location location;
    private String divisionNumber;
    private boolean open24Hours;
    private String openStatus;
    private String openText;
    private String phoneNumber;
    private double searchOriginDistance;
    private String storeNumber;
    private Store.Type storeType;
    private String vanityName;
    private String nonMobileStoreType;
    /**
     * Holds the value that build passes as Store's isLockerPickupAvailable.
     */
    private boolean isLockerPickupEnabled;

    public StoreBuilder setAddress(Address address) {
        this.address = address;
        return this;
    }

    public StoreBuilder setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
        return this;
    }

    public StoreBuilder setCommunityRewardsEnabled(boolean communityRewardsEnabled) {
        this.communityRewardsEnabled = communityRewardsEnabled;
        return this;
    }

    /**
     * The list is kept by reference and handed to Store unchanged; if it is never set, build
     * passes null.
     */
    public StoreBuilder setDepartments(List<Department> departments) {
        this.departments = departments;
        return this;
    }

    public StoreBuilder setFacilityName(String facilityName) {
        this.facilityName = facilityName;
        return this;
    }

    public StoreBuilder setHours(List<Hours> hours) {
        this.hours = hours;
        return this;
    }

    public StoreBuilder setLocation(Location location) {
        this.location = location;
        return this;
    }

    public StoreBuilder setDivisionNumber(String divisionNumber) {
        this.divisionNumber = divisionNumber;
        return this;
    }

    public StoreBuilder setOpen24Hours(boolean open24Hours) {
        this.open24Hours = open24Hours;
        return this;
    }

    public StoreBuilder setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
        return this;
    }

    public StoreBuilder setOpenText(String openText) {
        this.openText = openText;
        return this;
    }

    public StoreBuilder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public StoreBuilder setSearchOriginDistance(double searchOriginDistance) {
        this.searchOriginDistance = searchOriginDistance;
        return this;
    }

    public StoreBuilder setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
        return this;
    }

    /**
     * A null type is accepted here and is written to a Parcel as -1.
     */
    public StoreBuilder setStoreType(Store.Type storeType) {
        this.storeType = storeType;
        return this;
    }

    public StoreBuilder setVanityName(String vanityName) {
        this.vanityName = vanityName;
        return this;
    }

    public StoreBuilder setNonMobileStoreType(String nonMobileStoreType) {
        this.nonMobileStoreType = nonMobileStoreType;
        return this;
    }

    public StoreBuilder setLockerPickupEnabled(boolean lockerPickupEnabled) {
        isLockerPickupEnabled = lockerPickupEnabled;
        return this;
    }

    /**
     * Arguments are positional and must follow the order of Store's constructor parameters;
     * swapping openStatus and openText would still compile because both are Strings, but isOpen
     * would then test the wrong value.
     */
    public Store build() {
        return new Store(address, bannerKey, communityRewardsEnabled, departments, facilityName,
                hours, location, divisionNumber, open24Hours, openStatus, openText, phoneNumber,
                searchOriginDistance, storeNumber, storeType, vanityName, nonMobileStoreType,
                isLockerPickupEnabled);
    }
}
