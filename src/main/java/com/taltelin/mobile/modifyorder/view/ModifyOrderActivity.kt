/*
 * Runs the order-modification flow in a NavHostFragment whose graph is built in code. onCreate
 * looks up the order in the companion's in-memory map, keyed by the order number in the intent,
 * and gives it to the activity-scoped ModifyOrderViewModel. It then sets up the toolbar, reuses or
 * adds the host fragment, and installs the graph. buildIntent has to store the order before the
 * activity starts; when the order cannot be found, the activity finishes at once. Up navigation is
 * handled by the host's controller first.
 */
package com.taltelin.mobile.modifyorder.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ModifyOrderActivityBinding
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Hosts the modification of one placed order: its screens (review, add items, payment, complete,
 * fallout, order summary and the preferred substitute sheets) run in the activity's navigation host,
 * starting at the review. The order being modified is handed over in process, under its number.
 */
class ModifyOrderActivity : BaseActivity() {

    /**
     * As a lateinit property, reading it before injection throws, and onCreate reads it right
     * after the order check.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ModifyOrderActivityBinding

    /** The order this screen modifies; null once the process has been restarted without it. */
    val purchaseDetails: PurchaseDetails?
        get() = purchasesToModify[intent.getStringExtra(EXTRA_ORDER_NUMBER)]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no order there is nothing to modify, so the activity finishes before inflating
        // anything, and binding stays uninitialised in that case.
        val order = purchaseDetails ?: return finish()
        // The view model is scoped to this activity, so fragments and sheets that obtain it with
        // activityViewModels get this same instance, which already holds the order.
        ViewModelProvider(this, viewModelFactory)[ModifyOrderViewModel::class.java].modify(order)
        binding = ModifyOrderActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.preferredSubsToolbar.preferredSubsToolbar)
        // Nothing here searches: the bar's search box (ItemPreferencesActivity's) would squeeze out the title.
        binding.preferredSubsToolbar.findSubSearchBar.visibility = View.GONE
        setTitle(R.string.modify_order_title)
        // After recreation the fragment manager restores the host, and that host is reused. A new
        // host is added only when none exists, with commitNow so that its navController can be
        // used below.
        val host = supportFragmentManager.findFragmentById(R.id.modify_nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.modify_nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // The graph is installed on a fresh start, or on recreation when the controller has no
        // current destination. A controller that already shows a destination keeps its graph and
        // back stack.
        if (savedInstanceState == null || host.navController.currentDestination == null) {
            host.navController.graph = buildModifyGraph(host)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val host = supportFragmentManager.findFragmentById(R.id.modify_nav_host_fragment) as? NavHostFragment
        // The host's controller gets the first chance to go up. Only when it cannot, for example
        // at the review start destination, or when no host is found does the default handling run.
        return host?.navController?.navigateUp() == true || super.onSupportNavigateUp()
    }

    /** The modify flow's graph: the screens by class name and the actions their directions name. */
    private fun buildModifyGraph(host: NavHostFragment): NavGraph {
        // Every destination takes its navigator from this host's provider, so the graph can only
        // be built once the host exists.
        val provider = host.navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val dialogs = provider.getNavigator(DialogFragmentNavigator::class.java)
        // screen prefixes names with this package, so "ModifyPaymentFragment" becomes
        // com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment. sheet takes a full class
        // name.
        fun screen(id: Int, name: String) =
            FragmentNavigator.Destination(fragments).apply { this.id = id; setClassName("$VIEW.$name") }
        fun sheet(id: Int, className: String) =
            DialogFragmentNavigator.Destination(dialogs).apply { this.id = id; setClassName(className) }

        // Each putAction maps an action id that a screen navigates with to its target. Navigating
        // with an action that is not registered on the current destination throws at runtime.
        val review = screen(R.id.modifyReviewFragment, "ModifyReviewFragment").apply {
            putAction(R.id.action_modifyReviewFragment_to_modifyAddItemsTabbedFragment, R.id.modifyAddItemsTabbedFragment)
            putAction(R.id.action_modifyReviewFragment_to_modifyPaymentFragment, R.id.modifyPaymentFragment)
            putAction(R.id.action_modifyReviewFragment_to_modifyFalloutFragment, R.id.modifyFalloutFragment)
            putAction(R.id.action_modifyReviewFragment_to_choosePreferredSubSheet, R.id.choosePreferredSubSheet)
        }
        val addItems = screen(R.id.modifyAddItemsTabbedFragment, "additems.ModifyAddItemsTabbedFragment").apply {
            putAction(R.id.action_modifyAddItemsTabbedFragment_to_modifyPaymentFragment, R.id.modifyPaymentFragment)
        }
        val payment = screen(R.id.modifyPaymentFragment, "ModifyPaymentFragment").apply {
            putAction(R.id.action_modifyPaymentFragment_to_modifyCompleteFragment, R.id.modifyCompleteFragment)
            putAction(R.id.action_modifyPaymentFragment_to_modifyFalloutFragment, R.id.modifyFalloutFragment)
        }
        val complete = screen(R.id.modifyCompleteFragment, "ModifyCompleteFragment").apply {
            putAction(R.id.action_modifyCompleteFragment_to_modifyFalloutFragment, R.id.modifyFalloutFragment)
        }
        // popUpTo with inclusive set to true takes the sheet itself off the back stack, so backing
        // out of the search skips the sheet.
        val choosePreferredSub = sheet(R.id.choosePreferredSubSheet, "$VIEW.preferredsubs.ChoosePreferredSubSheet").apply {
            // The sheet makes way for the search: a product chosen there leads back to the review.
            putAction(R.id.action_choosePreferredSubSheet_to_preferred_sub_search_nav, NavAction(R.id.preferred_sub_search_nav,
                NavOptions.Builder().setPopUpTo(R.id.choosePreferredSubSheet, true).build()))
        }
        // The search is a nested graph so that the sheet's action can target it by the id
        // preferred_sub_search_nav. It opens at its single search fragment.
        val preferredSubSearch = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.preferred_sub_search_nav
            addDestination(
                FragmentNavigator.Destination(fragments).apply {
                    id = R.id.preferredSubSearchFragment
                    setClassName("com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment")
                }
            )
            setStartDestination(R.id.preferredSubSearchFragment)
        }
        // The root graph starts at the review. The fallout and order summary screens register no
        // actions of their own.
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.modify_order_nav_graph
            addDestinations(
                review, addItems, payment, complete, choosePreferredSub, preferredSubSearch,
                screen(R.id.modifyFalloutFragment, "ModifyFalloutFragment"),
                screen(R.id.modifyOrderSummaryFragment, "ModifyOrderSummaryFragment")
            )
            setStartDestination(R.id.modifyReviewFragment)
        }
    }

    companion object {
        private const val VIEW = "com.taltelin.mobile.modifyorder.view"
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"

        /** The orders handed to this screen, by order number (PurchaseDetails is not parcelable). */
        private val purchasesToModify = mutableMapOf<String, PurchaseDetails>()

        /**
         * The order is stored before the intent is built, so this must run in the process that
         * starts the activity. A second call with the same order number replaces the stored entry.
         */
        fun buildIntent(context: Context, purchaseDetails: PurchaseDetails): Intent {
            purchasesToModify[purchaseDetails.orderNo] = purchaseDetails
            return Intent(context, ModifyOrderActivity::class.java)
                .putExtra(EXTRA_ORDER_NUMBER, purchaseDetails.orderNo)
        }
    }
}
