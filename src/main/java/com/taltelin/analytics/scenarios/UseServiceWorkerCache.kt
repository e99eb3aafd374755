/*
 * Describes one request served through a service worker cache as an analytics scenario payload
 * that can be parceled, serialized and checked by validate. Request details come in through the
 * constructor, while fixed scenario metadata lives in body properties, so copy and equality
 * compare only constructor values. Construction never rejects blank fields; callers run validate
 * to collect them.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UseServiceWorkerCache(
    val componentName: ComponentName,
    val cacheMiss:Boolean,
    val cacheName:String,
    val cacheVersion:String,
    val destinationPath:String,
    val headerHost:String,
    val requestMethod:String,
    val requestReceivedTime:String,
    val responseCode:String,
    val contentLength:Double? = null,
    val requestLength:Double? = null,
    val userAgent:String? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but neither parceled nor part of equality
    @IgnoredOnParcel
    val scenarioName: String = "use-service-worker-cache"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "use service worker cache"

    @IgnoredOnParcel
    val referrer: String = "sw-analytics-db"

    @IgnoredOnParcel
    val type: String? = "SW_ANALYTICS"

    /**
     * Each constant's SerialName matches its value, so the serialized text and the Value string
     * agree, e.g. ServiceWorker becomes "service worker".
     */
    @Serializable
    enum class ComponentName(override val value:String) : Value {
        @SerialName("service worker") ServiceWorker("service worker"),
    }

    /**
     * Optional on the payload; a null dataClassification is allowed and validate never checks it.
     */
    @Serializable
    enum class DataClassification(override val value:String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Checks only the seven non-null String fields, reporting every blank one instead of stopping
     * at the first; cacheMiss, componentName and the nullable fields are not checked. Paths extend
     * currentPath, so with "event" a blank cacheName is reported at "event.cacheName".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        // isBlank treats empty and whitespace-only strings alike, so "  " fails here just as ""
        // does.
        if (cacheName.isBlank()) {
            validationErrors += ValidationError("$currentPath.cacheName", "cacheName must not be blank")
        }
        if (cacheVersion.isBlank()) {
            validationErrors += ValidationError("$currentPath.cacheVersion", "cacheVersion must not be blank")
        }
        if (destinationPath.isBlank()) {
            validationErrors += ValidationError("$currentPath.destinationPath", "destinationPath must not be blank")
        }
        if (headerHost.isBlank()) {
            validationErrors += ValidationError("$currentPath.headerHost", "headerHost must not be blank")
        }
        if (requestMethod.isBlank()) {
            validationErrors += ValidationError("$currentPath.requestMethod", "requestMethod must not be blank")
        }
        if (requestReceivedTime.isBlank()) {
            validationErrors += ValidationError("$currentPath.requestReceivedTime", "requestReceivedTime must not be blank")
        }
        if (responseCode.isBlank()) {
            validationErrors += ValidationError("$currentPath.responseCode", "responseCode must not be blank")
        }
        // An empty list means every checked field has content.
        return validationErrors
    }
}
