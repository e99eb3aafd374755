/*
 * Holds the payload for one analytics scenario: a serializable, parcelable record of the
 * component, store number and page, plus optional details, with a fixed scenario name, schema
 * version and usage context. validate checks the store number against a pattern and applies one
 * conditional rule, returning errors whose paths are prefixed by the caller's path; an empty list
 * means no rule failed. The nested enums pair each constant with the exact string it is serialized
 * as.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ViewStoreDetails(
    val componentName: ComponentName,
    val storeNumber: String,
    val pageName: AppPageName,
    val itemIndex: Long? = null,
    val storeFilter: String? = null,
    val storeSearchView: StoreSearchView? = null,
    val hasCluster: Boolean? = null,
    val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * These are declared in the class body rather than the constructor, so every instance carries
     * the same values and copy() cannot change them.
     */
    val scenarioName = "view-store-details"
    val schemaVersion = "1.0.2"
    val usageContext = "view store details"

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Requires one or more ASCII letters or digits and nothing else, so "0427" passes while
        // "", "04 27" and "04-27" each add an error.
        if (!Regex("^[0-9A-Za-z]+$").matches(storeNumber)) {
            errors.add(ValidationError("$currentPath.storeNumber", "storeNumber must match the pattern ^[0-9A-Za-z]+$"))
        }

        val possibleErrors = mutableListOf<ValidationError?>()

        // The run yields null when the rule does not apply, and otherwise whether storeSearchView
        // is set; only false becomes an error. Fuel with a null view adds an error, while
        // StoreLocator with a null view adds nothing.
        possibleErrors.add((run { if ((componentName == ComponentName.Stores || componentName == ComponentName.Fuel)) storeSearchView != null else null }
            ?.let {
                if (!it) {
                    ValidationError("$currentPath.storeSearchView", "if componentName is Stores or Fuel, storeSearchView must not be null")
                } else null
            }))

        // Drops the nulls from rules that passed or did not apply, so conditional errors follow
        // any pattern error in the returned list.
        possibleErrors.forEach { it?.let { errors.add(it) } }

        return errors
    }

    /**
     * Each SerialName matches its value string, so both give the same text; StoreLocator and
     * Storelocator are separate constants with different strings.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("account communications")
        AccountCommunications("account communications"),

        @SerialName("regional pickup")
        RegionalPickup("regional pickup"),

        @SerialName("store locator")
        StoreLocator("store locator"),

        @SerialName("storelinks")
        Storelinks("storelinks"),

        @SerialName("stores near you")
        StoresNearYou("stores near you"),

        @SerialName("store routing")
        StoreRouting("store routing"),

        @SerialName("fuel locator")
        FuelLocator("fuel locator"),

        @SerialName("stores")
        Stores("stores"),

        @SerialName("fuel")
        Fuel("fuel"),

        @SerialName("weekly ad")
        WeeklyAd("weekly ad"),

        @SerialName("pharmacy locator")
        PharmacyLocator("pharmacy locator"),

        @SerialName("order ahead fresh store details")
        OrderAheadFreshStoreDetails("order ahead fresh store details"),

        @SerialName("storelocator")
        Storelocator("storelocator"),

        @SerialName("my dashboard")
        MyDashboard("my dashboard"),

        @SerialName("rx tracker")
        RxTracker("rx tracker"),
        ;
    }

    @Serializable
    enum class StoreSearchView(override val value: String) : Value {
        @SerialName("map view")
        MapView("map view"),

        @SerialName("list view")
        ListView("list view"),
        ;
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
        AnonymizedPersonalInformation("Anonymized Personal Information"),
        ;
    }
}
