/*
 * Keeps the dependencies a product details presenter needs and builds new presenters from them on
 * request. Dagger fills the constructor through javax.inject, and getPresenter passes every stored
 * collaborator into a new ProductDetailsPresenter. Each call creates a separate presenter, but all
 * presenters from one factory share the same injected instances, such as the executor and the
 * repositories.
 */
package com.taltelin.mobile.productcatalog.productdetails.config

import com.taltelin.mobile.analytics.events.product.ViewInfoAnalyticsWrapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsPresenter
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * The collaborators are public vals, so code holding the factory can also read any of them
 * directly.
 */
class ProductDetailsPresenterFactory @Inject constructor(
    val kontext: TaltelinContext,
    val cartHelper: CartHelper,
    val shoppingListItemActionHelper: ShoppingListItemActionHelper,
    val configurationComponent: ConfigurationComponent,
    val viewInfoAnalyticsWrapper: ViewInfoAnalyticsWrapper,
    val shoppingListRepository: ShoppingListRepository,
    val executor: Executor,
    val inStoreComponentUtils: InStoreComponentUtils,
    val analyticsManager: AnalyticsManager,
    val lafSelectors: LAFSelectors,
    val shoppingListRepo: ShoppingListRepo,
    val toggles: Toggles,
    val abacus: Abacus
) {

    /**
     * The first five arguments are positional, so their order must match the presenter's
     * constructor. The rest are named, so their order here does not matter.
     */
    fun getPresenter(): ProductDetailsPresenter = ProductDetailsPresenter(
        kontext,
        cartHelper,
        shoppingListItemActionHelper,
        configurationComponent,
        viewInfoAnalyticsWrapper,
        shoppingListRepository = shoppingListRepository,
        inStoreComponentUtils = inStoreComponentUtils,
        executor = executor,
        analyticsManager = analyticsManager,
        lafSelectors = lafSelectors,
        shoppingListRepo = shoppingListRepo,
        toggles = toggles,
        abacus = abacus
    )
}
