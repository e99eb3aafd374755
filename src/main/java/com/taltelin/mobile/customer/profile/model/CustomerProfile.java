/*
 * Holds one customer's profile, built from one of three sources: a profile contract plus the
 * current banner key, a stored expanded entity, or an Android Parcel. The builder in the same
 * package reaches the all-fields constructor. On the contract path, each nested list goes through
 * a mapper that returns an empty list for null or empty input, and one banner-details entry is
 * picked. The entity path always builds fresh lists. Once built, a few setters can still change
 * the object, and the address lookups scan the same list that getAddresses returns.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract;
import com.taltelin.mobile.store.contract.AddressContract;
import com.taltelin.mobile.store.model.Address;
import com.taltelin.mobile.store.model.GpsCoordinates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Value class that encapsulates customer profile data.
 */
@Deprecated
public class CustomerProfile implements Parcelable {
    private String emailAddress;
    private String userId;
    private String loyaltyCardNumber;
    private String firstName;
    private String lastName;
    private String homePhoneNumber;
    private String mobilePhoneNumber;
    private String cardBanner;
    @Nullable
    private String dateLastPasswordChange;
    @Nullable
    private String dateMobilePhoneVerified;
    @Nullable
    private String dateRegistrationConfirmed;
    @Nullable
    private Boolean isEmailConfirmed;
    @Nullable
    private String monthOfBirth;
    private String preferredDivisionNumber;
    private String preferredStoreNumber;
    boolean relevantAdsOptIn;

    /**
     * Holds an immutable empty list from mapAddresses, a fresh list from the entity path, whatever
     * the builder passed, or null after the test-only constructor, which is why the address
     * lookups check for null.
     */
    private List<Address> addresses;
    /**
     * Null when the contract carries no banner entries; otherwise it is the single entry that
     * mapBannerSpecificDetails chose.
     */
    private BannerSpecificDetails bannerSpecificDetails;
    private List<AdvertisingPreferences> advertisingPreferences;
    private List<AlternateIds> alternateIds;

    /**
     * currentBannerKey decides between banner entries and must be non-null when the contract has
     * more than one of them.
     */
    public static CustomerProfile from(CustomerProfileContract contract, String currentBannerKey) {
        return new CustomerProfile(contract, currentBannerKey);
    }

    /**
     * Copies every address, advertising preference and alternate id into new ArrayLists in stored
     * order, so these lists stay mutable even when the entity has none.
     */
    public static CustomerProfile from(ExpandedCustomerProfileEntity entity) {

        List<Address> addresses = new ArrayList<>();
        for(AddressEntity address : entity.getAddresses()) {
            // Latitude and longitude are combined into one GpsCoordinates per address.
            addresses.add(new Address(address.getStreetAddress(), address.getAddressLine2(),
                    address.getCounty(), address.getCity(), address.getState(),
                    address.getPostalCode(), address.getCountryCode(), address.getLabel(),
                    address.getNotes(), address.getFirstName(), address.getLastName(),
                    address.getPhoneNumber(),
                    new GpsCoordinates(address.getLatitude(), address.getLongitude()),
                    address.getResolvedAddressType(), address.getDateAddressUpdated()));
        }

        List<AdvertisingPreferences> advertisingPreferencesList = new ArrayList<>();
        for(AdvertisingPreferencesEntity preferencesEntity : entity.getAdvertisingPreferences()) {
            advertisingPreferencesList.add(AdvertisingPreferences.from(preferencesEntity));
        }

        List<AlternateIds> alternateIdsList = new ArrayList<>();
        for(AlternateIdEntity alternateIdEntity : entity.getAlternateIds()) {
            alternateIdsList.add(AlternateIds.from(alternateIdEntity));
        }

        // A null ads opt-in from the entity becomes false, because the field is a primitive
        // boolean and unboxing null would throw.
        return new CustomerProfile(entity.getEmailAddress(), entity.getUserId(),
                entity.getLoyaltyCardNumber(), entity.getFirstName(), entity.getLastName(),
                entity.getHomePhoneNumber(), entity.getMobilePhoneNumber(), entity.getCardBanner(),
                entity.getDateLastPasswordChange(), entity.getDateMobilePhoneVerified(),
                entity.getDateRegistrationConfirmed(), entity.isEmailConfirmed(),
                entity.getMonthOfBirth(), entity.getPreferredDivisionNumber(),
                entity.getPreferredStoreNumber(),
                entity.getRelevantAdsOptInt() == null ? false : entity.getRelevantAdsOptInt(),
                addresses,
                BannerSpecificDetails.from(entity), advertisingPreferencesList, alternateIdsList);
    }

