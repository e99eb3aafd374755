/*
 * Names each switchable feature as a shared constant of the Toggle companion. Every constant is
 * typed only as Toggle but is built from one of two kinds of key. Most wrap a BootstrapFeature in
 * a BootstrapToggle, and the rest wrap a FeatureSet.FeatureToggle in a FeatureToggle. Each is
 * created once when the companion is initialised and then reused, so a name always yields the same
 * instance. The interface declares no members of its own, so reading a state is left to Toggles
 * and the two wrapper classes.
 */
package com.taltelin.mobile.toggle

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature

/**
 * A switchable feature of the app; read its state through [Toggles].
 */
interface Toggle {
    companion object {
        /**
         * Constants are listed alphabetically by name. Keep new ones in that order and pick the
         * wrapper that matches the enum the key belongs to.
         */
        val AbacusHttpHeader: Toggle = BootstrapToggle(BootstrapFeature.ABACUS_HTTP_HEADER)
        val AisleLocations: Toggle = BootstrapToggle(BootstrapFeature.AISLE_LOCATIONS_FEATURE_ID)
        val ArrivalsSurveyUrl: Toggle = BootstrapToggle(BootstrapFeature.ARRIVALS_SURVEY_URL)
        val CartV2ModifyALayer: Toggle = BootstrapToggle(BootstrapFeature.CART_V2_MODIFY_ALAYER)
        /**
         * One of the entries keyed by FeatureSet.FeatureToggle rather than BootstrapFeature.
         * Swapping the wrapper would change which key type backs it.
         */
        val CheckoutV2Instacart: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_CHECKOUT_V2_INSTACART)
        val CouponMonetization: Toggle = BootstrapToggle(BootstrapFeature.COUPON_MONETIZATION)
        val CouponsBrowse: Toggle = BootstrapToggle(BootstrapFeature.COUPONS_BROWSE)
        val CouponsCashBack: Toggle = BootstrapToggle(BootstrapFeature.COUPONS_CASH_BACK)
        val CouponsExpiredFilter: Toggle = BootstrapToggle(BootstrapFeature.COUPONS_EXPIRED_FILTER)
        /**
         * The name and key differ here: the key is SAVINGS_REDEEMED_COUPONS_V2, so search by the
         * key when tracing where its state is set.
         */
        val CouponsRedeemed: Toggle = BootstrapToggle(BootstrapFeature.SAVINGS_REDEEMED_COUPONS_V2)
        val Covid19FAQ: Toggle = BootstrapToggle(BootstrapFeature.COVID_19_FAQ)
        val DumpLog: Toggle = BootstrapToggle(BootstrapFeature.DUMP_LOG)
        val EcommPromoWidget: Toggle = BootstrapToggle(BootstrapFeature.ECOMM_PROMO_WIDGET)
        /**
         * The name and key differ: the key is the phase 2 flag.
         */
        val FlipFlopListMode: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_FLIP_FLOP_PHASE_2)
        val FuelPayFeedbackExpirationMinutes: Toggle =
            FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_FUEL_PAY_FEEDBACK_EXPIRATION_MINUTES)
        val FuelPayInStoreToggle: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_FUEL_PAY_IN_STORE)
        val FuelPayRadiusInMiles: Toggle = BootstrapToggle(BootstrapFeature.FUEL_PAY_RADIUS_IN_MILES)
        val FuelPayRestrictedPaymentsMessage: Toggle =
            BootstrapToggle(BootstrapFeature.FUEL_PAY_RESTRICTED_PAYMENTS_MESSAGE)
        /**
         * The name and key differ, so search for FEATURE_TOGGLE_IGNORE_ZERO_BALANCE_ERROR, not the
         * constant's name, when tracing this key.
         */
        val GiftCardZeroBalanceResponseToggle: Toggle =
            FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_IGNORE_ZERO_BALANCE_ERROR)
        val GooglePay: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_GOOGLE_PAY)
        val InStoreInvoice: Toggle = BootstrapToggle(BootstrapFeature.IN_STORE_INVOICE)
        val MSLSearchUseCaseMigration: Toggle =
            FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_MSL_SEARCH_USE_CASE_MIGRATION)
        val ModalityPrices: Toggle = BootstrapToggle(BootstrapFeature.MODALITY_PRICES)
        val MoreOptionsEspot: Toggle = BootstrapToggle(BootstrapFeature.MORE_OPTIONS_ESPOT)
        val NewAccountDashboard: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_NEW_ACCOUNT_DASHBOARD)
        val NutritionInsightsFeedback: Toggle = BootstrapToggle(BootstrapFeature.NUTRITION_INSIGHTS_FEEDBACK)
        val NutritionInsightsOrderDetails: Toggle = BootstrapToggle(BootstrapFeature.NUTRITION_INSIGHTS_ORDER_DETAILS)
        val NutritionInsightsPurchasesBreakdown: Toggle =
            BootstrapToggle(BootstrapFeature.NUTRITION_INSIGHTS_PURCHASES_BREAKDOWN)
        val OmwAvailableMinutes: Toggle = BootstrapToggle(BootstrapFeature.OMW_AVAILABLE_MINUTES)
        val OmwTest: Toggle = BootstrapToggle(BootstrapFeature.OMW_TEST)
        val PharmacyToggle: Toggle = BootstrapToggle(BootstrapFeature.PHARMACY)
        val Pickup: Toggle = BootstrapToggle(BootstrapFeature.PICKUP)
        val ProductRoomMigration: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)
        val ReceiptsALayer: Toggle = BootstrapToggle(BootstrapFeature.RECEIPTS_ALAYER)
        val SavingsCenterShopperCardBalance: Toggle =
            BootstrapToggle(BootstrapFeature.SAVINGS_CENTER_SHOPPER_CARD_BALANCE)
        val SavingsStreakOnBoarding: Toggle = BootstrapToggle(BootstrapFeature.SAVINGS_STREAK_ONBOARDING)
        val SegmentedListAndMapToggle: Toggle = BootstrapToggle(BootstrapFeature.SEGMENTED_LIST_AND_MAP)
        /**
         * The key is the skip digital card creation flag, not one named after the loyalty card.
         */
        val SkipLoyaltyCard: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_SKIP_DIGITAL_CARD_CREATION)
        /**
         * The name and key differ: the key is FEATURE_TOGGLE_GEOSPOOF_FLORIDA.
         */
        val SpoofFloridaOcadoDeliveryZone: Toggle = FeatureToggle(FeatureSet.FeatureToggle.FEATURE_TOGGLE_GEOSPOOF_FLORIDA)
        val StartMyCart: Toggle = BootstrapToggle(BootstrapFeature.START_MY_CART)
        val SubstitutionItemInCart: Toggle = BootstrapToggle(BootstrapFeature.SUBSTITUTION_ITEM_IN_CART)
        val UseALayerEspot: Toggle = BootstrapToggle(BootstrapFeature.USE_ALAYER_ESPOT)
        val UseALayerEspotV2: Toggle = BootstrapToggle(BootstrapFeature.USE_ALAYER_ESPOT_V2)
        val UseALayerGiftCardToggle: Toggle = BootstrapToggle(BootstrapFeature.USE_ALAYER_GIFT_CARD)
        val UserPromotionsAlayer: Toggle = BootstrapToggle(BootstrapFeature.USER_PROMOTIONS_ALAYER)
        val WeeklyAdTOA: Toggle = BootstrapToggle(BootstrapFeature.WEEKLY_AD_TOA)
        /**
         * This is the last entry. Nothing else in the companion reads these constants, so adding
         * one only makes it available to callers.
         */
        val WeeklyAdTOACreativePage: Toggle = BootstrapToggle(BootstrapFeature.WEEKLY_AD_TOA_CREATIVE_PAGE)
    }
}
