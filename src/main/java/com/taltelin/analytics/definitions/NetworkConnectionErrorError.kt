package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Error payload for no network connection scenarios.
 */
@Serializable
@Parcelize
data class NetworkConnectionErrorError(
  /** The type of network error. */
  val errorCategory: String,
  /** The endpoint that was being called. */
  val errorEndpoint: String,
  /** The response code. */
  val errorResponseCode: Long,
  /** Correlation ID that failed. */
  val failedCorrelationID: String? = null,
) : Parcelable, Validatable {

  /** The error description, "no network connection" unless deserialized otherwise; not written to parcels. */
  @IgnoredOnParcel
  val errorDescription: String = "no network connection"

  /**
   * Collects every failure rather than stopping at the first, so an empty list means valid; each
   * path is the caller's prefix plus the field name, e.g. "error.errorCategory".
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()
    // isBlank rejects whitespace-only values too, not just empty strings.
    if (errorCategory.isBlank()) errors.add(ValidationError("$currentPath.errorCategory", "errorCategory must not be blank"))
    if (errorEndpoint.isBlank()) errors.add(ValidationError("$currentPath.errorEndpoint", "errorEndpoint must not be blank"))
    // errorResponseCode and failedCorrelationID are never checked, so zero, negative or null
    // values pass.
    return errors
  }
}
