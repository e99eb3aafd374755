/*
 * Holds a product-view analytics event made of string identifiers, an event type and two flags. It
 * can be serialized with kotlinx.serialization, passed between Android components as a Parcelable,
 * and checked before use. validate reports every blank required string as its own error under the
 * caller's path, and does not stop at the first one.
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

@Serializable
@Parcelize
data class ViewProductEmpathy (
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
    val follow : Boolean
    ) : Parcelable, Validatable {
    // Serialized (optional, defaults to "en") but not part of the parcel or the data-class members
    @IgnoredOnParcel
    val lang : String = "en"

    /**
     * Each constant's SerialName equals its value string, so the serialized form and the Value
     * exposed to callers are the same text.
     */
    @Serializable
    
    enum class EventType(override val value: String) : Value { 
        @SerialName("query") Query("query"), 
        @SerialName("click") Click("click"), 
        @SerialName("add2cart") Add2cart("add2cart"), 
    }
    
    override fun validate(currentPath: String): List<ValidationError> {
        // All thirteen string checks run every time, and errors are added in field declaration
        // order, so one call can return up to thirteen entries. An empty list means the event is
        // valid. For example, with currentPath "event" and title "  ", the result holds one error
        // with path "event.title", because isBlank treats whitespace-only text as blank.
        return mutableListOf<ValidationError>().apply {
            if (url.isBlank()) {
                add(ValidationError("${currentPath}.url", "url must not be blank"))
            }
            if (title.isBlank()) {
                add(ValidationError("${currentPath}.title", "title must not be blank"))
            }
            if (productId.isBlank()) {
                add(ValidationError("${currentPath}.productId", "productId must not be blank"))
            }
            if (position.isBlank()) {
                add(ValidationError("${currentPath}.position", "position must not be blank"))
            }
            if (q.isBlank()) {
                add(ValidationError("${currentPath}.q", "q must not be blank"))
            }
            if (store.isBlank()) {
                add(ValidationError("${currentPath}.store", "store must not be blank"))
            }
            if (catalog.isBlank()) {
                add(ValidationError("${currentPath}.catalog", "catalog must not be blank"))
            }
            if (section.isBlank()) {
                add(ValidationError("${currentPath}.section", "section must not be blank"))
            }
            if (user.isBlank()) {
                add(ValidationError("${currentPath}.user", "user must not be blank"))
            }
            if (session.isBlank()) {
                add(ValidationError("${currentPath}.session", "session must not be blank"))
            }
            if (page.isBlank()) {
                add(ValidationError("${currentPath}.page", "page must not be blank"))
            }
            if (baseUrl.isBlank()) {
                add(ValidationError("${currentPath}.baseUrl", "baseUrl must not be blank"))
            }
            // scope is the final check. eventType, logToEcho, follow and lang are not checked
            // here.
            if (scope.isBlank()) {
                add(ValidationError("${currentPath}.scope", "scope must not be blank"))
            }
            
        }
    }
}
