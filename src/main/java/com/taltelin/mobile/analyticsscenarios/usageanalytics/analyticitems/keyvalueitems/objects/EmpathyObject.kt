/*
 * Wraps each input of one analytics event in its AnalyticsKey type, once, at construction.
 * Required strings and flags always produce a key. Each nullable input produces a key only when it
 * is present. The keys live in public mutable fields, and @JvmField exposes them to Java without
 * getters.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlin.jvm.JvmField

/**
 * As a data class, its equals, hashCode, toString and copy use only the constructor parameters.
 * The key fields declared in the body are not compared, and copy rebuilds them from the copied
 * parameters.
 */
data class EmpathyObject(
    @JvmField val eventType: AnalyticsObject.EventType,
    val query: String,
    val storeId: String,
    val bannerName: String,
    val divisionId: String,
    val GUID: String,
    val sessionId: String,
    val page: String,
    val baseUrl: String,
    val deviceType: String,
    val logToEcho: Boolean,
    val follow: Boolean,
    val totalHits: Int? = null,
    val url: String? = null,
    val title: String? = null,
    val productId: String? = null,
    val position: Int? = null
) : BaseAnalyticObject {
    /**
     * These fields are assigned once from the constructor values. Reassigning one later does not
     * change the matching constructor property, so the two can then differ.
     */
    @JvmField
    var q: AnalyticsKey.Q = AnalyticsKey.Q(query)
    @JvmField
    var store: AnalyticsKey.Store = AnalyticsKey.Store(storeId)
    @JvmField
    var catalog: AnalyticsKey.Catalog = AnalyticsKey.Catalog(bannerName)
    @JvmField
    var section: AnalyticsKey.Section = AnalyticsKey.Section(divisionId)
    @JvmField
    var user: AnalyticsKey.User = AnalyticsKey.User(GUID)
    @JvmField
    var session: AnalyticsKey.Session = AnalyticsKey.Session(sessionId)
    @JvmField
    var pageValue: AnalyticsKey.Page = AnalyticsKey.Page(page)
    @JvmField
    var baseUrlValue: AnalyticsKey.BaseUrl = AnalyticsKey.BaseUrl(baseUrl)
    /**
     * The language key is always "en"; no parameter sets it.
     */
    @JvmField
    var lang: AnalyticsKey.Lang = AnalyticsKey.Lang("en")
    @JvmField
    var scope: AnalyticsKey.Scope = AnalyticsKey.Scope(deviceType)
    @JvmField
    var logToEchoValue: AnalyticsKey.LogToEcho = AnalyticsKey.LogToEcho(logToEcho)
    @JvmField
    var followValue: AnalyticsKey.Follow = AnalyticsKey.Follow(follow)
    /**
     * A null input gives a null key, so totalHits = null yields totalHitsValue = null. A value of
     * zero is still wrapped, so totalHits = 0 yields TotalHits(0).
     */
    @JvmField
    var totalHitsValue: AnalyticsKey.TotalHits? = totalHits?.let { AnalyticsKey.TotalHits(it) }
    @JvmField
    var urlValue: AnalyticsKey.Url? = url?.let { AnalyticsKey.Url(it) }
    @JvmField
    var titleValue: AnalyticsKey.Title? = title?.let { AnalyticsKey.Title(it) }
    @JvmField
    var productIdValue: AnalyticsKey.ProductId? = productId?.let { AnalyticsKey.ProductId(it) }
    @JvmField
    var positionValue: AnalyticsKey.Position? = position?.let { AnalyticsKey.Position(it) }
}
