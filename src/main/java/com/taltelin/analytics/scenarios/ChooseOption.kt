/*
 * Describes one "choose-option" analytics event, which can be serialized and parcelled and checks
 * which optional fields its component requires. The caller builds it from a required component and
 * page name, plus nullable per-component details that default to null. validate() checks
 * componentName against those details and returns every rule broken, not just the first. The
 * nested enums carry the same string both as their serial name and as their Value.value, so
 * encoded output and value text agree.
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
data class ChooseOption(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val greyScale: Boolean? = null,
    val increaseContrast: Boolean? = null,
    val invertColors: Boolean? = null,
    val largerText: Boolean? = null,
    val onMyWayEta: Long? = null,
    val verifiedAddress: Boolean? = null,
    val itemSelected: ItemSelected? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * scenarioName, schemaVersion and usageContext are body properties with fixed initializers, so
     * every instance holds the same three strings and callers cannot set them through the
     * constructor.
     */
    val scenarioName: String = "choose-option"

    val schemaVersion: String = "1.0.2"

    val usageContext: String = "choose option"

    /**
     * Builds each error path by appending the field name to currentPath, and returns an empty list
     * when nothing is missing. For example, an AccessibilityWidget event with all four display
     * flags null yields four errors, at "$currentPath.greyScale", ".increaseContrast",
     * ".invertColors" and ".largerText".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // The four AccessibilityWidget checks are separate ifs, so each missing flag gets its own
        // error and its own path. A false flag passes, because only null fails.
        if (componentName == ComponentName.AccessibilityWidget && greyScale == null) {
            val path = "$currentPath.greyScale"
            val message = "if componentName is AccessibilityWidget, greyScale must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        if (componentName == ComponentName.AccessibilityWidget && increaseContrast == null) {
            val path = "$currentPath.increaseContrast"
            val message = "if componentName is AccessibilityWidget, increaseContrast must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        if (componentName == ComponentName.AccessibilityWidget && invertColors == null) {
            val path = "$currentPath.invertColors"
            val message = "if componentName is AccessibilityWidget, invertColors must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        if (componentName == ComponentName.AccessibilityWidget && largerText == null) {
            val path = "$currentPath.largerText"
            val message = "if componentName is AccessibilityWidget, largerText must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        // Only null is rejected here, so an onMyWayEta of zero or a negative value passes
        // validation.
        if (componentName == ComponentName.ReadyToGo && onMyWayEta == null) {
            val path = "$currentPath.onMyWayEta"
            val message = "if componentName is ReadyToGo, onMyWayEta must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        if (componentName == ComponentName.AddressBook && verifiedAddress == null) {
            val path = "$currentPath.verifiedAddress"
            val message = "if componentName is AddressBook, verifiedAddress must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        // Any of these three components needs itemSelected, but the check never pairs a component
        // with particular items. AutoRefill with English passes, for example.
        if ((componentName == ComponentName.LanguageSelectionModal || componentName == ComponentName.AppointmentScheduler || componentName == ComponentName.AutoRefill) && itemSelected == null) {
            val path = "$currentPath.itemSelected"
            val message = "if componentName is LanguageSelectionModal, AppointmentScheduler, AutoRefill, itemSelected must not be null"
            validationErrors.add(ValidationError(path, message))
        }

        // dataClassification, pageName, and any field that the chosen component does not need are
        // never checked. Extra non-null values, such as onMyWayEta set on an AddressBook event,
        // produce no error.
        return validationErrors
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("accessibility widget") AccessibilityWidget("accessibility widget"),
        @SerialName("address book") AddressBook("address book"),
        @SerialName("ready to go") ReadyToGo("ready to go"),
        @SerialName("language selection modal") LanguageSelectionModal("language selection modal"),
        @SerialName("appointment scheduler") AppointmentScheduler("appointment scheduler"),
        @SerialName("auto refill") AutoRefill("auto refill")
    }

    @Serializable
    enum class ItemSelected(override val value: String) : Value {
        @SerialName("english") English("english"),
        @SerialName("spanish") Spanish("spanish"),
        @SerialName("date") Date("date"),
        @SerialName("dietitian") Dietitian("dietitian"),
        @SerialName("autorefill enabled") AutorefillEnabled("autorefill enabled"),
        @SerialName("autorefill disabled") AutorefillDisabled("autorefill disabled")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
