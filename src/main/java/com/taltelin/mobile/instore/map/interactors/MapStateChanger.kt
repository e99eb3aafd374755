package com.taltelin.mobile.instore.map.interactors

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.util.app.Optional
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Responsible for updating MapState in response to interactions with the map
 */
@Singleton
class MapStateChanger @Inject constructor() {

    private val _mapStateFlow = MutableStateFlow<MapState>(MapState.QuickOptions)
    /**
     * Exposes the same flow read-only, so only this class can push new states; collectors always
     * see the latest MapState, starting with QuickOptions.
     */
    val mapStateFlow = _mapStateFlow as StateFlow<MapState>

    var currentMapState: MapState
        get() {
            // Reads the flow's value, so this is always the state most recently emitted to
            // collectors.
            return mapStateFlow.value
        }
        set(newState) {
            // A StateFlow drops a value equal to the current one, so setting an equal data-class
            // state (same fields) emits nothing and collectors are not re-notified.
            _mapStateFlow.value = newState
        }

    /**
     * Allows setting the state outside the map context
     * Prefer changing state using an event if possible
     */
    fun updateMapState(newState: MapState) {
        // Emits through the same flow as events do, so collectors cannot tell where the change
        // came from.
        currentMapState = newState
    }

    /**
     * Resets map state to QuickOptions
     */
    fun resetMapState() {
        // QuickOptions is also the flow's initial state, so a reset returns the header to what it
        // shows at startup.
        currentMapState = MapState.QuickOptions
    }

    /**
     * Sets MapState to ProductSelected for the given product, replacing any previously selected product
     */
    fun productSelectedFromFeature(
        enrichedProduct: EnrichedProduct,
        position: Int
    ) {
        // Wraps the product as a CartProduct, then an InStoreProduct, for the map; fromMap stays
        // false because the selection came from a feature outside the map.
        currentMapState = MapState.ProductSelected(
            InStoreProduct(
                CartProduct(enrichedProduct)
            ),
            analyticPosition = position
        )
    }

    companion object {
        /**
         * Default analyticPosition for a ProductSelected state built without a list position.
         */
        const val NO_ANALYTIC_POSITION = -1
    }

    /**
     * Represents the current state of the user interaction with the map page. Dictates which
     * type of content is to be displayed in the map header section.
     */
    sealed class MapState {

        /**
         * Showing "Quick Search Options" - Search Bar, Weekly Ad Entry Point, Shopping List Entry Point
         */
        object QuickOptions : MapState()

        /**
         * Represents the state that the user has performed a search and results are displayed
         */
        data class SearchedProducts(
            val searchKey: String,
            val products: List<InStoreProduct>,
            val productSearchId: String = "",
            val empathyClickEvent: EmpathyClickEvent? = null,
            val variantGroupsForPC: List<VariantGroup>? = null
        ) : MapState()

        /**
         * Represents the state that the user has selected a product pin
         */
        data class ProductSelected(
            val product: InStoreProduct,
            val fromMap: Boolean = false,
            val analyticPosition: Int = NO_ANALYTIC_POSITION
        ) : MapState()

        /**
         * Represents the state that the user has selected a cluster pin, opposite of [ProductSelected]
         */
        data class ClusterSelected(
            val clusterProducts: List<InStoreProduct>,
            val productSearchId: String = "",
            val empathyClickEvent: EmpathyClickEvent? = null
        ) : MapState()

        /**
         * Represents the state that the user has selected a product pin from a promotion list.
         */
        data class PromotionSelected(
            val promotionalProducts: List<InStoreProduct>,
            val promotionTitle: String
        ) : MapState()

        /**
         * Represents the state that the user has initiated a query search from the map search bar
         */
        data class PerformSearch(
            val searchTerm: String?,
            val empathyClickEvent: EmpathyClickEvent? = null
        ) : MapState()

        /**
         * Represents the state that the user has initiated a query search from the autocomplete fragment
         */
        data class InitiateSearch(val guid: String) : MapState()

        /**
         * Empathy Search Bar - handle end user search
         *
         * @param searchString The user entered search string
         * @param isValidSearchTerm True if the search string is valid, false otherwise
         */
        data class EmpathySearch(
            val searchString: String,
            val isValidSearchTerm: Boolean = false
        ) : MapState()

        /**
         * Represents the state that the user has initiated the shopping list flow.
         */
        object ShoppingLists : MapState()

        /**
         * Represents the state of a shopping list without items
         */
        data class EmptyShoppingList(
            val shoppingList: ShoppingList,
            val shouldShowAddNewItems: Boolean = true
        ) : MapState()

        /**
         * Represents the state that the user has selected an existing shopping list
         */
        data class SelectedShoppingList(
            val shoppingList: ShoppingList
        ) : MapState()

        /**
         * Represents state onNewShoppingListCreated
         */
        data class OnNewShoppingListCreated(
            val shoppingListStatus: CreateNewShoppingListStatus
        ) : MapState()

        /**
         * Represents the state that the user is sorting the current shopping list
         */
        data class SortShoppingList(val currentList: ShoppingList) : MapState()

        // Weekly Ad

        /**
         * Response to weekly ads item product selected
         */
        data class NavigateToWeeklyAdPdp(
            val weeklyAdItem: WeeklyAdItem,
            val uniqueId: String = UUID.randomUUID().toString()
        ) : MapState()
    }

    data class CreateNewShoppingListStatus(
        val success: Boolean = false,
        val shoppingList: Optional<ShoppingList>,
        val errorMessage: Optional<String>
    )
}
