/*
 * Describes one location-logging analytics scenario as a data class that kotlinx.serialization can
 * encode and Android can pass as a Parcelable. Callers supply the component and page, plus an
 * optional opt-in stage, coordinates and data classification, while the scenario name, schema
 * version and usage context are fixed. validate checks one cross-field rule and returns
 * path-tagged errors instead of throwing. The nested enums carry their wire strings both in
 * SerialName and in their value property.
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

@Parcelize
@Serializable
data class LogLocation(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val locationOptIn: LocationOptIn? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * These are declared in the body rather than the constructor, so callers cannot set them and
     * every instance holds the same values.
     */
    val scenarioName: String = "log-location"
    val schemaVersion: String = "1.0.3"
    val usageContext: String = "log location"
    val myLocation: String? = "current location"

    /**
     * Returns an empty list when the data is valid, so callers can join results from several
     * Validatable objects.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val output = ArrayList<ValidationError>()

        // For example, with currentPath "event", a LocationServicesModal component with no opt-in
        // yields one error at "event.locationOptIn".
        if (componentName == ComponentName.LocationServicesModal && locationOptIn == null) {
            output.add(ValidationError("${currentPath}.locationOptIn", "if componentName is LocationServicesModal, locationOptIn must not be null"))
        }

        return output
    }

    /**
     * Each SerialName matches its value string, so serialized output and the value property agree.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("app launch")
        AppLaunch("app launch"),
        @SerialName("app reopen")
        AppReopen("app reopen"),
        @SerialName("location services modal")
        LocationServicesModal("location services modal"),
        @SerialName("stores")
        Stores("stores"),
        @SerialName("clicklist storelocator")
        ClicklistStorelocator("clicklist storelocator"),
        @SerialName("create account")
        CreateAccount("create account"),
    }

    @Serializable
    enum class LocationOptIn(override val value: String) : Value {
        @SerialName("initial")
        Initial("initial"),
        @SerialName("final")
        Final("final"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
