/*
 * Models the "exit in store" analytics event as a data class that can be serialized and passed as
 * an Android Parcelable. The two nested enums limit componentName and dataClassification to fixed
 * strings. The validate method reports no errors, so these enum types are the only check on field
 * values.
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
 * exit in store | 1.0.1
 *
 * @property componentName  required, must be one of ["exit store modal","store mode drawer"]
 * @property pageName  required
 * @property itemIndex  optional
 * @property dataClassification  optional, must be one of ["Highly Private Embedded Personal Information","Highly Private Linked Personal Information","Protected Health Information","Anonymized Personal Information"]
 */
@Serializable
@Parcelize
data class ExitInStore (
    val componentName: ComponentName,
    val pageName: AppPageName,
    val itemIndex: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * Parcelize writes only primary-constructor properties to the Parcel, so this and the next
     * constants come back from their initializers after unparcelling.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val scenarioName = "exit-in-store"

    @Suppress("MemberVisibilityCanBePrivate")
    val schemaVersion = "1.0.1"

    @Suppress("MemberVisibilityCanBePrivate")
    val usageContext = "exit in store"

    val myAction: String? = "exit in store"

    /**
     * currentPath is ignored, and a new empty list is returned for every instance.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return listOf<ValidationError>()
    }

    @Serializable
    enum class ComponentName(override val value: String): Value {
        @SerialName("exit store modal")
        ExitStoreModal("exit store modal"),

        @SerialName("store mode drawer")
        StoreModeDrawer("store mode drawer"),
        ;
    }

    /**
     * The constructor defaults this to null, so an event can be built without any classification.
     */
    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
        ;
    }
}
