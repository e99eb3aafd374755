/*
 * ViewCart is an analytics event payload for a cart view that can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable. It carries the
 * component, page, products and optional bag, basket and order identifiers. validate gathers
 * problems into a list instead of throwing. It checks identifier formats and which identifier the
 * fulfillment method requires, then appends the errors reported by each product.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ViewCartProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ViewCart(
  val componentName: ComponentName,
  val numberOfUnavailableItems: Long,
  val pageName: AppPageName,
  val products: List<ViewCartProduct>,
  val bagID: String? = null,
  val basketID: String? = null,
  val fulfillmentMethod: FulfillmentMethod? = null,
  val orderID: String? = null,
  val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
  /**
   * These fixed values live in the class body, so Parcelize does not write them to the parcel;
   * each restored instance simply sets them again from the same literals.
   */
  val scenarioName: String = "view-cart"
  val schemaVersion: String = "1.0.2"
  val usageContext: String = "view cart"

  /**
   * Errors come back in a fixed order: bagID format, bagID requirement, basketID requirement,
   * orderID format, then product errors. An empty list means the event passed every check.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val validationErrors = mutableListOf<ValidationError>()
    if (bagID != null) {
          // Regex.matches must cover the whole string, so bagID needs exactly 20 ASCII letters or
          // digits; a 19-character value is reported.
          if (!Regex("^[A-Za-z0-9]{20}$").matches(bagID)) {
          validationErrors.add(ValidationError(
            "$currentPath.bagID",
            "bagID must match the pattern ^[A-Za-z0-9]{20}$")
          )
        }
    }
    // This check only looks for a missing bagID, so a malformed bagID is reported by the format
    // check alone.
    if (this.fulfillmentMethod == FulfillmentMethod.InStore && this.bagID == null) {
      validationErrors.add(ValidationError(
            "$currentPath.bagID",
            "if fulfillmentMethod is InStore, bagID must not be null")
          )
    }
    // Fresh and a null fulfillmentMethod add no basketID requirement.
    if ((this.fulfillmentMethod == FulfillmentMethod.Delivery || this.fulfillmentMethod == FulfillmentMethod.Pickup || this.fulfillmentMethod == FulfillmentMethod.Ship) && this.basketID == null) {
      validationErrors.add(ValidationError(
            "$currentPath.basketID",
            "if fulfillmentMethod is Delivery, Pickup, Ship, basketID must not be null")
          )
    }
    if (orderID != null) {
          // Because matches tests the whole input, the missing $ makes no difference: orderID must
          // be 1 to 20 letters or digits, so a 21-character ID fails.
          if (!Regex("^[A-Za-z0-9]{1,20}").matches(orderID)) {
          validationErrors.add(ValidationError(
            "$currentPath.orderID",
            "orderID must match the pattern ^[A-Za-z0-9]{1,20}")
          )
        }
    }
    // Each product is validated under an indexed path, so errors from the third product start with
    // "$currentPath.products[2]"; an empty product list adds nothing.
    validationErrors.addAll(products.mapIndexed { index, it -> it.validate("$currentPath.products[${index}]") }.flatten())
    return validationErrors
  }

  /**
   * Each constant's value matches its SerialName, so the serialized text and the Value string are
   * identical.
   */
  @Serializable
  enum class ComponentName(override val value: String) : Value {
    @SerialName("alerts")
    Alerts("alerts"),

    @SerialName("mini cart")
    MiniCart("mini cart"),

    @SerialName("loyaltydash")
    Loyaltydash("loyaltydash"),

    @SerialName("list details")
    ListDetails("list details"),

    @SerialName("order complete")
    OrderComplete("order complete"),

    @SerialName("product")
    Product("product"),

    @SerialName("wd my orders")
    WdMyOrders("wd my orders"),

    @SerialName("wd build basket")
    WdBuildBasket("wd build basket"),

    @SerialName("menubar")
    Menubar("menubar"),

    @SerialName("unavailable items")
    UnavailableItems("unavailable items"),

    @SerialName("top navigation")
    TopNavigation("top navigation"),

    @SerialName("bottom navigation")
    BottomNavigation("bottom navigation"),

    @SerialName("weigh items")
    WeighItems("weigh items"),

    @SerialName("order error")
    OrderError("order error"),

    @SerialName("leftovers")
    Leftovers("leftovers"),

    @SerialName("order details")
    OrderDetails("order details"),

    @SerialName("order ahead recent orders")
    OrderAheadRecentOrders("order ahead recent orders")
  }

  /**
   * validate reads this value to decide whether bagID or basketID must be present.
   */
  @Serializable
  enum class FulfillmentMethod(override val value: String) : Value {
    @SerialName("delivery")
    Delivery("delivery"),

    @SerialName("pickup")
    Pickup("pickup"),

    @SerialName("ship")
    Ship("ship"),

    @SerialName("in-store")
    InStore("in-store"),

    @SerialName("fresh")
    Fresh("fresh")
  }

  /**
   * validate does not read this optional field.
   */
  @Serializable
  enum class DataClassification(override val value: String) : Value {
    @SerialName("Highly Private Embedded Personal Information")
    HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),

    @SerialName("Highly Private Linked Personal Information")
    HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),

    @SerialName("Protected Health Information")
    ProtectedHealthInformation("Protected Health Information"),

    @SerialName("Anonymized Personal Information")
    AnonymizedPersonalInformation("Anonymized Personal Information")
  }
}
