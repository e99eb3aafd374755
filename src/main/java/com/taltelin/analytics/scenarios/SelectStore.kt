/*
 * Describes one select-store analytics event as a serializable, parcelable record. It combines
 * fixed scenario metadata with optional context fields. Each enum field serializes to the same
 * text it exposes through value. Callers build the record and then call validate with a path
 * prefix. validate returns a list of errors instead of throwing, so an empty list means every
 * check passed.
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

/**
 * The constructor parameters are what kotlinx.serialization and Parcelize carry. The nullable ones
 * default to null, so a missing value does not stop construction and is reported by validate
 * instead.
 */
@Serializable
@Parcelize
data class SelectStore(
    @SerialName("componentName") val componentName: ComponentName,
    @SerialName("storeNumber") val storeNumber: String,
    @SerialName("pageName") val pageName: AppPageName,
    @SerialName("itemIndex") val itemIndex: Long? = null,
    @SerialName("fulfillmentMethod") val fulfillmentMethod: FulfillmentMethod? = null,
    @SerialName("searchTerm") val searchTerm: String? = null,
    @SerialName("storeChangeType") val storeChangeType: StoreChangeType? = null,
    @SerialName("dataClassification") val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * These constants are declared in the body rather than in the primary constructor. Data-class
     * equals, hashCode and copy leave them out, and so does the Parcelize-generated parcel.
     */
    val scenarioName = "select-store"
    val schemaVersion = "1.0.3"
    val usageContext = "select store"
    val myAction: String? = "select store"

    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("account communications") AccountCommunications("account communications"),
        @SerialName("account summary") AccountSummary("account summary"),
        @SerialName("cart") Cart("cart"),
        @SerialName("checkout step 1") CheckoutStep1("checkout step 1"),
        @SerialName("create account") CreateAccount("create account"),
        @SerialName("find a clinic") FindAClinic("find a clinic"),
        @SerialName("fulfillment modal") FulfillmentModal("fulfillment modal"),
        @SerialName("taltelin delivery splash") TaltelinDeliverySplash("taltelin delivery splash"),
        @SerialName("near me storelinks") NearMeStorelinks("near me storelinks"),
        @SerialName("regional pickup") RegionalPickup("regional pickup"),
        @SerialName("scheduler") Scheduler("scheduler"),
        @SerialName("store details") StoreDetails("store details"),
        @SerialName("store locator") StoreLocator("store locator"),
        @SerialName("store routing") StoreRouting("store routing"),
        @SerialName("storelinks") Storelinks("storelinks"),
        @SerialName("topnav") Topnav("topnav"),
        @SerialName("walgreens splash") WalgreensSplash("walgreens splash"),
        @SerialName("start shopping modality window") StartShoppingModalityWindow("start shopping modality window"),
        @SerialName("clicklist storelocator") ClicklistStorelocator("clicklist storelocator"),
        @SerialName("storelinks last shopped") StorelinksLastShopped("storelinks last shopped"),
        @SerialName("storelinks previously selected") StorelinksPreviouslySelected("storelinks previously selected"),
        @SerialName("stores") Stores("stores"),
    }

    @Serializable
    enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("pickup") Pickup("pickup"),
        @SerialName("in-store") InStore("in-store"),
    }

    @Serializable
    enum class StoreChangeType(override val value: String) : Value {
        @SerialName("shopping context pickup") ShoppingContextPickup("shopping context pickup"),
        @SerialName("shopping context clear") ShoppingContextClear("shopping context clear"),
        @SerialName("preferred") Preferred("preferred"),
        @SerialName("preferred clinic") PreferredClinic("preferred clinic"),
        @SerialName("cross banner") CrossBanner("cross banner"),
        @SerialName("near me") NearMe("near me"),
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information"),
    }

    /**
     * Every check runs, in this order, even after an earlier one fails. Each failure appends one
     * error whose path is currentPath plus the field name, e.g. currentPath "event" gives
     * "event.storeNumber".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // itemIndex and searchTerm default to null in the constructor, yet validate reports both
        // as errors when they are left null.
        if (itemIndex == null) {
            errors += ValidationError(
                path = "$currentPath.itemIndex",
                message = "if , itemIndex must not be null",
            )
        }
        // fulfillmentMethod is required only when storeChangeType is ShoppingContextPickup. For
        // any other type, including a null type, fulfillmentMethod may stay null without an error.
        if (((storeChangeType == StoreChangeType.ShoppingContextPickup))) {
            if (((fulfillmentMethod == null))) {
                errors += ValidationError(
                    path = "$currentPath.fulfillmentMethod",
                    message = "if storeChangeType is ShoppingContextPickup, fulfillmentMethod must not be null",
                )
            }
        }
        if (searchTerm == null) {
            errors += ValidationError(
                path = "$currentPath.searchTerm",
                message = "if , searchTerm must not be null",
            )
        }
        // Regex.matches must cover the whole input, so the pattern accepts only strings made
        // entirely of digits. "0412" passes, while "", "12a" and " 12" each add an error.
        if (!Regex("^[0-9]+").matches(storeNumber)) {
            errors += ValidationError(
                path = "$currentPath.storeNumber",
                message = "storeNumber must match the pattern ^[0-9]+",
            )
        }
        return errors
    }
}
