/*
 * Parses and validates a legacy deep link, and for valid promo links exposes the matching
 * navigation item. parse() first applies the base URL check, then reads scheme and authority. For
 * the app scheme, or HTTPS on the QR host, it takes one path segment (the first for promo, the
 * second for QR with its ".kqr" suffix removed). That segment is split into a two-character
 * feature code, a two-character banner code and trailing extras, each checked against navigation,
 * BannerCodeList or FilterCodeList. The getters only read fields that parse() fills, so they
 * report invalid or null until it has run.
 */
package com.taltelin.mobile.deeplink

import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.Navigation
import java.net.URLDecoder
import java.util.Locale

/**
 * A resolver for the legacy deep link format, delivered as part of a legacy wrapper
 * that integrates with the modern FeaturePicker component that understands modern navigation items
 *
 * @param incomingURL The URL that will be parsed to see if it is in the legacy format
 * @param navigation An implementation of a navigation interface that aids the legacy system in
 *        understanding the modern navigation items that it will deliver to.
 */

internal class UrlAppFeatureResolver(
    incomingURL: String,
    private val navigation: Navigation
) : BaseUrlFeatureResolver(incomingURL), UrlParser {
    private var uriAppAuthority: AppAuthority? = null
    private var uriAppScheme: AppScheme? = null
    /**
     * Holds the base check's result, then is overwritten by the segment validation; isValidAppUrl
     * returns it.
     */
    private var isValidUAppRL = false

    /**
     * Two-character key into promoCodeMapping, taken from characters 0–1 of the uppercased
     * segment.
     */
    private var featureCode: String? = null
    private var bannerCode: String? = null
    private var featureExtraCodes: String? = null
    private var hasExtras = false

    /**
     * Decoded coupon category filter, set only for a CP feature with non-empty extras.
     */
    private var mExtrasForRoutedFeature: String? = null

    companion object {
        private const val QR_URL_SUFFIX = ".kqr"
        private const val QR_URL_NUMBER_OF_REQUIRED_PATH_SEGMENTS = 2
        private const val PROMO_URL_NUMBER_OF_REQUIRED_PATH_SEGMENTS = 1
        /**
         * Extras start after the feature code (0 until 2) and the banner code (2 until 4).
         */
        private const val PROMO_FEATURE_PARAMETER_VARIABLE_START = 4

        /**
         * Mapped ids are looked up with navigation.itemById; a code missing here maps to a null
         * id.
         */
        private val promoCodeMapping = mapOf(
            "SH" to "SHOPPING_LIST",
            "LP" to "REWARDS",
            "MA" to "MY_ACCOUNT",
            "YT" to "YELLOW_TAG",
            "SL" to "STORES",
            "BR" to "MY_BRAND",
            "FQ" to "FAQS",
            "NO" to "SETTINGS",
            "FB" to "CUSTOMER_SERVICE",
            "WA" to "WEEKLY_AD",
            "CP" to "COUPONS",
            "CA" to "CART"
        )

        private const val PROMO_FEATURE_PARAMETER_FEATURE_START = 0
        private const val PROMO_FEATURE_PARAMETER_FEATURE_END = 2
        private const val PROMO_FEATURE_PARAMETER_BANNER_START = 2
        private const val PROMO_FEATURE_PARAMETER_BANNER_END = 4

        private const val LOG_TAG = "AppNavigator"
    }

    override fun hasAuxiliaryAppDestination(): Boolean {
        return false
    }

    fun hasExtras(): Boolean {
        return hasExtras
    }

    override val extrasForRoutedFeature: String?
        get() = mExtrasForRoutedFeature

    override val isValidAppUrl: Boolean
        get() = isValidUAppRL

    /**
     * Check if the incoming URL is valid and supported for this app
     */
    @Throws(Exception::class)
    override fun parse() {
        isValidUAppRL = super.isValidTaltelinURL()
        if (isValidUAppRL) {
            uriAppScheme = getAppScheme()
            uriAppAuthority = getAppAuthority()
            // The app scheme validates with any authority. HTTPS validates only on the QR host,
            // and every other scheme is invalid.
            isValidUAppRL = if (uriAppScheme == AppScheme.KROGERAPP) {
                validateUriPathSegmentsForAuthority()
            } else if (uriAppScheme == AppScheme.HTTPS &&
                uriAppAuthority == AppAuthority.QR_TALTELIN_COM
            ) {
                validateUriPathSegmentsForAuthority()
            } else {
                false
            }
        }
        // Only the app scheme throws on failure. An HTTPS link that fails just leaves
        // isValidAppUrl false, and a link that fails the base check leaves the scheme null, so it
        // does not throw.
        if (!isValidUAppRL && uriAppScheme === AppScheme.KROGERAPP) {
            markStateAsInvalid()
            throw Exception("The URL is not in the expected format")
        }
    }

    /**
     * generateDefaultBrowserRedirectUrl returns its argument, so the result is the incoming URI's
     * string for every authority.
     */
    override fun generateWebRedirectURL(): String {
        var redirectURL = generateDefaultBrowserRedirectUrl(
            uri.toString()
        )
        if (uriAppAuthority === AppAuthority.PROMO) {
            redirectURL = generateDefaultBrowserRedirectUrl(uri.toString())
        }
        return redirectURL
    }

    override val applicationNavigationItem: ApplicationNavigationItem?
        get() {
            // A valid QR link still yields null here; only the promo authority produces an item.
            if (isValidUAppRL && uriAppAuthority === AppAuthority.PROMO) {
                return ApplicationNavigationItem.from(navigation.itemById(promoCodeMapping[featureCode]))
            }
            return null
        }

    private fun markStateAsInvalid() {
        // Codes are set to empty strings, not null.
        featureCode = ""
        bannerCode = ""
        featureExtraCodes = ""
    }

    /**
     * Authorities other than promo and QR leave the result false.
     */
    private fun validateUriPathSegmentsForAuthority(): Boolean {
        var hasValidFolderHierarchy = false
        if (uriAppAuthority === AppAuthority.PROMO) {
            hasValidFolderHierarchy = validateSegmentsForNumberOfSelections(
                PROMO_URL_NUMBER_OF_REQUIRED_PATH_SEGMENTS
            )
        }
        if (uriAppAuthority === AppAuthority.QR_TALTELIN_COM) {
            hasValidFolderHierarchy = validateSegmentsForNumberOfSelections(
                QR_URL_NUMBER_OF_REQUIRED_PATH_SEGMENTS
            )
        }
        return hasValidFolderHierarchy
    }

    private fun validateSegmentsForNumberOfSelections(requiredSectionCount: Int): Boolean {
        val codeSegments = removeRequiredURLSuffix(requiredSectionCount)
        // "invalid" is the marker that a QR segment had no ".kqr" suffix or the path was too short.
        if (codeSegments != "invalid") {
            // The uppercased copy feeds feature and banner extraction. For segment "cpab%2ax" this
            // gives feature "CP", banner "AB" and extras "%2AX", and the next check replaces the
            // extras with the original-case "%2ax".
            val selectedItem = codeSegments.uppercase(Locale.getDefault())
            extractPromoCodesFromUriSegment(selectedItem)
            if (featureCode == "CP" && codeSegments.length > PROMO_FEATURE_PARAMETER_VARIABLE_START) {
                featureExtraCodes = codeSegments.substring(PROMO_FEATURE_PARAMETER_VARIABLE_START)
            }
            return validateFeatureBannerFilterCodes()
        }
        return false
    }

    private fun removeRequiredURLSuffix(requiredSectionCount: Int): String {
        // A path shorter than the required count is treated as invalid.
        var uriSegmentWithSuffix = uri.pathSegments.getOrNull(requiredSectionCount - 1) ?: return "invalid"
        if (uriAppAuthority == AppAuthority.QR_TALTELIN_COM) {
            // The search is case-sensitive and stops at the first ".kqr", so "slab12.kqr" becomes
            // "slab12" and "SLAB12.KQR" fails.
            val sufffixStartIndex = uriSegmentWithSuffix.indexOf(QR_URL_SUFFIX, 0, false)
            uriSegmentWithSuffix = if (sufffixStartIndex > -1) {
                uriSegmentWithSuffix.substring(0, sufffixStartIndex)
            } else {
                "invalid"
            }
        }
        return uriSegmentWithSuffix
    }

    private fun extractPromoCodesFromUriSegment(codeSegments: String) {
        // Codes are assigned only when the segment is long enough. A shorter segment leaves the
        // previous value in place, which is null before any parse.
        if (codeSegments.length > PROMO_FEATURE_PARAMETER_FEATURE_END - 1) {
            featureCode = codeSegments.substring(
                PROMO_FEATURE_PARAMETER_FEATURE_START,
                PROMO_FEATURE_PARAMETER_FEATURE_END
            )
        }
        if (codeSegments.length > PROMO_FEATURE_PARAMETER_BANNER_END - 1) {
            bannerCode = codeSegments.substring(
                PROMO_FEATURE_PARAMETER_BANNER_START,
                PROMO_FEATURE_PARAMETER_BANNER_END
            )
        }
        if (codeSegments.length > PROMO_FEATURE_PARAMETER_VARIABLE_START) {
            featureExtraCodes = codeSegments.substring(PROMO_FEATURE_PARAMETER_VARIABLE_START)
        }
    }

    private fun validateFeatureBannerFilterCodes(): Boolean {
        // The feature is valid only when navigation returns a non-null item for the mapped id.
        val hasValidFeatureCode = navigation.itemById(promoCodeMapping[featureCode]) != null
        // The && short-circuits, so banner and extras checks run only after the feature code
        // passes.
        return hasValidFeatureCode && validateBannerCodes() && validateExtraCodes()
    }

    private fun validateBannerCodes(): Boolean {
        // A segment shorter than four characters leaves the banner code null and fails.
        return bannerCode != null && BannerCodeList.validateBannerCode(bannerCode!!)
    }

    private fun validateExtraCodes(): Boolean {
        var hasValidExtras = false
        // Only the promo and QR authorities reach this point, so the branch is taken for every URL
        // parsed here.
        if (uriAppAuthority === AppAuthority.PROMO || uriAppAuthority === AppAuthority.QR_TALTELIN_COM) {
            hasValidExtras = validatePromoExtraCodes(featureExtraCodes)
        }
        return hasValidExtras
    }

    private fun validatePromoExtraCodes(extrasToValidate: String?): Boolean {
        var hasValidStoreLocatorList = true
        // Only store locator (SL) and coupon (CP) features inspect extras. Any other feature
        // accepts whatever follows the banner code.
        if (featureCode!!.equals("SL", ignoreCase = true)) {
            hasValidStoreLocatorList = extractStoreLocatorFilterList(FilterCodeList, extrasToValidate)
        }
        var hasValidCoupons = true
        if (featureCode!!.equals("CP", ignoreCase = true)) {
            hasValidCoupons = extractCouponFeatureCategoryFilter(extrasToValidate)
        }
        return hasValidCoupons && hasValidStoreLocatorList
    }

    private fun extractCouponFeatureCategoryFilter(thisExtras: String?): Boolean {
        // Null or empty extras are accepted without setting hasExtras or the routed extras.
        if (thisExtras != null && thisExtras.isNotEmpty()) {
            val categoryFilter = try {
                // The single-argument decode turns '+' into a space and %xx escapes into
                // characters. A malformed escape such as "%zz" throws IllegalArgumentException,
                // which makes the link invalid here.
                URLDecoder.decode(thisExtras)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (categoryFilter == null) {
                return false
            } else {
                mExtrasForRoutedFeature = categoryFilter
                hasExtras = true
            }
        }
        return true
    }

    private fun extractStoreLocatorFilterList(
        fList: FilterCodeList,
        filterCodes: String?
    ): Boolean {
        return if (filterCodes != null && filterCodes.length > 0) {
            // Each character of the extras is a separate filter code. The returned Boolean says
            // whether every one resolved.
            buildValidArrayOfStoreLocatorFilters(fList, filterCodes, ArrayList())
        } else true
    }

    private fun buildValidArrayOfStoreLocatorFilters(
        fList: FilterCodeList,
        filterCodes: String,
        filters: MutableList<String>
    ): Boolean {
        val length = filterCodes.length
        if (length <= 0) {
            return false
        }
        // For extras "ab", "a" is looked up and then "b". The first code whose service is an empty
        // string fails the whole link.
        for (i in 0 until length) {
            val service = fList.getStoreServiceForFilterCode(
                filterCodes[i].toString()
            )
            if (service == "") {
                filters.clear()
                return false
            }
            filters.add(service)
        }
        return true
    }

    /**
     * Returns the URL to open in the browser, which is the link delivered
     *
     * @param initialUrl the incoming URL
     */
    private fun generateDefaultBrowserRedirectUrl(initialUrl: String): String {
        return initialUrl
    }
}
