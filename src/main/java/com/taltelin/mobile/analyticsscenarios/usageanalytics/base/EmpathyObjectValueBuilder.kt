/*
 * Gathers the fields of a search analytics event and turns them into an EmpathyObject. A caller
 * builds one of three subclasses, Query, Add2Cart or Click, each fixing the event type it passes
 * to the base constructor and supplying the shared fields plus its own extras, then calls build.
 * Fields a subclass does not override stay null in the result: Query leaves url, title, productId
 * and position null, while Add2Cart and Click leave totalHits null.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.EmpathyObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Being sealed, the set of event shapes is closed to these three subclasses, so a when over it
 * needs no else branch, and eventType comes only from the chosen subclass, never from the caller.
 */
sealed class EmpathyObjectValueBuilder(
    val eventType: AnalyticsObject.EventType
) {
    abstract val query: String
    abstract val storeId: String
    abstract val bannerName: String
    abstract val divisionId: String
    abstract val GUID: String
    abstract val sessionId: String
    abstract val page: String
    abstract val baseUrl: String
    abstract val deviceType: String
    abstract val logToEcho: Boolean
    abstract val follow: Boolean

    /**
     * These default to null; subclasses that need them override with non-null types, so a Click
     * always carries a position, for example.
     */
    open val totalHits: Int? = null
    open val url: String? = null
    open val title: String? = null
    open val productId: String? = null
    open val position: Int? = null

    data class Query(
        override val query: String,
        override val storeId: String,
        override val bannerName: String,
        override val divisionId: String,
        override val GUID: String,
        override val sessionId: String,
        override val page: String,
        override val baseUrl: String,
        override val deviceType: String,
        override val logToEcho: Boolean,
        override val follow: Boolean,
        override val totalHits: Int
    ) : EmpathyObjectValueBuilder(AnalyticsObject.EventType.Query)

    /**
     * Add2Cart and Click take identical fields, so only the eventType they pass up tells the two
     * apart.
     */
    data class Add2Cart(
        override val query: String,
        override val storeId: String,
        override val bannerName: String,
        override val divisionId: String,
        override val GUID: String,
        override val sessionId: String,
        override val page: String,
        override val baseUrl: String,
        override val deviceType: String,
        override val logToEcho: Boolean,
        override val follow: Boolean,
        override val url: String,
        override val title: String,
        override val productId: String,
        override val position: Int
    ) : EmpathyObjectValueBuilder(AnalyticsObject.EventType.Add2Cart)

    data class Click(
        override val query: String,
        override val storeId: String,
        override val bannerName: String,
        override val divisionId: String,
        override val GUID: String,
        override val sessionId: String,
        override val page: String,
        override val baseUrl: String,
        override val deviceType: String,
        override val logToEcho: Boolean,
        override val follow: Boolean,
        override val url: String,
        override val title: String,
        override val productId: String,
        override val position: Int
    ) : EmpathyObjectValueBuilder(AnalyticsObject.EventType.Click)

    fun build(): EmpathyObject {
        // Arguments are passed by position, and most are Strings, so swapping two of them would
        // still compile; the order must track EmpathyObject's constructor parameters.
        return EmpathyObject(
            eventType,
            query,
            storeId,
            bannerName,
            divisionId,
            GUID,
            sessionId,
            page,
            baseUrl,
            deviceType,
            logToEcho,
            follow,
            totalHits,
            url,
            title,
            productId,
            position
        )
    }
}
