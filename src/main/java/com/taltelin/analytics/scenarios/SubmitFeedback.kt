/*
 * Describes one submit-feedback analytics event as an immutable record that can be serialized with
 * kotlinx.serialization and also passed through an Android Parcel. The constructor fields are the
 * event's variable data: three are required and the data classification is optional. The nested
 * enums restrict those fields to fixed strings, and each constant's SerialName equals its value
 * string, so the serialized name and the text exposed through Value match. Validation reports no
 * errors for any input.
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
 * Data describing a submit feedback scenario.
 */
@Parcelize
@Serializable
data class SubmitFeedback(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val toolValue: ToolValue,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but not part of the parcel, copy or equality
    @IgnoredOnParcel
    val scenarioName: String = "submit-feedback"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.2"

    @IgnoredOnParcel
    val usageContext: String = "submit feedback"

    /**
     * Individual components.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Keep the SerialName and the constructor argument identical, because serialization uses
         * the annotation while value reads the argument, so changing only one makes them differ.
         */
        @SerialName("cant find item")
        CantFindItem("cant find item"),

        @SerialName("out of stock product")
        OutOfStockProduct("out of stock product")
    }

    /**
     * Tool values for feedback.
     */
    @Serializable
    enum class ToolValue(override val value: String) : Value {
        /**
         * Constant names mirror the string, underscore included, and serialization depends only on
         * the SerialName, so renaming a constant does not change serialized output.
         */
        @SerialName("feedback_item was out of stock")
        Feedback_itemWasOutOfStock("feedback_item was out of stock"),

        @SerialName("feedback_item was in a different location")
        Feedback_itemWasInADifferentLocation("feedback_item was in a different location"),

        @SerialName("feedback_store no longer carries")
        Feedback_storeNoLongerCarries("feedback_store no longer carries"),

        @SerialName("feedback_store experience")
        Feedback_storeExperience("feedback_store experience"),

        @SerialName("feedback_website or mobile app")
        Feedback_websiteOrMobileApp("feedback_website or mobile app"),

        @SerialName("feedback_other")
        Feedback_other("feedback_other")
    }

    /**
     * Classification of the data associated with scenario.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * A scenario built without a classification keeps the field null.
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

    /**
     * Zero tells the Parcelable contract that the parcel holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Returns an empty error list whatever currentPath is, so this scenario never reports
     * validation errors.
     */
    override fun validate(currentPath: String) = emptyList<ValidationError>()
}
