/*
 * Describes the analytics event for the first step of continuing an Rx checkout: component, page,
 * fulfillment time slot, pharmacy type, same-day flag and an optional data classification. It can
 * be parcelled between Android components and serialized with kotlinx.serialization. Callers run
 * validate to collect problems as a list instead of catching exceptions.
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

@Parcelize
@Serializable
data class RxContinueCheckoutStep1(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val fulfillmentTimeSlot: String,
    val pharmacyType: PharmacyType,
    val sameDayFlag: Boolean,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * These fixed constants are left out of the parcel, and their initializers set them again when
     * an instance is recreated.
     */
    @IgnoredOnParcel
    val scenarioName: String = "rx-continue-checkout-step1"

    @IgnoredOnParcel
    val usageContext: String = "continue checkout"

    @IgnoredOnParcel
    val schemaVersion: String = "1.1.1"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("rx checkout step 1")
        RxCheckoutStep1("rx checkout step 1")
    }

    /**
     * Each constant's SerialName matches its value, so the serialized name and the Value string
     * stay the same. Change both together.
     */
    @Serializable
    enum class PharmacyType(override val value: String) : Value {
        @SerialName("new")
        New("new"),

        @SerialName("recently used")
        RecentlyUsed("recently used")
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

    /**
     * The field name is appended to currentPath, so "event" gives "event.fulfillmentTimeSlot". An
     * empty list means the data is valid.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // isBlank catches both "" and whitespace-only strings such as "  ".
        if (fulfillmentTimeSlot.isBlank()) {
            errors.add(
                ValidationError(
                    "$currentPath.fulfillmentTimeSlot",
                    "fulfillmentTimeSlot must not be blank"
                )
            )
        }

        return errors
    }
}
