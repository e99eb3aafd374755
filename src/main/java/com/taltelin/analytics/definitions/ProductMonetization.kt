/*
 * Carries an optional impression ID and monetization payload, serializable with
 * kotlinx.serialization and parcelable between Android components.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProductMonetization(
        val impressionID: String? = null,
        val monetizationPayload: String? = null
) : Parcelable, Validatable {
    override fun validate(currentPath: String): List<ValidationError> {
        // Neither field is checked, so this returns no errors whatever the values, including when
        // both are null.
        return emptyList()
    }
}
