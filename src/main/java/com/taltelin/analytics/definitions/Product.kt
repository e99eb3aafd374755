/*
 * A parcelable, serializable product record that checks its own fields and reports each failing
 * field under the caller's path prefix.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Product(
  val categoryCode: List<String>,
  val categoryDescription: List<String>,
  val name: String,
  val upc: String
): Parcelable, Validatable {
  /**
   * Not written to the parcel, so every instance, including one read back from a parcel, carries
   * this initializer value.
   */
  @IgnoredOnParcel
  val schemaVersion: String = "1.0.1"

  /**
   * Each check runs independently, so one call can report several errors; an empty result means
   * valid, and empty category lists pass.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val validationErrors = mutableListOf<ValidationError>()

    if(categoryCode.any { it.isBlank() })
    {
      validationErrors.add(ValidationError("$currentPath.categoryCode", "categoryCode must not contain blank strings"))
    }
    if(categoryDescription.any { it.isBlank() })
    {
      validationErrors.add(ValidationError("$currentPath.categoryDescription", "categoryDescription must not contain blank strings"))
    }
    if(name.isBlank())
    {
      validationErrors.add(ValidationError("$currentPath.name", "name must not be blank"))
    }
    // Exactly thirteen digits: "0123456789012" passes, while twelve digits or any space fails.
    if(!"^[0-9]{13}$".toRegex().matches(upc))
    {
      validationErrors.add(ValidationError("$currentPath.upc", "upc must match the pattern ^[0-9]{13}$"))
    }

    return validationErrors
  }
}
