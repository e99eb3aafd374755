/*
 * Describes one internal-search analytics event. It is built from three required fields
 * (component, page and search) plus optional details that default to null. The class can be
 * written to an Android Parcel through @Parcelize and encoded through kotlinx.serialization, and
 * the nested enums supply the exact strings used on the wire. validate returns the missing
 * conditionally required fields as a list of errors instead of throwing, so a caller checks that
 * list before sending the event.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.InternalSearchProduct
import com.taltelin.analytics.definitions.InternalSearchRecipe
import com.taltelin.analytics.definitions.InternalSearchSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InternalSearch(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val search: InternalSearchSearch,
    val itemIndex: Long? = null,
    val itemReference: String? = null,
    val products: List<InternalSearchProduct>? = null,
    val recipes: List<InternalSearchRecipe>? = null,
    val searchExecutionMethod: SearchExecutionMethod? = null,
    val sessionID: String? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * Not written to the Parcel; after unparcelling, the initializer runs again, so the value is
     * still this constant.
     */
    @IgnoredOnParcel
    val scenarioName: String = "internal-search"

    /**
     * Fixed for every instance; it changes only by editing this class, never per event.
     */
    @IgnoredOnParcel
    val schemaVersion: String = "1.0.15"

    @IgnoredOnParcel
    val usageContext: String = "internal search"

    /**
     * buildList gathers every failed rule rather than stopping at the first, so an empty result
     * means the event is valid. Each error path is built from currentPath; for example, "event"
     * gives "event.itemReference".
     */
    override fun validate(currentPath: String): List<ValidationError> = buildList {
        // itemIndex is only checked for predictive searches, the only ones that carry an item index.
        if (search.searchType == InternalSearchSearch.SearchType.Predictive && itemIndex == null) {
            add(ValidationError("$currentPath.itemIndex", "if , itemIndex must not be null"))
        }
        // Only ReplacementItemSearch needs itemReference; every other component may leave it null.
        if (componentName == ComponentName.ReplacementItemSearch && itemReference == null) {
            add(
                ValidationError(
                    "$currentPath.itemReference",
                    "if componentName is ReplacementItemSearch, itemReference must not be null"
                )
            )
        }
        // Only null fails here: an empty recipes list passes this check.
        if (componentName == ComponentName.ShopRecipeAlternatives && recipes == null) {
            add(
                ValidationError(
                    "$currentPath.recipes",
                    "if componentName is ShopRecipeAlternatives, recipes must not be null"
                )
            )
        }
    }

    /**
     * Semantic area of page where search happened
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("address search") AddressSearch("address search"),
        @SerialName("all department search") AllDepartmentSearch("all department search"),
        @SerialName("heat and eat") HeatAndEat("heat and eat"),
        @SerialName("internal search order ahead fresh") InternalSearchOrderAheadFresh("internal search order ahead fresh"),
        @SerialName("internal search") InternalSearch("internal search"),
        @SerialName("list search") ListSearch("list search"),
        @SerialName("meal kit") MealKit("meal kit"),
        @SerialName("oven ready") OvenReady("oven ready"),
        @SerialName("predictive search") PredictiveSearch("predictive search"),
        @SerialName("replacement item search") ReplacementItemSearch("replacement item search"),
        @SerialName("shop recipe alternatives") ShopRecipeAlternatives("shop recipe alternatives"),
        @SerialName("wayfinder search") WayfinderSearch("wayfinder search"),
        @SerialName("weekly ad search") WeeklyAdSearch("weekly ad search"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("substitution modal") SubstitutionModal("substitution modal"),
        @SerialName("prescription search") PrescriptionSearch("prescription search")
    }

    @Serializable
    enum class SearchExecutionMethod(override val value: String) : Value {
        @SerialName("search") Search("search"),
        @SerialName("see more results") SeeMoreResults("see more results")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * These strings are matched exactly when decoding, including capital letters and spaces.
         */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }
}
