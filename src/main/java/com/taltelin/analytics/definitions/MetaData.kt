/*
 * Defines MetaData, an analytics metadata record that kotlinx.serialization can encode and that
 * Android can pass in a Parcel through the Parcelize-generated code. It also holds the enums that
 * restrict several of its fields to fixed string values. Callers build an instance and then call
 * validate with a path prefix. validate never throws; it gathers one ValidationError per failed
 * rule. Which optional fields are required depends on source and on loginState, so changing either
 * of those can change the result.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The constructor parameters before abTest have no defaults and must always be given. Every field
 * from abTest on is nullable and defaults to null, so whether one is needed is decided only in
 * validate. schemaVersion is private, so callers cannot read it back, but it is still a
 * constructor property and so still reaches the generated serializer and Parcelable code.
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

) : Parcelable, Validatable {

    // Runs every check in a fixed order and appends each failure in that order, so the result does
    // not follow the field declaration order. Each check is independent and none returns early. If
    // every rule holds, the result is an empty list. There are 22 checks in all: seven blank
    // checks on required strings, one login check, five that apply only to BannerApp, and nine
    // that apply to BannerWeb or DevMarketplace.
    override fun validate(currentPath: String): List<ValidationError> {
        // A local list, so repeated calls on the same instance build separate results and share no
        // state.
        val validationErrors = mutableListOf<ValidationError>()

        // isBlank rejects both empty strings and whitespace-only strings such as "  ". The
        // nullable fields below are checked only against null, so an empty string passes those
        // checks.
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
        // Checks that apply only to BannerApp cover appVersion, buildType, connectionType,
        // inStoreMode and scanBagGo. Web sources are never checked for these fields, so a web
        // event may leave them null.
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
        // DevMarketplace is held to the same rules as BannerWeb in every web check. A new Source
        // constant would be checked by neither group until it is added to these conditions. For
        // example, source = BannerWeb with browserType and url both null and currentPath
        // "event.metaData" gives two errors, "event.metaData.browserType" followed by
        // "event.metaData.url".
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
        // This is the only conditional rule that does not depend on source, so any source with
        // loginState true needs a guid. The check covers null only, so an empty guid passes.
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
        // Only the ISO text is checked for blankness. The numeric timestamp and timeSinceLaunch
        // are not checked at all, so zero or negative values pass.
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
        // This is the last web rule. Together the nine web checks cover browserType,
        // browserVersion, initialPctPageView, highestPctPageView, referrer, url, userAgent,
        // userRole and visitorID.
        if ((source == Source.BannerWeb || source == Source.DevMarketplace) && visitorID == null)
            validationErrors.add(
                ValidationError(
                    "$currentPath.visitorID",
                    "if source is BannerWeb or DevMarketplace, visitorID must not be null"
                )
            )

        // Returns the list itself, typed as the read-only List interface, so callers cannot add to
        // it through that type.
        return validationErrors
    }

    // In each enum here, every constant's SerialName matches the string passed to its constructor.
    // The serialized form and the value exposed through Value therefore agree. Any rename has to
    // update both strings together.
    @Serializable
    enum class AllowLocation(override val value: String) : Value {
        @SerialName("foreground") Foreground("foreground"),
        @SerialName("background") Background("background"),
        @SerialName("not asked") NotAsked("not asked"),
        @SerialName("blocked") Blocked("blocked")
    }

    // The serialized names use the casing written here, such as "iOS". Input in any other casing
    // does not match a constant.
    @Serializable
    enum class DevicePlatform(override val value: String) : Value {
        @SerialName("iOS") Ios("iOS"),
        @SerialName("Android") Android("Android"),
        @SerialName("Mac") Mac("Mac"),
        @SerialName("Windows") Windows("Windows"),
        @SerialName("Unix") Unix("Unix"),
        @SerialName("Linux") Linux("Linux"),
        @SerialName("Unknown") Unknown("Unknown")
    }

    // Unknown is written "unknown" here but "Unknown" in DevicePlatform. The two enums must not be
    // assumed to share one spelling.
    @Serializable
    enum class DeviceType(override val value: String) : Value {
        @SerialName("phone") Phone("phone"),
        @SerialName("tablet") Tablet("tablet"),
        @SerialName("desktop") Desktop("desktop"),
        @SerialName("unknown") Unknown("unknown")
    }

    // Both None and Unknown exist, so "none" and "unknown" are separate serialized values. For a
    // BannerApp source, either one satisfies the connectionType rule in validate.
    @Serializable
    enum class ConnectionType(override val value: String) : Value {
        @SerialName("bluetooth") Bluetooth("bluetooth"),
        @SerialName("cellular") Cellular("cellular"),
        @SerialName("ethernet") Ethernet("ethernet"),
        @SerialName("none") None("none"),
        @SerialName("wifi") Wifi("wifi"),
        @SerialName("wimax") Wimax("wimax"),
        @SerialName("other") Other("other"),
        @SerialName("unknown") Unknown("unknown")
    }

    // Two of the names contain a space, so the serialized form and value differ from the Kotlin
    // constant names.
    @Serializable
    enum class BuildType(override val value: String) : Value {
        @SerialName("debug") Debug("debug"),
        @SerialName("internal release") InternalRelease("internal release"),
        @SerialName("customer release") CustomerRelease("customer release")
    }

    // environment has no default and no rule in validate. Every constant is accepted as is.
    @Serializable
    enum class Environment(override val value: String) : Value {
        @SerialName("development") Development("development"),
        @SerialName("stage") Stage("stage"),
        @SerialName("test") Test("test"),
        @SerialName("production") Production("production")
    }

    // Both "opted out" and "opted in" contain spaces in serialized form, as with BuildType.
    @Serializable
    enum class AdTracking(override val value: String) : Value {
        @SerialName("denied") Denied("denied"),
        @SerialName("undefined") Undefined("undefined"),
        @SerialName("restricted") Restricted("restricted"),
        @SerialName("opted out") OptedOut("opted out"),
        @SerialName("opted in") OptedIn("opted in")
    }

    // The hyphen in "in-store" appears only in the serialized name and value; the constant itself
    // is InStore.
    @Serializable
    enum class ModalityType(override val value: String) : Value {
        @SerialName("pickup") Pickup("pickup"),
        @SerialName("delivery") Delivery("delivery"),
        @SerialName("ship") Ship("ship"),
        @SerialName("in-store") InStore("in-store")
    }

    // validate branches on these three constants. BannerApp enables one group of checks, and
    // BannerWeb and DevMarketplace together enable the other.
    @Serializable
    enum class Source(override val value: String) : Value {
        @SerialName("banner web") BannerWeb("banner web"),
        @SerialName("dev marketplace") DevMarketplace("dev marketplace"),
        @SerialName("banner app") BannerApp("banner app")
    }

    // For web sources, validate requires userRole to be non-null. It does not restrict which of
    // these three roles is given.
    @Serializable
    enum class UserRole(override val value: String) : Value {
        @SerialName("persistent") Persistent("persistent"),
        @SerialName("active") Active("active"),
        @SerialName("unauthenticated") Unauthenticated("unauthenticated")
    }

    // False serializes to the string "false", not to a JSON boolean, so it stays distinct from a
    // null validToken.
    @Serializable
    enum class ValidToken(override val value: String) : Value {
        @SerialName("first time") FirstTime("first time"),
        @SerialName("existing code") ExistingCode("existing code"),
        @SerialName("new code") NewCode("new code"),
        @SerialName("false") False("false"),
        @SerialName("none") None("none")
    }

    // The empty companion has no members, but it lets code elsewhere add extension functions or
    // properties on MetaData.Companion, which can then be called as MetaData.name.
    companion object
}
