/*
 * Describes the payload for a "submit sub preferences" analytics scenario, which can be both
 * serialized with kotlinx.serialization and passed as an Android Parcelable. Callers build it from
 * constructor values. They then call validate, which checks the order ID format and hands each
 * product to its own validate method. All problems are collected into one list instead of being
 * thrown, and an empty list means no errors were found.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.SubmitSubPreferencesProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class SubmitSubPreferences(
    val componentName: ComponentName,
    val numberOfSubs: Long,
    val orderID: String,
    val products: List<SubmitSubPreferencesProduct>,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * Body properties with fixed initializers, so every instance carries the same scenario name,
     * schema version and usage context.
     */
    val scenarioName: String = "submit-sub-preferences"

    val schemaVersion: String = "1.1.4"

    val usageContext: String = "submit sub preferences"

    /**
     * currentPath prefixes each error path, so a path of "root" reports "root.orderID".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()

        // Accepts only 1 to 20 ASCII letters or digits: "AB12" passes, while "AB-12" and "" both
        // fail.
        if (!orderID.matches(Regex("^[A-Za-z0-9]{1,20}$"))) {
            validationErrors.add(
                ValidationError(
                    path = "$currentPath.orderID",
                    message = "orderID must match the pattern ^[A-Za-z0-9]{1,20}$",
                )
            )
        }

        // Products are validated in list order with indexed paths, such as "root.products[1]" for
        // the second one; an empty list adds no errors.
        val productsValidationErrors = products.mapIndexed { index, product ->
            product.validate("$currentPath.products[$index]")
        }
        validationErrors.addAll(productsValidationErrors.flatten())

        return validationErrors
    }

    @Serializable
    public enum class ComponentName(override val value: String) : Value {
        /**
         * The serial name and value hold the same string, so the encoded form matches value.
         */
        @SerialName("substitutions") Substitutions("substitutions"),
    }

    @Serializable
    public enum class DataClassification(override val value: String) : Value {
        /**
         * Optional on the constructor and defaults to null.
         */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation(
            "Highly Private Embedded Personal Information"
        ),

        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation(
            "Highly Private Linked Personal Information"
        ),

        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
