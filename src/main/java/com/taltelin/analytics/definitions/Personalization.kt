/*
 * Carries an optional pznTag string in a serializable, parcelable form that can take part in the
 * same path-based validation as the other definitions.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Personalization(
    val pznTag: String? = null
) : Parcelable, Validatable {
    /**
     * pznTag may be null or any string, so no error is ever reported.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        return emptyList()
    }
}