    /**
     * Scalar fields are copied straight from the contract, and each nested list is converted by
     * its mapper; the banner key only affects which banner entry is kept.
     */
    private CustomerProfile(CustomerProfileContract contract, String currentBannerKey) {
        emailAddress = contract.getEmailAddress();
        userId = contract.getUserId();
        loyaltyCardNumber = contract.getLoyaltyCardNumber();
        firstName = contract.getFirstName();
        lastName = contract.getLastName();
        homePhoneNumber = contract.getHomePhoneNumber();
        mobilePhoneNumber = contract.getMobilePhoneNumber();
        cardBanner = contract.getCardBanner();
        dateLastPasswordChange = contract.getDateLastPasswordChange();
        dateMobilePhoneVerified = contract.getDateMobilePhoneVerified();
        dateRegistrationConfirmed = contract.getDateRegistrationConfirmed();
        isEmailConfirmed = contract.getIsEmailConfirmed();
        monthOfBirth = contract.getMonthOfBirth();
        preferredDivisionNumber = contract.getPreferredDivisionNumber();
        preferredStoreNumber = contract.getPreferredStoreNumber();
        relevantAdsOptIn = contract.isRelevantAdsOptIn();
        addresses = mapAddresses(contract.getAddresses());
        bannerSpecificDetails = mapBannerSpecificDetails(contract.getBannerSpecificDetails()
                , currentBannerKey);
        advertisingPreferences = mapAdvertisingPreferences(contract.getAdvertisingPreferences());
        alternateIds = mapAlternateIds(contract.getAlternateIds());
    }

    /**
     * Used by the entity path and the builder; it stores the given lists by reference without null
     * checks.
     */
    CustomerProfile(String emailAddress, String userId, String loyaltyCardNumber, String firstName,
            String lastName, @Nullable String homePhoneNumber, String mobilePhoneNumber,
            String cardBanner, @Nullable String dateLastPasswordChange,
            @Nullable String dateMobilePhoneVerified, @Nullable String dateRegistrationConfirmed,
            @Nullable Boolean isEmailConfirmed, @Nullable String monthOfBirth,
            String preferredDivisionNumber, String preferredStoreNumber, boolean relevantAdsOptIn,
            List<Address> addresses, BannerSpecificDetails bannerSpecificDetails,
            List<AdvertisingPreferences> advertisingPreferences, List<AlternateIds> alternateIds) {
        this.emailAddress = emailAddress;
        this.userId = userId;
        this.loyaltyCardNumber = loyaltyCardNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.homePhoneNumber = homePhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.cardBanner = cardBanner;
        this.dateLastPasswordChange = dateLastPasswordChange;
        this.dateMobilePhoneVerified = dateMobilePhoneVerified;
        this.dateRegistrationConfirmed = dateRegistrationConfirmed;
        this.isEmailConfirmed = isEmailConfirmed;
        this.monthOfBirth = monthOfBirth;
        this.preferredDivisionNumber = preferredDivisionNumber;
        this.preferredStoreNumber = preferredStoreNumber;
        this.relevantAdsOptIn = relevantAdsOptIn;
        this.addresses = addresses;
        this.bannerSpecificDetails = bannerSpecificDetails;
        this.advertisingPreferences = advertisingPreferences;
        this.alternateIds = alternateIds;
    }

