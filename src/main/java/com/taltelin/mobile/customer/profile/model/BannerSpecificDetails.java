/*
 * Models a customer's settings for one banner: a community-rewards flag, preferred and pickup
 * store identifiers, an optional full preferred Store and a list of email preferences, and moves
 * them between Android components as a Parcelable. Instances come from a profile contract, an
 * expanded profile entity, the package-private all-fields constructor that the builder in this
 * package calls, or a Parcel via CREATOR. On the way in, contract stores go through Store.from and
 * contract or entity email preferences through UserEmailPreferences.from. Fields have getters
 * only, so no member changes them after construction.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract;
import com.taltelin.mobile.store.model.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"PMD.OnlyOneReturn", "PMD.TooManyFields"})
@Deprecated
public class BannerSpecificDetails implements Parcelable {
    private String bannerkey;
    private boolean communityRewardsEnabled;
    private String preferredStoreDivisionNumber;
    private String preferredStoreNumber;
    private Store preferredStore;
    private String pickupStoreDivisionNumber;
    private String pickupStoreNumber;
    private List<UserEmailPreferences> userEmailPreferences;

    public static BannerSpecificDetails from(CustomerProfileContract.BannerSpecificDetailsContract bannerSpecificDetails) {
        return new BannerSpecificDetails(bannerSpecificDetails);
    }

    // Returns null when the profile has no banner-specific details, so callers must check the
    // result. The email preferences come from the profile itself rather than from the banner
    // details, and a null community-rewards Boolean is read as false.
    public static BannerSpecificDetails from(ExpandedCustomerProfileEntity customerProfile) {
        BannerSpecificDetailsEntity bannerSpecificDetails = customerProfile.getBannerSpecificDetails();
        if (bannerSpecificDetails == null) {
            return null;
        }
        List<UserEmailPreferences> userEmailPreferences = new ArrayList<>();
        // Each profile email-preference entity becomes one UserEmailPreferences, keeping the
        // entity list's order.
        for (EmailPreferencesEntity userEmailPreference : customerProfile.getEmailPreferences()) {
            userEmailPreferences.add(UserEmailPreferences.from(userEmailPreference));
        }
        BannerSpecificDetails bannerSpecificDetailsPojo = new BannerSpecificDetails(
                bannerSpecificDetails.getBannerKey(),
                bannerSpecificDetails.getCommunityRewardsEnabled() == null ? false : bannerSpecificDetails.getCommunityRewardsEnabled(),
                bannerSpecificDetails.getPreferredStoreDivisionNumber(),
                bannerSpecificDetails.getPreferredStoreNumber(),
                bannerSpecificDetails.getPreferredStore(),
                bannerSpecificDetails.getPickupStoreDivisionNumber(),
                bannerSpecificDetails.getPickupStoreNumber(),
                userEmailPreferences
        );
        return bannerSpecificDetailsPojo;
    }

    // Leaves every reference field null and communityRewardsEnabled false.
    public BannerSpecificDetails() {
    }

    private BannerSpecificDetails(CustomerProfileContract.BannerSpecificDetailsContract bannerSpecificDetails) {
        this.bannerkey = bannerSpecificDetails.getBanner();
        this.communityRewardsEnabled = bannerSpecificDetails.isCommunityRewardsEnabled();
        this.preferredStoreDivisionNumber = bannerSpecificDetails.getPreferredStoreDivisionNumber();
        this.preferredStoreNumber = bannerSpecificDetails.getPreferredStoreNumber();
        // Only a present contract store is converted; a missing one stays null instead of being
        // passed to Store.from.
        this.preferredStore = bannerSpecificDetails.getPreferredStore() != null
                ? Store.from(bannerSpecificDetails.getPreferredStore())
                : null;
        this.pickupStoreDivisionNumber = bannerSpecificDetails.getPickupStoreDivisionNumber();
        this.pickupStoreNumber = bannerSpecificDetails.getPickupStoreNumber();
        this.userEmailPreferences = mapUserEmailPreferences(bannerSpecificDetails.getUserEmailPreferences());
    }

    // Stores the arguments as given, with no copying or null handling, so the caller's list
    // becomes this object's list.
    BannerSpecificDetails(String bannerKey,
                          boolean communityRewardsEnabled,
                          String preferredStoreDivisionNumber,
                          String preferredStoreNumber,
                          Store preferredStore,
                          String pickupStoreDivisionNumber,
                          String pickupStoreNumber,
                          List<UserEmailPreferences> userEmailPreferences) {
        bannerkey = bannerKey;
        this.communityRewardsEnabled = communityRewardsEnabled;
        this.preferredStoreDivisionNumber = preferredStoreDivisionNumber;
        this.preferredStoreNumber = preferredStoreNumber;
        this.preferredStore = preferredStore;
        this.pickupStoreDivisionNumber = pickupStoreDivisionNumber;
        this.pickupStoreNumber = pickupStoreNumber;
        this.userEmailPreferences = userEmailPreferences;
    }

    // Null or empty input yields Collections.emptyList(), which rejects add and remove. A
    // non-empty list is converted element by element into an ArrayList sized to the input; for
    // example, three contracts give a three-element list in the same order.
    private List<UserEmailPreferences> mapUserEmailPreferences(List<CustomerProfileContract.BannerSpecificDetailsContract.UserEmailPreferencesContract> contractList) {
        List<UserEmailPreferences> preferences;
        if (contractList != null && contractList.size() != 0) {
            preferences = new ArrayList<>(contractList.size());
            for (CustomerProfileContract.BannerSpecificDetailsContract.UserEmailPreferencesContract contract : contractList) {
                preferences.add(UserEmailPreferences.from(contract));
            }
        } else {
            preferences = Collections.emptyList();
        }

        return preferences;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eight writes must match the reads in the Parcel constructor one for one and in the
        // same order.
        dest.writeString(this.bannerkey);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.communityRewardsEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.preferredStoreDivisionNumber);
        dest.writeString(this.preferredStoreNumber);
        // The Store is written as a nested Parcelable with the same flags, and the reader uses
        // Store's class loader to locate it.
        dest.writeParcelable(this.preferredStore, flags);
        dest.writeString(this.pickupStoreDivisionNumber);
        dest.writeString(this.pickupStoreNumber);
        dest.writeList(this.userEmailPreferences);
    }

    protected BannerSpecificDetails(Parcel in) {
        this.bannerkey = in.readString();
        this.communityRewardsEnabled = in.readByte() != 0;
        this.preferredStoreDivisionNumber = in.readString();
        this.preferredStoreNumber = in.readString();
        this.preferredStore = in.readParcelable(Store.class.getClassLoader());
        this.pickupStoreDivisionNumber = in.readString();
        this.pickupStoreNumber = in.readString();
        // readList fills an existing list, so a fresh ArrayList is supplied. After unparceling,
        // the list is therefore mutable even if the written one was the immutable empty list.
        this.userEmailPreferences = new ArrayList<>();
        in.readList(this.userEmailPreferences, UserEmailPreferences.class.getClassLoader());
    }

    public static final Creator<BannerSpecificDetails> CREATOR = new Creator<BannerSpecificDetails>() {
        @Override
        public BannerSpecificDetails createFromParcel(Parcel source) {
            return new BannerSpecificDetails(source);
        }

        @Override
        public BannerSpecificDetails[] newArray(int size) {
            return new BannerSpecificDetails[size];
        }
    };

    public String getBannerKey() {
        return bannerkey;
    }

    public boolean isCommunityRewardsEnabled() {
        return communityRewardsEnabled;
    }

    public String getPreferredStoreDivisionNumber() {
        return preferredStoreDivisionNumber;
    }

    public String getPreferredStoreNumber() {
        return preferredStoreNumber;
    }

    public Store getPreferredStore() {
        return preferredStore;
    }

    public String getPickupStoreDivisionNumber() {
        return pickupStoreDivisionNumber;
    }

    public String getPickupStoreNumber() {
        return pickupStoreNumber;
    }

    // Returns the held list itself, so changes made through it affect this object whenever that
    // list is mutable.
    public List<UserEmailPreferences> getUserEmailPreferences() {
        return userEmailPreferences;
    }
}
