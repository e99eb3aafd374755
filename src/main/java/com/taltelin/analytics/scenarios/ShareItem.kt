/*
 * Describes one analytics event in which the user shares something: the screen component the share
 * started from, what kind of item was shared, the page, and an optional data classification.
 * Instances are serialized with kotlinx.serialization and made Parcelable through Parcelize, so
 * they can pass between Android components. Each nested enum entry carries the same string as its
 * SerialName, so serialized text and `value` agree.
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

/** ScenarioData */
@Serializable
@Parcelize
data class ShareItem(
    val componentName: ComponentName,
    val itemShared: ItemShared,
    val pageName: AppPageName,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    /**
     * These identifiers are set in the class body rather than the constructor, so every instance
     * holds the same values and Parcelize does not write them; they are rebuilt from these
     * initializers.
     */
    val scenarioName = "share-item"
    val schemaVersion = "1.0.1"
    val usageContext = "share item"

    /**
     * Names the screen component where the share was started.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("recipe details") RecipeDetails("recipe details"),
        @SerialName("order details") OrderDetails("order details"),
        @SerialName("product details") ProductDetails("product details"),
        @SerialName("weekly ad") WeeklyAd("weekly ad"),
        @SerialName("list") List("list"),
        @SerialName("cart") Cart("cart"),
        @SerialName("coupon details") CouponDetails("coupon details"),
        @SerialName("coupon details page") CouponDetailsPage("coupon details page"),
        @SerialName("cash back deal details") CashBackDealDetails("cash back deal details"),
        @SerialName("pickup cart") PickupCart("pickup cart"),
        @SerialName("delivery cart") DeliveryCart("delivery cart"),
        @SerialName("ship cart") ShipCart("ship cart"),
        @SerialName("list details") ListDetails("list details"),
        @SerialName("receipt") Receipt("receipt"),
        @SerialName("leftovers") Leftovers("leftovers")
    }

    /**
     * Names the kind of item the user shared.
     */
    @Serializable
    enum class ItemShared(override val value: String) : Value {
        @SerialName("cart") Cart("cart"),
        @SerialName("list") List("list"),
        @SerialName("recipe") Recipe("recipe"),
        @SerialName("receipt") Receipt("receipt"),
        @SerialName("leftovers") Leftovers("leftovers")
    }

    /**
     * Optional classification of the shared data; the constructor leaves it null when no value is
     * given.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    val myAction = "share item"

    /**
     * Returns an empty list whatever `currentPath` is, so every combination of field values passes
     * validation.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()
}
