/*
 * The view model's favorites LiveData drives the carousel. onViewCreated attaches a horizontal
 * list with the adapter, and each emitted list replaces the adapter's model with one scoped
 * WITH_CART. onResume starts the fetch that feeds that observer. Taps open product details by UPC,
 * and stepper changes go to the ProductManager: the quantity is adjusted first, then the product
 * is added in a coroutine.
 */
package com.taltelin.mobile.favorites.view.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.carousel.ProductCarouselViewHolder
import com.taltelin.mobile.databinding.FragmentFavoritesCarouselBinding
import com.taltelin.mobile.favorites.view.data.FavoritesViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's favorite items (buy again) as a horizontal carousel (the home screen's discover
 * carousel).
 */
class FavoritesCarouselFragment :
    BaseFragment(R.layout.fragment_favorites_carousel),
    ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var productManager: ProductManager

    /**
     * The view model is scoped to this fragment and built by the injected factory, so
     * viewModelFactory must be injected before viewModel is first read.
     */
    private val viewModel: FavoritesViewModel by viewModels { viewModelFactory }

    /**
     * The adapter is created on first use and kept for the fragment's life, so the same adapter is
     * attached again if the view is recreated.
     */
    private val productAdapter by lazy {
        ProductCarouselAdapter(ProductCarouselAdapterModel<CartProduct>(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentFavoritesCarouselBinding.bind(view).favoritesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.favorites.observe(viewLifecycleOwner) { items ->
            productAdapter.updateViewModel(
                ProductCarouselAdapterModel(items = items, itemActionScope = ProductCarouselViewHolder.ItemActionScope.WITH_CART)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Quantities change on other screens, so the carousel is loaded again whenever it shows.
        viewModel.fetchFavorites()
    }

    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        ProductDetailFragmentActivity.launchForProduct(requireContext(), product.upc, null, null)
    }

    /** The card's stepper now shows [qty]: it is written to the cart or the list. */
    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        // The quantity is adjusted synchronously before the suspend call. The launch is tied to
        // the view's lifecycle, so it is cancelled if the view is destroyed while the call is
        // running.
        productManager.adjustQuantityOnAction(qty, itemAction, product, modalityType)
        viewLifecycleOwner.lifecycleScope.launch {
            productManager.addProduct(product, itemAction, modalityType = modalityType)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FavoritesCarouselFragment = FavoritesCarouselFragment()
    }
}
