package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.RemoveItProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *

## Remove It
* summary:Activates when a user removes an offer from their account, swipes right to delete a search from their Recent Searches widget, or clicks to delete a product from their cart.  This includes a group of similar items such as all recent searches etc.


 *
 * @property pageName –
MANDATORY – PLATFORM DEPENDENT
Name of the page interaction is occurring on for accurate interaction reporting. Do not use escalated page names.

 * @property products –
OPTIONAL
Products being removed. Required when itemType is CartItem or EmptyProduct.

 * @property myAction –
The Action the component is performing. Should match the name of the scenario you are trying to record.

 * @property usageContext –
MANDATORY – PLATFORM DEPENDENT
The usage context column defines the component or app behavior with which the data object interacts. This is a single string. Spaces are permitted, and multiple usage contexts are not allowed.

 */
@Serializable
@Parcelize
data class RemoveIt(
        @SerialName("componentName") val componentName: RemoveIt.ComponentName,
        @SerialName("itemType") val itemType: RemoveIt.ItemType,
        @SerialName("pageName") val pageName: AppPageName,
        @SerialName("products") val products: List<RemoveItProduct>? = null,
        @SerialName("dataClassification") val dataClassification: RemoveIt.DataClassification? = null,
        @SerialName("scenarioName") val scenarioName: String = "remove-it",
        @SerialName("schemaVersion") val schemaVersion: String = "1.0.4",
        @SerialName("usageContext") val usageContext: String = "remove it",
        @SerialName("myAction")  val myAction: String? = "remove it"
) : ScenarioData, Parcelable, Validatable
{
    // Collects every rule violation rather than stopping at the first, so a caller sees all
    // problems at once. An empty list means the event passed. The currentPath prefix lets nested
    // objects report errors under their full path, for example "event.products".
    override fun validate(currentPath: String) : List<ValidationError> {
        val errorPairs = mutableListOf<ValidationError>()
        // Only a null list fails this check. An empty list of products passes, so a CartItem
        // removal with zero products is still reported as valid.
        if (itemType == ItemType.CartItem && products == null) {
            errorPairs.add(ValidationError("$currentPath.products", "if itemType is CartItem, products must not be null"))
        }
        // Same rule as for CartItem, and it is kept as a separate check so the message names the
        // item type that triggered it. Every other item type may leave products null.
        if (itemType == ItemType.EmptyProduct && products == null) {
            errorPairs.add(ValidationError("$currentPath.products", "if itemType is EmptyProduct, products must not be null"))
        }
        // Returns the mutable list as a read-only List. Callers should not expect to add to it.
        return errorPairs
    }

    /**
     *
     MANDATORY – PLATFORM DEPENDENT
     Name of the component the removal options are located.

     */
    @Serializable
    enum class ComponentName (override val value: String) : Value
	{
		// Each constant's SerialName matches its value string, so serialized JSON and Value.value
		// always agree. Renaming a constant is safe, but changing either string changes what is
		// reported, so both must change together.
		@SerialName("coupon details") CouponDetails ("coupon details"),
		@SerialName("holiday appetizers") HolidayAppetizers ("holiday appetizers"),
		@SerialName("festive desserts") FestiveDesserts ("festive desserts"),
		@SerialName("holiday snacks") HolidaySnacks ("holiday snacks"),
		@SerialName("holiday breakfast") HolidayBreakfast ("holiday breakfast"),
		@SerialName("predictive search") PredictiveSearch ("predictive search"),
		@SerialName("cart") Cart ("cart"),
		@SerialName("pickup cart") PickupCart ("pickup cart"),
		@SerialName("delivery cart") DeliveryCart ("delivery cart"),
		@SerialName("ship cart") ShipCart ("ship cart"),
		@SerialName("price change") PriceChange ("price change"),
		@SerialName("leftovers") Leftovers ("leftovers"),
		@SerialName("internal search") InternalSearch ("internal search"),
		@SerialName("checkout step 3") CheckoutStep3 ("checkout step 3");
	}

    /**
     *
 MANDATORY – PLATFORM DEPENDENT
 Type of item being removed.

     */
    @Serializable
    enum class ItemType (override val value: String) : Value
	{
		// Validation compares against CartItem and EmptyProduct directly. Renaming or removing
		// those two constants requires updating validate().
		@SerialName("coupon") Coupon ("coupon"),
		@SerialName("search box text") SearchBoxText ("search box text"),
		@SerialName("historical search term") HistoricalSearchTerm ("historical search term"),
		@SerialName("all historical search terms") AllHistoricalSearchTerms ("all historical search terms"),
		@SerialName("cart item") CartItem ("cart item"),
		@SerialName("leftovers") Leftovers ("leftovers"),
		@SerialName("empty product") EmptyProduct ("empty product"),
		@SerialName("gift card") GiftCard ("gift card");
	}

    /**
     *
     OPTIONAL – PLATFORM AGNOSTIC – RULE SPECIFIC
     Classification of the data carried by the event.

     */
    @Serializable
    enum class DataClassification (override val value: String) : Value
	{
		// These strings are case-sensitive and include capitals, unlike the other enums. They must
		// match exactly as written.
		@SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation ("Highly Private Embedded Personal Information"),
		@SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation ("Highly Private Linked Personal Information"),
		@SerialName("Protected Health Information") ProtectedHealthInformation ("Protected Health Information"),
		@SerialName("Anonymized Personal Information") AnonymizedPersonalInformation ("Anonymized Personal Information");
	}

}
