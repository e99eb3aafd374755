/*
 * Records a shopper expanding a product's modality drawer from a card, with the card position, the
 * number of fulfillment options, the page and the products involved. The scenario name and schema
 * version are fixed class-body values that are left out of the parcel and rebuilt from their
 * initializers on unparcel. validate has no checks of its own; it only gathers the errors of each
 * EngageModalityDrawerProduct under products[index].
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.EngageModalityDrawerProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Engage Modality Drawer Scenario Data Class: the shopper engaged a product's modality drawer.
 */
@Serializable
@Parcelize
data class EngageModalityDrawer(
    val componentName: String,
    val engagementActivity: EngagementActivity,
    val cardPosition: Int,
    val totalFulfillmentOptions: Int,
    val appPageName: AppPageName,
    val products: List<EngageModalityDrawerProduct>,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    @IgnoredOnParcel
    val scenarioName: String = "engage-modality-drawer"

    @IgnoredOnParcel
    val schemaVersion: String = "1.0.1"

    // Enum definitions
    @Serializable
    enum class EngagementActivity(override val value: String) : Value {
        /**
         * This enum has a single value, so engagementActivity can only be expand modality drawer.
         */
        @SerialName("expand modality drawer")
        ExpandModalityDrawer("expand modality drawer")
    }

    /**
     * This enum has one label, unlike the four in other scenarios, so a non-null
     * dataClassification here is always the linked personal information one.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }

    /**
     * Validates each product under its index.
     */
    override fun validate(currentPath: String): List<ValidationError> =
        products.flatMapIndexed { index, product -> product.validate("$currentPath.products[$index]") }
}
