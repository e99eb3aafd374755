/*
 * Defines an analytics scenario payload for a change in item availability in a basket. It records
 * the item counts before and after the change, plus optional fallout details, products and a data
 * classification. kotlinx.serialization can serialize it, and Parcelize lets it be passed between
 * Android components. Its validate method reports each error under a path that starts with the
 * caller's prefix.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.UpdateItemAvailabilityProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class UpdateItemAvailability(
  val basketID: String,
  val componentName: ComponentName,
  val falloutCount: Long,
  val finalNumberOfItems: Long,
  val initialNumberOfItems: Long,
  val pageName: AppPageName,
  val fallinCount: Long? = null,
  val falloutReason: FalloutReason? = null,
  val products: List<UpdateItemAvailabilityProduct>? = null,
  val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
    /**
     * These are body properties, not constructor parameters, so every instance carries the same
     * fixed values whatever the caller passes.
     */
    val myAction: String? = "update item availability"
    val scenarioName: String = "update-item-availability"
    val schemaVersion: String = "1.0.4"
    val usageContext: String = "update item availability"

    /**
     * Only basketID is checked, so counts, page and component are accepted as given. For example,
     * validate("event") with basketID "  " returns one error at "event.basketID", while an empty
     * list means the payload is valid.
     */
    override fun validate(currentPath: String): List<ValidationError> {
      val errors = mutableListOf<ValidationError>()

      if (basketID.isBlank()) {
        errors.add(ValidationError("$currentPath.basketID", "basketID must not be blank"))
      }

      return errors
    }

  /**
   * Each SerialName matches its constant's value, so the serialized text and value agree.
   */
  @Serializable
  public enum class ComponentName(override val value: String) : Value {
    @SerialName("cart")
    Cart("cart"),
    @SerialName("checkout step 1")
    CheckoutStep1("checkout step 1"),
    @SerialName("delivery cart")
    DeliveryCart("delivery cart"),
    @SerialName("fulfillment modal")
    FulfillmentModal("fulfillment modal"),
    @SerialName("item fallout")
    ItemFallout("item fallout"),
    @SerialName("pickup cart")
    PickupCart("pickup cart"),
    @SerialName("scheduler")
    Scheduler("scheduler"),
    @SerialName("store locator")
    StoreLocator("store locator"),
  }

  /**
   * Used only through the optional falloutReason field, which stays null unless the caller sets
   * it.
   */
  @Serializable
  public enum class FalloutReason(override val value: String) : Value {
    @SerialName("modality change")
    ModalityChange("modality change"),
    @SerialName("no product data")
    NoProductData("no product data"),
    @SerialName("null quantity")
    NullQuantity("null quantity"),
    @SerialName("store change")
    StoreChange("store change"),
    @SerialName("zero quantity")
    ZeroQuantity("zero quantity"),
  }

  /**
   * Also optional; the field defaults to null when no classification is given.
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
    AnonymizedPersonalInformation("Anonymized Personal Information"),
  }

  /**
   * Declared empty; it gives the type a companion object that extension functions can target.
   */
  public companion object
}
