/*
 * Describes one analytics event in which a user sorts items in a named app component on a given
 * page, with an optional data classification. The record can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. Callers should run
 * validate before sending it on, since the constructor accepts any sortMethod string. Both nested
 * enums pair each constant with a serial name that matches its value string.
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
 * A user sorts items for a specific component.
 */

@Parcelize
@Serializable
data class SortItems(
    val componentName: ComponentName,
    val sortMethod: String,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    // Fixed values: serialized, but not part of the parcel, copy or equality
    @IgnoredOnParcel
    val scenarioName: String = "sort-items"

    /**
     * Set to the same literal in every instance, so all SortItems records report the same schema
     * version.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    @IgnoredOnParcel
    val usageContext: String = "sort items"

    /**
     * Reports problems as a list instead of throwing, and an empty list means the record is valid.
     * For example, currentPath "event" gives the error path "event.sortMethod". Only sortMethod is
     * checked, because the enum fields are typed and dataClassification may be null.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank rejects an empty string and also a whitespace-only string such as "  ".
        if (sortMethod.isBlank()) {
            errors.add(ValidationError("$currentPath.sortMethod", "sortMethod must not be blank"))
        }
        return errors
    }

    /**
     * The serial name and the value of each constant are the same text, so JSON output and value
     * agree.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {

        @SerialName("cart")
        Cart("cart"),

        @SerialName("list details")
        ListDetails("list details"),

        @SerialName("coupons")
        Coupons("coupons"),

        @SerialName("cash back deals")
        CashBackDeals("cash back deals"),

        @SerialName("my cash back deals")
        MyCashBackDeals("my cash back deals"),

        @SerialName("storelinks" )
        Storelinks("storelinks"),

        @SerialName("product details")
        ProductDetails("product details"),

        @SerialName("weekly ad")
        WeeklyAd("weekly ad"),

        @SerialName("wayfinder list details")
        WayfinderListDetails("wayfinder list details"),

    }

    /**
     * Defaults to null in the constructor, so an unclassified event needs no argument here.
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

}
