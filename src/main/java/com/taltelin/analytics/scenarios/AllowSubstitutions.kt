/*
 * Holds one analytics event payload: whether substitutions are allowed, the component and page
 * where that was set, and an optional data classification. It is a kotlinx.serialization
 * @Serializable and an Android Parcelable, and reports to Validatable callers through validate.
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
 * Checkout:Allow Substitutions Scenario Data Class
 */
@Serializable
@Parcelize
data class AllowSubstitutions(
    val allowSubs: Boolean,
    val componentName: ComponentName,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    @IgnoredOnParcel
    val myAction: String? = "allow substitutions"

    @IgnoredOnParcel
    val scenarioName: String = "allow-substitutions"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "allow substitutions"

    // Enum definitions
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Each SerialName matches the enum's value, so CheckoutStep2 is written as "checkout step
         * 2" whether it is encoded or read through Value.
         */
        @SerialName("checkout step 2")
        CheckoutStep2("checkout step 2"),

        @SerialName("order details")
        OrderDetails("order details"),

        @SerialName("modify order")
        ModifyOrder("modify order"),

        @SerialName("cart")
        Cart("cart")
    }

    /**
     * Used only through the nullable dataClassification, which defaults to null when the caller
     * omits it.
     */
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
     * Validates the AllowSubstitutions scenario data.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        // Returns an empty list for any currentPath, so every instance passes, including one with
        // no classification.
        return emptyList()
    }
}
