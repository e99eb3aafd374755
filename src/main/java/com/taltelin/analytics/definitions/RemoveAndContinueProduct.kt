/*
 * Holds one product's eligibility flags, unit count, sale price, chosen modality and category
 * lists as an immutable record that kotlinx.serialization can encode and Android can pass as a
 * Parcelable. Calling validate checks the text fields and returns every failure found, not just
 * the first.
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
data class RemoveAndContinueProduct(
  val deliveryEligible: Boolean,
  val pickupEligible: Boolean,
  val shipEligible: Boolean,
  val numberOfUnits: Long,
  val salePrice: Double,
  val productModalitySelected: ProductModalitySelected,
  val categoryCode: List<String>,
  val categoryDescription: List<String>,
  val name: String,
  val upc: String,
  val productToolValue: ProductToolValue? = null,
) : Parcelable, Validatable {
  /**
   * Declared outside the constructor, so Parcelize does not write it, and it is the same for every
   * instance.
   */
  val schemaVersion = "1.0.1"

  /**
   * Each SerialName equals its value, so InStore is encoded as "in-store".
   */
  @Serializable
  enum class ProductModalitySelected(override val value: String) : Value {
    @SerialName("pickup") Pickup("pickup"),
    @SerialName("delivery") Delivery("delivery"),
    @SerialName("ship") Ship("ship"),
    @SerialName("in-store") InStore("in-store")
  }

  @Serializable
  enum class ProductToolValue(override val value: String) : Value {
    @SerialName("unavailable") Unavailable("unavailable"),
    @SerialName("undeliverable") Undeliverable("undeliverable")
  }

  /**
   * Errors are keyed by appending the field name to currentPath, so "item" yields "item.upc";
   * empty category lists pass, since any() is false.
   */
  override fun validate(currentPath: String): List<ValidationError> = buildList {
    if (categoryCode.any { it.isBlank() }) {
      add(ValidationError(path = "$currentPath.categoryCode", message = "categoryCode must not contain blank strings"))
    }

    if (categoryDescription.any { it.isBlank() }) {
      add(ValidationError(path = "$currentPath.categoryDescription", message = "categoryDescription must not contain blank strings"))
    }

    if (name.isBlank()) {
      add(ValidationError(path = "$currentPath.name", message = "name must not be blank"))
    }

    // Needs exactly thirteen digits: "0123456789012" passes, while a twelve-digit code fails.
    if (!Regex("^[0-9]{13}$").matches(upc)) {
      add(ValidationError(path = "$currentPath.upc", message = "upc must match the pattern ^[0-9]{13}$"))
    }
  }
}
