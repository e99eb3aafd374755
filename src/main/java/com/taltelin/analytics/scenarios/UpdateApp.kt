/*
 * Models the update-app analytics scenario as an immutable record of component, page, a boolean
 * and an optional data classification, with fixed scenario constants; it supports
 * kotlinx.serialization and Android parcelling.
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

@Serializable
@Parcelize
@Suppress("MaxLineLength", "ClassName", "EnumEntryName", "TopLevelPropertyNaming")
data class UpdateApp(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val toolValue: Boolean,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {

    /**
     * Declared in the body and marked ignored, so only the constructor values are parcelled and
     * this value is rebuilt from its initializer after unparcelling.
     */
    @IgnoredOnParcel
    val scenarioName: String = "update-app"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "update app"

    @IgnoredOnParcel
    val myAction: String = "update app"

    /**
     * Reports no errors for any instance, so currentPath is never used.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        // Each serial name equals its value string, so the encoded name and value always match.
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("app version alert") AppVersionAlert("app version alert"),
    }

}
