package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Model class holding metadata values for analytics events.
 */
@Parcelize
@Serializable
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
    val payloadHash: String?,
    val sessionID: String?,
    val guid: String?,
    val indoorPositioning: IndoorPositioning?,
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
    val visitorID: String?
) : Parcelable, Validatable