    /**
     * Only banner details are set, so every other field stays null or false and getAddresses
     * returns null.
     */
    @VisibleForTesting
    public CustomerProfile(BannerSpecificDetails bannerSpecificDetails) {
        this.bannerSpecificDetails = bannerSpecificDetails;
    }

    /**
     * Null or empty input yields the immutable Collections.emptyList(), so callers must not add to
     * the result in that case.
     */
    public static List<AlternateIds> mapAlternateIds(
            List<CustomerProfileContract.AlternateIdsContract> alternateIdsContracts) {
        if (alternateIdsContracts == null || alternateIdsContracts.size() == 0) {
            return Collections.emptyList();
        }
        final List<AlternateIds> alternateIds = new ArrayList<>(alternateIdsContracts.size());
        for (CustomerProfileContract.AlternateIdsContract contract : alternateIdsContracts) {
            alternateIds.add(AlternateIds.from(contract));
        }
        return alternateIds;
    }

    /**
     * Works like mapAlternateIds: an immutable empty list for null or empty input, otherwise one
     * converted entry per contract in order.
     */
    private List<AdvertisingPreferences> mapAdvertisingPreferences(
            List<CustomerProfileContract.AdvertisingPreferencesContract>
            advertisingPreferencesContracts) {
        if (advertisingPreferencesContracts == null || advertisingPreferencesContracts.size()
                == 0) {
            return Collections.emptyList();
        }
        final List<AdvertisingPreferences> advertisingPreferences = new ArrayList<>(
                advertisingPreferencesContracts.size());
        for (CustomerProfileContract.AdvertisingPreferencesContract contract : advertisingPreferencesContracts) {
            advertisingPreferences.add(AdvertisingPreferences.from(contract));
        }
        return advertisingPreferences;
    }

    /**
     * Returns null for a null or empty list. With two or more entries, it returns the first whose
     * banner equals currentBannerKey ignoring case, else the first entry. For example, entries A
     * and B with key "b" give B, while key "c" falls back to A.
     */
    private BannerSpecificDetails mapBannerSpecificDetails(List<CustomerProfileContract
            .BannerSpecificDetailsContract> bannerSpecificDetailsContract, String currentBannerKey) {
        if (bannerSpecificDetailsContract == null || bannerSpecificDetailsContract.size() == 0) {
            return null;
        }

        // A single entry is used without checking its banner, and the key is only read inside this
        // branch, so it may be null when there is at most one entry.
        if (bannerSpecificDetailsContract.size() > 1) {
            for (CustomerProfileContract.BannerSpecificDetailsContract contract : bannerSpecificDetailsContract) {
                if (currentBannerKey.equalsIgnoreCase(contract.getBanner())) {
                    return BannerSpecificDetails.from(contract);
                }
            }
        }

        return BannerSpecificDetails.from(bannerSpecificDetailsContract.get(0));
    }

