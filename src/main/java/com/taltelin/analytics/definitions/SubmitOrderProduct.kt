/*
 * Describes one product line of a submit-order analytics event. It can be sent as an Android
 * Parcel or encoded with kotlinx.serialization. validate() checks rules that depend on several
 * fields and returns one error per failed rule, each error's path prefixed with the caller's path.
 * The nested enum lists the chosen fulfilment modality along with its wire string.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Submit Order Event Product definition */
@Parcelize
@Serializable
data class SubmitOrderProduct(
  val deliveryEligible: Boolean,
  val ebtEligible: Boolean,
  val marketplaceItem: Boolean,
  val megaEvent: Boolean,
  val numberOfUnits: Long,
  val orderRevenue: Double,
  val pickupEligible: Boolean,
  val productModalitySelected: ProductModalitySelected,
  val salePrice: Double,
  val shipEligible: Boolean,
  val yellowTag: Boolean,
  val categoryCode: List<String>,
  val categoryDescription: List<String>,
  val name: String,
  val upc: String,
  val allowSubstitutes: Boolean? = null,
  val substituteMethod: String? = null,
  val megaEventDetails: String? = null,
  val sellerName: String? = null,
  val shipMethod: String? = null,
  val specialInstructions: Boolean? = null
) : Parcelable, Validatable {
  /**
   * Runs every check without stopping early, so several errors can come back at once; an empty
   * list means valid. For example, currentPath "p" with a bad upc yields path "p.upc".
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()
    // Only Delivery and Pickup require allowSubstitutes; only null fails here, so false passes.
    if ((productModalitySelected == ProductModalitySelected.Delivery || productModalitySelected == ProductModalitySelected.Pickup) && allowSubstitutes == null) {
      errors.add(ValidationError(
        path = "$currentPath.allowSubstitutes",
        message = "if productModalitySelected is Delivery or Pickup, allowSubstitutes must not be null"))
    }
    // When megaEvent is false, megaEventDetails may be anything, including null.
    if (megaEvent && megaEventDetails == null) {
      errors.add(ValidationError(
        path = "$currentPath.megaEventDetails",
        message = "if megaEvent is true, megaEventDetails must not be null"))
    }
    if (marketplaceItem && sellerName == null) {
      errors.add(ValidationError(
        path = "$currentPath.sellerName",
        message = "if marketplaceItem is true, sellerName must not be null"))
    }
    // Only Ship needs shipMethod; Fresh and InStore require none of the modality-dependent fields.
    if (productModalitySelected == ProductModalitySelected.Ship && shipMethod == null) {
      errors.add(ValidationError(
        path = "$currentPath.shipMethod",
        message = "if productModalitySelected is Ship, shipMethod must not be null"))
    }
    // Same modality condition as the allowSubstitutes check; false is accepted, null is not.
    if ((productModalitySelected == ProductModalitySelected.Delivery || productModalitySelected == ProductModalitySelected.Pickup) && specialInstructions == null) {
      errors.add(ValidationError(
        path = "$currentPath.specialInstructions",
        message = "if productModalitySelected is Delivery or Pickup, specialInstructions must not be null"))
    }
    // An empty list passes, because any() is false; whitespace-only entries count as blank.
    if (categoryCode.any { it.isBlank() }) {
      errors.add(ValidationError(
        path = "$currentPath.categoryCode",
        message = "categoryCode must not contain blank strings"))
    }
    if (categoryDescription.any { it.isBlank() }) {
      errors.add(ValidationError(
        path = "$currentPath.categoryDescription",
        message = "categoryDescription must not contain blank strings"))
    }
    if (name.isBlank()) {
      errors.add(ValidationError(path = "$currentPath.name", message = "name must not be blank"))
    }
    // The upc must be exactly 13 ASCII digits, so a 12-digit code or one with spaces fails.
    if (!Regex("^[0-9]{13}$").matches(upc)) {
      errors.add(ValidationError(
        path = "$currentPath.upc",
        message = "upc must match the pattern ^[0-9]{13}$"))
    }
    return errors
  }

  /**
   * Declared in the body, so it stays out of equals, hashCode and copy; it is not written to the
   * Parcel and gets the same literal again after unparcelling.
   */
  @IgnoredOnParcel
  val schemaVersion: String = "1.0.1"

  /**
   * Each SerialName equals its value string, so serialized output and Value.value agree.
   */
  @Serializable
  enum class ProductModalitySelected(
    override val value: String
  ) : Value {
    @SerialName("delivery")
    Delivery("delivery"),

    @SerialName("pickup")
    Pickup("pickup"),

    @SerialName("ship")
    Ship("ship"),

    @SerialName("fresh")
    Fresh("fresh"),

    @SerialName("in-store")
    InStore("in-store"),
  }
}
