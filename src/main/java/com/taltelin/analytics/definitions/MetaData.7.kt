package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both serializable and parcelable, so a field change affects JSON output and Parcel transfer
 * alike; environment and buildType are the only fields without defaults and must always be given.
 */
@Serializable
@Parcelize
class MetaData(
    val environment: Environment,
    val buildType: BuildType,

    val networkType: ConnectionType? = null,
    val versionString: String? = null,
    val versionCode: Int? = null,
    val nativePlatform: DevicePlatform? = null,
    val nativePlatformVersion: String? = null,
    val device: String? = null,
    val deviceType: DeviceType? = null,
    val screenWidth: Int? = null,
    val screenHeight: Int? = null,
    val gpsLatitude: Double? = null,
    val gpsLongitude: Double? = null,
    val allowLocation: AllowLocation = AllowLocation.NotAsked,
    val allowBluetooth: Boolean = false,
    val allowCalendar: Boolean = false
) : Parcelable, Validatable {

    /**
     * Each constant carries its own string in value, so the text sent can differ from the Kotlin
     * name, as in NotAsked reporting "not asked".
     */
    @Serializable
    enum class AllowLocation(override val value: String) : Value {
        Foreground("foreground"),
        Background("background"),
        /**
         * This is the default for allowLocation, so a MetaData built without asking reports "not
         * asked" rather than null.
         */
        NotAsked("not asked"),
        Blocked("blocked")
    }

    @Serializable
    enum class DevicePlatform(override val value: String) : Value {
        Ios("iOS"),
        Android("Android"),
        Mac("Mac"),
        Windows("Windows"),
        Unix("Unix"),
        Linux("Linux"),
        Unknown("Unknown")
    }

    @Serializable
    enum class DeviceType(override val value: String) : Value {
        Phone("phone"),
        Tablet("tablet"),
        Desktop("desktop"),
        Unknown("unknown")
    }

    @Serializable
    enum class ConnectionType(override val value: String) : Value {
        Bluetooth("bluetooth"),
        Cellular("cellular"),
        Ethernet("ethernet"),
        /**
         * None means no connection, while a null networkType on MetaData means the type was not
         * supplied.
         */
        None("none"),
        Wifi("wifi"),
        Wimax("wimax"),
        Other("other"),
        Unknown("unknown")
    }

    @Serializable
    enum class BuildType(override val value: String) : Value {
        Debug("debug"),
        InternalRelease("internal release"),
        CustomerRelease("customer release")
    }

    @Serializable
    enum class Environment(override val value: String) : Value {
        Development("development"),
        Stage("stage"),
        Test("test"),
        Production("production")
    }

    @Serializable
    enum class AdTracking(override val value: String) : Value {
        Denied("denied"),
        Undefined("undefined"),
        Restricted("restricted"),
        OptedOut("opted out"),
        OptedIn("opted in")
    }

    @Serializable
    enum class ModalityType(override val value: String) : Value {
        Pickup("pickup"),
        Delivery("delivery"),
        Ship("ship"),
        /**
         * The reported string uses a hyphen, unlike the spaced values in the other enums.
         */
        InStore("in-store")
    }

}
