/*
 * Base fragment for a horizontal product grid backed by a CuratedListViewModel that the subclass
 * supplies. On view creation it wires the recycler view and two click targets and routes viewState
 * into render. It asks for a load unless restored state already carries a search keyword. render
 * shows or hides the whole grid and pushes products into the adapter. Product taps open a product
 * deep link, and item actions and max-quantity events go to the view model. Subclasses provide
 * viewModel and sourceView.
 */
package com.taltelin.mobile.home.curatedpromotions.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.carousel.ProductCarouselViewHolder
import com.taltelin.mobile.databinding.CuratedPromotionsFragmentBinding
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.home.curatedpromotions.data.CuratedViewState
import com.taltelin.mobile.home.curatedpromotions.viewmodel.CuratedListViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * A home screen product grid filled from a curated search (curated promotion, top sellers). The
 * header and action come from the grid's configuration; the action opens the full search.
 */
abstract class CuratedListFragment :
    ViewBindingFragment<CuratedPromotionsFragmentBinding>(CuratedPromotionsFragmentBinding::inflate),
    ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {

    protected abstract val viewModel: CuratedListViewModel

    /** Where the full search opened by the action button reports it came from. */
    protected abstract val sourceView: SourceView

    /**
     * Lazy because viewModel is abstract and is read only after the subclass is built. This first
     * model has no items and is replaced on every render.
     */
    private val productAdapter by lazy {
        ProductCarouselAdapter(
            ProductCarouselAdapterModel(
                modalityType = viewModel.activeModalityType,
                itemActionScope = ProductCarouselViewHolder.ItemActionScope.WITH_CART
            ),
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.curatedPromotionRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.curatedPromotionRecyclerView.adapter = productAdapter
        // The button and the arrow both open the same full search.
        binding.curatedActionButton.setSafeOnClickListener { openFullSearch() }
        binding.ctaArrow.setSafeOnClickListener { openFullSearch() }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        // Example: after a configuration change, savedInstanceState is non-null and the retained
        // view model still holds a keyword, so nothing reloads. A fresh start, or a restored state
        // with a blank keyword, calls loadCuratedList.
        if (savedInstanceState == null || viewModel.viewState.value?.curatedListValue.isNullOrBlank()) {
            viewModel.loadCuratedList()
        }
    }

    private fun render(state: CuratedViewState) {
        // The spinner follows the loading flag even when the grid is about to be hidden.
        if (state.loading) binding.curatedProgressBar.show() else binding.curatedProgressBar.hide()
        // A grid without products (none configured or none found) is hidden entirely.
        if (!state.loading && state.products.isEmpty()) {
            binding.curatedProductsRoot.gone()
            return
        }
        // Reached while loading, even with no products, or when products exist, so the spinner and
        // headers stay on screen during a load.
        binding.curatedProductsRoot.visible()
        binding.headerText.text = state.headerText
        binding.headerInfoText.text = state.headerSubText
        binding.curatedActionButton.text = state.actionText
        // The model is rebuilt with the current modality on each render, so a modality change
        // appears with the next state emission.
        productAdapter.updateViewModel(
            ProductCarouselAdapterModel(
                items = state.products,
                modalityType = viewModel.activeModalityType,
                itemActionScope = ProductCarouselViewHolder.ItemActionScope.WITH_CART
            )
        )
    }

    private fun openFullSearch() {
        // A blank or missing keyword makes the tap do nothing.
        val searchTerm = viewModel.viewState.value?.curatedListValue?.takeIf { it.isNotBlank() } ?: return
        startActivity(BaseSearchActivity.Args(sourceView = sourceView, searchTerm = searchTerm).intent(requireContext()))
    }

    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        viewModel.onProductViewed(position, product, fromWaysToBuy)
        // The view analytic is sent before the screen is left; the link ends with the product's
        // UPC.
        DeepLinkLauncher.launch(requireActivity(), PRODUCT_DEEP_LINK + product.upc)
    }

    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        viewModel.onItemAction(position, product, itemAction, qty, modalityType)
    }

    override fun onMaxQuantityReached() {
        viewModel.onMaxQuantityReached()
    }

    private companion object {
        const val PRODUCT_DEEP_LINK = "banner://products/?upc="
    }
}
