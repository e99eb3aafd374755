/*
 * A serializable, parcelable record of one product in an order modification that checks its own
 * fields. validate gathers every rule violation lazily in a sequence and returns them as a list,
 * so an empty list means the product passed. Each error is keyed by the caller's path plus the
 * property name. The nested enum maps the chosen fulfilment mode to its lowercase wire string.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ModifyOrderProduct (

  val deliveryEligible: Boolean,
  val ebtEligible: Boolean,
  val megaEvent: Boolean,
  val name: String,
  val numberOfUnits: Long,
  val orderRevenue: Double,
  val pickupEligible: Boolean,
  val productModalitySelected: ProductModalitySelected,
  val salePrice: Double,
  val shipEligible: Boolean,
  val upc: String,
  val yellowTag: Boolean,
  val allowSubstitutes: Boolean? = null,
  val specialInstructions: Boolean? = null,
  val substituteMethod: String? = null,

  ) : Parcelable, Validatable {

  /**
   * Each rule is checked independently, so one product can yield several errors, listed in the
   * order allowSubstitutes, name, specialInstructions, upc.
   */
  override fun validate(currentPath: String): List<ValidationError> = sequence<ValidationError> {

    // Ship leaves the substitution fields optional. For example, Pickup with allowSubstitutes null
    // and currentPath "items[0]" yields the path "items[0].allowSubstitutes".
    if(this@ModifyOrderProduct.productModalitySelected == ModifyOrderProduct.ProductModalitySelected.Delivery || this@ModifyOrderProduct.productModalitySelected == ModifyOrderProduct.ProductModalitySelected.Pickup) {
      if(allowSubstitutes == null) {
        yield(ValidationError(
          "$currentPath.${ModifyOrderProduct::allowSubstitutes.name}",
          "if productModalitySelected is Delivery or Pickup, allowSubstitutes must not be null"
        ))
      }
    }

    // isBlank rejects empty and whitespace-only names alike.
    if(name.isBlank()) {
      yield(ValidationError(
        "$currentPath.${ModifyOrderProduct::name.name}",
        "name must not be blank"
      ))
    }

    if(this@ModifyOrderProduct.productModalitySelected == ModifyOrderProduct.ProductModalitySelected.Delivery || this@ModifyOrderProduct.productModalitySelected == ModifyOrderProduct.ProductModalitySelected.Pickup) {
      if(specialInstructions == null) {
        yield(ValidationError(
          "$currentPath.${ModifyOrderProduct::specialInstructions.name}",
          "if productModalitySelected is Delivery or Pickup, specialInstructions must not be null"
        ))
      }
    }

    // Only exactly 13 digits pass, so a 12-digit code or one containing spaces or dashes is
    // reported.
    if(!"^[0-9]{13}$".toRegex().matches(upc)) {
      yield(ValidationError(
        "$currentPath.${ModifyOrderProduct::upc.name}",
        "upc must match the pattern ^[0-9]{13}$"
      ))
    }

  }.toList()

  @Serializable
  enum class ProductModalitySelected(override val value: String): Value {

    // The serial name and the constructor value hold the same string, so the JSON form and
    // Value.value agree.
    @SerialName(value = "pickup") Pickup("pickup"),
    @SerialName(value = "delivery") Delivery("delivery"),
    @SerialName(value = "ship") Ship("ship"),

  }
}
