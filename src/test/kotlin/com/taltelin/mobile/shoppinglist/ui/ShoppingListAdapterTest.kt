/*
 * Drives ShoppingListAdapter inside a real RecyclerView under Robolectric. Six fixed rows (two
 * aisle headers with one item each, the completed header, and one checked item) go through
 * updateViews, are laid out at a fixed size, and are then read and clicked by view id. A recording
 * Listener captures what the adapter reports for item checks and header-action clicks. The other
 * collaborators are minimal objects that refuse or ignore search, report a signed-out user, and
 * build the e-spot view model over a local Retrofit base URL.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.taltelin.mobile.abacus.AbacusClient
import com.taltelin.mobile.banner.BannerSiteUrl
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.analytics.EspotAnalyticsWrapper
import com.taltelin.mobile.espot.network.EspotApi
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.SearchAction
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.adapter.ShoppingListAdapter
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListView
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.Lce
import com.taltelin.mobile.util.StoreProviderImpl
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The list tab's rows: what ShoppingListFragment shows of the active list through its adapter, and
 * what a row hands back to the fragment (and so to ShoppingListViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListAdapterTest {

    /**
     * The one activity is passed to the adapter twice and also hosts the RecyclerView once
     * showRows sets it as content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val cart = TestCart(activity, emptyList())
    /**
     * Starts false, so the completed section begins collapsed; this is why the checked item's row
     * is GONE in the first test.
     */
    private val completedShown = MutableLiveData(false)
    /**
     * Each onItemChecked call is appended as (position, checked, row), in call order.
     */
    private val checks = mutableListOf<Triple<Int, Boolean, ShoppingListView>>()
    private val headerActions = mutableListOf<ShoppingListView.Header>()

    private val apples = FreeformShoppingListItem(name = "Apples")
    private val eggs = FreeformShoppingListItem(name = "Eggs")
    /**
     * Only milk is checked, so it is the only item placed under the completed header.
     */
    private val milk = FreeformShoppingListItem(name = "Milk", isChecked = true)

    /** The rows the view model lays out for a list sorted by aisle with one checked item. */
    private val rows = listOf(
        ShoppingListView.Header("Produce"),
        freeForm(apples),
        ShoppingListView.Header("Dairy"),
        freeForm(eggs),
        ShoppingListView.Header(isCompletedHeader = true),
        freeForm(milk)
    )

    /**
     * The row's checked flag is copied from the item, and the search pair starts as an empty query
     * with a loading state.
     */
    private fun freeForm(item: ShoppingListItem) =
        ShoppingListView.FreeForm(item, item.isChecked, "" to Lce.loading(), isCondensedView = false)

    /**
     * Built while the test instance is constructed, so each test gets a fresh adapter and
     * listener.
     */
    private val recyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = ShoppingListAdapter(
            activity, cart.lafSelectors, Listener(), completedShown, NoSearch, eSpotViewModel(),
            activity, SignedOut, NoConfiguration,
            displayedOnMap = false,
            abacus = Abacus(
                AbacusClient.Builder(activity).setBanner("test").build(), Gson(), ConfigurationClient(),
                ApplicationEnvironmentComponent(MobileServiceSelectorAdapter(activity)), TaltelinVersion("1.0")
            )
        )
    }

    /**
     * Read back from the view rather than kept in a field, so it is the same adapter the layout
     * manager binds.
     */
    private val adapter get() = recyclerView.adapter as ShoppingListAdapter

    /**
     * Rows must be given before layout. The exact 1080 by 4000 spec leaves room for all six rows,
     * so findViewByPosition can reach each of them, including the GONE one.
     */
    private fun showRows() {
        adapter.updateViews(rows)
        activity.setContentView(recyclerView)
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 4000)
    }

    /**
     * Both !! fail the test if no layout manager is set or if that position was not laid out.
     */
    private fun row(position: Int): View = recyclerView.layoutManager!!.findViewByPosition(position)!!

    /**
     * Throws if the row has no view with that id, for example when an item row is asked for
     * header_view.
     */
    private fun text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun theActiveListsItemsShowUnderTheirHeadersAndACheckReportsTheItemsPlaceAmongItems() {
        showRows()

        assertEquals("Produce", text(0, R.id.header_view))
        assertEquals("Apples", text(1, R.id.item_name))
        assertEquals("Eggs", text(3, R.id.item_name))
        // The completed header row was built with no title, so this text is supplied by the
        // adapter itself.
        assertEquals("Completed items", text(4, R.id.header_view))
        // Completed items are hidden until the completed header is opened.
        assertEquals(View.GONE, row(5).visibility)
        assertEquals(View.VISIBLE, row(3).visibility)

        // The box starts unchecked, so the click reports checked = true.
        row(3).findViewById<CheckBox>(R.id.item_checkbox).performClick()

        // Eggs is the list's second item: headers don't count.
        assertEquals(listOf(Triple(1, true, rows[3])), checks)
    }

    @Test
    fun onlyTheFirstHeaderOffersToCheckAllAndTheCompletedHeaderToUncheckAll() {
        showRows()

        // Rows 0 and 2 are both aisle headers, but only the first shows its action, so check-all
        // appears once per list.
        assertEquals("Check all items", text(0, R.id.completed_action))
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.completed_action).visibility)
        assertEquals("Uncheck all", text(4, R.id.completed_action))

        // Clicking the completed header's action reports the header row object itself, not a
        // position.
        row(4).findViewById<View>(R.id.completed_action).performClick()

        assertEquals(listOf(rows[4]), headerActions)
    }

    /**
     * Builds a real ESpotToaViewModel over a Retrofit API at a localhost base URL on the IO
     * dispatcher; neither test asserts on it.
     */
    private fun eSpotViewModel(): ESpotToaViewModel {
        val espotUtil = EspotUtil(activity, StoreProviderImpl(cart.lafSelectors))
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(EspotApi::class.java)
        return ESpotToaViewModel(
            EspotAtlasInteractor(
                api, TestCart.NoToggles, BannerSiteUrl(cart.banner, EnvironmentResolver(activity)), espotUtil, Dispatchers.IO
            ),
            EspotAnalyticsWrapper(TestCart.NoTelemetry, espotUtil), espotUtil, TestCart.NoTelemetry
        )
    }

    /**
     * Records only the two callbacks the tests check; every other callback returns Unit.
     */
    private inner class Listener : ShoppingListAdapter.ShoppingListListener {
        override fun onHeaderClick() = Unit
        override fun onHeaderActionClick(headerView: ShoppingListView.Header) {
            headerActions += headerView
        }
        override fun onItemChecked(position: Int, checked: Boolean, view: ShoppingListView) {
            checks += Triple(position, checked, view)
        }
        override fun onItemPressed(position: Int) = Unit
        override fun onCouponAnalyticsAction(itemView: ShoppingListView, position: Int, action: ProductCouponAnalyticAction) = Unit
        override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction?, modalityType: ModalityType) = Unit
        override fun onMaxQuantityReached() = Unit
        override fun buildCompletedListView(reuseListCard: ShoppingListLandingView) = Unit
        override fun onCompleteListClicked() = Unit
        override fun onReuseListClicked() = Unit
        override fun deleteListItems() = Unit
        override fun onPastPurchaseLinkClicked() = Unit
        override fun findItemFor(itemName: String) = Unit
        override fun hideSimilarItems(itemName: String) = Unit
        override fun replaceItemInList(
            enrichedProduct: EnrichedProduct, positionInCarousel: Int, itemToBeReplaced: ShoppingListItem, itemAction: ItemAction
        ) = Unit
        override fun onAddFromCart() = Unit
    }

    /** Free-form rows get a similar-items area from the search action; no search runs here. */
    private object NoSearch : SearchAction {
        /**
         * error() throws, so the test fails at once if the adapter ever asks for a search bar.
         */
        override fun createSearchViewBinding(parent: ViewGroup): ViewBinding = error("not used")
        override fun bindSearchViewBinding(binding: ViewBinding, hintText: String, image: Drawable?, navigateToSearch: () -> Unit) = Unit
        override fun toggleSearchViewVisibility(binding: ViewBinding, isVisible: Boolean) = Unit
        /**
         * Throws if called, so any similar-items fetch started during these tests would fail them.
         */
        override suspend fun fetchSimilarItemsForFreeFormItem(
            searchQuery: String, divNumber: String?, storeNumber: String?
        ): Either<SearchErrorData, List<CartProduct>> = error("not used")
        /**
         * A hidden, empty view keeps the similar-items area out of the measured rows.
         */
        override fun createSimilarItemsView(parent: ViewGroup): View = View(parent.context).apply { visibility = View.GONE }
        override fun bindSimilarItemsView(
            view: View, similarItems: List<CartProduct>, onItemAction: (position: Int, cartProduct: CartProduct, itemAction: ItemAction) -> Unit
        ) = Unit
    }

    /**
     * Reports no credentials, no user and no authentication. Its lifecycle hooks do nothing, and
     * it declares no component dependencies.
     */
    private object SignedOut : TaltelinUserManagerComponent {
        override val credentials: com.taltelin.mobile.user.impl.credentials.OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: com.taltelin.mobile.user.impl.credentials.OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: com.taltelin.mobile.user.TaltelinUser? = null
        override val isAuthenticated: Boolean = false
        override fun updateUser(taltelinUser: com.taltelin.mobile.user.TaltelinUser?) = Unit
        override fun onCreate(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun onLoad(context: com.taltelin.mobile.context.TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }
}
