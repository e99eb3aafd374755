/*
 * Analytics scenario payload for a view of substitutions: it carries a component name, a count of
 * subs, a page name and an optional data classification. The constructor values travel through
 * both the parcel and kotlinx serialization, while the body properties are fixed per class.
 * Validation never reports anything, so any instance is accepted.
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
 * Parcelize writes only the primary constructor properties, so after unparceling, the body
 * properties get their values back from their initializers.
 */
@Serializable
@Parcelize
data class ViewSubs(
    val componentName:ComponentName,
    val numberOfSubs:Double,
    val pageName:AppPageName,
    val dataClassification:DataClassification? = null,
):ScenarioData,Parcelable,Validatable{

    // Fixed scenario metadata: serialized, but not written to the parcel
    @IgnoredOnParcel
    val scenarioName:String = "view-subs"

    @IgnoredOnParcel
    val schemaVersion:String = "1.0.1"

    @IgnoredOnParcel
    val usageContext:String = "view subs"

    @Serializable
    enum class ComponentName(override val value:String):Value{
        @SerialName("substitutions")
        Substitutions("substitutions")
    }

    @Serializable
    enum class DataClassification(override val value:String):Value{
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
     * currentPath is unused and the list is always empty, so even a negative or NaN numberOfSubs
     * passes.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }
}
