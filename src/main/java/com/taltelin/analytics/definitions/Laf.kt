/*
 * Holds a modality, its assortment sources and an optional handoff location, and can be serialized
 * with kotlinx or passed as an Android Parcelable. validate checks the modality-to-handoff rule,
 * then gathers the errors of each assortment source under an indexed path.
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
data class Laf(
    val modalityType: ModalityType,
    val assortmentSources: List<AssortmentSource>,
    val handoffLocation: HandoffLocation? = null
) : Parcelable, Validatable {
  @Serializable
  enum class ModalityType(override val value: String) : Value {
    @SerialName("in-store")
    InStore("in-store"),
    @SerialName("pickup")
    Pickup("pickup"),
    @SerialName("delivery")
    Delivery("delivery"),
    @SerialName("ship")
    Ship("ship"),
  }

  override fun validate (currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()
    // Pickup and InStore require a handoff location, while Delivery and Ship accept null.
    if ((modalityType == ModalityType.Pickup || modalityType == ModalityType.InStore) && handoffLocation == null) {
        errors.add(
            ValidationError(
                path = "${currentPath}.handoffLocation",
                message = "if modalityType is Pickup or InStore, handoffLocation must not be null"))
    }
    // For example, with currentPath "root", the errors of the second source are reported under
    // "root.assortmentSources[1]". An empty list adds nothing.
    errors.addAll(assortmentSources.mapIndexed { i, elem -> elem.validate(currentPath = "${currentPath}.assortmentSources[${i}]") }.flatten())
    // Any handoff error comes before the source errors.
    return errors
  }
}
