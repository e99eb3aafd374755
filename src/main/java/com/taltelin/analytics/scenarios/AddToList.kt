/*
 * Carries an add-to-list scenario: the component and page it came from, the added products, and
 * optional coupons, list count, order id, list position and data classification. Three constant
 * strings in the class body give the action, schema version and usage context. validate runs one
 * check of its own and then gathers every product's errors under indexed paths, so one call
 * reports the whole event.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Add to list: products added to one or more shopping lists. The constants are ignored on parcel
 * and rebuilt from their initializers.
 */
@Parcelize
@Serializable
data class AddToList(
    val componentName: String,
    val scenarioName: ScenarioName,
    val pageName: AppPageName,
    val products: List<AddToListProduct>,
    val coupons: List<Coupon>? = null,
    val numberOfLists: Long? = null,
    val orderID: String? = null,
    val positionInProductList: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Constants
    @IgnoredOnParcel
    val myAction: String = "add to list"
    @IgnoredOnParcel
    val schemaVersion = "1.0.1"
    @IgnoredOnParcel
    val usageContext = "add to list"

    /**
     * There is only one constant, yet scenarioName is a constructor field, so callers still pass
     * ScenarioName.AddToList explicitly.
     */
    @Serializable
    enum class ScenarioName(override val value: String) : Value {
        @SerialName("add-to-list")
        AddToList("add-to-list"),
    }

    /**
     * The four labels keep their capitals and spaces on the wire, exactly as each SerialName
     * reads.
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
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Collects every failed rule: a blank component name and each
     * product's own errors under an indexed path such as "root.products[1]".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (componentName.isBlank()) {
            errors.add(ValidationError("$currentPath.componentName", "componentName must not be blank"))
        }
        // flatMapIndexed keeps list order, so the errors of products[0] come first; an empty
        // products list adds nothing and passes.
        errors.addAll(products.flatMapIndexed { index, it -> it.validate("$currentPath.products[$index]") })
        return errors
    }
}
