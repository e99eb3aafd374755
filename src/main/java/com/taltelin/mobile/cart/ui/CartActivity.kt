/*
 * The cart screen: it hosts the tab container and a bottom bar whose state comes from the
 * activity-scoped CartActivityViewModel. Each tab page reports its totals to that same view model,
 * and every state it publishes resets the bar's visibility, price and button. The checkout button
 * opens the "did you forget" sheet for the shown tab's modality. The sheet then calls onCheckout,
 * which dismisses the sheet and starts checkout with that modality. The companion's builders all
 * start from the same plain intent.
 */
package com.taltelin.mobile.cart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCartComponent
import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.databinding.ActivityCartBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListNavigationController
import javax.inject.Inject

/**
 * The cart screen: [CartTabsContainerFragment] shows one tab per fulfillment type, and the bottom
 * bar shows the shown cart's estimated subtotal and the checkout button.
 */
class CartActivity : AbstractFragmentActivity(), DidYouForgetFragment.CheckoutListener {

    /**
     * The viewModels delegate reads this factory lazily, on the first access of viewModel, so it
     * has to be injected before the first click or observe.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shoppingListNavigationController: ShoppingListNavigationController

    /**
     * Activity-scoped, so CartListFragment's activityViewModels call with the same factory gets
     * this instance and feeds it the tab totals.
     */
    private val viewModel: CartActivityViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.side_menu_cart)
        // A recreated activity gets its tab container back from the fragment manager, and
        // replacing it again would throw away the restored tabs' state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.contentContainer.id, CartTabsContainerFragment(), CartTabsContainerFragment.TAG)
            }
        }
        // Before checkout, the "did you forget?" sheet offers items for the cart shown.
        binding.cartBottomToolbar.cartBottomToolbarButton.setOnClickListener {
            // No click does anything until a state has been published and its tab maps to a
            // modality; a tab whose toModalityType is null has no checkout.
            val modalityType = viewModel.cartActivityLD.value?.cartTabType?.toModalityType() ?: return@setOnClickListener
            // The tag check keeps a quick double tap from stacking two sheets.
            if (supportFragmentManager.findFragmentByTag(DidYouForgetFragment.FRAGMENT_TAG) == null) {
                DidYouForgetFragment.newInstance(modalityType).show(supportFragmentManager, DidYouForgetFragment.FRAGMENT_TAG)
            }
        }
        // Each state sets all three parts of the bar together, so the price and the button's
        // enablement always come from the same snapshot.
        viewModel.cartActivityLD.observe(this) { state ->
            val toolbar = binding.cartBottomToolbar
            toolbar.root.visibility = if (state.showBottomBar) View.VISIBLE else View.GONE
            toolbar.cartTotalPrice.setPrice(state.subtotal)
            // Enabled only when checkout is available for the tab and its cart has at least one
            // item, as worked out in CartActivityViewModel.publish.
            toolbar.cartBottomToolbarButton.isEnabled = state.bottomBarState
        }
    }

    /** The sheet's checkout: checkout starts with the fulfillment type of the cart shown. */
    override fun onCheckout() {
        (supportFragmentManager.findFragmentByTag(DidYouForgetFragment.FRAGMENT_TAG) as? DialogFragment)?.dismiss()
        // The modality is read again from the current state when checkout starts, so it follows
        // whichever tab is shown at that moment.
        startActivity(Intent(this, NewCheckoutActivity::class.java)
            .putExtra(NewCheckoutActivity.EXTRA_MODALITY_TYPE, viewModel.cartActivityLD.value?.cartTabType?.toModalityType()))
    }

    companion object {

        /**
         * Every other builder below returns this intent. The deep-link builders ignore their
         * identifier, parameters and source intent, and never return null.
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, CartActivity::class.java)

        /** Opens the cart, saying from which component and page, for the cart's analytics. */
        @JvmStatic
        fun buildIntent(
            context: Context,
            viewCartComponent: ViewCartComponent,
            pageName: AnalyticsPageName
        ): Intent = buildIntent(context)
            .putExtra(EXTRA_ANALYTICS_COMPONENT_NAME, viewCartComponent)
            .putExtra(EXTRA_ANALYTICS_PAGE_NAME, pageName)

        /** banner://cart/cart opens the cart. */
        @JvmStatic
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)

        /** https://www.banner.com/cart opens the cart. */
        @JvmStatic
        fun buildIntentForWebDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent? = buildIntent(context)
    }
}
