/*
 * Carries one product record (index, monetized flag, UPC and an optional relevance score) that can
 * be parcelled, serialized and validated.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InternalSearchProduct(
	val itemIndex: Long,
	val monetizedProduct: Boolean,
	val upc: String,
	val relevanceScore: Double? = null,
) : Validatable, Parcelable {

    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        // A blank or whitespace-only upc gives one error at currentPath plus ".upc", for example
        // "items[0].upc"; no other field is checked.
        if (upc.isBlank()) errors += ValidationError("$currentPath.upc", "upc must not be blank")
        return errors
    }

}
