/*
 * Wraps an optional data classification in a serializable, parcelable record whose validation
 * never reports errors. The nested enum pairs each constant with one string that serves both as
 * its serialized name and as its Value.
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
data class BasePiData(
        val dataClassification: DataClassification? = null,
) : Parcelable, Validatable {
    override fun validate(currentPath: String): List<ValidationError> {
        // There is nothing to check here: the only field may be null, and when it is set it is
        // already a valid enum constant.
        return emptyList()
    }

    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information") HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information") HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information") ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information") AnonymizedPersonalInformation("Anonymized Personal Information");
    }
}
