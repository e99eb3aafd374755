/*
 * Records a tap on a phone number, naming the component and page it came from. The scenario name,
 * schema version and usage context are fixed strings in the class body, so callers supply only the
 * three constructor values. validate checks phoneNumber alone.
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
 * Click to call scenario: the user tapped a phone number to call it.
 */
@Parcelize
@Serializable
data class ClickToCall(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val phoneNumber: String
) : ScenarioData, Parcelable, Validatable {
    val scenarioName: String = "click-to-call"
    val schemaVersion: String = "1.0.0"
    val usageContext: String = "click to call"

    /**
     * Only a blank number is rejected: isBlank is true for empty or whitespace-only text, and any
     * other string passes, whatever its format.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        if (phoneNumber.isBlank()) {
            listOf(ValidationError("$currentPath.phoneNumber", "phoneNumber must not be blank"))
        } else {
            emptyList()
        }

    /** Page Component Name. */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("customer help center")
        CustomerHelpCenter("customer help center"),
        @SerialName("pharmacy details")
        PharmacyDetails("pharmacy details"),
        @SerialName("pharmacy locator")
        PharmacyLocator("pharmacy locator"),
        @SerialName("prescription history")
        PrescriptionHistory("prescription history");
    }
}
