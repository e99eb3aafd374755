package com.taltelin.mobile.customer.profile.model;

import androidx.annotation.VisibleForTesting;

import com.taltelin.mobile.store.model.Store;

import java.util.List;

/**
 * Builder for {@link BannerSpecificDetails}
 */
@Deprecated
@VisibleForTesting
public class BannerSpecificDetailsBuilder {

    /**
     * Builder for building {@link BannerSpecificDetails} objects
     */
    public static final class Builder {
        /**
         * This value goes to BannerSpecificDetails as its banner key. The field names differ
         * between the two classes, but the value is the same.
         */
        private String banner;
        /**
         * Defaults to false when the setter is never called, matching the fallback the entity path
         * uses for a missing flag.
         */
        private boolean communityRewardsEnabled;
        private String preferredStoreDivisionNumber;
        private String preferredStoreNumber;
        private Store preferredStore;
        private String pickupStoreDivisionNumber;
        private String pickupStoreNumber;
        /**
         * The list is passed through by reference, with no copy and no null-to-empty substitution.
         * Later changes to the caller's list show through in the built object.
         */
        private List<UserEmailPreferences> userEmailPreferences;

        /**
         *
         * @param val banner
         * @return reference to class instance to facilitate chaining
         */
        public Builder banner(String val) {
            banner = val;
            return this;
        }

        /**
         *
         * @param val community rewards enabled
         * @return reference to class instance to facilitate chaining
         */
        public Builder communityRewardsEnabled(boolean val) {
            communityRewardsEnabled = val;
            return this;
        }

        /**
         *
         * @param val preferred store division number
         * @return reference to class instance to facilitate chaining
         */
        public Builder preferredStoreDivisionNumber(String val) {
            preferredStoreDivisionNumber = val;
            return this;
        }

        /**
         *
         * @param val preferred store number
         * @return reference to class instance to facilitate chaining
         */
        public Builder preferredStoreNumber(String val) {
            preferredStoreNumber = val;
            return this;
        }

        /**
         *
         * @param val preferred store
         * @return reference to class instance to facilitate chaining
         */
        public Builder preferredStore(Store val) {
            preferredStore = val;
            return this;
        }

        /**
         *
         * @param val pickup store division number
         * @return reference to class instance to facilitate chaining
         */
        public Builder pickupStoreDivisionNumber(String val) {
            pickupStoreDivisionNumber = val;
            return this;
        }

        /**
         *
         * @param val pickup store number
         * @return reference to class instance to facilitate chaining
         */
        public Builder pickupStoreNumber(String val) {
            pickupStoreNumber = val;
            return this;
        }

        /**
         *
         * @param val user email preferences
         * @return reference to class instance to facilitate chaining
         */
        public Builder userEmailPreferences(List<UserEmailPreferences> val) {
            userEmailPreferences = val;
            return this;
        }

        /**
         *
         * @return the built {@link BannerSpecificDetails} object
         */
        public BannerSpecificDetails build() {
            // The arguments are positional and follow the package-private constructor's order.
            // Several adjacent String parameters mean that swapping two of them still compiles
            // without error. Every call builds a new object from the current values, so one
            // builder can produce several instances.
            return new BannerSpecificDetails(banner,
                    communityRewardsEnabled,
                    preferredStoreDivisionNumber,
                    preferredStoreNumber,
                    preferredStore,
                    pickupStoreDivisionNumber,
                    pickupStoreNumber,
                    userEmailPreferences);
        }
    }
}
