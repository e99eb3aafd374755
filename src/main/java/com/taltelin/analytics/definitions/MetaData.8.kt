package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code from the constructor parameters, and Serializable does
 * the same for the JSON fields. Any new property must be a constructor parameter, and its type
 * must be both parcelable and serializable.
 */
@Parcelize
@Serializable
class MetaData(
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

    // Optional fields, omitted from the payload when absent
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
    val schemaVersion: String? = null
) : Parcelable, Validatable{

    // Each constant's SerialName repeats its value string, so the serialized form and Value.value
    // must be kept identical when a constant is added or renamed.
    @Serializable
    enum class Source(override val value: String) : Value {
        /**
         * These wire values contain spaces, so they cannot be derived from the constant names and
         * are spelled out instead.
         */
        @SerialName("banner web") BannerWeb("banner web"),
        @SerialName("dev marketplace") DevMarketplace("dev marketplace"),
        @SerialName("banner app") BannerApp("banner app")
    }

    // Changing a SerialName changes what the serialized payload sends and what it accepts when
    // read back. Constant names can be renamed freely.
    @Serializable
    enum class UserRole(override val value: String) : Value {
        @SerialName("persistent") Persistent("persistent"),
        @SerialName("active") Active("active"),
        @SerialName("unauthenticated") Unauthenticated("unauthenticated")
    }

    // Because the token state is an enum and not a Boolean, a payload carrying a value outside
    // these five strings fails to deserialize.
    @Serializable
    enum class ValidToken(override val value: String) : Value {
        @SerialName("first time") FirstTime("first time"),
        @SerialName("existing code") ExistingCode("existing code"),
        @SerialName("new code") NewCode("new code"),
        /**
         * The "false" string is serialized as a JSON string here, not as a JSON boolean.
         */
        @SerialName("false") False("false"),
        @SerialName("none") None("none")
    }

}
