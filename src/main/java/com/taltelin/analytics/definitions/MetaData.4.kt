package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Analytics metadata sent with each event. Non-null fields apply to every source; many nullable
 * fields are required only for some sources, which validate() enforces rather than the type
 * system.
 */
@Serializable
@Parcelize
data class MetaData(
    val analyticsSdkVersion: String,
    val appID: String,
    val bannerName: String,
    val browserHeight: Long,
    val browserWidth: Long,
    val deviceModel: String,
    val deviceOS: String,
    val devicePlatform: DevicePlatform,
    val deviceType: DeviceType,
    val environment: Environment,
    val loginState: Boolean,
    val storelessExperience: Boolean,
    val modalityType: ModalityType,
    val orderModifyMode: Boolean,
    val membership: Boolean,
    val pid: String,
    val source: Source,
    val timeSinceLaunch: Long,
    val timestamp: Long,
    val timestampISO8601: String,
    val timezone: Double,
    val appLightDarkModeAppearance: Boolean,
    val deviceLightDarkModeAppearance: Boolean,
    val abTest: List<Abtest>?,
    val adobeAudienceManagerBlob: String?,
    val adobeAudienceManagerLocationHint: String?,
    val adobeTrackingIdentifier: String?,
    val appVersion: String?,
    val allowLocation: AllowLocation?,
    val browserType: String?,
    val browserVersion: String?,
    val buildNumber: String?,
    val buildType: BuildType?,
    val campaignID: String?,
    val carrierName: String?,
    val channel: String?,
    val colorDepth: Long?,
    val connectionType: ConnectionType?,
    val destinationDivisionNumber: String?,
    val destinationStoreNumber: String?,
    val eventID: String?,
    val eventNumber: Long?,
    val payloadHash: String? = null,
    val sessionID: String?,
    val guid: String?,
    val indoorPositioning: IndoorPositioning? = null,
    val inStoreMode: Boolean?,
    val contentMktFlag: String?,
    val adTracking: AdTracking?,
    val lafHeader: String?,
    val marketingCloudVisitorID: String?,
    val nextPageName: String?,
    val initialPctPageView: Long?,
    val highestPctPageView: Long?,
    val membershipType: String?,
    val preferredDivisionNumber: String?,
    val preferredStoreNumber: String?,
    val previousPageName: AppPageName?,
    val referrer: String?,
    val salesforceID: String?,
    val scanBagGo: Boolean?,
    val subsection: String?,
    val timeSinceLastVisit: String?,
    val url: String?,
    val userAgent: String?,
    val userRole: UserRole?,
    val validToken: ValidToken?,
    val visitorID: String?,
) : Parcelable, Validatable {
    // Not part of the constructor, so copy() leaves it out
    val schemaVersion: String? = null

    // Checks every rule and returns all failures rather than stopping at the first, so one call
    // reports each problem; an empty list means the object passed. currentPath prefixes each error
    // path, e.g. "event.metaData" gives "event.metaData.appID".
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // isBlank also rejects strings of only whitespace, so " " fails here the same way as "".
        if (analyticsSdkVersion.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.analyticsSdkVersion",
                    "analyticsSdkVersion must not be blank"
                )
            )
        if (appID.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.appID",
                    "appID must not be blank"
                )
            )
        // The app-only fields (appVersion, buildType, connectionType, inStoreMode, scanBagGo) are
        // required only when source is BannerApp; for other sources null is accepted.
        if (source == Source.BannerApp && appVersion == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.appVersion",
                    "if source is BannerApp, appVersion must not be null"
                )
            )
        if (bannerName.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.bannerName",
                    "bannerName must not be blank"
                )
            )
        // Browser fields are required for BannerWeb and DevMarketplace alike; a BannerApp event
        // may leave them null without error.
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && browserType == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.browserType",
                    "if source is BannerWeb or DevMarketplace, browserType must not be null"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && browserVersion == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.browserVersion",
                    "if source is BannerWeb or DevMarketplace, browserVersion must not be null"
                )
            )
        if (source == Source.BannerApp && buildType == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.buildType",
                    "if source is BannerApp, buildType must not be null"
                )
            )
        if (source == Source.BannerApp && connectionType == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.connectionType",
                    "if source is BannerApp, connectionType must not be null"
                )
            )
        if (deviceModel.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.deviceModel",
                    "deviceModel must not be blank"
                )
            )
        if (deviceOS.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.deviceOS",
                    "deviceOS must not be blank"
                )
            )
        // A logged-in state needs a guid; only null is rejected here, so an empty guid string
        // passes.
        if (loginState && guid == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.guid",
                    "if loginState is true, guid must not be null"
                )
            )
        if (source == Source.BannerApp && inStoreMode == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.inStoreMode",
                    "if source is BannerApp, inStoreMode must not be null"
                )
            )
        // Only presence is checked for the page-view percentages; no range is enforced, and
        // highestPctPageView is not compared with initialPctPageView.
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && initialPctPageView == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.initialPctPageView",
                    "if source is BannerWeb or DevMarketplace, initialPctPageView must not be null"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && highestPctPageView == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.highestPctPageView",
                    "if source is BannerWeb or DevMarketplace, highestPctPageView must not be null"
                )
            )
        if (pid.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.pid",
                    "pid must not be blank"
                )
            )
        // For web sources, referrer, url, userAgent, userRole and visitorID must be non-null; an
        // empty string still passes, unlike the isBlank checks on required fields.
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && referrer == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.referrer",
                    "if source is BannerWeb or DevMarketplace, referrer must not be null"
                )
            )
        if (source == Source.BannerApp && scanBagGo == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.scanBagGo",
                    "if source is BannerApp, scanBagGo must not be null"
                )
            )
        // The timestamp string is checked only for being non-blank, not for valid ISO 8601 format
        // or agreement with timestamp.
        if (timestampISO8601.isBlank())
            validationErrors.add(
                ValidationError(
                    "$currentPath.timestampISO8601",
                    "timestampISO8601 must not be blank"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && url == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.url",
                    "if source is BannerWeb or DevMarketplace, url must not be null"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && userAgent == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.userAgent",
                    "if source is BannerWeb or DevMarketplace, userAgent must not be null"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && userRole == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.userRole",
                    "if source is BannerWeb or DevMarketplace, userRole must not be null"
                )
            )
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && visitorID == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.visitorID",
                    "if source is BannerWeb or DevMarketplace, visitorID must not be null"
                )
            )

        // Errors appear in the order the checks run, not grouped by field or source.
        return validationErrors
    }
}
