package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialized and parcelled as one record: the first block of parameters has no defaults, so every
 * caller must supply them, while the nullable block defaults to null and may be left out.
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

        val abTest: List<Abtest>? = null,
        val adobeAudienceManagerBlob: String? = null,
        val adobeAudienceManagerLocationHint: String? = null,
        val adobeTrackingIdentifier: String? = null,
        val appVersion: String? = null,
        val allowLocation: AllowLocation? = null,
        val browserType: String? = null,
        val browserVersion: String? = null,
        val buildNumber: String? = null,
        val buildType: BuildType? = null,
        val campaignID: String? = null,
        val carrierName: String? = null,
        val channel: String? = null,
        val colorDepth: Long? = null,
        val connectionType: ConnectionType? = null,
        val destinationDivisionNumber: String? = null,
        val destinationStoreNumber: String? = null,
        val eventID: String? = null,
        val eventNumber: Long? = null,
        val payloadHash: String? = null,
        val sessionID: String? = null,
        val guid: String? = null,
        val indoorPositioning: IndoorPositioning? = null,
        val inStoreMode: Boolean? = null,
        val contentMktFlag: String? = null,
        val adTracking: AdTracking? = null,
        val lafHeader: String? = null,
        val marketingCloudVisitorID: String? = null,
        val nextPageName: String? = null,
        val initialPctPageView: Long? = null,
        val highestPctPageView: Long? = null,
        val membershipType: String? = null,
        val preferredDivisionNumber: String? = null,
        val preferredStoreNumber: String? = null,
        val previousPageName: AppPageName? = null,
        val referrer: String? = null,
        val salesforceID: String? = null,
        val scanBagGo: Boolean? = null,
        val subsection: String? = null,
        val timeSinceLastVisit: String? = null,
        val url: String? = null,
        val userAgent: String? = null,
        val userRole: UserRole? = null,
        val validToken: ValidToken? = null,
        val visitorID: String? = null,

        private val schemaVersion: String? = "1.2.15"

) : Parcelable, Validatable
