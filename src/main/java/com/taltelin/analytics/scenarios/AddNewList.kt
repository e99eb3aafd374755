/*
 * Describes one "add new list" analytics scenario as a data class that kotlinx.serialization can
 * encode and Android can parcel, holding the component, page, optional quick-list route and
 * optional data classification. Each nested enum gives every constant a SerialName identical to
 * the string it passes as value, so the encoded name and Value.value match. validate(currentPath)
 * collects errors under the caller's path, and an empty result means no rule failed.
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

@Serializable
@Parcelize
data class AddNewList(val componentName: ComponentName,
                      val pageName: AppPageName,
                      val quickList: QuickList? = null,
                      val dataClassification: DataClassification? = null

): Parcelable, ScenarioData, Validatable {

    // Fixed values: serialized, but not parceled and not part of equals/copy
    val myAction: String? = "add new list"
    val scenarioName: String ="add-new-list"
    val schemaVersion: String = "1.0.2"
    val usageContext: String = "add new list"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Changing a SerialName without changing the matching constructor string would make the
         * encoded form differ from value.
         */
        @SerialName("manage lists")
        ManageLists("manage lists"),
        @SerialName("list details")
        ListDetails("list details"),
        @SerialName("wayfinder pick your list")
        WayfinderPickYourList("wayfinder pick your list")

    }

    /**
     * Null when the list is not created through one of these three routes.
     */
    @Serializable
    enum class QuickList(override val value: String) : Value {
        @SerialName("create new list")
        CreateNewList("create new list"),
        @SerialName("create list from cart")
        CreateListFromCart("create list from cart"),
        @SerialName("create list via duplication")
        CreateListViaDuplication("create list via duplication")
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
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only ManageLists triggers this rule; for ListDetails or WayfinderPickYourList a null
        // myAction adds no error.
        if (componentName == ComponentName.ManageLists && myAction == null) {
            // The field path joins the caller's prefix, so currentPath "event" yields
            // "event.myAction".
            errors.add(ValidationError("$currentPath.myAction", "if componentName is ManageLists, myAction must not be null"))
        }
        return errors
    }
}
