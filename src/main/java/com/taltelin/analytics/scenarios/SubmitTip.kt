/*
 * Holds one tip-submission analytics event as a data class that Android can parcel and
 * kotlinx.serialization can encode. Each nested enum's value string is the same as its serial
 * name. The scenario name, schema version and usage context are fixed in the class body and are
 * not written to the parcel. validate checks the delivery-feedback fields and the format of
 * modifiedTipAmount, and it returns every error it finds rather than stopping at the first.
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
This scenario keeps track of tip data for both delivery and pickup fulfillment.
The following are be bundled with each Tip event:
- tip.componentName
- tip.modifiedTipAmount: Set this value to 'tip not modified' if the original tip amount was not modified, or the amount that the original tip was edited to.
- tip.originalTipAmount: The default or original tip that was recommended for this order.
- tip.orderTotal: The total amount of the order for which tip is being submitted, regardless of tip as a percentage
- tip.pageName
- tip.surveyName: ocado or IC
- tip.tipChange: increase, decrease or "tip not modified"
- tip.tipPercentage
- tip.experienceRating
- tip.numItemProblems
- tip.complaintReason
- tip.poorServiceReason
- tip.dataClassification
 */
@Parcelize
@Serializable
data class SubmitTip(
    val componentName: ComponentName,
    val modifiedTipAmount: String,
    val originalTipAmount: Double,
    val orderTotal: Double,
    val pageName: AppPageName,
    val surveyName: SurveyName,
    val tipChange: TipChange,
    val tipPercentage: Double,
    val experienceRating: ExperienceRating? = null,
    val numItemProblems: Long? = null,
    val complaintReason: String? = null,
    val poorServiceReason: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Because this field is set in the class body rather than the constructor, an instance rebuilt
     * from a parcel gets it again from the initializer, so it cannot vary between instances.
     */
    @IgnoredOnParcel
    val scenarioName: String = "submit-tip"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "submit tip"

    /**
     * Each constant's value string is the same as its SerialName, so the serialized form and the
     * Value string agree.
     */
    @Serializable
    enum class SurveyName(override val value: String): Value {
        @SerialName("ocado") Ocado("ocado"),
        @SerialName("IC") Ic("IC");
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("tip shopper") TipShopper("tip shopper"),
        @SerialName("checkout step 3") CheckoutStep3("checkout step 3"),
        @SerialName("delivery feedback") DeliveryFeedback("delivery feedback"),
        @SerialName("checkout step 4") CheckoutStep4("checkout step 4");
    }

    @Serializable
    enum class TipChange(override val value: String) : Value {
        @SerialName("decrease") Decrease("decrease"),
        @SerialName("increase") Increase("increase"),
        @SerialName("tip not modified") TipNotModified("tip not modified");
    }

    /**
     * The leading underscore is needed because a Kotlin identifier cannot start with a digit.
     */
    @Serializable
    enum class ExperienceRating(override val value: String) : Value {
        @SerialName("1 star") _1Star("1 star"),
        @SerialName("2 stars") _2Stars("2 stars"),
        @SerialName("3 stars") _3Stars("3 stars"),
        @SerialName("4 stars") _4Stars("4 stars"),
        @SerialName("5 stars") _5Stars("5 stars");
    }

    @Serializable
    enum class DataClassification(override val value: String): Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    /**
     * currentPath is the prefix for each error's field path. For example, "event" gives
     * "event.experienceRating". An empty list means the event passed every check.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // Only DeliveryFeedback makes the four optional fields mandatory, and for any other
        // component they may be null. Each field is checked on its own, so a DeliveryFeedback
        // event missing all four gets four separate errors.
        if (componentName == ComponentName.DeliveryFeedback && experienceRating == null) {
            errors += ValidationError(
                "$currentPath.experienceRating",
                "if componentName is DeliveryFeedback, experienceRating must not be null"
            )
        }
        if (componentName == ComponentName.DeliveryFeedback && numItemProblems == null) {
            errors += ValidationError(
                    "$currentPath.numItemProblems",
                    "if componentName is DeliveryFeedback, numItemProblems must not be null"
            )
        }
        if (componentName == ComponentName.DeliveryFeedback && complaintReason == null) {
            errors += ValidationError(
                    "$currentPath.complaintReason",
                    "if componentName is DeliveryFeedback, complaintReason must not be null"
            )
        }
        if (componentName == ComponentName.DeliveryFeedback && poorServiceReason == null) {
            errors += ValidationError(
                    "$currentPath.poorServiceReason",
                    "if componentName is DeliveryFeedback, poorServiceReason must not be null"
            )
        }
        // Accepts either the exact text "tip not modified" or an unsigned decimal made of digits
        // with an optional dot and at least one digit after it. The (?=.) lookahead requires at
        // least one character. For example, "5", "4.50" and ".5" pass, while "5.", "-1" and
        // "1,000" fail.
        if (!Regex("^(tip not modified)\$|(^(?=.)\\d*(\\.\\d+)?\$)").matches(modifiedTipAmount)) {
            errors += ValidationError(
                    "$currentPath.modifiedTipAmount", "modifiedTipAmount must match the pattern ^(tip not modified)\$|(^(?=.)\\d*(\\.\\d+)?\$)"
            )
        }
        // The errors from both checks come back together, so a caller can report every problem in
        // one pass.
        return errors
    }
}
