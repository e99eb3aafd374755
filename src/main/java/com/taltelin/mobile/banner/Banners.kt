/*
 * Catalogs each store banner the app knows as one enum constant. Each constant carries its display
 * name, logo drawables, web domain, loyalty and card names, app package and store links, support
 * phones and privacy URLs, all exposed through the TaltelinBanner overrides. Gson maps JSON
 * strings to constants through each SerializedName value and its alternates. Code holding a raw
 * key goes through fromKey instead, which tries bannerKey and then bannerUrlName, both ignoring
 * case, and falls back to UNKNOWN.
 */
package com.taltelin.mobile.banner

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.context.BannerColor
import com.taltelin.mobile.context.TaltelinBanner

/**
 * The first sixteen parameters have no default and are passed in order. Entries without a consent
 * form name pharmacyPrivacyPolicyUrl explicitly, so ccpaConsentFormUrl stays empty. Defaults are
 * evaluated per entry from earlier parameters: playStoreUrl appends packageName as the id query
 * value, so com.qfc.mobile yields a details link ending in id=com.qfc.mobile. No entry overrides
 * appLabelResourceId, and bannerColor stays RED except for the five entries that pass BLUE:
 * TALTELIN, MARIANOS, METROMARKET, PICKNSAVE and QFC.
 */
