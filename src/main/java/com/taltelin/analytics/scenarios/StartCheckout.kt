/*
 * Models the analytics event raised when checkout starts, holding the component, fallout count,
 * page, products and optional bag and basket IDs. Kotlinx serialization writes it along with its
 * fixed scenario fields, while Parcelize carries only the constructor values. validate gathers
 * every rule break into one list, tags each with a dotted path under the caller's prefix, and
 * recurses into each product.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.StartCheckoutProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start Checkout
 * @param products Products Array
 * @param dataClassification Eglo Taxonomy
 * @property scenarioName ScenarioName
 * @property schemaVersion SchemaVersion
 */
@Serializable
@Parcelize
data class StartCheckout(
    val componentName: ComponentName,
    val falloutCount: Long,
    val pageName: AppPageName,
    val products: kotlin.collections.List<com.taltelin.analytics.definitions.StartCheckoutProduct>,
    val bagID: kotlin.String? = null,
    val basketID: kotlin.String? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
    // Fixed values: serialized with their defaults, but not written to the parcel
    @IgnoredOnParcel
    val myAction: kotlin.String? = "start checkout"

    @IgnoredOnParcel
    val scenarioName: kotlin.String = "start-checkout"

    /**
     * The constructor cannot set this or the other fixed fields, so every instance reports the
     * same schema version.
     */
    @IgnoredOnParcel
    val schemaVersion: kotlin.String = "1.0.3"

    @IgnoredOnParcel
    val usageContext: kotlin.String = "start checkout"

    /**
     * Values: Cart,WdBuildBasket,PickupCart,DeliveryCart,ShipCart,OrderComplete,ForgettingSomething,Stores,AddressBook,OrderAheadCart,OrderAheadRecentOrders
     */
    @Serializable
    enum class ComponentName(override val value: kotlin.String) : Value {
        /**
         * Each constant's SerialName equals its value, so the serialized text and the string
         * exposed through Value are identical; for example, WdBuildBasket becomes "wd build
         * basket".
         */
        @SerialName(value = "cart") Cart("cart"),

        @SerialName(value = "wd build basket") WdBuildBasket("wd build basket"),

        @SerialName(value = "pickup cart") PickupCart("pickup cart"),

        @SerialName(value = "delivery cart") DeliveryCart("delivery cart"),

        @SerialName(value = "ship cart") ShipCart("ship cart"),

        @SerialName(value = "order complete") OrderComplete("order complete"),

        @SerialName(value = "forgetting something") ForgettingSomething("forgetting something"),

        @SerialName(value = "stores") Stores("stores"),

        @SerialName(value = "address book") AddressBook("address book"),

        @SerialName(value = "order ahead cart") OrderAheadCart("order ahead cart"),

        @SerialName(value = "order ahead recent orders") OrderAheadRecentOrders("order ahead recent orders")
    }

    /**
     * Eglo Taxonomy
     *
     * Values: HighlyPrivateEmbeddedPersonalInformation,HighlyPrivateLinkedPersonalInformation,ProtectedHealthInformation,AnonymizedPersonalInformation
     */
    @Serializable
    enum class DataClassification(override val value: kotlin.String) : Value {
        @SerialName(value = "Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

        @SerialName(value = "Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

        @SerialName(value = "Protected Health Information") ProtectedHealthInformation("Protected Health Information"),

        @SerialName(value = "Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information")
    }

    /**
     * Runs every check and returns all errors rather than stopping at the first, so an empty list
     * means the event passed. With currentPath "event", a bad bag is reported at "event.bagID".
     */
    override fun validate(currentPath: String): kotlin.collections.List<ValidationError> =
        buildList {
            bagID?.run {
                // matches requires the whole string to fit, so it must be exactly 20 ASCII letters
                // or digits; a 19-character ID or one containing a hyphen fails. A null bagID
                // skips this check.
                if (!"^[A-Za-z0-9]{20}\$".toRegex().matches(this)) {
                    add(ValidationError("$currentPath.bagID", "bagID must match the pattern ^[A-Za-z0-9]{20}\$"))
                }
            }
            // basketID defaults to null in the constructor, yet leaving it out always yields an
            // error here, so callers must supply it for the event to validate.
            if (basketID == null) {
                add(ValidationError("$currentPath.basketID", "if , basketID must not be null"))
            }
            // Each product validates itself under an indexed path such as "event.products[2]"; an
            // empty products list adds no errors.
            addAll(products.flatMapIndexed { index, item -> item.validate("$currentPath.products[$index]") })
        }
}
