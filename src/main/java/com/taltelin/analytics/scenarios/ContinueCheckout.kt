/*
 * Describes the analytics payload sent when a shopper continues through checkout. It can be
 * encoded with kotlinx serialization and passed between Android components as a Parcelable.
 * validate walks every rule in a fixed order and collects all failures rather than stopping at the
 * first one. Most rules demand an optional field only for certain fulfillment methods or for the
 * first checkout step. Each nested product is checked by its own validate under an indexed path.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ContinueCheckoutProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The five constructor parameters without defaults are required; the nullable ones become
 * mandatory only through the conditional rules in validate.
 */
@Serializable
@Parcelize
public data class ContinueCheckout constructor(
  val componentName: ComponentName,
  val fulfillmentMethod: FulfillmentMethod,
  val pageName: AppPageName,
  val products: List<ContinueCheckoutProduct>,
  val specialInstructions: Boolean,
  val bagID: String? = null,
  val basketID: String? = null,
  val orderID: String? = null,
  val productPreferenceSelection: String? = null,
  val smsPreference: Boolean? = null,
  val touchlessDelivery: Boolean? = null,
  val deliveryInstructions: Boolean? = null,
  val totalNumberOfItems: Boolean? = null,
  val numberAvailableItems: Boolean? = null,
  val numberNotAvailableItems: Boolean? = null,
  val dataClassification: DataClassification? = null,
) : ScenarioData, Parcelable, Validatable {
  /**
   * These three values are the same for every instance. They sit outside the primary constructor,
   * so they are not written to the parcel and are re-initialized when the object is recreated.
   */
  val scenarioName: String = "continue-checkout"

  val schemaVersion: String = "1.0.3"

  val usageContext: String = "continue checkout"

  /**
   * Every error path is built from currentPath. For example, a currentPath of "event" yields
   * "event.bagID".
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()

    // A null bagID skips this check. A non-null value must be exactly 20 letters or digits, so a
    // 19-character id fails.
    if (bagID != null && !bagID.matches("^[A-Za-z0-9]{20}$".toRegex())) {
      errors.add(ValidationError("$currentPath.bagID", "bagID must match the pattern ^[A-Za-z0-9]{20}$"))
    }
    // A null bagID with InStore is caught only here, because the pattern check above ignores null.
    if (fulfillmentMethod == FulfillmentMethod.InStore && bagID == null) {
      errors.add(
        ValidationError(
          "$currentPath.bagID",
          "if fulfillmentMethod is InStore, bagID must not be null"
        )
      )
    }
    // Ship, Pickup and Delivery all need basketID, and unlike bagID it has no format check.
    if ((fulfillmentMethod == FulfillmentMethod.Pickup || fulfillmentMethod == FulfillmentMethod.Delivery || fulfillmentMethod == FulfillmentMethod.Ship) && basketID == null) {
      errors.add(
        ValidationError(
          "$currentPath.basketID",
          "if fulfillmentMethod is Pickup, Delivery, Ship, basketID must not be null"
        )
      )
    }
    // The {1,20} bound means an empty orderID fails, and so does one longer than 20 characters.
    if (orderID != null && !orderID.matches("^[A-Za-z0-9]{1,20}$".toRegex())) {
      errors.add(ValidationError("$currentPath.orderID", "orderID must match the pattern ^[A-Za-z0-9]{1,20}$"))
    }
    // Product errors carry paths like "event.products[2].field". An empty list adds nothing.
    products.forEachIndexed { index, item -> errors.addAll(item.validate("$currentPath.products[$index]")) }
    // This rule holds on every checkout step, not only the first.
    if (specialInstructions && productPreferenceSelection == null) {
      errors.add(
        ValidationError(
          "$currentPath.productPreferenceSelection",
          "if specialInstructions is true, productPreferenceSelection must not be null"
        )
      )
    }
    // From here on, every rule also requires componentName to be CheckoutStep1, so later steps
    // never demand these fields.
    if ((fulfillmentMethod == FulfillmentMethod.Pickup || fulfillmentMethod == FulfillmentMethod.Delivery) && componentName == ComponentName.CheckoutStep1 && smsPreference == null) {
      errors.add(
        ValidationError(
          "$currentPath.smsPreference",
          "if fulfillmentMethod is Pickup or Delivery" + "componentName is CheckoutStep1, smsPreference must not be null"
        )
      )
    }
    // Of the fulfillment methods, only Delivery requires touchlessDelivery.
    if (fulfillmentMethod == FulfillmentMethod.Delivery && componentName == ComponentName.CheckoutStep1 && touchlessDelivery == null) {
      errors.add(
        ValidationError(
          "$currentPath.touchlessDelivery",
          "if fulfillmentMethod is Delivery" + "componentName is CheckoutStep1, touchlessDelivery must not be null"
        )
      )
    }
    // Pickup on step 1 needs three count fields, each reported separately. A Pickup step-1 event
    // missing all of them, and smsPreference, gets four errors here.
    if (fulfillmentMethod == FulfillmentMethod.Pickup && componentName == ComponentName.CheckoutStep1 && totalNumberOfItems == null) {
      errors.add(
        ValidationError(
          "$currentPath.totalNumberOfItems",
          "if fulfillmentMethod is Pickup" + "componentName is CheckoutStep1, totalNumberOfItems must not be null"
        )
      )
    }
    if (fulfillmentMethod == FulfillmentMethod.Pickup && componentName == ComponentName.CheckoutStep1 && numberAvailableItems == null) {
      errors.add(
        ValidationError(
          "$currentPath.numberAvailableItems",
          "if fulfillmentMethod is Pickup" + "componentName is CheckoutStep1, numberAvailableItems must not be null"
        )
      )
    }
    if (fulfillmentMethod == FulfillmentMethod.Pickup && componentName == ComponentName.CheckoutStep1 && numberNotAvailableItems == null) {
      errors.add(
        ValidationError(
          "$currentPath.numberNotAvailableItems",
          "if fulfillmentMethod is Pickup" + "componentName is CheckoutStep1, numberNotAvailableItems must not be null"
        )
      )
    }
    return errors
  }

  /**
   * Each constant's value equals its serial name, so the encoded form and value carry the same
   * text.
   */
  @Serializable
  public enum class ComponentName(override val value: String) : Value {
    @SerialName("checkout step 1")
    CheckoutStep1("checkout step 1"),
    @SerialName("checkout step 2")
    CheckoutStep2("checkout step 2"),
    @SerialName("wd delivery day")
    WdDeliveryDay("wd delivery day"),
    @SerialName("pay with phone")
    PayWithPhone("pay with phone"),
    @SerialName("pay at checkout")
    PayAtCheckout("pay at checkout"),
    @SerialName("transfer checkout")
    TransferCheckout("transfer checkout");

  }

  /**
   * The serial name of InStore contains a space.
   */
  @Serializable
  public enum class FulfillmentMethod(override val value: String) : Value {
    @SerialName("ship")
    Ship("ship"),
    @SerialName("pickup")
    Pickup("pickup"),
    @SerialName("delivery")
    Delivery("delivery"),
    @SerialName("in store")
    InStore("in store");

  }

  /**
   * dataClassification is optional, and validate has no rule that checks it.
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
