/*
 * Holds the data for one analytics scenario: a component name, a page name, a payment timing
 * choice and an optional data classification, plus three fixed metadata strings. The class can be
 * written out by kotlinx.serialization and passed between Android components as a Parcelable.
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
 * Parcelize builds the parcel from the four constructor properties only. dataClassification
 * defaults to null, so callers may leave it out.
 */
@Serializable
@Parcelize
data class RxContinueCheckoutStep2(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val paymentTimingOption: PaymentTimingOption,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed scenario metadata: serialized, but not part of the parcel or of equality.
    @IgnoredOnParcel
    val scenarioName: String = "rx-continue-checkout-step2"

    @IgnoredOnParcel
    val usageContext: String = "continue checkout"

    @IgnoredOnParcel
    val schemaVersion: String = "1.1.1"

    /**
     * Returns an empty list for every instance and ignores currentPath, so validation never
     * reports an error.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * The SerialName matches value, so the serialized text and Value.value are the same
         * string.
         */
        @SerialName("rx checkout step 2")
        RxCheckoutStep2("rx checkout step 2")
    }

    @Serializable
    enum class PaymentTimingOption(override val value: String) : Value {
        /**
         * For example, PayNow serializes as "pay now" and PayAtStore as "pay at store".
         */
        @SerialName("pay now")
        PayNow("pay now"),
        @SerialName("pay at store")
        PayAtStore("pay at store")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * Each label is written exactly as given, spaces and capitals included, in both SerialName
         * and value.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
