/*
 * Holds a customer profile read from JSON. Gson fills the private @Expose fields directly, because
 * the class has no setters and no constructor that takes values, and callers read them through
 * plain getters. Nested static classes model the repeating parts of the profile: alternate IDs,
 * per-banner details with their email preferences, and advertising preferences, each built the
 * same way. Getters hand back the stored lists and nested objects themselves, so a caller that
 * changes them changes this profile. Reference fields missing from the input stay null, while the
 * primitive booleans stay false.
 */
package com.taltelin.mobile.customer.profile.contract;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.store.contract.AddressContract;
import com.taltelin.mobile.store.contract.StoreContract;

import java.util.List;

public class CustomerProfileContract {

    @Expose
    private String firstName;

    @Expose
    private String lastName;

    @Expose
    private String homePhoneNumber;

    @Expose
    private String mobilePhoneNumber;

    @Expose
    private String emailAddress;

    @Expose
    private String userId;

    @Expose
    private String loyaltyCardNumber;

    /**
     * Boxed so that a missing value stays different from false; unboxing it without a null check
     * throws NullPointerException.
     */
    @Expose
    @Nullable
    private Boolean isEmailConfirmed;

    /**
     * Kept as text; nothing here parses it or checks its range.
     */
    @Expose
    @Nullable
    private String monthOfBirth;

    /**
     * Stored separately from the addresses list, and nothing in this class keeps the two in step.
     */
    @Expose
    private AddressContract address;

    @Expose
    private String preferredDivisionNumber;

    @Expose
    private String preferredStoreNumber;

    /**
     * Each date field is a raw string in whatever format the sender used, and can be null.
     */
    @Expose
    @Nullable
    private String dateRegistrationConfirmed;

    @Expose
    @Nullable
    private String dateLastPasswordChange;

    @Expose
    private String cardBanner;

    @Expose
    @Nullable
    private String dateMobilePhoneVerified;

    @Expose
    private List<BannerSpecificDetailsContract> bannerSpecificDetails;

    @Expose
    private List<AdvertisingPreferencesContract> advertisingPreferences;

    @Expose
    private List<AlternateIdsContract> alternateIds;

    @Expose
    private List<AddressContract> addresses;

    /**
     * Primitive, so a missing value reads as false rather than null, unlike isEmailConfirmed.
     */
    @Expose
    private boolean relevantAdsOptIn;

    public String getEmailAddress() {
        return emailAddress;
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

    public String getLastName() {
        return lastName;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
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

    /**
     * Returns null when the profile did not carry the flag, so test it with
     * Boolean.TRUE.equals(...) rather than unboxing it.
     */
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

    public AddressContract getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, not a copy, or null if the input had no addresses.
     */
    public List<AddressContract> getAddresses() {
        return addresses;
    }

    public List<BannerSpecificDetailsContract> getBannerSpecificDetails() {
        return bannerSpecificDetails;
    }

    public List<AdvertisingPreferencesContract> getAdvertisingPreferences() {
        return advertisingPreferences;
    }

    public List<AlternateIdsContract> getAlternateIds() {
        return alternateIds;
    }

    public boolean isRelevantAdsOptIn() {
        return relevantAdsOptIn;
    }

    /**
     * One alternate identifier tied to a division number, with its status text; all values pass
     * through unchanged.
     */
    public static class AlternateIdsContract {
        @Expose
        private String alternateId;

        @Expose
        private String divisionNumber;

        @Expose
        private String status;

        public String getAlternateId() {
            return alternateId;
        }

        public String getDivisionNumber() {
            return divisionNumber;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Per-banner settings. The preferred store and the pickup store are each given as a store
     * number plus a division number, and the preferred store also comes as a full StoreContract
     * that nothing here checks against its number.
     */
    public static class BannerSpecificDetailsContract {
        @Expose
        private String preferredStoreNumber;

        @Expose
        private StoreContract preferredStore;

        @Expose
        private String pickupStoreNumber;

        @Expose
        private String preferredStoreDivisionNumber;

        /**
         * Primitive, so it reads false when the banner entry omits it.
         */
        @Expose
        private boolean communityRewardsEnabled;

        @Expose
        private String banner;

        @Expose
        private List<UserEmailPreferencesContract> userEmailPreferences;

        @Expose
        private String pickupStoreDivisionNumber;

        public String getPreferredStoreNumber() {
            return preferredStoreNumber;
        }

        public StoreContract getPreferredStore() {
            return preferredStore;
        }

        public String getPickupStoreNumber() {
            return pickupStoreNumber;
        }

        public String getPreferredStoreDivisionNumber() {
            return preferredStoreDivisionNumber;
        }

        public boolean isCommunityRewardsEnabled() {
            return communityRewardsEnabled;
        }

        public String getBanner() {
            return banner;
        }

        public List<UserEmailPreferencesContract> getUserEmailPreferences() {
            return userEmailPreferences;
        }

        public String getPickupStoreDivisionNumber() {
            return pickupStoreDivisionNumber;
        }

        /**
         * One email subscription option within a banner; selected reads false when it is absent.
         */
        public static class UserEmailPreferencesContract {
            @Expose
            private String id;

            @Expose
            private String shortDescription;

            @Expose
            private String longDescription;

            /**
             * Held as text, so ordering by it needs parsing first; compared as strings, "10" sorts
             * before "2".
             */
            @Expose
            private String sortOrder;

            @Expose
            private boolean selected;

            @Expose
            private String banner;

            public String getLongDescription() {
                return longDescription;
            }

            public String getSortOrder() {
                return sortOrder;
            }

            public String getBanner() {
                return banner;
            }

            public String getId() {
                return id;
            }

            public String getShortDescription() {
                return shortDescription;
            }

            public boolean isSelected() {
                return selected;
            }
        }
    }

    /**
     * One advertising preference entry; value and lastUpdateDate are raw strings that are not
     * interpreted here.
     */
    public static class AdvertisingPreferencesContract {
        @Expose
        private String value;

        @Expose
        private String sortOrder;

        @Expose
        private String shortWebPrompt;

        @Expose
        private String webPrompt;

        @Expose
        private String lastUpdateDate;

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getShortWebPrompt() {
            return shortWebPrompt;
        }

        public String getValue() {
            return value;
        }

        public String getWebPrompt() {
            return webPrompt;
        }
    }
}
