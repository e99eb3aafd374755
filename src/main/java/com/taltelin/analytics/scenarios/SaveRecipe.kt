/*
 * SaveRecipe holds one analytics event for a saved recipe: the component it came from, the item's
 * position, the recipe, the page, and an optional search and data classification. The class is
 * both kotlinx-serializable and Parcelable, so one instance can be encoded or passed between
 * Android components. Parcelize writes only the constructor properties, and the fixed strings in
 * the body are re-created from their initializers.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.analytics.definitions.SaveRecipeSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an event when the user saves a recipe.
 */
@Serializable
@Parcelize
data class SaveRecipe(
    val componentName: ComponentName,
    val itemIndex: Long,
    val recipe: Recipe,
    val pageName: AppPageName,
    val search: SaveRecipeSearch? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {

    /**
     * Every instance carries the same scenario name, because it is not a constructor parameter.
     */
    val scenarioName = "save-recipe"

    /**
     * The schema version is also fixed for each instance, not supplied by the caller.
     */
    val schemaVersion = "1.0.6"

    val usageContext: String = "save recipe"

    /**
     * This is declared nullable but is always initialized to the same text as usageContext.
     */
    val myAction: String? = "save recipe"

    /**
     * This ignores currentPath and always returns an empty list, so no field is ever reported as
     * invalid.
     */
    override fun validate(currentPath: String): List<ValidationError> = emptyList()

    /**
     * Each constant's value matches its SerialName, so the encoded form and value give the same
     * string; for example, RecipeSuggestions encodes as "recipe suggestions".
     */
    @Serializable
    enum class ComponentName(override val value: String) : Value {
        @SerialName("home")
        Home("home"),
        @SerialName("recipe suggestions")
        RecipeSuggestions("recipe suggestions"),
        @SerialName("recipe details")
        RecipeDetails("recipe details"),
        @SerialName("filtered recipe results")
        FilteredRecipeResults("filtered recipe results"),
        @SerialName("internal search")
        InternalSearch("internal search"),
        @SerialName("featured recipe of the week")
        FeaturedRecipeOfTheWeek("featured recipe of the week"),
        @SerialName("my favorite recipes")
        MyFavoriteRecipes("my favorite recipes"),
        @SerialName("recipes for you")
        RecipesForYou("recipes for you"),
        @SerialName("dinner recipes")
        DinnerRecipes("dinner recipes"),
        @SerialName("inspiring meals to make")
        InspiringMealsToMake("inspiring meals to make"),
        @SerialName("meal plan")
        MealPlan("meal plan"),
        @SerialName("plan search")
        PlanSearch("plan search"),
        @SerialName("suggested recipes")
        SuggestedRecipes("suggested recipes"),
        @SerialName("my recipes")
        MyRecipes("my recipes"),
        @SerialName("list details")
        ListDetails("list details"),
        @SerialName("reimagine your recipes")
        ReimagineYourRecipes("reimagine your recipes")
    }

    /**
     * This classification is optional in the event and defaults to null when the caller does not
     * supply one.
     */
    @Serializable
    enum class DataClassification(override val value: String) : Value {
        @SerialName("Highly Private Embedded Personal Information")
        HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
        @SerialName("Highly Private Linked Personal Information")
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
        @SerialName("Protected Health Information")
        ProtectedHealthInformation("Protected Health Information"),
        /**
         * Kotlin allows the trailing comma after the last constant, and it has no effect.
         */
        @SerialName("Anonymized Personal Information")
        AnonymizedPersonalInformation("Anonymized Personal Information"),
    }
}
