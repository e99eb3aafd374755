/*
 * Hosts the shopping list and, when the view model allows, the in-store map of a list in one
 * container, and swaps them with fragment replace transactions. onCreate tells the view model
 * where the screen was opened from and builds the List/Map tabs. It then observes two view model
 * streams: listMode shows or hides the tabs, and menuAction swaps the container to the map or to
 * the list. Tab taps go back to the view model through onMapTabSelected, so the container changes
 * only when the view model emits an action. The fragment tags let a recreated activity find what
 * the fragment manager restored instead of adding it again.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ShoppingListMapsBinding
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment.MapConfiguration
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListInwardNavigator
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListAction
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The shopping list for store pickup (or no modality): the list, and, where the store has a map,
 * Map/List tabs that switch the screen between the list and the in-store map of the active list.
 */
class ShoppingListMapActivity :
    ViewBindingNavigationActivity<ShoppingListMapsBinding>(ShoppingListMapsBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val shoppingListViewModel: ShoppingListViewModel by viewModels { viewModelFactory }

    /** True when opened from the app's menu or bottom navigation. */
    val isFromMenu: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_MENU, false)

    /** True when opened from a product details page. */
    val isFromPdp: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_PDP, false)

    override fun getToolbar() = binding.toolbarShoppingList.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.shopping_list_title)
        // Anything not from a product page, including an intent with neither extra, counts as from
        // the menu.
        shoppingListViewModel.setNavigatingFrom(
            if (isFromPdp) NavigatingFrom.FromPdp else NavigatingFrom.FromMenu
        )
        setUpTabs()
        shoppingListViewModel.listMode.observe(this) {
            // Visibility is decided by shouldShowMapTabs, not by the emitted mode itself.
            binding.mapListTabs.visibility =
                if (shoppingListViewModel.shouldShowMapTabs()) View.VISIBLE else View.GONE
        }
        // peek picks the branch, and get() is called only for the two handled actions. Each block
        // runs only when get() returns non-null.
        shoppingListViewModel.menuAction.observe(this) { event ->
            when (val action = event.peek()) {
                is ShoppingListAction.OpenMapTab -> event.get()?.let {
                    show(InStoreMapContainerFragment.newInstance(MapConfiguration.List(action.list)), MAP_TAG)
                }
                is ShoppingListAction.NavigateToList -> event.get()?.let { showList() }
                else -> Unit
            }
        }
        // On recreation the fragment manager restores whichever fragment was showing, so the list
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            showList()
        }
        // Asks the view model to work out the list mode; the listMode observer above then sets the
        // tabs' visibility.
        shoppingListViewModel.updateListMode()
    }

    private fun setUpTabs() {
        binding.mapListTabs.apply {
            addTab(newTab().setText(R.string.shopping_list_list_tab).setTag(LIST_VIEW_TAB))
            // The map tab starts selected only when a map fragment was restored, so the tabs match
            // the container after recreation. With no tabs yet, TabLayout selects the first (list)
            // tab on its own.
            addTab(
                newTab().setText(R.string.shopping_list_map_tab).setTag(MAP_VIEW_TAB),
                supportFragmentManager.findFragmentByTag(MAP_TAG) != null
            )
            // The listener is added after both tabs, so the initial selections above do not reach
            // the view model.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tag is LIST_VIEW_TAB or MAP_VIEW_TAB; as? yields null for any tag that
                    // is not a String.
                    shoppingListViewModel.onMapTabSelected(tab.tag as? String)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    private fun showList() {
        // Skips the transaction when a list fragment is already found, so a repeated
        // NavigateToList keeps the existing list.
        if (supportFragmentManager.findFragmentByTag(LIST_TAG) == null) {
            show(ShoppingListInwardNavigator.buildShoppingListFragmentForMap(), LIST_TAG)
        }
    }

    private fun show(fragment: Fragment, tag: String) {
        // replace removes whatever is in the container, so the list and the map never show
        // together; commit schedules the change rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(binding.mainContainer.id, fragment, tag)
            .commit()
    }

    companion object {
        const val EXTRA_IS_FROM_MENU = "shopping_list_map_is_from_menu"
        const val EXTRA_IS_FROM_PDP = "shopping_list_map_is_from_pdp"

        /** The tab tags, as [ShoppingListViewModel.onMapTabSelected] reads them. */
        internal const val LIST_VIEW_TAB = "List View"
        internal const val MAP_VIEW_TAB = "Store Map View"

        /**
         * Fragment tags for the container, separate from the tab tags above.
         */
        private const val LIST_TAG = "ShoppingListFragment"
        private const val MAP_TAG = "InStoreMapContainerFragment"

        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, isFromMenu: Boolean = false, isFromPdp: Boolean = false): Intent =
            Intent(context, ShoppingListMapActivity::class.java)
                .putExtra(EXTRA_IS_FROM_MENU, isFromMenu)
                .putExtra(EXTRA_IS_FROM_PDP, isFromPdp)
    }
}
