/*
 * Describes the analytics scenario for submitting a date of birth: which component and page it
 * happened on, plus an optional data classification. It can be passed between Android components
 * as a Parcelable and encoded with kotlinx.serialization.
 */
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
 * Submit dob scenario for analytics tracking.
 */
@Parcelize
@Serializable
data class SubmitDob(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These values sit in the class body, so Parcelize does not write them to the parcel; an
     * instance restored from a parcel gets the same values from these initializers.
     */
    val scenarioName: String = "submit-dob"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "submit dob"
    val myAction: String? = "submit dob"

    /**
     * This returns an empty list for any currentPath, so every instance passes validation.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    /** Page Component Name. */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        // Each SerialName matches its constructor value, so the serialized text and the Value
        // string are the same.
        @SerialName("cart")
        Cart("cart"),
        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1"),
        @SerialName("guest status tracker")
        GuestStatusTracker("guest status tracker");
    }

    /** Data Classification. */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }
}
