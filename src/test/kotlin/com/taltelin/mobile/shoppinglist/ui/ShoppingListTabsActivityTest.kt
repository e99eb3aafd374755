/*
 * Checks the shopping-list screen's wiring without launching it. The deep-link registry resolves
 * the list URI and builds its intent. The tabs graph is built onto a bare NavController and
 * inspected for its start destination and for the actions between the list and sort tabs.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.taltelin.deeplink.DeepLinkUri
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.di.ShoppingListDeepLinkModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shopping list screen: opened by its deep links, it starts on its list tab. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTabsActivityTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The FragmentNavigator is registered before the graph is built, because fragment destinations
     * are created from the navigator provider; no fragment is ever shown in the given container.
     */
    private fun tabsGraph() = NavController(activity).let { navController ->
        navController.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
        )
        ShoppingListTabsActivity.buildTabsGraph(navController)
    }

    @Test
    fun `the shopping list deep link opens the screen, which starts on its list tab`() {
        val match = ShoppingListDeepLinkModule.deepLinkRegistry
            .findEntryMatchingUri(DeepLinkUri.parse("banner://shoppinglists"))!!
        // The entry's intent builder is invoked reflectively with its identifier, no path
        // parameters and an empty intent, and the result is cast to Intent.
        val intent = match.entry.targetIntentBuilder!!
            .call(activity, match.entry.identifier, emptyMap<String, String>(), Intent()) as Intent

        assertEquals(ShoppingListTabsActivity::class.java.name, intent.component!!.className)
        val graph = tabsGraph()
        val start = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals(R.id.shopping_list_fragment, start.id)
        assertEquals("com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment", start.className)
    }

    @Test
    fun `the tabs' directions move from the list to the sort tab and back`() {
        val graph = tabsGraph()
        val list = graph.findNode(R.id.shopping_list_fragment)!!
        val sort = graph.findNode(R.id.shopping_list_sort_fragment) as FragmentNavigator.Destination

        // Each generated directions class supplies an action id, and getAction returns null
        // (failing the !!) if the destination lacks that action.
        val toSort = list.getAction(ShoppingListFragmentDirections.navigateToSort().actionId)!!
        val toList = sort.getAction(ShoppingListSortFragmentDirections.navigateToList().actionId)!!

        assertEquals(sort.id, toSort.destinationId)
        assertEquals("com.taltelin.mobile.shoppinglist.ui.ShoppingListSortFragment", sort.className)
        assertEquals(list.id, toList.destinationId)
    }
}
