/*
 * Models one view-pagination scenario as a data class that kotlinx.serialization can encode and
 * Parcelize can write to an Android Parcel. Component and page name are required, and the other
 * fields default to null. Scenario name, schema version and usage context are constants, and
 * validation accepts every instance.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.Empathy
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
@Parcelize
data class ViewPagination(
    // Enum fields
    val componentName: ComponentName,

    val pageName: AppPageName,

    // Property fields
    val itemIndex: Long? = null,
    val empathy: Empathy? = null,

    // Enum fields
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * These body properties sit outside the primary constructor, so the data class equals,
     * hashCode and toString ignore them, and Parcelize does not write them. Each new instance sets
     * these constants again.
     */
    val scenarioName: kotlin.String = "view-pagination"

    val schemaVersion: kotlin.String = "1.0.2"

    val usageContext: kotlin.String = "view pagination"

    override fun validate(currentPath: String): List<ValidationError> {
        // Returns no errors for any instance, whatever currentPath holds.
        return emptyList()
    }

    @Serializable
    enum class ComponentName(override val value: kotlin.String) : Value {
        /**
         * Each serial name matches its value, so the encoded text equals value.
         */
        @SerialName("internal search") InternalSearch("internal search"),
        @SerialName("regional pickup") RegionalPickup("regional pickup"),
    }
    @Serializable
    enum class DataClassification(override val value: kotlin.String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}
