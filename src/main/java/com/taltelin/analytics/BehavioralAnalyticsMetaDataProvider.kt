package com.taltelin.analytics

import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import com.taltelin.analytics.definitions.MetaData
import java.util.TimeZone

/**
 * Builds the [MetaData] of each event from the app's [configuration] and the device; the legacy
 * form is the same data keyed by field name.
 */
class BehavioralAnalyticsMetaDataProvider(
    private val configuration: BehavioralAnalyticsMetaDataConfiguration
) : LegacyMetaDataProvider {

    val metaData: MetaData
        get() = with(configuration) {
            val displayMetrics = context.getDisplayMetrics()
            val now = System.currentTimeMillis()
            MetaData(
                analyticsSdkVersion = ANALYTICS_SDK_VERSION,
                appID = appID,
                bannerName = bannerName,
                browserHeight = displayMetrics.heightPixels.toLong(),
                browserWidth = displayMetrics.widthPixels.toLong(),
                deviceModel = Build.MODEL ?: "unknown",
                deviceOS = Build.VERSION.RELEASE ?: "unknown",
                devicePlatform = MetaData.DevicePlatform.Android,
                deviceType = if (context.isTablet()) MetaData.DeviceType.Tablet else MetaData.DeviceType.Phone,
                environment = environment,
                loginState = loginState,
                storelessExperience = storelessExperience,
                modalityType = modalityType,
                orderModifyMode = orderModifyMode,
                membership = membership,
                pid = context.getPid(),
                source = MetaData.Source.BannerApp,
                timeSinceLaunch = SystemClock.elapsedRealtime(),
                timestamp = now,
                timestampISO8601 = getCurrentTimestamp(),
                timezone = TimeZone.getDefault().getOffset(now) / MILLIS_PER_HOUR,
                appLightDarkModeAppearance = appLightDarkModeAppearance,
                deviceLightDarkModeAppearance = (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
                abTest = abTest,
                appVersion = appVersion,
                buildNumber = buildNumber,
                buildType = buildType,
                carrierName = context.getCarrierName(),
                connectionType = context.getConnectionType(),
                guid = guid,
                inStoreMode = inStoreMode,
                lafHeader = lafHeader,
                preferredDivisionNumber = preferredDivisionNumber,
                preferredStoreNumber = preferredStoreNumber,
                scanBagGo = scanBagGo
            )
        }

    override val legacyMetaData: Map<String, Any>
        get() = with(metaData) {
            listOf(
                "appID" to appID,
                "appVersion" to appVersion,
                "bannerName" to bannerName,
                "buildNumber" to buildNumber,
                "buildType" to buildType?.value,
                "carrierName" to carrierName,
                "connectionType" to connectionType?.value,
                "deviceModel" to deviceModel,
                "deviceOS" to deviceOS,
                "deviceType" to deviceType.value,
                "environment" to environment.value,
                "guid" to guid,
                "inStoreMode" to inStoreMode,
                "loginState" to loginState,
                "modalityType" to modalityType.value,
                "pid" to pid,
                "preferredDivisionNumber" to preferredDivisionNumber,
                "preferredStoreNumber" to preferredStoreNumber,
                "timestamp" to timestamp,
                "timestampISO8601" to timestampISO8601
            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }

    private companion object {
        const val ANALYTICS_SDK_VERSION = "29.10.0"
        const val MILLIS_PER_HOUR = 3_600_000.0
    }
}
