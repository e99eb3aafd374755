/*
 * Checks whether a banner code from account linking is one of a fixed set of two-character codes.
 * The codes are the keys of one private map, and validateBannerCode uppercases the input before
 * looking it up among those keys. The banner names stored as the map's values are not read by this
 * check.
 */
package com.taltelin.mobile.deeplink

import java.util.Locale

/**
 * This is the list of Banners at Account Linking.
 *
 */
object BannerCodeList {
    /**
     * Used as the key for the "qfc" entry in bannerCodeList.
     */
    private const val BANNER_QFC_KEY = "Q1"
    /**
     * Only the keys matter to validateBannerCode. They are all uppercase, so a lowercase input
     * still matches once it is uppercased. Keys must stay unique, because mapOf keeps only the
     * last value for a repeated key.
     */
    private val bannerCodeList = mapOf(
        "K1" to BANNER_TALTELIN,
        "F1" to BANNER_FOODFORLESS_FREMONT,
        "F2" to BANNER_FOODFORLESS,
        "F3" to BANNER_FOODSCO,
        "G1" to BANNER_DRATETIA,
        "B1" to BANNER_BAKERSPLUS,
        "P1" to BANNER_PAYLESS,
        "S1" to BANNER_SMITHSFOODANDDRUG,
        "R1" to BANNER_RALPHS,
        BANNER_QFC_KEY to BANNER_QRF,
        "K2" to BANNER_KINGSOOPERS,
        "J1" to BANNER_JAYCFOODS,
        "F4" to BANNER_FRYSFOODS,
        "D1" to BANNER_DILLONS,
        "C1" to BANNER_CITYMARKET,
        "F5" to BANNER_FREDMEYER
    )

    private const val BANNER_TALTELIN_KEY = "K1"
    private const val BANNER_TALTELIN = "Taltelin"

    private const val BANNER_FOODFORLESS_FREMONT_KEY = "F1"
    private const val BANNER_FOODFORLESS_FREMONT = "Food4LessFremont"

    private const val BANNER_FOODFORLESS_KEY = "F2"
    private const val BANNER_FOODFORLESS = "Food4Less"

    private const val BANNER_FOODSCO_KEY = "F3"
    private const val BANNER_FOODSCO = "FoodsCo"

    private const val BANNER_DRATETIA_KEY = "G1"
    private const val BANNER_DRATETIA = "Dratetia"

    private const val BANNER_BAKERSPLUS_KEY = "B1"
    private const val BANNER_BAKERSPLUS = "BakersPlus"

    private const val BANNER_PAYLESS_KEY = "P1"
    private const val BANNER_PAYLESS = "Payless"

    private const val BANNER_SMITHSFOODANDDRUG_KEY = "S1"
    private const val BANNER_SMITHSFOODANDDRUG = "SmithsFoodAndDrug"

    private const val BANNER_RALPHS_KEY = "R1"
    private const val BANNER_RALPHS = "Ralphs"

    private const val BANNER_QRF = "qfc"

    private const val BANNER_KINGSOOPERS_KEY = "K2"
    private const val BANNER_KINGSOOPERS = "kingsoopers"

    private const val BANNER_JAYCFOODS_KEY = "J1"
    private const val BANNER_JAYCFOODS = "jaycfoods"

    private const val BANNER_FRYSFOOD_KEY = "F4"
    private const val BANNER_FRYSFOODS = "FrysFood"

    private const val BANNER_DILLONS_KEY = "D1"
    private const val BANNER_DILLONS = "Dillons"

    private const val BANNER_CITYMARKET_KEY = "C1"
    private const val BANNER_CITYMARKET = "CityMarket"

    private const val BANNER_FREDMEYER_KEY = "F5"
    private const val BANNER_FREDMEYER = "FredMeyer"

    /**
     * Validates the Banner Codes for Account Linking
     */
    fun validateBannerCode(bannerCode: String): Boolean {
        // Locale.ENGLISH keeps the result the same on every device locale, since some locales
        // uppercase letters differently (for example, Turkish dotted i). For example, "q1" becomes
        // "Q1".
        val uppercaseBannerCode = bannerCode.uppercase(Locale.ENGLISH)
        // The lookup is an exact whole-string match: "Q1" returns true, while "Q1 " with a
        // trailing space, or "Q" alone, returns false.
        return bannerCodeList.containsKey(uppercaseBannerCode)
    }
}
