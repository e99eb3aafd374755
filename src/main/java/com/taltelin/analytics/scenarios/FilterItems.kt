/*
 * Describes one "filter items" analytics event: the component and page where filtering happened,
 * the filter labels chosen and offered, and optional filter kind, select or deselect action,
 * search details and data classification. Instances can be serialized with kotlinx.serialization
 * and written to a Parcel, while the scenario name, schema version and usage context are fixed per
 * class. Callers build an instance, then call validate with a path prefix to get a list of
 * problems instead of an exception.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.FilterItemsSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four nullable fields default to null, so a caller may leave them out and only componentName,
 * filterChoices, filterOptions and pageName are required.
 */
@Serializable
@Parcelize
data class FilterItems(
    val componentName: ComponentName,
    val filterChoices: List<String>,
    val filterOptions: List<String>,
    val pageName: AppPageName,
    val filterType: FilterType? = null,
    val filterApplication: FilterApplication? = null,
    val search: FilterItemsSearch? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable
{
    // Marked ignored for Parcelize because it is set in the body, so a new instance read back from
    // a Parcel gets the same constant again.
    @IgnoredOnParcel
    val scenarioName = "filter-items"

    @IgnoredOnParcel
    val schemaVersion = "1.0.11"

    @IgnoredOnParcel
    val usageContext = "filter items"

    // Each constant's SerialName and its value are the same text, so the serialized form and the
    // reported value match; keep both in step when adding an entry.
    @Serializable
    enum class ComponentName(override val value: String) : Value
    {
        @SerialName("account community rewards") AccountCommunityRewards("account community rewards"),
        @SerialName("browse coupons") BrowseCoupons("browse coupons"),
        @SerialName("browse products") BrowseProducts("browse products"),
        @SerialName("cash back deals") CashBackDeals("cash back deals"),
        @SerialName("community rewards") CommunityRewards("community rewards"),
        @SerialName("coupons") Coupons("coupons"),
        @SerialName("filtered recipe results") FilteredRecipeResults("filtered recipe results"),
        @SerialName("internal search") InternalSearch("internal search"),
        @SerialName("my cash back deals") MyCashBackDeals("my cash back deals"),
        @SerialName("my coupons") MyCoupons("my coupons"),
        @SerialName("my recipes") MyRecipes("my recipes"),
        @SerialName("product details") ProductDetails("product details"),
        @SerialName("purchase history") PurchaseHistory("purchase history"),
        @SerialName("recipe category") RecipeCategory("recipe category"),
        @SerialName("recipe suggestions") RecipeSuggestions("recipe suggestions"),
        @SerialName("wd build basket") WdBuildBasket("wd build basket"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("weekly items") WeeklyItems("weekly items"),
        ;
    }

    // Names the kind of UI control used for the filter.
    @Serializable
    enum class FilterType(override val value: String) : Value
    {
        @SerialName("sticky tag") StickyTag("sticky tag"),
        @SerialName("check box") CheckBox("check box"),
        @SerialName("previously selected sticky tag") PreviouslySelectedStickyTag("previously selected sticky tag"),
        @SerialName("radio button") RadioButton("radio button"),
        @SerialName("toggle") Toggle("toggle"),
        ;
    }

    // Records whether the filter was turned on or off.
    @Serializable
    enum class FilterApplication(override val value: String) : Value
    {
        @SerialName("selected") Selected("selected"),
        @SerialName("deselected") Deselected("deselected"),
        ;
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value
    {
        // These labels use capitalized words, unlike the lower-case entries in the other enums,
        // and are written exactly as they stand.
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
        ;
    }

    // Checks only that no label in the two lists is blank; an empty list passes because any
    // returns false when there are no elements.
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // isBlank also flags whitespace-only text, so a list such as ["Organic", " "] yields one
        // error at "<currentPath>.filterChoices", for example "event.filterChoices" when
        // currentPath is "event".
        if (filterChoices.any { it.isBlank() }) errors.add(
            ValidationError("$currentPath.filterChoices", "filterChoices must not contain blank strings")
        )
        // Runs regardless of the previous check, so one call can report both fields at once.
        if (filterOptions.any { it.isBlank() }) errors.add(
            ValidationError("$currentPath.filterOptions", "filterOptions must not contain blank strings")
        )
        // An empty list means the instance passed both checks.
        return errors
    }
}