    private List<Address> mapAddresses(@Nullable List<AddressContract> addressContracts) {
        if (addressContracts == null || addressContracts.size() == 0) {
            return Collections.emptyList();
        }

        final List<Address> addresses = new ArrayList<>(addressContracts.size());
        for (AddressContract contract : addressContracts) {
            addresses.add(new Address(contract));
        }
        return addresses;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emailAddress);
        dest.writeString(this.userId);
        dest.writeString(this.loyaltyCardNumber);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.homePhoneNumber);
        dest.writeString(this.mobilePhoneNumber);
        dest.writeString(this.cardBanner);
        dest.writeString(this.preferredDivisionNumber);
        dest.writeString(this.preferredStoreNumber);
        // The boolean travels as a byte: 1 for true, 0 for false.
        dest.writeByte(this.relevantAdsOptIn ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.addresses);
        dest.writeParcelable(this.bannerSpecificDetails, flags);
        dest.writeTypedList(this.advertisingPreferences);
        dest.writeTypedList(this.alternateIds);
    }

    protected CustomerProfile(Parcel in) {
        this.emailAddress = in.readString();
        this.userId = in.readString();
        this.loyaltyCardNumber = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.homePhoneNumber = in.readString();
        this.mobilePhoneNumber = in.readString();
        this.cardBanner = in.readString();
        this.preferredDivisionNumber = in.readString();
        this.preferredStoreNumber = in.readString();
        this.relevantAdsOptIn = in.readByte() != 0;
        // createTypedArrayList gives a new ArrayList, or null when a null list was written, so
        // parceled copies never hold the immutable empty list.
        this.addresses = in.createTypedArrayList(Address.CREATOR);
        this.bannerSpecificDetails = in.readParcelable(BannerSpecificDetails.class.getClassLoader());
        this.advertisingPreferences = in.createTypedArrayList(AdvertisingPreferences.CREATOR);
        this.alternateIds = in.createTypedArrayList(AlternateIds.CREATOR);
    }

    /**
     * Android recreates profiles from parcels through this creator, which calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CustomerProfile> CREATOR = new Parcelable.Creator<CustomerProfile>() {
        @Override
        public CustomerProfile createFromParcel(Parcel source) {
            return new CustomerProfile(source);
        }

        @Override
        public CustomerProfile[] newArray(int size) {
            return new CustomerProfile[size];
        }
    };

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * The setters make the profile mutable, and their changes appear in later parcels.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoyaltyCardNumber() {
        return loyaltyCardNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public void setHomePhoneNumber(String homePhoneNumber) {
        this.homePhoneNumber = homePhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getCardBanner() {
        return cardBanner;
    }

    @Nullable
    public String getDateLastPasswordChange() {
        return dateLastPasswordChange;
    }

    @Nullable
    public String getDateMobilePhoneVerified() {
        return dateMobilePhoneVerified;
    }

    @Nullable
    public String getDateRegistrationConfirmed() {
        return dateRegistrationConfirmed;
    }

    @Nullable
    public Boolean getIsEmailConfirmed() {
        return isEmailConfirmed;
    }

    @Nullable
    public String getMonthOfBirth() {
        return monthOfBirth;
    }

    public String getPreferredDivisionNumber() {
        return preferredDivisionNumber;
    }

    public String getPreferredStoreNumber() {
        return preferredStoreNumber;
    }

    public boolean isRelevantAdsOptIn() {
        return relevantAdsOptIn;
    }

    public void setRelevantAdsOptIn(boolean relevantAdsOptIn) {
        this.relevantAdsOptIn = relevantAdsOptIn;
    }

    /**
     * Returns the stored list itself, which may be immutable, null, or the same list the builder
     * received.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    @Nullable
    public Address getHomeAddress() {
        return getAddressForType(Address.Type.HOME);
    }

    /**
     * Always a new list, empty when no delivery address exists.
     */
    @Nullable
    public List<Address> getAllDeliveryAddresses() {
        return getAllAddressesOfType(Address.Type.DELIVERY);
    }

    /**
     * Returns the first match in list order, so with two home addresses the earlier one wins; it
     * returns null when the list is null or has no match.
     */
    private Address getAddressForType(Address.Type addressType) {
        if ((getAddresses() != null) && getAddresses().size() > 0) {
            for (Address address : getAddresses()) {
                if (address.getAddressType() == addressType) {
                    return address;
                }
            }
        }
        return null;
    }

    private List<Address> getAllAddressesOfType(Address.Type addressType) {
        List<Address> addresses = new ArrayList<>();
        if ((getAddresses() != null) && getAddresses().size() > 0) {
            for (Address address : getAddresses()) {
                if (address.addressType == addressType) {
                    addresses.add(address);
                }
            }
        }
        return addresses;
    }

    /**
     * Null when the contract had no banner entries or when a null object was parceled.
     */
    public BannerSpecificDetails getBannerSpecificDetails() {
        return bannerSpecificDetails;
    }

    public List<AdvertisingPreferences> getAdvertisingPreferences() {
        return advertisingPreferences;
    }

    public List<AlternateIds> getAlternateIds() {
        return alternateIds;
    }
}
