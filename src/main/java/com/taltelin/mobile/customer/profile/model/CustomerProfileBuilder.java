/*
 * Collects the arguments for CustomerProfile's package-private all-fields constructor through
 * chained setters, each of which stores its value and returns the same builder. build() passes
 * every field in constructor order, so any field that was never set reaches the profile as null,
 * or as false for the ads opt-in. The builder keeps its state after build(), so later calls can
 * produce further profiles. The lists given to it are handed to the profile without copying.
 */
package com.taltelin.mobile.customer.profile.model;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.taltelin.mobile.store.model.Address;

import java.util.List;

/**
 * Holder of the builder for {@link CustomerProfile}.
 */
@Deprecated
@VisibleForTesting
public class CustomerProfileBuilder {

    /**
     * Builder for {@link CustomerProfile}
     */
    public static final class Builder {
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
        /**
         * Primitive, so an opt-in that is never set builds as false.
         */
        private boolean relevantAdsOptIn;
        /**
         * Passed by reference, so later changes to the caller's list show up in the profile. A
         * null list is accepted, and the profile's address lookups then find nothing.
         */
        private List<Address> addresses;
        private BannerSpecificDetails bannerSpecificDetails;
        private List<AdvertisingPreferences> advertisingPreferences;
        private List<AlternateIds> alternateIds;


        public Builder emailAddress(String val) {
            emailAddress = val;
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            return this;
        }

        public Builder loyaltyCardNumber(String val) {
            loyaltyCardNumber = val;
            return this;
        }

        public Builder firstName(String val) {
            firstName = val;
            return this;
        }

        public Builder lastName(String val) {
            lastName = val;
            return this;
        }

        public Builder homePhoneNumber(String val) {
            homePhoneNumber = val;
            return this;
        }

        public Builder mobilePhoneNumber(String val) {
            mobilePhoneNumber = val;
            return this;
        }

        public Builder cardBanner(String val) {
            cardBanner = val;
            return this;
        }

        public Builder dateLastPasswordChange(String val) {
            dateLastPasswordChange = val;
            return this;
        }

        public Builder dateMobilePhoneVerified(String val) {
            dateMobilePhoneVerified = val;
            return this;
        }

        public Builder dateRegistrationConfirmed(String val) {
            dateRegistrationConfirmed = val;
            return this;
        }

        /**
         * Takes a Boolean, so null can be stored and passed on unchanged.
         */
        public Builder isEmailConfirmed(Boolean val) {
            isEmailConfirmed = val;
            return this;
        }

        public Builder monthOfBirth(String val) {
            monthOfBirth = val;
            return this;
        }

        public Builder preferredDivisionNumber(String val) {
            preferredDivisionNumber = val;
            return this;
        }

        public Builder preferredStoreNumber(String val) {
            preferredStoreNumber = val;
            return this;
        }

        public Builder relevantAdsOptIn(boolean val) {
            relevantAdsOptIn = val;
            return this;
        }

        public Builder addresses(List<Address> val) {
            addresses = val;
            return this;
        }

        /**
         * Skips the contract path's banner selection; the given object is used as is.
         */
        public Builder bannerSpecificDetails(BannerSpecificDetails val) {
            bannerSpecificDetails = val;
            return this;
        }

        public Builder advertisingPreferences(List<AdvertisingPreferences> val) {
            advertisingPreferences = val;
            return this;
        }

        public Builder alternateIds(List<AlternateIds> val) {
            alternateIds = val;
            return this;
        }

        /**
         * The argument order must match the constructor's parameters exactly. Many String
         * parameters sit side by side, so swapping two, such as homePhoneNumber and
         * mobilePhoneNumber, would still compile but mix up the fields.
         */
        public CustomerProfile build() {
            return new CustomerProfile(emailAddress, userId, loyaltyCardNumber, firstName,
                    lastName, homePhoneNumber, mobilePhoneNumber, cardBanner, dateLastPasswordChange,
                    dateMobilePhoneVerified, dateRegistrationConfirmed, isEmailConfirmed,
                    monthOfBirth, preferredDivisionNumber, preferredStoreNumber, relevantAdsOptIn,
                    addresses, bannerSpecificDetails, advertisingPreferences, alternateIds);
        }
    }

}
