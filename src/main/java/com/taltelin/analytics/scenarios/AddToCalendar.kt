package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a serializable data class for capturing details related to an "Add to Calendar"
 * action.
 *
 * @property componentName The name of the UI component responsible for the action.
 * @property pageName The page where the event occurred.
 * @property dataClassification The optional classification level of the event data.
 */
@Serializable
@Parcelize
data class AddToCalendar(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    // Fixed values, serialized only when they differ from these defaults
    val myAction = "add to calendar"
    /**
     * Parcelize writes only constructor properties, so these body values are not parcelled; an
     * unparcelled instance gets them again from these initializers.
     */
    val scenarioName = "add-to-calendar"
    /**
     * This value is sent with every event of this scenario, so changing it changes every payload
     * built from this class.
     */
    val schemaVersion = "1.0.1"
    /**
     * This repeats the text of myAction; changing one does not change the other.
     */
    val usageContext = "add to calendar"

    /**
     * Defines the possible source components for the calendar addition event.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /** ComponentName: order confirmation. */
        @SerialName("order confirmation") OrderConfirmation("order confirmation"),

        /** ComponentName: modify confirmation. */
        @SerialName("modify confirmation") ModifyConfirmation("modify confirmation"),

        /** ComponentName: order details. */
        @SerialName("order details") OrderDetails("order details");
    }

    /**
     * Defines the classification levels for the data being captured.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /** Data is Highly Private and contains Embedded Personal Information. */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        /** Data is Highly Private and contains Linked Personal Information. */
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        /** Data is classified as Protected Health Information (PHI). */
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),

        /** Data is classified as Anonymized Personal Information. */
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Validates the payload.
     * Always returns an empty list.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Every required field is a non-null enum, and dataClassification may be null, so there is
        // nothing to check and the empty list means valid. currentPath is not used, because there
        // are no child errors to prefix.
        return emptyList()
    }
}
