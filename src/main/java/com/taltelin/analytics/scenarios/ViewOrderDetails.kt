/*
 * Describes one analytics event for viewing order details, which can be parcelled between Android
 * components and encoded with kotlinx.serialization. Four constructor fields are required by type
 * and the others default to null. validate() enforces further nullability rules that depend on
 * componentName, and returns errors instead of throwing. Each nested enum holds the wire string
 * twice, once in @SerialName for serialization and once in value for the Value interface.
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
public data class ViewOrderDetails(
        val componentName: ComponentName,
        val fulfillmentMethod: FulfillmentMethod,
        val orderStatus: OrderStatus,
        val pageName: AppPageName,
        val daysSinceOrderPlaced: Long? = null,
        val itemIndex: Long? = null,
        val modifiableOrder:Boolean? = null,
        val totalItems: Long? = null,
        val dataClassification: DataClassification? = null
) : Parcelable, Validatable, ScenarioData {

    /**
     * These three fields are identical on every instance and do not come from constructor input.
     */
    val scenarioName: String = "view-order-details"
    val schemaVersion: String = "1.0.1"
    val usageContext: String = "view order details"

    /**
     * Collects every violation instead of stopping at the first, so an empty list means the event
     * passed. Each error path is currentPath plus "." and the field name. For example, with
     * currentPath "data", componentName CustomerOrders, daysSinceOrderPlaced and itemIndex null
     * and modifiableOrder true, it returns two errors for "data.daysSinceOrderPlaced" and
     * "data.itemIndex".
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()

        // Only these two components need daysSinceOrderPlaced, and any other component accepts
        // null here.
        if (componentName == ComponentName.KciSearch || componentName == ComponentName.CustomerOrders) {
            if (daysSinceOrderPlaced == null) {
                errors.add(ValidationError("$currentPath.daysSinceOrderPlaced", "if componentName is KciSearch or CustomerOrders, daysSinceOrderPlaced must not be null"))
            }
        }
        // CustomerOrders is the only component that needs both daysSinceOrderPlaced and itemIndex.
        if (componentName == ComponentName.CustomerOrders) {
            if (itemIndex == null) {
                errors.add(ValidationError("$currentPath.itemIndex", "if componentName is CustomerOrders, itemIndex must not be null"))
            }
        }
        // This check has no component condition, so an instance built with the default null always
        // fails validation. totalItems and dataClassification are never checked.
        if (modifiableOrder == null ) {
            errors.add(ValidationError("$currentPath.modifiableOrder", "if , modifiableOrder must not be null"))
        }


        return errors
    }

    @Serializable
    public enum class ComponentName(override val value: String) : Value {
        @SerialName("my purchases view details")
        MyPurchasesViewDetails("my purchases view details"),
        @SerialName("my purchases more")
        MyPurchasesMore("my purchases more"),
        @SerialName("my purchases")
        MyPurchases("my purchases"),
        @SerialName("account dashboard")
        AccountDashboard("account dashboard"),
        @SerialName("pending orders")
        PendingOrders("pending orders"),
        @SerialName("kci search")
        KciSearch("kci search"),
        @SerialName("customer orders")
        CustomerOrders("customer orders"),
        @SerialName("order complete")
        OrderComplete("order complete"),
        @SerialName("pickup check in")
        PickupCheckIn("pickup check in"),
        @SerialName("substitutions")
        Substitutions("substitutions"),
        @SerialName("pending order widget")
        PendingOrderWidget("pending order widget"),
        @SerialName("pending purchases")
        PendingPurchases("pending purchases"),
        @SerialName("pending pickup")
        PendingPickup("pending pickup"),
        @SerialName("pending pickup vo")
        PendingPickupVo("pending pickup vo"),
        @SerialName("pending im here")
        PendingImHere("pending im here"),
        @SerialName("pending delivery")
        PendingDelivery("pending delivery"),
        @SerialName("pending delivery vo")
        PendingDeliveryVo("pending delivery vo"),
        @SerialName("pending out for delivery")
        PendingOutForDelivery("pending out for delivery"),
        @SerialName("pending ship")
        PendingShip("pending ship"),
        @SerialName("pending on way")
        PendingOnWay("pending on way"),
        @SerialName("past purchases")
        PastPurchases("past purchases"),
        @SerialName("cancelled purchases")
        CancelledPurchases("cancelled purchases"),
        @SerialName("home")
        Home("home"),
        @SerialName("order card")
        OrderCard("order card"),
        @SerialName("order details toast")
        OrderDetailsToast("order details toast"),
        @SerialName("exchange details")
        ExchangeDetails("exchange details");

    }
    /**
     * The "in-store" string uses a hyphen while "fuel center" uses a space, and both must stay
     * exactly as written to match the encoded form.
     */
    @Serializable
    public enum class FulfillmentMethod(override val value: String) : Value {
        @SerialName("pickup")
        Pickup("pickup"),
        @SerialName("delivery")
        Delivery("delivery"),
        @SerialName("ship")
        Ship("ship"),
        @SerialName("in-store")
        InStore("in-store"),
        @SerialName("fuel center")
        FuelCenter("fuel center");
    }
    /**
     * Its value is required, so serialization needs one of these three strings.
     */
    @Serializable
    public enum class OrderStatus(override val value: String) : Value {
        @SerialName("pending")
        Pending("pending"),
        @SerialName("complete")
        Complete("complete"),
        @SerialName("canceled")
        Canceled("canceled");
    }
    /**
     * These strings keep their capitals and spaces, and an encoded value is only matched back to a
     * constant if its spelling is the same.
     */
    @Serializable
    public enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information");
    }


}
