/*
 * Describes one analytics event recording that a consumer began a flow, carrying required
 * component, guest and page fields plus optional fields that only some components need. The
 * `validate` method checks that `componentName` is not blank and that the optional field each
 * listed component needs is present. It collects problems as path-tagged errors rather than
 * throwing. The nested enums give each allowed string both a serialized name and a `value`, kept
 * identical entry by entry.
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
 * Scenario sent when the consumer begins an experience.
 */
@Serializable
@Parcelize
data class StartFlow(

    // component information
    val componentName: String,

    /**
     * if the consumer is guest for the experience
     */
    val guestFlow: Boolean,

    /**
     * name of the page the experience starts from
     */
    val pageName: AppPageName,

    /**
     * index of the item
     */
    val itemIndex: Long? = null,

    // phone number
    /**
     * status of the consumer's phone number
     */
    val phoneNumberExists: PhoneNumberExists? = null,

    /**
     * optional (send for paypal payment method)
     */
    val paypalAvailable: Double? = null,

    /**
     * optional (send for meal program) total number of weeks for meal program to be active
     */
    val numberOfAvailableWeeks: Long? = null,

    /**
     * optional description of the current step the user is on
     */
    val flowStepDescription: FlowStepDescription? = null,

    // metadata properties
    val dataClassification: DataClassification? = null

) : ScenarioData, Parcelable, Validatable {
    // fixed scenario metadata, kept out of the parcel
    val scenarioName: String = "start-flow"
    /**
     * These constants sit outside the primary constructor, so every instance reports the same
     * name, version and context regardless of what the caller passes.
     */
    val schemaVersion: String = "1.1.1"
    val usageContext: String = "start flow"

    /**
     * check conditional properties
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Errors are gathered rather than thrown, so an empty list means the event passed every
        // check.
        val errors = mutableListOf<ValidationError>()
        with(this) {

            // componentName must not be blank
            if (componentName.isBlank()) {
                // The path is built by appending to the caller's prefix, e.g. currentPath "event"
                // yields "event.componentName". A whitespace-only name such as "  " also counts as
                // blank.
                errors.add(ValidationError("${currentPath}.componentName", "componentName must not be blank"))
            }

            // conditional properties exist
            if (componentName == "verify phone" && phoneNumberExists == null) {
                // Matching is exact and case-sensitive, so "Verify Phone" does not require
                // `phoneNumberExists`. Each of the component checks below works the same way.
                errors.add(
                    ValidationError(
                        "${currentPath}.phoneNumberExists",
                        "if componentName is verify phone, phoneNumberExists must not be null"
                    )
                )
            }
            // Either cash-out component requires `paypalAvailable`, which is a Double rather than
            // a flag.
            if ((componentName == "cash out paypal" || componentName == "cash out shoppers card") &&
                paypalAvailable == null
            ) {
                errors.add(
                    ValidationError(
                        "${currentPath}.paypalAvailable",
                        "if componentName is cash out paypal or cash out shoppers card, paypalAvailable must not be null"
                    )
                )
            }
            // Only "meal program" requires the week count, and any non-null value passes,
            // including 0 or a negative number.
            if (componentName == "meal program" && numberOfAvailableWeeks == null) {
                errors.add(
                    ValidationError(
                        "${currentPath}.numberOfAvailableWeeks",
                        "if componentName is meal program, numberOfAvailableWeeks must not be null"
                    )
                )
            }
            // The three component names here share one requirement, so adding another flow that
            // needs a step description means extending this condition.
            if ((
                    componentName == "account experience education" ||
                        componentName == "status tracker" ||
                        componentName == "fresh florida onboarding"
                    ) &&
                flowStepDescription == null
            ) {
                errors.add(
                    ValidationError(
                        "${currentPath}.flowStepDescription",
                        "if componentName is account experience education, status tracker, fresh florida onboarding, flowStepDescription must not be null"
                    )
                )
            }
        }
        // The list holds at most one error: a blank name can match none of the listed components,
        // and a non-blank name equals at most one of them. For example, "meal program" with no
        // week count yields only the numberOfAvailableWeeks error.
        return errors
    }

    @Serializable
    enum class PhoneNumberExists(override val value: String) : Value {
        @SerialName("verified")
        Verified("verified"),

        @SerialName("exists")
        Exists("exists"),

        @SerialName("does not exist")
        DoesNotExist("does not exist"),
    }

    @Serializable
    enum class FlowStepDescription(override val value: String) : Value {
        @SerialName("Fresh for everyone (including you!)")
        FreshForEveryoneIncludingYou("Fresh for everyone (including you!)"),

        @SerialName("cash earned")
        CashEarned("cash earned"),

        @SerialName("get started welcome")
        GetStartedWelcome("get started welcome"),

        @SerialName("save time at the pharmacy")
        SaveTimeAtThePharmacy("save time at the pharmacy"),

        @SerialName("review and pay online")
        ReviewAndPayOnline("review and pay online"),

        @SerialName("pay online")
        PayOnline("pay online"),

        @SerialName("new to shopping with taltelin")
        NewToShoppingWithTaltelin("new to shopping with taltelin"),

        @SerialName("guest refill and prescription information entry")
        GuestRefillAndPrescriptionInformationEntry("guest refill and prescription information entry"),

        @SerialName("step 1 choose vaccines")
        Step1ChooseVaccines("step 1 choose vaccines"),

        /**
         * Passing `value` by name here behaves the same as the positional arguments used by the
         * other entries.
         */
        @SerialName("need help with this order")
        NeedHelpWithThisOrder(value = "need help with this order")
    }

    /**
     * Data classification for metadata properties
     */

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * The classification is optional and is never checked by `validate`.
         */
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
