/*
 * Models a product-removal analytics payload that kotlinx.serialization can encode and Android can
 * pass around as a Parcelable. validate applies cross-field and format rules and returns one
 * ValidationError for each broken rule. Each error path is the caller's currentPath plus the field
 * name, so a parent object can report nested paths. When every rule passes, it returns an empty
 * list and throws nothing.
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
data class RemoveItProduct(
  val deliveryEligible: Boolean,
  val pickupEligible: Boolean,
  val shipEligible: Boolean,
  val numberOfUnits: Long,
  val salePrice: Double,
  val productModalitySelected: ProductModalitySelected,
  val finalRemove: Boolean,
  val categoryCode: List<String>,
  val categoryDescription: List<String>,
  val name: String,
  val upc: String,
  val deliveryPrice: Double? = null,
  val pickupPrice: Double? = null,
  val shipPrice: Double? = null,
  val yellowTag: Boolean? = null,
  val priceIncrease: Boolean? = null
) : Parcelable, Validatable {

  // Serialized, but not part of the constructor, parcel, equals or copy
  val schemaVersion: String = "1.0.1"

  /** Enum values for [RemoveItProduct.productModalitySelected] */
  @Serializable
  enum class ProductModalitySelected(override val value: String) : Value {
    /**
     * Each SerialName matches the enum's value, so the serialized text and value agree; Pickup is
     * written as "pickup".
     */
    @SerialName("pickup")
    Pickup("pickup"),

    @SerialName("delivery")
    Delivery("delivery"),

    @SerialName("ship")
    Ship("ship"),

    @SerialName("in-store")
    InStore("in-store"),

    @SerialName("salePrice")
    Saleprice("salePrice")
  }

  /**
   * The checks run independently, so one object can collect several errors, listed in check order.
   * With currentPath "event.product", a true deliveryEligible and a null deliveryPrice give the
   * path "event.product.deliveryPrice".
   */
  override fun validate(currentPath: String): List<ValidationError> = mutableListOf<ValidationError>().apply {
    // A false flag never demands a price, and a price set while the flag is false is still
    // accepted.
    if (deliveryEligible && (deliveryPrice == null)) {
      add(
        ValidationError(
          path = "$currentPath.deliveryPrice",
          message = "if deliveryEligible is true, deliveryPrice must not be null"
        )
      )
    }

    if (pickupEligible && (pickupPrice == null)) {
      add(
        ValidationError(
          path = "$currentPath.pickupPrice",
          message = "if pickupEligible is true, pickupPrice must not be null"
        )
      )
    }

    if (shipEligible && (shipPrice == null)) {
      add(
        ValidationError(
          path = "$currentPath.shipPrice",
          message = "if shipEligible is true, shipPrice must not be null"
        )
      )
    }

    // An empty list passes because any returns false, while an entry of only spaces fails.
    if (categoryCode.any { it.isBlank() }) {
      add(
        ValidationError(
          path = "$currentPath.categoryCode",
          message = "categoryCode must not contain blank strings"
        )
      )
    }

    if (categoryDescription.any { it.isBlank() }) {
      add(
        ValidationError(
          path = "$currentPath.categoryDescription",
          message = "categoryDescription must not contain blank strings"
        )
      )
    }

    if (name.isBlank()) {
      add(ValidationError(path = "$currentPath.name", message = "name must not be blank"))
    }

    // matches needs the whole string to fit, so "0123456789012" passes but 12 digits or any letter
    // fails.
    if (!"^[0-9]{13}$".toRegex().matches(upc)) {
      add(
        ValidationError(
          path = "$currentPath.upc",
          message = "upc must match the pattern ^[0-9]{13}$"
        )
      )
    }
  }
}
