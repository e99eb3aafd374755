/*
 * Describes bootstrap features: the data class carries one feature of the response and is
 * Parcelable through @Parcelize, so it can travel in bundles and intents. Its nested enum maps
 * each app-side name to the key the server sends and says whether that feature is a switch or
 * carries a value. The companion turns the enum into ConfigurationFeature defaults, so every
 * feature the app names appears in configuration even when the server omits it.
 */
package com.taltelin.mobile.bootstrap.domain

import android.os.Parcelable
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature.FeatureType.BOOLEAN
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature.FeatureType.VALUE
import kotlinx.parcelize.Parcelize

/**
 * One feature of the bootstrap response: its id, whether it is on, and its value if it has one.
 */
@Parcelize
data class BootstrapFeatureWrapper(
    val featureId: String,
    val isEnabled: Boolean = false,
    val value: String? = null,
) : Parcelable {

    /**
     * The bootstrap features the app knows, with the id the server sends and whether the feature
     * carries a value.
     */
    enum class BootstrapFeature(
        override val bootstrapKey: String,
        val bootstrapType: ConfigurationFeature.FeatureType = BOOLEAN,
    ) : ConfigurationComponent.BootstrapKey {
        /**
         * Entries without a second argument default to BOOLEAN. The constant name and its key can
         * differ: AISLE_LOCATIONS_FEATURE_ID is sent as "aisleLocations".
         */
        AB_TEST_GROUP_VARIANT_SEARCH_RESULTS("abTestGroupVariantSearchResults"),
        AB_TEST_IN_STOCK("abTestInStock"),
        AB_TEST_TEXT_VS_ICON_ON_DELIVERY_TIMESLOTS("abTestTextVsIconOnDeliveryTimeslots"),
        ABACUS_HTTP_HEADER("abacusHttpHeader"),
        AISLE_LOCATIONS_FEATURE_ID("aisleLocations"),
        APP_FEEDBACK("appFeedback"),
        /**
         * VALUE entries carry their setting as a string in value, which is null until the server
         * supplies one.
         */
        ARRIVALS_SURVEY_URL("arrivalsSurveyUrl", VALUE),
        BANNER_CREDIT_CARD_LINK_V2("bannerCreditCardLinkV2", VALUE),
        BANNER_DEBIT_CARD_LINK_V2("bannerDebitCardLinkV2", VALUE),
        BANNER_GIFT_CARD_LINK_V2("bannerGiftCardLinkV2", VALUE),
        CART_V2_MODIFY_ALAYER("cartV2ModifyALayer"),
        CHECKOUT_ALERT("checkoutAlert", VALUE),
        CHECKOUT_UNSUPPORTED_EBT_STORE_TYPES("checkoutUnsupportedEbtStoreTypes", VALUE),
        COUPONS_BROWSE("couponsBrowse"),
        COUPONS_CASH_BACK("couponsCashBack"),
        COUPONS_EXPIRED_FILTER("couponsExpiredFilter"),
        COUPON_ESPOTS("couponEspots"),
        COUPON_MONETIZATION("couponMonetization"),
        COVID_19_FAQ("covid19Faq", VALUE),
        DELIVERY("delivery"),
        DIET_FILTER("dietFilter"),
        DUMP_LOG("dumpLog"),
        ECOMM_PROMO_WIDGET("ecommPromoWidget"),
        EMPATHY_PREDICTIVE_SEARCH_TIME_DELAY("empathyPredictiveSearchTimeDelay", VALUE),
        FIREBASE_ANALYTICS("firebaseAnalytics"),
        FLASH_SALE_QUERY("flashSaleQuery", VALUE),
        /**
         * Its key is the shared constant BootstrapKeys.FUEL_PAY_KEY rather than a literal, so
         * changing that constant changes the id matched here.
         */
        FUEL_PAY(BootstrapKeys.FUEL_PAY_KEY),
        FUEL_PAY_RADIUS_IN_MILES("fuelPayRadiusInMiles", VALUE),
        FUEL_PAY_RESTRICTED_PAYMENTS_MESSAGE("fuelPayRestrictedPaymentsMessage", VALUE),
        GIFT_CARD_ACTIVATION_LINK("giftCardActivationLink", VALUE),
        INSTORE_ORDER_AHEAD(BootstrapKeys.ORDER_AHEAD),
        INSTORE_POLYGON_GEOFENCE_ENTRANCE("inStorePolygonGeofenceEntrance"),
        IN_STORE_INVOICE("inStoreInvoice"),
        ITEM_FALLOUT_ALERT_MSG("itemFalloutAlertMessage", VALUE),
        LATEST_PROD_APP_VERSION("latestProdAppVersion", VALUE),
        MAP_PROMOTIONS("mapPromotions"),
        MEMBERSHIP_METADATA("membershipMetadata"),
        MODALITY_PRICES("modalityPrices"),
        MORE_OPTIONS_ESPOT("moreOptionsEspot"),
        NUDGE_UPDATE("nudgeUpdate"),
        /**
         * A shared-constant key combined with the VALUE type; such features are read from value.
         */
        NUTRITION_INSIGHTS_FEEDBACK(BootstrapKeys.NUTRITION_INSIGHTS_KEY, VALUE),
        NUTRITION_INSIGHTS_ORDER_DETAILS("nutritionInsightsOrderDetails"),
        NUTRITION_INSIGHTS_PURCHASES_BREAKDOWN("nutritionInsightsPurchasesBreakdown"),
        OMW_AVAILABLE_MINUTES("omwAvailableMinutes", VALUE),
        OMW_TEST("omwTest", VALUE),
        PHARMACY("pharmacy"),
        PHARMACY_PAY_ONLINE("pharmacyPayOnline"),
        PHARMACY_RX_TRACKER_V2(BootstrapKeys.PHARMACY_RX_TRACKER_LINK, VALUE),
        PICKUP("pickup"),
        PRODUCT_MULTIVARIANTS("productMultiVariants"),
        PSC_COUPONS_FEATURE_ID("pscCoupons"),
        PVG_LOAD_PRODUCTS_ON_PDP("pvgLoadProductsOnPdp"),
        PVG_ON_PC("pvgOnPc"),
        PVG_ON_PC_EXPERIMENT("pvgOnPcExperiment"),
        /**
         * Unlike the BOOLEAN PVG_ON_PC_EXPERIMENT, this experiment is a VALUE feature, so its
         * variant arrives as a string.
         */
        PVG_ON_PC_MULTI_VARIANT_EXPERIMENT("pvgOnPcMultiVariantExperiment", VALUE),
        RECEIPTS_ALAYER("receiptsALayer"),
        REFILL_WARNING_MESSAGE("refillWarningMessage", VALUE),
        SAVINGS_CENTER_SHOPPER_CARD_BALANCE("savingsCenterShopperCardBalance"),
        SAVINGS_REDEEMED_COUPONS_V2("savingsRedeemedCouponsV2"),
        SAVINGS_STREAK_ONBOARDING("savingsStreakOnboarding"),
        SCANBAGGO_SINGLESIGNON(BootstrapKeys.SCANBAGGO_SINGLESIGNON_KEY),
        SEASONAL_ITEMS("seasonalItems", VALUE),
        SEGMENTED_LIST_AND_MAP("segmentedListAndMap"),
        SKIP_SUBS_IN_CHECKOUT("skipSubsInCheckout"),
        START_MY_CART("startMyCart"),
        STORE_KIOSK_TRACK_NEW_ACCOUNT_CREATION("storeKioskTrackNewAccountCreation"),
        SUBSTITUTION_ITEM_IN_CART(BootstrapKeys.SUBSTITUTIONS_KEY),
        TALTELIN_PAY("taltelinPay"),
        USER_PROMOTIONS_ALAYER("userPromotionsALayer"),
        USE_ALAYER_ESPOT("useALayerEspot"),
        USE_ALAYER_ESPOT_V2("useALayerEspotV2"),
        USE_ALAYER_GIFT_CARD("useALayerGiftCard"),
        WEEKLY_AD_TOA("weeklyAdToa"),
        WEEKLY_AD_TOA_CREATIVE_PAGE("weeklyAdToaCreativePage"),
        YELLOW_TAG_FEATURE_ID("yellowTag"),
    }

    /**
     * values() returns the entries in declaration order, so the default list keeps that order, and
     * inserting an entry shifts the ordinals of all entries after it.
     */
    companion object {
        /**
         * Every known bootstrap feature, switched off: the defaults for features the server
         * doesn't send.
         */
        @JvmStatic
        fun getAllPossibleBootstrapConfigurationFeatures(): List<ConfigurationFeature> =
            BootstrapFeature.values().map { ConfigurationFeature(it.bootstrapKey, it.bootstrapType) }
    }
}