@SuppressWarnings("LongMethod", "MaxLineLength", "TooManyFunctions")
enum class Banners(
    override val displayText: String,

    override val logoResourceId: Int,

    override val logoLaunchResourceId: Int,

    override val logoLaunchInvertedResourceId: Int,

    override val bannerUrl: String,

    override val loyaltyCardProgramName: String,

    override val packageName: String,

    override val appStoreUrl: String,

    override val bannerKey: String,

    override val bannerUrlName: String,

    override val rewardsMastercard: String,

    override val prepaidDebitCard: String,

    override val supportPhone: String,

    override val eCommerceSupportPhone: String,

    override val pharmacySupportPhone: String,

    override val privacyPolicyUrl: String,

    override val ccpaConsentFormUrl: String = "",

    override val pharmacyPrivacyPolicyUrl: String,

    override val isFamilyOfStores: Boolean = true,

    override val loyaltyCardProgramNameShort: String = loyaltyCardProgramName,

    override val playStoreUrl: String = "https://play.google.com/store/apps/details?id=$packageName",

    override val appLabelResourceId: Int = R.string.banner_app_name,

    override val bannerColor: BannerColor = BannerColor.RED
) : TaltelinBanner {

    /**
     * The SerializedName value is the lowercase bannerUrlName, not bannerKey. So Gson writes
     * "bakersplus" while toString gives "BakersPlus". Gson reads back only the exact value or the
     * uppercase alternate, with no case folding.
     */
    @SerializedName(value = "bakersplus", alternate = ["BAKERSPLUS"])
    BAKERS("Baker's", R.drawable.svg_logo_bakers, R.drawable.svg_logo_bakers_splash, R.drawable.svg_logo_bakers_splash_white, "bakersplus.com", "Plus Card", "com.bakersplus.mobile",
        "https://itunes.apple.com/us/app/bakers/id584405207", "BakersPlus", "bakersplus", "Baker\u2019s Credit Card", "Baker's REWARDS Prepaid Card", "1-800-576-4377", "1-833-576-3774",
        "1-855-489-2502", "https://www.bakersplus.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.bakersplus.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "citymarket", alternate = ["CITYMARKET"])
    CITYMARKET("City Market", R.drawable.svg_logo_citymarket, R.drawable.svg_logo_citymarket_splash, R.drawable.svg_logo_citymarket_splash_white, "citymarket.com", "Value Card", "com.citymarket.mobile",
        "https://itunes.apple.com/us/app/city-market-food-pharmacy/id585403789", "CityMarket", "citymarket", "City Market Credit Card", "City Market REWARDS Prepaid Card", "1-800-576-4377",
        "1-833-576-3774", "1-855-489-2502", "https://www.citymarket.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.citymarket.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "dillons", alternate = ["DILLONS"])
    DILLONS("Dillons", R.drawable.svg_logo_dillons, R.drawable.svg_logo_dillons_splash, R.drawable.svg_logo_dillons_splash_white, "dillons.com", "Plus Card", "com.dillons.mobile",
        "https://itunes.apple.com/us/app/dillons/id584407954", "Dillons", "dillons", "Dillons Credit Card", "Dillons REWARDS Prepaid Card", "1-800-576-4377",
        "1-833-576-3774", "1-855-489-2502", "https://www.dillons.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.dillons.com/topic/pharmacy-privacy-notice"),

    /**
     * FOOD4LESS is one of only three entries, with FOODSCO and RALPHS, that pass
     * ccpaConsentFormUrl, given positionally between privacyPolicyUrl and
     * pharmacyPrivacyPolicyUrl. Both are plain String, so swapping those two arguments would still
     * compile but put each URL in the other's field.
     */
    @SerializedName(value = "food4less", alternate = ["FOOD4LESS"])
    FOOD4LESS("Food4Less", R.drawable.svg_logo_food4less, R.drawable.svg_logo_food4less_splash, R.drawable.svg_logo_foods4less_splash_white, "food4less.com", "Rewards Card", "com.food4less.mobile",
        "https://itunes.apple.com/us/app/food4less/id584443854",
        "Food4Less",
        "food4less",
        "Food4Less Credit Card",
        "Food4Less REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.food4less.com/i/privacy-policy",
        "https://www.food4less.com/i/terms/rewards-consent",
        "https://www.food4less.com/topic/pharmacy-privacy-notice"),

    /**
     * FOODSCO's bannerUrl and package use the .net domain. Its prepaidDebitCard is an empty string
     * rather than a card name.
     */
    @SerializedName(value = "foodsco", alternate = ["FOODSCO"])
    FOODSCO("Foods Co", R.drawable.svg_logo_foodsco, R.drawable.svg_logo_foodsco_splash, R.drawable.svg_logo_foodsco_splash_white, "foodsco.net", "Rewards Card", "net.foodsco.mobile",
        "https://itunes.apple.com/us/app/foods-co/id584464457",
        "FoodsCo",
        "foodsco",
        "Foods Co Credit Card",
        "",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.foodsco.net/i/privacy-policy",
        "https://www.foodsco.net/i/terms/rewards-consent",
        "https://www.foodsco.net/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "fredmeyer", alternate = ["FREDMEYER"])
    FREDMEYER("Fred Meyer", R.drawable.svg_logo_fredmeyer, R.drawable.svg_logo_fredmeyer_splash, R.drawable.svg_logo_fredmeyer_splash_white, "fredmeyer.com", "Rewards Card", "com.fredmeyer.mobile",
        "https://itunes.apple.com/us/app/fred-meyer/id584446630",
        "FredMeyer",
        "fredmeyer",
        "Fred Meyer Credit Card",
        "Fred Meyer Rewards Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.fredmeyer.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.fredmeyer.com/topic/pharmacy-privacy-notice"),

    /**
     * The constant name matches neither key: bannerKey is FrysFood and bannerUrlName is frysfood.
     * So fromKey("frys") finds nothing in either pass and returns UNKNOWN.
     */
    @SerializedName(value = "frysfood", alternate = ["FRYSFOOD"])
    FRYS("Fry's", R.drawable.svg_logo_frys, R.drawable.svg_logo_frys_splash, R.drawable.svg_logo_frys_splash_white, "frysfood.com", "V.I.P Card", "com.frysfood.mobile",
        "https://itunes.apple.com/us/app/frys/id584445011",
        "FrysFood",
        "frysfood",
        "Fry\u2019s Credit Card",
        "Fry's REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.frysfood.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.frysfood.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "dratetia", alternate = ["DRATETIA"])
    DRATETIA("Dratetia", R.drawable.svg_logo_dratetia, R.drawable.svg_logo_dratetia_splash, R.drawable.svg_logo_dratetia_splash_white, "dratetia.com", "Plus Card", "com.dratetia.mobile",
        "https://itunes.apple.com/us/app/dratetia/id584448871",
        "Dratetia",
        "dratetia",
        "Dratetia Credit Card",
        "Dratetia REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.dratetia.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.dratetia.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "harristeeter", alternate = ["HARRISTEETER"])
    HARRISTEETER("Harris Teeter", R.drawable.svg_logo_harristeeter, R.drawable.svg_logo_harristeeter_splash, R.drawable.svg_logo_harristeeter_splash_white, "harristeeter.com", "Plus Card", "com.harristeeter.htmobile",
        "https://itunes.apple.com/us/app/dratetia/id584448871",
        "HarrisTeeter",
        "harristeeter",
        "Harris Teeter Credit Card",
        "Harris Teeter REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.harristeeter.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.harristeeter.com/topic/pharmacy-privacy-notice"),

    /**
     * JAYC's bannerKey and bannerUrlName are the same lowercase string, so "JAYCFOODS" or
     * "jaycfoods" resolves in the first pass of fromKey. "jayc" matches neither and falls to
     * UNKNOWN.
     */
    @SerializedName(value = "jaycfoods", alternate = ["JAYCFOODS"])
    JAYC("JayC", R.drawable.svg_logo_jayc, R.drawable.svg_logo_jayc_splash, R.drawable.svg_logo_jayc_splash_white, "jaycfoods.com", "Plus Card", "com.jaycfoods.mobile",
        "https://itunes.apple.com/us/app/jayc/id584450628",
        "jaycfoods",
        "jaycfoods",
        "Jay C Credit Card",
        "Jay C REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.jaycfoods.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.jaycfoods.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "kingsoopers", alternate = ["KINGSOOPERS"])
    KINGSOOPERS("King Soopers", R.drawable.svg_logo_kingsoopers, R.drawable.svg_logo_kingsoopers_splash, R.drawable.svg_logo_kingsoopers_splash_white, "kingsoopers.com", "Sooper Card", "com.kingsoopers.mobile",
        "https://itunes.apple.com/us/app/king-soopers/id584397734",
        "kingsoopers",
        "kingsoopers",
        "King Soopers Credit Card",
        "King Soopers REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.kingsoopers.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.kingsoopers.com/topic/pharmacy-privacy-notice"),

    /**
     * RULERFOODS and UNKNOWN reuse this entry's logos. UNKNOWN also copies its domain, package and
     * app store link, so comparing those fields cannot tell TALTELIN from UNKNOWN; compare the
     * constants instead.
     */
    @SerializedName(value = "taltelin", alternate = ["TALTELIN"])
    TALTELIN("Taltelin", R.drawable.svg_logo_taltelin, R.drawable.svg_logo_taltelin_splash, R.drawable.svg_logo_taltelin_splash_white, "taltelin.com", "Plus Card", "com.taltelin.mobile",
        "https://itunes.apple.com/us/app/taltelin-co./id403901186",
        "Taltelin",
        "taltelin",
        "Taltelin Credit Card",
        "Taltelin REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.taltelin.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.taltelin.com/topic/pharmacy-privacy-notice",
        bannerColor = BannerColor.BLUE),

    /**
     * MARIANOS's package ends in .android rather than .mobile, and that value also feeds its
     * default playStoreUrl. Its loyaltyCardProgramName includes the banner name, and the default
     * short name copies it unchanged.
     */
    @SerializedName(value = "marianos", alternate = ["MARIANOS"])
    MARIANOS("Mariano's", R.drawable.svg_logo_marianos, R.drawable.svg_logo_marianos_splash, R.drawable.svg_logo_marianos_splash_white, "marianos.com", "Mariano's Rewards Card", "com.marianos.android",
        "https://itunes.apple.com/us/app/marianos/id1565844369",
        "Marianos",
        "marianos",
        "Mariano's Rewards World Mastercard",
        "Mariano's Rewards Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.marianos.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.marianos.net/topic/pharmacy-privacy-notice", bannerColor = BannerColor.BLUE),

    /**
     * METROMARKET uses a single support number for both supportPhone and eCommerceSupportPhone,
     * and leaves prepaidDebitCard empty. Its privacy policy sits under a topic path rather than
     * the /i/ path most entries use, and PICKNSAVE follows the same pattern.
     */
    @SerializedName(value = "metromarket", alternate = ["METROMARKET"])
    METROMARKET("Metro Market", R.drawable.svg_logo_metromarket, R.drawable.svg_logo_metromarket_splash, R.drawable.svg_logo_metromarket_splash_white, "metromarket.net", "Fresh Perks Card", "net.metromarket.mobile",
        "https://itunes.apple.com/us/app/metro-market/id1205544065",
        "MetroMarket",
        "metromarket",
        "Metro Market Credit Card",
        "",
        "1-866-742-6728",
        "1-866-742-6728",
        "1-855-489-2502",
        "https://www.metromarket.net/topic/roundy-s-privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.metromarket.net/topic/pharmacy-privacy-notice", bannerColor = BannerColor.BLUE),

    /**
     * Gson reads only "payless", "PAY-LESS" and "pay-less", and writes "payless". fromKey matches
     * "PAYLESS" through bannerKey Payless in the first pass, and "pay-less" through bannerUrlName
     * in the second.
     */
    @SerializedName(value = "payless", alternate = ["PAY-LESS", "pay-less"])
    PAYLESS("Pay Less", R.drawable.svg_logo_payless_res, R.drawable.svg_logo_payless_splash, R.drawable.svg_logo_payless_splash_white, "pay-less.com", "Plus Card", "com.payless.mobile",
        "https://itunes.apple.com/us/app/pay-less/id584454580",
        "Payless", "pay-less",
        "Pay Less Credit Card",
        "Pay Less REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.pay-less.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.pay-less.com/topic/pharmacy-privacy-notice"),

    @SerializedName(value = "picknsave", alternate = ["PICKNSAVE"])
    PICKNSAVE("Pick 'n Save", R.drawable.svg_logo_picknsave, R.drawable.svg_logo_picknsave_splash, R.drawable.svg_logo_picknsave_splash_white, "picknsave.com", "Fresh Perks Card", "com.picknsave.mobile",
        "https://itunes.apple.com/us/app/picknsave/id1205519477",
        "PicknSave",
        "picknsave",
        "Pick 'n Save Credit Card",
        "",
        "1-866-742-6728",
        "1-866-742-6728",
        "1-855-489-2502",
        "https://www.picknsave.com/topic/roundy-s-privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.picknsave.com/topic/pharmacy-privacy-notice", bannerColor = BannerColor.BLUE),

    /**
     * QFC's bannerKey and bannerUrlName are both lowercase "qfc", so fromKey resolves "QFC" in the
     * first pass.
     */
    @SerializedName(value = "qfc", alternate = ["QFC"])
    QFC("QFC", R.drawable.svg_logo_qfc, R.drawable.svg_logo_qfc_splash, R.drawable.svg_logo_qfc_splash_white, "qfc.com", "Advantage Card", "com.qfc.mobile",
        "https://itunes.apple.com/us/app/qfc/id584457402",
        "qfc",
        "qfc",
        "QFC Credit Card",
        "QFC REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.qfc.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.qfc.com/topic/pharmacy-privacy-notice", bannerColor = BannerColor.BLUE),

    @SerializedName(value = "ralphs", alternate = ["RALPHS"])
    RALPHS("Ralphs", R.drawable.svg_logo_ralphs, R.drawable.svg_logo_ralphs_splash, R.drawable.svg_logo_ralphs_splash_white, "ralphs.com", "Rewards Card", "com.ralphs.mobile",
        "https://itunes.apple.com/us/app/ralphs/id584459861",
        "Ralphs",
        "ralphs",
        "Ralphs Credit Card",
        "Ralphs Rewards Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.ralphs.com/i/privacy-policy",
        "https://www.ralphs.com/i/terms/rewards-consent",
        "https://www.ralphs.com/topic/pharmacy-privacy-notice"),

    /**
     * Reuses the Taltelin logos and leaves appStoreUrl, both card names and pharmacySupportPhone
     * empty. With isFamilyOfStores false, it is one of only two entries, along with UNKNOWN, that
     * are excluded from the family flag.
     */
    @SerializedName(value = "rulerfoods", alternate = ["RULERFOODS"])
    RULERFOODS("Ruler Foods", R.drawable.svg_logo_taltelin, R.drawable.svg_logo_taltelin_splash, R.drawable.svg_logo_taltelin_splash_white, "rulerfoods.com", "Rewards Card", "com.rulerfoods.mobile",
        "",
        "Ruler Foods",
        "rulerfoods",
        "",
        "",
        "1-800-576-4377",
        "1-833-576-3774",
        "",
        "https://www.taltelin.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "",
        isFamilyOfStores = false),

    /**
     * SMITHS is the only entry that overrides loyaltyCardProgramNameShort, giving "Rewards Card"
     * in place of the full "Fresh Values Rewards Card". Every other entry's short name equals its
     * full name.
     */
    @SerializedName(value = "smithsfoodanddrug", alternate = ["SMITHSFOODANDDRUG"])
    SMITHS("Smith's", R.drawable.svg_logo_smiths, R.drawable.svg_logo_smiths_splash, R.drawable.svg_logo_smiths_splash_white, "smithsfoodanddrug.com", "Fresh Values Rewards Card", "com.smithsfoodanddrug.mobile",
        "https://itunes.apple.com/us/app/smiths/id584462519",
        "smithsfoodanddrug",
        "smithsfoodanddrug",
        "Smith's Credit Card",
        "Smith's REWARDS Prepaid Card",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.smithsfoodanddrug.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.smithsfoodanddrug.com/topic/pharmacy-privacy-notice", loyaltyCardProgramNameShort = "Rewards Card"),

    /**
     * Gson writes this entry as "undefined" and reads "undefined", "copps", "mainandvine" and
     * "mainandvineshop" into it. Unlike RULERFOODS, its card name fields hold the literal word
     * unknown rather than empty strings, and it is also the value fromKey returns when nothing
     * matches.
     */
    @SerializedName(value = "undefined", alternate = ["copps", "harristeeter", "mainandvine", "mainandvineshop"])
    UNKNOWN("Unknown", R.drawable.svg_logo_taltelin, R.drawable.svg_logo_taltelin_splash, R.drawable.svg_logo_taltelin_splash_white, "taltelin.com", "Plus Card", "com.taltelin.mobile",
        "https://itunes.apple.com/us/app/taltelin-co./id403901186",
        "Unknown",
        "unknown",
        "unknown",
        "unknown",
        "1-800-576-4377",
        "1-833-576-3774",
        "1-855-489-2502",
        "https://www.taltelin.com/i/privacy-policy",
        pharmacyPrivacyPolicyUrl = "https://www.taltelin.com/topic/pharmacy-privacy-notice",
        isFamilyOfStores = false);

    /**
     * bannerKey never equals the constant name exactly; for example, BAKERS prints BakersPlus and
     * QFC prints qfc. So Banners.valueOf(banner.toString()) throws for every entry.
     * fromKey(banner.toString()) returns the original constant for all twenty-one, because no two
     * bannerKeys are equal even ignoring case.
     */
    override fun toString(): String = bannerKey

    companion object {
        /**
         * JvmStatic lets Java callers call fromKey as a static method on Banners instead of
         * through Banners.Companion. Each call scans values(), which returns a fresh array copy,
         * up to twice over the twenty-one entries.
         */
        @JvmStatic
        fun fromKey(
            bannerKey: String
        ): Banners {

            // The first pass compares against bannerKey, ignoring case, in declaration order, and
            // the first hit wins. For example, "TALTELIN", "taltelin" and "Taltelin" all resolve to
            // TALTELIN.
            var match =
                values().firstOrNull { banner -> banner.bannerKey.equals(bannerKey, ignoreCase = true) }

            // This pass runs only when no bannerKey matched, so a bannerKey match always wins over
            // a bannerUrlName match. "pay-less" matches no bannerKey and resolves to PAYLESS here.
            // "rulerfoods" also resolves here, to RULERFOODS, because that entry's bannerKey
            // "Ruler Foods" contains a space.
            if (match == null) {
                match = values().firstOrNull { banner -> banner.bannerUrlName.equals(bannerKey, ignoreCase = true) }
            }

            // Never returns null. Empty, misspelled or unlisted keys all resolve to UNKNOWN, so
            // callers must treat UNKNOWN as "no real banner" rather than as Taltelin, even though it
            // reuses Taltelin's assets and URLs.
            return match ?: UNKNOWN
        }
    }
}
