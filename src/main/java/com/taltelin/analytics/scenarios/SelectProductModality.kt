/*
 * Models the analytics payload for a "select product modality" event: a basket ID, the cart
 * component involved, a product count, the product list and an optional data classification. The
 * class can be both serialized and parcelled. Each enum entry carries its wire string twice: once
 * for serialization and once through the value property. validate gathers problems into a list
 * under path-prefixed keys rather than stopping at the first one.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.SelectProductModalityProduct
import com.taltelin.analytics.values.Value
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SelectProductModality(
    val basketID: String,
    val componentName: ComponentName,
    val numberOfProducts: Long,
    val products: List<SelectProductModalityProduct>,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * Parcelize writes only constructor properties, so these fixed descriptors come from their
     * initializers again after unparcelling.
     */
    val scenarioName = "select-product-modality"
    val schemaVersion = "1.0.2"
    val usageContext = "select product modality"
    val myAction: String? = "select product modality"

    @Suppress("EnumEntryName")
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        /**
         * Each SerialName matches the entry's value, so the serialized text and the value property
         * agree.
         */
        @SerialName("cart")
        Cart("cart"),
        @SerialName("pickup cart")
        PickupCart("pickup cart"),
        @SerialName("delivery cart")
        DeliveryCart("delivery cart"),
        @SerialName("ship cart")
        ShipCart("ship cart"),
        @SerialName("leftovers")
        Leftovers("leftovers")
    }

    @Suppress("EnumEntryName")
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
     * Returns every error found, and an empty list means the payload is valid. For example, with
     * currentPath "root", a blank basketID is reported at "root.basketID", and problems in the
     * third product are reported under "root.products[2]".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Validate simple properties
        if (this.basketID.isBlank()) errors.add(ValidationError("${currentPath}.basketID", "basketID must not be blank"))

        // Validate list properties
        errors.addAll(this.products.mapIndexed { index, item ->
            item.validate("${currentPath}.products[$index]")
        }.flatten())

        return errors
    }

}
