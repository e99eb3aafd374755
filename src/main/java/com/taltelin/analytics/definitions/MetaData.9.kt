package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.values.AppPageName
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

// Property order matches the serial element indices 0..68.
@Serializable
@Parcelize
data class MetaData(
    val appName: String,
    val appVersion: String,
    val banner: String,
    val eventTimestamp: Long,
    val sessionTimestamp: Long,
    val deviceId: String,
    val osVersion: String,
    val devicePlatform: DevicePlatform,
    val deviceType: DeviceType,
    val environment: Environment,
    val isLoggedIn: Boolean,
    val isOnline: Boolean,
    val modalityType: ModalityType,
    val isPushEnabled: Boolean,
    val isLocationEnabled: Boolean,
    val sessionId: String,
    val source: Source,
    val eventSequence: Long,
    val sessionSequence: Long,
    val eventId: String,
    val timezoneOffset: Double,
    val isFirstLaunch: Boolean,
    val isTestUser: Boolean,
    val abTests: List<Abtest>? = null,
    val advertisingId: String? = null,
    val appBuildNumber: String? = null,
    val carrier: String? = null,
    val divisionNumber: String? = null,
    val allowLocation: AllowLocation? = null,
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
    val deviceName: String? = null,
    val buildType: BuildType? = null,
    val facilityId: String? = null,
    val storeNumber: String? = null,
    val locale: String? = null,
    val installTimestamp: Long? = null,
    val connectionType: ConnectionType? = null,
    val networkName: String? = null,
    val screenResolution: String? = null,
    val shoppingContext: String? = null,
    val lastLoginTimestamp: Long? = null,
    val referrer: String? = null,
    val previousPageName: String? = null,
    val previousPageUrl: String? = null,
    val indoorPositioning: IndoorPositioning? = null,
    val isVoiceOverEnabled: Boolean? = null,
    val appLanguage: String? = null,
    val adTracking: AdTracking? = null,
    val pageName: String? = null,
    val pageUrl: String? = null,
    val pageType: String? = null,
    val pageLoadStartTime: Long? = null,
    val pageLoadEndTime: Long? = null,
    val campaignId: String? = null,
    val campaignSource: String? = null,
    val campaignMedium: String? = null,
    val appPageName: AppPageName? = null,
    val searchTerm: String? = null,
    val storeId: String? = null,
    val isDarkModeEnabled: Boolean? = null,
    val userAgent: String? = null,
    val householdId: String? = null,
    val customerId: String? = null,
    val loyaltyId: String? = null,
    val userRole: UserRole? = null,
    val validToken: ValidToken? = null,
    val zipCode: String? = null,
    val orderId: String? = null
) : Parcelable, Validatable {
    // Kept empty so helpers can be added as extension functions on MetaData.Companion; the
    // generated serializer is reached through it as MetaData.serializer(). The 23 leading
    // properties have no default, so every caller must supply them, while the 46 nullable ones
    // default to null and may be left out. Because the serial element indices follow declaration
    // order, inserting, removing or reordering a property shifts the index of every later field,
    // and code that reads or writes fields by index would then pair values with the wrong names.
    companion object
}
