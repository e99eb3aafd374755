/*
 * Describes a view-info analytics event as an immutable record that can be parceled between
 * Android components and serialized with kotlinx.serialization. Three fields are always required,
 * and the rest default to null. Nested enums fix the allowed strings for the component, the viewed
 * section and the data classification. Callers build the record, then call validate, which checks
 * the rules tying optional fields to infoViewed and reports every breach.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.Product
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ViewInfo(
    val componentName: ComponentName,
    val infoViewed: InfoViewed,
    val pageName: AppPageName,
    val basketID: String? = null,
    val numberOfOrdersOptup: Long? = null,
    val optupScore: Long? = null,
    val products: List<Product>? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Fixed scenario metadata: serialized, but not parceled and not part of equals/hashCode/toString
    val scenarioName: String = "view-info"
    val schemaVersion: String = "1.0.4"
    val usageContext: String = "view info"

    /**
     * Each constant's SerialName matches its value string, so the serialized form and the value
     * string agree. Editing one without the other makes them diverge.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("product details")
        ProductDetails("product details"),

        @SerialName("optup insights")
        OptupInsights("optup insights")
    }

    @Serializable
    enum class InfoViewed(override val value: String) : Value {
        @SerialName("romance")
        Romance("romance"),
        @SerialName("nutrition")
        Nutrition("nutrition"),
        @SerialName("seller details")
        SellerDetails("seller details"),
        @SerialName("seller shipping & return")
        SellerShippingAndReturn("seller shipping & return"),
        @SerialName("optup scorecard")
        OptupScorecard("optup scorecard")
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
     * Appends one error per broken rule instead of stopping at the first. An empty list means the
     * record is valid. Each error path is the field name after currentPath. For example,
     * OptupScorecard with both Optup fields null gives two errors, at "root.numberOfOrdersOptup"
     * and "root.optupScore" when currentPath is "root".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val result = ArrayList<ValidationError>()
        if (this.infoViewed == InfoViewed.OptupScorecard && this.numberOfOrdersOptup == null) {
            result.add(ValidationError("$currentPath.numberOfOrdersOptup", "if infoViewed is OptupScorecard, numberOfOrdersOptup must not be null"))
        }
        if (this.infoViewed == InfoViewed.OptupScorecard && this.optupScore == null) {
            result.add(ValidationError("$currentPath.optupScore", "if infoViewed is OptupScorecard, optupScore must not be null"))
        }
        // Only null fails this check, so an empty products list passes. SellerDetails and
        // SellerShippingAndReturn require no optional field.
        if ((this.infoViewed == InfoViewed.Romance || this.infoViewed == InfoViewed.Nutrition) && this.products == null) {
            result.add(ValidationError("$currentPath.products", "if infoViewed is Romance or Nutrition, products must not be null"))
        }
        return result
    }
}
