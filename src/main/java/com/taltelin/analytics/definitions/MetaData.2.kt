package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable and kotlinx Serializable both come from the constructor properties, so adding,
 * removing or reordering a parameter changes the parcel layout and the serialized field set
 * together.
 */
@Parcelize
@Serializable
class MetaData(
    private val analyticsSdkVersion: String,
    private val appID: String,
    private val bannerName: String,
    private val browserHeight: Long,
    private val browserWidth: Long,
    private val deviceModel: String,
    private val deviceOS: String,
    private val devicePlatform: DevicePlatform,
    private val deviceType: DeviceType,
    private val environment: Environment,
    private val loginState: Boolean,
    private val storelessExperience: Boolean,
    private val modalityType: ModalityType,
    private val orderModifyMode: Boolean,
    private val membership: Boolean,
    private val pid: String,
    private val source: Source,
    private val timeSinceLaunch: Long,
    private val timestamp: Long,
    private val timestampISO8601: String,
    private val timezone: Double,
    private val appLightDarkModeAppearance: Boolean,
    private val deviceLightDarkModeAppearance: Boolean,
    private val abTest: List<Abtest>?,
    private val adobeAudienceManagerBlob: String?,
    private val adobeAudienceManagerLocationHint: String?,
    private val adobeTrackingIdentifier: String?,
    private val appVersion: String?,
    private val allowLocation: AllowLocation?,
    private val browserType: String?,
    private val browserVersion: String?,
    private val buildNumber: String?,
    private val buildType: BuildType?,
    private val campaignID: String?,
    private val carrierName: String?,
    private val channel: String?,
    private val colorDepth: Long?,
    private val connectionType: ConnectionType?,
    private val destinationDivisionNumber: String?,
    private val destinationStoreNumber: String?,
    private val eventID: String?,
    private val eventNumber: Long?,
    private val payloadHash: String?,
    private val sessionID: String?,
    private val guid: String?,
    private val indoorPositioning: IndoorPositioning?,
    private val inStoreMode: Boolean?,
    private val contentMktFlag: String?,
    private val adTracking: AdTracking?,
    private val lafHeader: String?,
    private val marketingCloudVisitorID: String?,
    private val nextPageName: String?,
    private val initialPctPageView: Long?,
    private val highestPctPageView: Long?,
    private val membershipType: String?,
    private val preferredDivisionNumber: String?,
    private val preferredStoreNumber: String?,
    private val previousPageName: AppPageName?,
    private val referrer: String?,
    private val salesforceID: String?,
    private val scanBagGo:Boolean?,
    private val subsection:String?,
    private val timeSinceLastVisit: String?,
    private val url: String?,
    private val userAgent: String?,
    private val userRole: UserRole?,
    private val validToken: ValidToken?,
    private val visitorID: String?
): Parcelable, Validatable {
    // Always set on construction, not passed in
    private val schemaVersion: String? = "1.2.15"
}
