/*
 * Holds one article-view analytics event: article and component names, page, optional list
 * position and optional data classification, plus fixed scenario name, schema version and usage
 * context. validate reports blank names as errors keyed by path, and the nested enum gives each
 * classification the same text for its serialized name and its value.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * View article scenario
 */
@Serializable
@Parcelize
data class ViewArticle(
    val articleName: String,
    val componentName: String,
    val pageName: AppPageName,
    val itemIndex: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Body properties are left out of the parcel, so a recreated instance gets these initial
     * values again.
     */
    @IgnoredOnParcel
    val scenarioName: String = "view-article"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.3"

    @IgnoredOnParcel
    val usageContext: String = "view article"

    /**
     * Blank means empty or whitespace only, so "  " fails; with currentPath "event" the path
     * becomes "event.articleName".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val result = mutableListOf<ValidationError>()

        if (articleName.isBlank()) {
            result += ValidationError("$currentPath.articleName", "articleName must not be blank")
        }
        if (componentName.isBlank()) {
            result += ValidationError("$currentPath.componentName", "componentName must not be blank")
        }

        // Both checks always run, so an empty list means valid.
        return result
    }

    /**
     * Article data classification
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {

        /**
         * The serial name matches the constructor value, so encoded text equals value.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
