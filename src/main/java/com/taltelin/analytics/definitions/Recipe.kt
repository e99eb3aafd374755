package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * The recipe an event happened in.
 */
@Serializable
@Parcelize
data class Recipe(
    val recipeID: String,
    val recipeName: String
) : Parcelable, Validatable {

    /**
     * Every check runs, so a recipe with both fields blank yields two errors.
     */
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (recipeID.isBlank()) errors += ValidationError("$currentPath.recipeID", "recipeID must not be blank")
        if (recipeName.isBlank()) errors += ValidationError("$currentPath.recipeName", "recipeName must not be blank")
        return errors
    }
}
