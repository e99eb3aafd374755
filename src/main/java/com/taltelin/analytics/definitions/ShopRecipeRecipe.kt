package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ShopRecipeRecipe(
  /**
   * Number of ingredients in recipe that could not be matched to products.
   */
  val numUnmatched: Long,
  /**
   * ID of recipe.
   */
  val recipeID: String,
  /**
   * Name of recipe.
   */
  val recipeName: String
) : Parcelable, Validatable {

  /**
   * Collects every failure instead of stopping at the first; an empty list means valid. Paths are
   * prefixed with currentPath, so a parent passing "recipe" yields "recipe.recipeID". numUnmatched
   * is never checked, so negatives pass.
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()
    if (recipeID.isBlank()) {
      errors.add(ValidationError("$currentPath.recipeID", "recipeID must not be blank"))
    }
    if (recipeName.isBlank()) {
      errors.add(ValidationError("$currentPath.recipeName", "recipeName must not be blank"))
    }
    return errors
  }
}
