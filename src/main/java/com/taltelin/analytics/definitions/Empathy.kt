package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
/**
 * This data definition is used whenever an Empathy event is generated and in need of sending to EDW. Each field
 * (excluding eventType) represents a specific entry to the field names of the EDW payload.
 * @property [eventType] The Empathy event type being used to send event data
 * @property [q] The search query
 * @property [store] The store id associated with the current user session's store
 * @property [catalog] The catalog id associated with the current user session's catalog, usually the same as store
 * @property [section] The section or aisle the current search context is within. Use 'free' if not applicable
 * @property [user] The user's Empathy identifier cookie: EM
 * @property [session] The user's session Empathy identifier cookie: ES
 * @property [page] The slice from the document location path to send as a reference
 * @property [baseUrl] The base Url, shouldn't change for the consuming app
 * @property [scope] The scope value used for determining the data layer: false or us
 * @property [logToEcho] The flag indicating whether to log to Echo
 * @property [follow] The Empathy follow value, which is a flag indicating what Empathy does anything, it should always
 * be set to true for this flow
 * @property [lang] The language code for the locale, defaults to en
 */
data class Empathy(
    val eventType: EventType,
    val q: String,
    val store: String,
    val catalog: String,
    val section: String,
    val user: String,
    val session: String,
    val page: String,
    val baseUrl: String,
    val scope: String,
    val logToEcho: Boolean,
    val follow: Boolean
) : Parcelable, Validatable {

    // Serialized but not part of the primary constructor, so it is not parcelled and always starts as "en"
    val lang: String = "en"

    /**
     * Checks every string field and collects all failures instead of stopping at the first, so one
     * call reports every blank field. An empty list means the event is valid.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // isBlank treats whitespace-only strings like empty ones, so a query of "  " is rejected.
        if (q.isBlank()) {
            // Each error path is the caller's path plus the field name, e.g. currentPath "event"
            // gives "event.q".
            validationErrors += ValidationError(
                "$currentPath.q",
                "q must not be blank"
            )
        }

        if (store.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.store",
                "store must not be blank"
            )
        }

        if (catalog.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.catalog",
                "catalog must not be blank"
            )
        }

        if (section.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.section",
                "section must not be blank"
            )
        }

        if (user.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.user",
                "user must not be blank"
            )
        }

        if (session.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.session",
                "session must not be blank"
            )
        }

        if (page.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.page",
                "page must not be blank"
            )
        }

        // eventType, logToEcho and follow are not checked here because they are non-null and have
        // no blank state; lang is fixed at "en".
        if (baseUrl.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.baseUrl",
                "baseUrl must not be blank"
            )
        }

        if (scope.isBlank()) {
            validationErrors += ValidationError(
                "$currentPath.scope",
                "scope must not be blank"
            )
        }

        return validationErrors
    }

    /**
     * Each entry's SerialName matches its value string, so the JSON form and the Value string
     * agree; changing one without the other makes them diverge.
     */
    @Serializable
    enum class EventType(override val value: String) : Value {
        @SerialName("query")
        Query("query"),

        @SerialName("click")
        Click("click"),

        @SerialName("add2cart")
        Add2cart("add2cart")
    }
}
