package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction
import javax.inject.Inject

/**
 * Builds [AddToListScenario], used by analytics.
 */
@Deprecated("Directly build AddToListScenario, using ProductAddResult from ProductManager.")
class AddToListAnalyticsBuilder @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val couponAnalyticAction: CouponAnalyticAction
) {
    /**
     * Builds the [AddToListScenario] for a product added to a shopping list.
     *
     * @param product The [EnrichedProduct] that was added to shopping list.
     * @param position The position in the list that the product represents (relative to this list instance).
     * @param componentName Where the product was added from. I.e., which screen/widget/interaction.
     * @param pageName Which page the product was added from.
     * @param addToListSearch The search text used, if any.
     * @param selectedCategory The category filter applied to search, if any.
     * @param addToListFilter The filters applied to the results, if any.
     * @param addToListPostOrder Post order information, if any.
     * @param addToListWeeklyAd Which Weekly Ad page, if any.
     * @param isRecipe Was the item added to a recipe.
     * @param quantity How many added at one time. Used to calculate initialAdd.
     * @param initialAdd Was the product included in the list from not being present before.
     * @param numberOfLists How many lists it was added to.
     *
     * @param T The type of product, containing at least the data in [EnrichedProduct].
     *
     * @return [AddToListScenario] Representing the add from [product].
     */

    @Suppress("LongParameterList")
    @JvmOverloads
    fun <T : EnrichedProduct> buildAddToListScenarioAnalytic(
        product: T,
        position: Int?,
        componentName: AddToListComponentName,
        pageName: AnalyticsPageName,
        addToListSearch: AddToListSearch = AddToListSearch.IsNotFromSearch,
        selectedCategory: String? = null,
        addToListFilter: AddToListFilter = AddToListFilter.IsNotFromFilter,
        addToListPostOrder: AddToListPostOrder = AddToListPostOrder.IsNotFromPostOrder,
        addToListWeeklyAd: AddToListWeeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
        isRecipe: ProductRecipe = ProductRecipe.IsNotRecipe,
        quantity: Int,
        initialAdd: Boolean = quantity == 1,
        numberOfLists: Int
    ): AddToListScenario {
        // Only a coupon flagged as available is reported; otherwise null is passed so the analytic
        // carries no coupon even when coupon details exist.
        val coupon = if (product.isMostRelevantCouponAvailable) {
            product.couponDetails.mostRelevantCoupon
        } else {
            // Null here still goes through buildCouponAnalyticInfo, which decides how an absent
            // coupon is represented.
            null
        }

        // Each scenario describes exactly one product, and initialAdd defaults to true only when
        // quantity is 1, so a quantity of 3 with no explicit initialAdd is reported as not an
        // initial add. The position is shifted to be 1-based, so index 0 becomes 1, and a null
        // position stays null. The modality falls back to the default type when none is active, so
        // the product is never built without a modality. Callers that omit search, filter, post
        // order, weekly ad or recipe information get the "not from" values rather than null,
        // keeping those fields always populated.
        return AddToListScenario(
            event = AddToListEvent.AddToList,
            componentName = componentName,
            pageName = pageName,
            products = listOf(
                product.toLegacyAnalyticsAddToListProduct(
                    initialAdd = initialAdd,
                    modalityType = activeModality,
                    selectedCategory = selectedCategory,
                    recipe = isRecipe
                )
            ),
            search = addToListSearch,
            filter = addToListFilter,
            postOrder = addToListPostOrder,
            weeklyAd = addToListWeeklyAd,
            coupons = couponAnalyticAction.buildCouponAnalyticInfo(coupon),
            itemIndex = position?.plus(1), // convert position to be based 1, instead of 0.
            searchEngineRank = product.searchEngineRank,
            numberOfLists = numberOfLists
        )
    }

    /**
     * The active modality, or the default modality when none is active.
     */
    private val activeModality: ModalityType
        get() = lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType
}
