package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ShoppingListTabsBinding
import com.taltelin.mobile.ui.ViewBindingActivity

/**
 * The shopping list screen. Its navigation host (main_container_nav) starts on the list tab
 * ([ShoppingListFragment]) and moves to the sort tab ([ShoppingListSortFragment]) and back through
 * their directions (navigate_to_sort, navigate_to_list); both tabs share the activity's
 * ShoppingListViewModel. Opened from anywhere but the menu, the toolbar shows a back arrow.
 */
class ShoppingListTabsActivity :
    ViewBindingActivity<ShoppingListTabsBinding>(ShoppingListTabsBinding::inflate) {

    /** True when opened from the app's menu or bottom navigation. */
    val isFromMenu: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_MENU, false)

    /** True when opened from a product details page. */
    val isFromPdp: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_FROM_PDP, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarShoppingList.toolbar)
        setTitle(R.string.shopping_list_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(!isFromMenu)
        binding.toolbarShoppingList.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val navHost = supportFragmentManager.findFragmentById(R.id.main_container_nav) as NavHostFragment
        navHost.navController.graph = buildTabsGraph(navHost.navController)
    }

    companion object {
        const val EXTRA_IS_FROM_MENU = "shopping_list_is_from_menu"
        const val EXTRA_IS_FROM_PDP = "shopping_list_is_from_pdp"

        /** The tabs' fragments, named the way a navigation graph names them. */
        private const val LIST_TAB = "com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment"
        private const val SORT_TAB = "com.taltelin.mobile.shoppinglist.ui.ShoppingListSortFragment"

        /** The list tab (start) and the sort tab, with the actions of their directions. */
        internal fun buildTabsGraph(navController: NavController): NavGraph {
            val provider = navController.navigatorProvider
            val fragments = provider.getNavigator(FragmentNavigator::class.java)
            val list = FragmentNavigator.Destination(fragments).setClassName(LIST_TAB).apply {
                id = R.id.shopping_list_fragment
                putAction(R.id.navigate_to_sort, R.id.shopping_list_sort_fragment)
            }
            val sort = FragmentNavigator.Destination(fragments).setClassName(SORT_TAB).apply {
                id = R.id.shopping_list_sort_fragment
                putAction(R.id.navigate_to_list, R.id.shopping_list_fragment)
            }
            return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
                id = R.id.shopping_list_tabs_nav
                addDestination(list)
                addDestination(sort)
                setStartDestination(R.id.shopping_list_fragment)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun buildIntent(context: Context, isFromMenu: Boolean = false, isFromPdp: Boolean = false): Intent =
            Intent(context, ShoppingListTabsActivity::class.java)
                .putExtra(EXTRA_IS_FROM_MENU, isFromMenu)
                .putExtra(EXTRA_IS_FROM_PDP, isFromPdp)

        /** banner://shoppinglists opens the shopping list. */
        @JvmStatic
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)

        /** https://www.banner.com/shopping/list opens the shopping list. */
        @JvmStatic
        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)
    }
}
