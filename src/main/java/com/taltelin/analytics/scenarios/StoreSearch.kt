/*
 * Carries one store-search analytics event: the component the search started from, the search
 * term, whether the user's location is used, the page name, and an optional store filter and
 * privacy classification. The four body properties add fixed scenario and schema identifiers to
 * every event. Before an event is reported, validate checks it for errors. With Parcelize the
 * event can be passed between Android components, and with Serializable plus SerialName it is
 * encoded under fixed keys.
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

@Parcelize
@Serializable
data class StoreSearch(
    val componentName: com.taltelin.analytics.scenarios.StoreSearch.ComponentName,

    val searchTerm: String,

    val useMyLocation: Boolean,

    /**
    * Human readable name of page.
    */
    val pageName: AppPageName,

    val storeFilter: String? = null,

    /**
    * Classify specific data elements for privacy legislation compliance.
    */
    val dataClassification: com.taltelin.analytics.scenarios.StoreSearch.DataClassification? = null) : ScenarioData, Parcelable, Validatable {
    /**
     * Parcelize writes only primary-constructor properties, so when the event is unparcelled these
     * body fields come from their initializers. Under kotlinx.serialization, whether these default
     * values are encoded depends on the format's encodeDefaults setting.
     */
    @SerialName("scenarioName")
    val scenarioName: String = "store-search"

    @SerialName("schemaVersion")
    val schemaVersion: String = "1.0.1"

    @SerialName("usageContext")
    val usageContext: String = "store search"

    @SerialName("myAction")
    val myAction: String? = "store search"

    /**
     * Errors are gathered in a list instead of thrown, and an empty list means the event is valid.
     * Only searchTerm is checked: a term that is empty or only whitespace, such as "  ", fails.
     * Each error path starts with the caller's prefix, so a currentPath of "event" gives
     * "event.searchTerm".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val validationErrors = ArrayList<ValidationError>()
        if(searchTerm.isBlank()) {
            validationErrors.add(ValidationError("$currentPath.searchTerm", "searchTerm must not be blank"))
        }
        return validationErrors
    }

    /**
     * Each constant's SerialName matches its value, so the encoded JSON string and Value.value
     * stay the same. When adding a constant, set both to the same text.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("account communications")
        AccountCommunications("account communications"),

        @SerialName("account summary")
        AccountSummary("account summary"),

        @SerialName("taltelin delivery splash")
        TaltelinDeliverySplash("taltelin delivery splash"),

        @SerialName("regional pickup")
        RegionalPickup("regional pickup"),

        @SerialName("store locator")
        StoreLocator("store locator"),

        @SerialName("storelinks")
        Storelinks("storelinks"),

        @SerialName("walgreens splash")
        WalgreensSplash("walgreens splash"),

        @SerialName("checkout step 1")
        CheckoutStep1("checkout step 1"),

        @SerialName("near me storelinks")
        NearMeStorelinks("near me storelinks"),

        @SerialName("fuel locator")
        FuelLocator("fuel locator"),

        @SerialName("my store")
        MyStore("my store"),

        @SerialName("clicklist storelocator")
        ClicklistStorelocator("clicklist storelocator"),

        @SerialName("create account")
        CreateAccount("create account"),

        @SerialName("pharmacy locator")
        PharmacyLocator("pharmacy locator"),

        @SerialName("stores")
        Stores("stores"),

        @SerialName("fuel")
        Fuel("fuel"),
    }

    /**
    * Classify specific data elements for privacy legislation compliance.
    */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        /**
         * As with ComponentName, the encoded name and value must be the same full phrase.
         */
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),

        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
