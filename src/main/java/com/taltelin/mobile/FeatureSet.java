/*
 * Declares the app's feature toggles as an enum in which each constant carries a key string and a
 * ConfigurationFeature.FeatureType. It exposes them to configuration code in two forms.
 * getFeatureSetConfigurationFeatures turns every constant into a ConfigurationFeature in
 * declaration order, while getDefaultTurnedOnToggles names the keys of the two toggles that start
 * switched on. Both read only the keys and types fixed when the enum is built, so there is no
 * shared mutable state.
 */
package com.taltelin.mobile;

import androidx.annotation.NonNull;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CLASS: FeatureSet<br/>
 * DESCRIPTION: Central location for FeatureToggle keys
 *
 */
public final class FeatureSet {

    /**
     * DESCRIPTION: This enum is a list of known FeatureToggle keys.
     *
     */
    public static enum FeatureToggle implements ConfigurationComponent.FeatureToggleKey {

        /**
         * Dev Feature Toggles
         */
        FEATURE_TOGGLE_ENABLE_LOGGING("Development Logging", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * The constant name is only the Java handle; getFeatureToggleKey and the
         * ConfigurationFeature list expose the quoted string, so editing that string changes the
         * key while renaming the constant does not.
         */
        FEATURE_TOGGLE_DEEP_LINK_TEST_URL("Deep Link Test Url", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ONBOARDING("Onboarding", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ANALYTICS_EMULATE_RELEASE("Analytics Emulate Release Build", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ANALYTICS_VERSIONED_METADATA("Analytics Versioned Metadata", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ENABLE_PHARMACY_DEVELOPMENT_MODE("Pharmacy Development Mode", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ENABLE_UNSUPPORTED_VERISON("Unsupported Version", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_DISABLE_SECURE_FLAG("Disable Secure Flag", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * Unlike its neighbours, this toggle is VALUE typed, so it is registered as a VALUE
         * feature rather than a BOOLEAN one.
         */
        FEATURE_TOGGLE_ORDER_CANNED_RESPONSE("Generate Canned Response", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_UPDATE_LOYALTY_FAILURE("Update Loyalty Fail", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * ************** Google Pay ********************
         */
        FEATURE_TOGGLE_GOOGLE_PAY("Google Pay", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_SHOW_GOOGLE_PAY("Show Google Pay", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * One of the two keys getDefaultTurnedOnToggles returns, alongside the logging toggle at
         * the top of the enum.
         */
        FEATURE_TOGGLE_GOOGLE_PAY_ENV_TEST("Google Pay Test Environment", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * ***************** Virtual Services ****************
         */
        FEATURE_TOGGLE_VIRTUAL_SERVICES("Virtual Services", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * ******************** InStore Associate **************
         */
        FEATURE_TOGGLE_FORCE_IN_STORE_MODE_MAP("force_inStoreModeMap", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * This group mixes types: the re-enter minutes, mock location and Instacart code toggles
         * are VALUE, and the rest are BOOLEAN.
         */
        FEATURE_TOGGLE_IN_STORE_REENTER_MINUTES("In Store Mode Re-Enter Minutes", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_IN_STORE_MOCK_LOCATION("InStore Mock Location", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_IN_STORE_ALLOW_MOCK_LOCATION("InStore Allow Mock Locations", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_ACCEPT_INSTACART_CODE("Valid Instacart code", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_INSTACART_MISSING_PROFILE("Instacart missing profile", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Weekly Ads
         */
        FEATURE_TOGGLE_WEEKLY_ADS_QUALIFYING_PRODUCTS("Weekly Ads Qualifying Products", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Enhanced Scan and Bag Go
         */
        FEATURE_TOGGLE_FORCE_ENHANCED_SCAN_BAG_GO("Force Enhanced Scan Bag Go", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * PDP
         */
        FEATURE_TOGGLE_WARNING_ON_PROP65("Prop65 Warning On Pdp", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * KP Feedback
         */
        FEATURE_TOGGLE_KP_FEEDBACK_EXPIRATION_INTERACTION_MINUTES("KP Feedback Hidden Minutes With Interaction", ConfigurationFeature.FeatureType.VALUE),
        /**
         * Both expiration toggles and the forced ESBG OV flag below are VALUE typed, so they are
         * registered as VALUE features rather than as switches.
         */
        FEATURE_TOGGLE_KP_FEEDBACK_EXPIRATION_NO_INTERACTION_MINUTES("KP Feedback Hidden Minutes Without Interaction", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_ESBG_OV_FORCED("Force an ESBG OV flag", ConfigurationFeature.FeatureType.VALUE),


        /**
         * Sits outside any group comment; its position matters only for the order that
         * getFeatureSetConfigurationFeatures produces.
         */
        FEATURE_TOGGLE_KP_AUTO_HIDE_FEEDBACK_MINUTES("KP Auto Hide Feedback Minutes", ConfigurationFeature.FeatureType.VALUE),

        /*
         * Taltelin Pay toggles
         */
        FEATURE_TOGGLE_KP_ALLOW_SCREENSHOTS("Taltelin Pay Allow Screenshots (for Testing only)", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_KP_TWO_FACTOR_ON_BOARDING("Taltelin Pay - Force On Two Factor Onboarding", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * Declared in the Taltelin Pay block, though nothing in the code ties a constant to the
         * block comment above it; the grouping is for readers only.
         */
        FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION("Room Migration For Product DB", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * ********************** InstacartTipRate **************
         */
        FEATURE_TOGGLE_INSTACART_TIP_RATE("InstacartTipRate", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Fuel Pay Toggles
         */
        FEATURE_TOGGLE_FUEL_PAY("Fuel Pay", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * Three fuel pay entries are VALUE typed and two are BOOLEAN; only the type decides how
         * each one is registered.
         */
        FEATURE_TOGGLE_FUEL_PAY_OPEN_CLOSED("Fuel Pay Enabled - Open or Closed", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_FUEL_PAY_IN_STORE("Fuel Pay in specific store", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_FUEL_PAY_SKIP_HASH_VALIDATION("Fuel Pay Skip Hash Validation", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_FUEL_PAY_FEEDBACK_EXPIRATION_MINUTES("Fuel Pay Feedback Hidden Minutes", ConfigurationFeature.FeatureType.VALUE),

        FEATURE_TOGGLE_PRODUCT_UNAVAILABILITY_MESSAGE_CHANGES("Product Unavailability Message changes", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Ratings and Reviews Toggles
         */
        FEATURE_TOGGLE_PRODUCT_CARD_RATINGS_AND_REVIEWS("Product Card Ratings And Reviews", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * The key text speaks of a loyalty card while the constant says digital card; code holding
         * the constant is unaffected, but anything looking the key up by string must use the
         * quoted text.
         */
        FEATURE_TOGGLE_SKIP_DIGITAL_CARD_CREATION("Skip Loyalty Card Creation In Create New Account", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Wallet Toggles
         */
        FEATURE_TOGGLE_NEW_WALLET("Wallet - New Wallet", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_NEW_ACCOUNT_DASHBOARD("New Account Dashboard", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_WALLET_GET_CARDS_V2_VAULT("Wallet - GetCards V2 from Old Vault", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_REWARDS_CENTER_V2("Rewards Center V2", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_HIDE_STORE_BASED_FEATURES("Hide Store Based Features", ConfigurationFeature.FeatureType.BOOLEAN),
        /**
         * The only VALUE toggle in the wallet group.
         */
        FEATURE_TOGGLE_CONTENT_MARKET_NAME("Content Market Name", ConfigurationFeature.FeatureType.VALUE),

        /**
         * Checkout Toggles
         */
        FEATURE_TOGGLE_CHECKOUT_V2_INSTACART("Checkout V2 Instacart", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_GEOSPOOF_FLORIDA("Fake location as in Florida Delivery Zone", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_CHECKOUT_USE_V2_WALLET("Checkout use V2 Wallet", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_PHARMACY_GUEST_PAYMENT("Pharmacy Guest Payment", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_CHECKOUT_GIFT_CARDS("Checkout Gift Cards", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_SELECT_PAYMENT_BOTTOM_SHEET("Select Payment/Gift Card Bottom Sheet", ConfigurationFeature.FeatureType.BOOLEAN),
        FEATURE_TOGGLE_IGNORE_ZERO_BALANCE_ERROR("Ignore the Gift Card Zero Balance Error", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Prescription Card Toggles
         */
        FEATURE_TOGGLE_NEW_PRESCRIPTION_CARD("New Prescription Card", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * SamplerIO
         */
        FEATURE_TOGGLE_SAMPLER_IO("SamplerIoLink", ConfigurationFeature.FeatureType.VALUE),
        FEATURE_TOGGLE_AMP_HERO("Use A-layer hero endpoint", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * Pharmacy New Refill Toggle
         */
        FEATURE_TOGGLE_NEW_REFILL("Pharmacy New Refill", ConfigurationFeature.FeatureType.BOOLEAN),

        FEATURE_TOGGLE_MSL_SEARCH_USE_CASE_MIGRATION("MSL Search UseCase Migration", ConfigurationFeature.FeatureType.BOOLEAN),

        /**
         * The enum list ends here with a semicolon. A new constant goes before it, with this one
         * then ending in a comma, and getFeatureSetConfigurationFeatures picks it up
         * automatically.
         */
        FEATURE_TOGGLE_FLIP_FLOP_PHASE_2("FlipFlop phase 2", ConfigurationFeature.FeatureType.BOOLEAN);

        /**
         * @param featureToggleKey the key of the feature
         * @param featureType the feature type
         */
        FeatureToggle(String featureToggleKey, ConfigurationFeature.FeatureType featureType) {
            // Both fields are final and set only here, so a toggle's key and type never change at
            // run time.
            mKey = featureToggleKey;
            mFeatureType = featureType;
        }

        /**
         * Implements the ConfigurationComponent.FeatureToggleKey contract; the key is the
         * constructor's first argument.
         */
        @Override
        public String getFeatureToggleKey() {
            return mKey;
        }

        public ConfigurationFeature.FeatureType getFeatureType() {
            return mFeatureType;
        }

        private final ConfigurationFeature.FeatureType mFeatureType;
        private final String mKey;
    }

    /**
     * @return the keys of the feature toggles that should be on by default
     */
    @NonNull
    public static List<String> getDefaultTurnedOnToggles() {
        // Arrays.asList returns a fixed-size list, so a caller that tries to add or remove keys
        // gets UnsupportedOperationException; a new list is built on each call. Only the logging
        // and Google Pay test environment keys are listed.
        return Arrays.asList(
                FeatureToggle.FEATURE_TOGGLE_ENABLE_LOGGING.getFeatureToggleKey(),
                FeatureToggle.FEATURE_TOGGLE_GOOGLE_PAY_ENV_TEST.getFeatureToggleKey()
        );
    }

    /**
     * Builds a List of ConfigurationFeature objects for each of the FeatureToggle enum values
     *
     * @return a List of ConfigurationFeature
     */
    @NonNull
    public static List<ConfigurationFeature> getFeatureSetConfigurationFeatures() {
        // A fresh mutable list is built on each call, so a caller may change it without affecting
        // later results.
        List<ConfigurationFeature> configurationFeatures = new ArrayList<>();

        // values() yields the constants in declaration order, so the result has one
        // ConfigurationFeature per toggle, in that order, and the number of constants sets the
        // list size.
        for (FeatureToggle toggle : FeatureToggle.values()) {
            configurationFeatures.add(new ConfigurationFeature(toggle.getFeatureToggleKey(), toggle.getFeatureType()));
        }
        return configurationFeatures;
    }

}
