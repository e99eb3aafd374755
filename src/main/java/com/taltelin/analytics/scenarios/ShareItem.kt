package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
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
     * Fixed for every instance, unlike the constructor properties, so two ShareItem values compare
     * equal whenever their four constructor arguments match.
     */
    val scenarioName = "share-item"
    val schemaVersion = "1.0.1"
    val usageContext = "share item"

    /**
     * Each constant's value string, not its Kotlin name, is the text carried by the Value
     * interface.
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        RecipeDetails("recipe details"),
        OrderDetails("order details"),
        ProductDetails("product details"),
        WeeklyAd("weekly ad"),
        /**
         * Inside this class, List names this constant, so the List in validate's return type
         * refers to the stdlib List only because it sits outside the enum body.
         */
        List("list"),
        Cart("cart"),
        CouponDetails("coupon details"),
        CouponDetailsPage("coupon details page"),
        CashBackDealDetails("cash back deal details"),
        PickupCart("pickup cart"),
        DeliveryCart("delivery cart"),
        ShipCart("ship cart"),
        ListDetails("list details"),
        Receipt("receipt"),
        Leftovers("leftovers")
    }

    @Serializable
    enum class ItemShared(override val value: String) : Value {
        Cart("cart"),
        List("list"),
        Recipe("recipe"),
        Receipt("receipt"),
        Leftovers("leftovers")
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        ProtectedHealthInformation("Protected Health Information"),
        AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    val myAction = "share item"

    /**
     * Always reports no errors, whatever currentPath is.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()
}
