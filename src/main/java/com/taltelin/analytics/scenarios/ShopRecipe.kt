package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.ProductSearch
import com.taltelin.analytics.definitions.ShopRecipeRecipe
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shop-recipe
 * @param componentName Name of the component from which recipe selection occurs. (recipes, internal search, list details)
 * @param itemIndex Customer-visible index for the recipe being selected by the customer at the time of component interaction.
 * @param recipe Information about the recipe selected by the customer.
 * @param search Information about the product search. Required when componentName is InternalSearch.
 * @param dataClassification Classification of the data carried by this scenario.
 * @property scenarioName @suppress
 * @property schemaVersion @suppress
 * @property usageContext @suppress
 */
@Serializable
@Parcelize
data class ShopRecipe(
    val componentName: ComponentName,
    val itemIndex: Long,
    val recipe: ShopRecipeRecipe,
    val search: ProductSearch? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
  /**
    * shop-recipe
    *
    * @suppress
    */
  val scenarioName: String = "shop-recipe"

  /**
    * Follows semantic versioning (MAJOR.MINOR.PATCH).
    *
    * @suppress
    */
  val schemaVersion: String = "1.0.5"

  /**
    * Encapsulates all the necessary information about the context in which the data is used
    *
    * @suppress
    */
  val usageContext: String = "shop recipe"

  /**
   * currentPath prefixes each error path, so a caller passing "shopRecipe" gets
   * "shopRecipe.search".
   */
  override fun validate(currentPath: String): List<ValidationError> {
    // Errors are collected rather than thrown, so an empty list means the scenario is valid.
    val errors: MutableList<ValidationError> = mutableListOf()
    // The only cross-field rule: search is required just when componentName is InternalSearch; for
    // Recipes or ListDetails a null search passes. Enum constants are singletons, so identity
    // comparison is exact.
    if (componentName === ComponentName.InternalSearch && search == null) errors += ValidationError("$currentPath.search", "if componentName is InternalSearch, search must not be null")
    return errors
  }

  /**
   * Renaming a constant is safe for serialization, but changing a SerialName string changes the
   * emitted data.
   */
  @Serializable
  enum class ComponentName(override val value: kotlin.String) : com.taltelin.analytics.values.Value {
        /**
         * The serial name must match the wire string carried in value; both are kept identical so
         * serialized output and value agree.
         */
        @SerialName("recipes")
          Recipes("recipes"),
        @SerialName("internal search")
          InternalSearch("internal search"),
        @SerialName("list details")
          ListDetails("list details"),
      }

  @Serializable
  enum class DataClassification(override val value: kotlin.String) : com.taltelin.analytics.values.Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
      }
}
