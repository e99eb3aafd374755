/*
 * onViewCreated builds a FavoriteItemAdapter from the current in-store state, active modality and
 * store-feature flag. It attaches the adapter with a vertical layout and feeds it every list the
 * shared FavoritesViewModel emits. onResume reloads the favorites and shows espots, and onPause
 * hides them, so espot visibility follows whether the screen is in front. Adapter callbacks return
 * through FavoritesAdapterHost: quantity changes are written to the ProductManager, and taps open
 * product details. Coupon, max-quantity and espot events go to analytics or to the view model.
 */
package com.taltelin.mobile.favorites.view.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper
import com.taltelin.mobile.analytics.EngageModalityDrawerAnalyticsWrapper
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.databinding.FavoritesListFragmentBinding
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.favorites.model.ShopAllItemsPage
import com.taltelin.mobile.favorites.view.adapter.FavoriteItemAdapter
import com.taltelin.mobile.favorites.view.data.FavoritesViewModel
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.home.favorites.FavoritesAdapterHost
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.ProductManager
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's favorite items (start my cart): each can be added to the cart or list from its
 * row, or opened on the product page.
 */
class FavoritesFragment : AbstractFragment(), FavoritesAdapterHost {

    @Inject
    lateinit var mProductManager: ProductManager

    @Inject
    lateinit var analyticsWrapper: EngageModalityDrawerAnalyticsWrapper

    @Inject
    lateinit var displayAlertAnalyticsWrapper: DisplayAlertAnalyticsWrapper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var productCouponAnalyticActionManager: ProductCouponAnalyticActionManager

    @Inject
    lateinit var inStoreComponentUtils: InStoreComponentUtils

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var espotUtil: EspotUtil

    @Inject
    lateinit var abacus: Abacus

    /**
     * The view model is scoped to the activity, so other fragments in the same activity that ask
     * for FavoritesViewModel get this same instance and its favorites list.
     */
    private val viewModel: FavoritesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[FavoritesViewModel::class.java]
    }

    /**
     * The adapter is held only while the view exists and is cleared in onDestroyView, so the
     * fragment does not keep the old view's adapter.
     */
    private var favoritesAdapter: FavoriteItemAdapter? = null

    override fun getLayoutId(): Int = R.layout.favorites_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The in-store, modality and store-feature values are read once here, so the adapter does
        // not see changes made while the view is alive.
        val adapter = FavoriteItemAdapter(
            this,
            taltelinContext,
            false,
            mProductManager,
            inStoreComponentUtils.isInStoreActive(),
            lafSelectors.activeModalityType(),
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )
        favoritesAdapter = adapter
        FavoritesListFragmentBinding.bind(view).favoritesList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each emission replaces the whole adapter list, and viewLifecycleOwner drops this
        // observer when the view is destroyed.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites ->
            adapter.setFavoritesList(false, favorites)
        }
    }

    override fun onResume() {
        super.onResume()
        // Quantities change on other screens, so the list is loaded again whenever it shows.
        viewModel.fetchFavorites()
        // Espots are shown after each resume and hidden in onPause, which pairs with the
        // visibility callbacks below.
        viewModel.showAllEspots()
    }

    override fun onPause() {
        super.onPause()
        viewModel.hideAllEspots()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        favoritesAdapter = null
    }

    /** The row already shows the new quantity; this writes it to the cart or the list. */
    override fun actionButtonClicked(
        cartProduct: CartProduct?,
        position: Int,
        itemAction: ItemAction?,
        modalityType: ModalityType
    ) {
        // A null product or action from the adapter is ignored, and nothing is written.
        if (cartProduct == null || itemAction == null) return
        // The write is launched on the view lifecycle, so it is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            mProductManager.addProduct(cartProduct, itemAction, modalityType = modalityType)
        }
    }

    override fun showItemDetails(cartProduct: CartProduct?, position: Int, fromViewOptions: Boolean) {
        val product = cartProduct ?: return
        ProductDetailFragmentActivity.launchForProduct(requireContext(), product.upc, null, null)
    }

    /**
     * The alert is reported under the start-my-cart component and page, the same scope the view
     * model sets.
     */
    override fun onMaxQuantityReached() {
        displayAlertAnalyticsWrapper.sendMaxQuantityReachedAnalytics(
            ShopAllItemsPage.StartMyCart.componentName,
            AnalyticsPageName.HomePages.StartMyCart
        )
    }

    override fun onCouponAnalyticsAction(
        cartProduct: CartProduct?,
        position: Int,
        action: ProductCouponAnalyticAction?
    ) {
        // Both values are needed to build the coupon event; a null in either skips reporting.
        if (cartProduct == null || action == null) return
        productCouponAnalyticActionManager.sendAnalyticEvent(
            CouponPage.StartMyCartProductCardPage,
            action,
            cartProduct,
            null,
            position
        )
    }

    /**
     * The espot callbacks receive a position, but only the espot is passed on to the view model.
     */
    override fun onEspotVisible(espot: Espot, position: Int) = viewModel.espotVisible(espot)

    override fun onEspotGone(espot: Espot, position: Int) {
        viewModel.espotGone(espot)
    }

    override fun onEspotClicked(espot: Espot, position: Int) = viewModel.espotClicked(espot)

    companion object {
        private const val ARG_FROM_SHOPPING_LIST = "ARG_FROM_SHOPPING_LIST"
        private const val ARG_SHOULD_SIGN_IN = "ARG_SHOULD_SIGN_IN"

        /**
         * @param fromShoppingList the screen was opened from the shopping list
         * @param shouldSignIn a sign-in was started for the screen
         */
        @JvmStatic
        fun createFragment(fromShoppingList: Boolean, shouldSignIn: Boolean): FavoritesFragment =
            FavoritesFragment().apply {
                // The flags go in the arguments Bundle so they survive fragment recreation.
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_SHOPPING_LIST, fromShoppingList)
                    putBoolean(ARG_SHOULD_SIGN_IN, shouldSignIn)
                }
            }
    }
}
