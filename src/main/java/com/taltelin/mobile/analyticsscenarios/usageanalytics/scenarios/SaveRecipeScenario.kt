/*
 * Builds the analytics record for saving a recipe. The caller picks the screen through
 * SaveRecipeComponentName, and the body turns the list position and recipe identity into
 * AnalyticsKey values next to a fixed event, usage and schema version.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class SaveRecipeScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SaveRecipeComponentName,
    val itemIndex: Int,
    val recipeId: String,
    val recipeName: String
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
    /**
     * The sealed choice is unwrapped to its ComponentName, so component only ever holds one of
     * four values.
     */
    @JvmField val component = componentName.value
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    /**
     * The recipe id and name are nested under one Recipe key as a map built from each key's asPair
     * result.
     */
    @JvmField val recipe = AnalyticsKey.Recipe(
        mapOf(
            AnalyticsKey.RecipeID(recipeId).asPair(),
            AnalyticsKey.RecipeName(recipeName).asPair()
        )
    )
    @JvmField val event = EventName.SaveRecipe
    @JvmField val usage = UsageContext.SaveRecipe
    /**
     * Kotlin initializes body properties from top to bottom, so usage has to stay declared above
     * this line.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
}
