/*
 * Carries a recipe record of three required strings that can be parcelled, serialized and
 * validated.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InternalSearchRecipe(
	val ingredientName: String,
	val recipeID: String,
	val recipeName: String,
) : Validatable, Parcelable {

    override fun validate(currentPath: String): List<ValidationError> {
        // No check stops the others, so a record with all three strings blank yields three errors
        // in field order, and a valid record yields an empty list.
        val errors = mutableListOf<ValidationError>()
        if (ingredientName.isBlank()) errors += ValidationError("$currentPath.ingredientName", "ingredientName must not be blank")
        if (recipeID.isBlank()) errors += ValidationError("$currentPath.recipeID", "recipeID must not be blank")
        if (recipeName.isBlank()) errors += ValidationError("$currentPath.recipeName", "recipeName must not be blank")
        return errors
    }

}
