/*
 * Holds one event record of text fields, an event kind and two flags, which can be passed between
 * Android components as a Parcelable or turned into JSON with kotlinx.serialization. The validate
 * method is the only logic: it checks the text fields and collects a path-qualified error for each
 * blank one, so a caller can report every problem in one pass. eventType, logToEcho, follow and
 * lang are not checked.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being a data class, equality and copy() cover only the constructor fields, so two instances are
 * equal whatever lang holds.
 */
@Parcelize
@Serializable
data class AddToCartEmpathy(
    val url: String,
    val title: String,
    val productId: String,
    val position: String,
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

    // Serialized with a default, but not part of the constructor or the parcel
    @IgnoredOnParcel
    val lang: String = "en"

    /**
     * Returns an empty list when every checked field has text, and never stops at the first
     * failure. Each error path is currentPath plus a dot and the field name: with currentPath
     * "event" and both title and q blank, the result is two errors at "event.title" and "event.q".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // Blank means empty or whitespace only, so a value of "  " is reported just like "".
        if (url.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.url", "url must not be blank"))
        }
        if (title.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.title", "title must not be blank"))
        }
        if (productId.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.productId", "productId must not be blank"))
        }
        if (position.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.position", "position must not be blank"))
        }
        if (q.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.q", "q must not be blank"))
        }
        if (store.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.store", "store must not be blank"))
        }
        if (catalog.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.catalog", "catalog must not be blank"))
        }
        if (section.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.section", "section must not be blank"))
        }
        if (user.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.user", "user must not be blank"))
        }
        if (session.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.session", "session must not be blank"))
        }
        if (page.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.page", "page must not be blank"))
        }
        if (baseUrl.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.baseUrl", "baseUrl must not be blank"))
        }
        if (scope.isNullOrBlank()) {
            validationErrors.add(ValidationError("$currentPath.scope", "scope must not be blank"))
        }

        // Errors come out in the order the fields are checked here, which follows the constructor
        // order.
        return validationErrors
    }

    /**
     * Each constant's SerialName matches its value string, so the JSON text and value agree; for
     * example, Add2cart is written as "add2cart".
     */
    @Serializable
    enum class EventType(override val value: String) : Value {
        @SerialName("query")
        Query("query"),
        @SerialName("click")
        Click("click"),
        @SerialName("add2cart")
        Add2cart("add2cart");
    }
}
