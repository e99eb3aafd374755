/*
 * Describes one cash back deal view event as a data class that kotlinx.serialization can encode
 * and Android can pass as a Parcelable. The scenario name, schema version and usage context are
 * fixed properties in the class body rather than constructor parameters. Validation walks the
 * cashBackDeals list and gathers the errors each deal reports under its indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ViewCashBackDealCashback
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Analytics scenario for viewing cash back deals.
 */
@Serializable
@Parcelize
data class ViewCashBackDeal(
    val cashBackDeals: List<ViewCashBackDealCashback>,
    val componentName: ComponentName,
    val itemIndex: Long,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These three values are the same for every instance.
     */
    val scenarioName = "view-cash-back-deal"
    val schemaVersion = "1.0.1"
    val usageContext = "view cash back deal"

    /**
     * Privacy classification for the data.
     */
    @Serializable
    enum class DataClassification(
        override val value: String
    ) : Value {
        /**
         * Each SerialName matches its value string, so the serialized text and Value.value agree.
         */
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }

    @Serializable
    enum class ComponentName(
        override val value: String
    ) : Value {
        /**
         * The names are lowercase phrases, and the serialized form uses the same text.
         */
        @SerialName("savings center") SavingsCenter("savings center"),
        @SerialName("cash back deals") CashBackDeals("cash back deals"),
        @SerialName("my cash back deals") MyCashBackDeals("my cash back deals"),
        @SerialName("cashback") Cashback("cashback"),
        @SerialName("my cashback") MyCashback("my cashback");
    }

    /**
     * Only the deals are checked, so an empty list yields no errors; with path "event", the second
     * deal reports under "event.cashBackDeals[1]".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val results = arrayListOf<ValidationError>()
        // flatten merges each deal's error list in index order.
        results.addAll(
            cashBackDeals.mapIndexed { index, item ->
                item.validate("$currentPath.cashBackDeals[$index]")
            }.flatten()
        )
        return results
    }
}
