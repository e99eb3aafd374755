/*
 * Builds the analytics event for adding special instructions, tying the page and component where
 * it happened to the affected products and optional substitution details. Validation passes to
 * each product, so errors come only from the product list.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddSpecialInstructionsProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddSpecialInstructions(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val products: List<AddSpecialInstructionsProduct>,
    val allowSubstitutes: Boolean? = null,
    val specialInstructions: Boolean? = null,
    val substituteMethod: String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These four constants sit in the class body rather than the constructor, so Parcelize does
     * not write them; each instance rebuilds them from its initializers.
     */
    val myAction: String? = "add special instructions"
    val scenarioName : String = "add-special-instructions"
    val schemaVersion : String = "1.0.6"
    val usageContext : String = "add special instructions"

    /**
     * In this enum and in DataClassification, each SerialName equals the entry's value, so the
     * serialized text and the value always match.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("cart") Cart("cart"),
        @SerialName("checkout step 1") CheckoutStep1("checkout step 1"),
        @SerialName("checkout step 2") CheckoutStep2("checkout step 2"),
        @SerialName("checkout step 3") CheckoutStep3("checkout step 3"),
        @SerialName("order complete") OrderComplete("order complete"),
        @SerialName("product details") ProductDetails("product details")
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
     * Each product's errors are joined in list order and tagged with that product's index path, so
     * with currentPath "event" the second product reports under "event.products[1]". An empty list
     * yields no errors.
     */
    override fun validate(currentPath: String) =
            mutableListOf<ValidationError>().apply {
                addAll(products.mapIndexed { i, product -> product.validate("$currentPath.products[$i]") }.flatten())
            }
}
