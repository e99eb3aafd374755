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
 * Unenroll From App Scenario.
 *
 * Occurs when a user fully unenrolls from usage of the Taltelin® App after already having already been enrolled.
 *
 * Name slug: unenroll
 *
 * @property [componentName] Name of the component.
 * @property [pageName] Name of the page.
 * @property [dataClassification] Data classification of the event.
 * @property [scenarioName] Friendly formatted scenario name.
 * @property [schemaVersion] Version of the schema.
 * @property [usageContext] The context in which the scenario occurred.
 *
 */
@Serializable
@Parcelize
data class Unenroll(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
): ScenarioData, Parcelable, Validatable {
    /**
     * These three values are constants in the body, not constructor parameters, so they are
     * excluded from both the serialized and the parcelled form.
     */
    val scenarioName: String = "unenroll"
    val schemaVersion: String = "1.0.3"
    val usageContext: String = "unenroll"

    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("account community rewards") AccountCommunityRewards("account community rewards"),
        @SerialName("community rewards") CommunityRewards("community rewards");
    }

    /**
     * Nullable in the constructor, so omitting it is valid and defaults to null.
     */
    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * Always returns no errors: the enums restrict componentName and dataClassification to the
     * listed values, pageName is typed, and dataClassification may be null.
     */
    public override fun validate(currentPath: String): List<ValidationError> { return emptyList() }
}
