package com.taltelin.analytics

import android.content.Context
import com.taltelin.analytics.definitions.Abtest
import com.taltelin.analytics.definitions.MetaData

/**
 * What the app tells the SDK for the meta data sent with every event. Device facts (model, OS,
 * screen, connection, carrier, pid, time) are read by [BehavioralAnalyticsMetaDataProvider]
 * itself; the values here are read anew for each event, so they may change while the app runs.
 */
interface BehavioralAnalyticsMetaDataConfiguration {
    val context: Context
    val environment: MetaData.Environment
    val appID: String
    val bannerName: String
    val appVersion: String
    val buildNumber: String
    val buildType: MetaData.BuildType
    val loginState: Boolean
    val guid: String?
    val storelessExperience: Boolean
    val modalityType: MetaData.ModalityType
    val orderModifyMode: Boolean
    val membership: Boolean
    val inStoreMode: Boolean
    val scanBagGo: Boolean
    val preferredDivisionNumber: String?
    val preferredStoreNumber: String?
    val appLightDarkModeAppearance: Boolean

    val abTest: List<Abtest>?
        get() = null

    val lafHeader: String?
        get() = null
}
