/*
 * Shows the sale items as a horizontal list and passes card events to its view model.
 * onViewCreated sets up the adapter, redraws the list whenever saleItems changes, reloads whenever
 * the stored yellow tags change, and starts a download of those tags. onResume reloads as well. A
 * product tap opens that product's detail screen, and stepper changes go to handleItemAction.
 */
package com.taltelin.mobile.saleitems.view.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.carousel.ProductCarouselViewHolder
import com.taltelin.mobile.databinding.FragmentSaleItemsCarouselBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.saleitems.view.data.SaleItemsViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The store's sale items as a horizontal carousel (the home screen's discover carousel).
 */
class SaleItemsCarouselFragment :
    BaseFragment(R.layout.fragment_sale_items_carousel),
    ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment, not to the activity, and viewModelFactory must be
     * injected before this is first read.
     */
    private val viewModel: SaleItemsViewModel by viewModels { viewModelFactory }

    /**
     * The adapter is built once on first use and then reused each time the view is recreated. This
     * fragment is its action listener.
     */
    private val productAdapter by lazy {
        ProductCarouselAdapter(ProductCarouselAdapterModel<CartProduct>(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentSaleItemsCarouselBinding.bind(view).saleItemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
        }
        // Each new list replaces the adapter's whole model, always with the WITH_CART action
        // scope.
        viewModel.saleItems.observe(viewLifecycleOwner) { items ->
            productAdapter.updateViewModel(
                ProductCarouselAdapterModel(items = items, itemActionScope = ProductCarouselViewHolder.ItemActionScope.WITH_CART)
            )
        }
        // A finished download changes the stored yellow tags: the carousel is loaded again.
        viewModel.yellowTags.observe(viewLifecycleOwner) { viewModel.fetchSaleItems() }
        // A sync starts on every view creation. Its result arrives through the yellowTags
        // observer, not as a return value.
        viewModel.syncSaleItems()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reads the items again. Together with the yellowTags observer, a freshly
        // created view can therefore load the list more than once.
        viewModel.fetchSaleItems()
    }

    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        // Only the product's upc is passed to the detail screen, and the other two arguments are
        // null.
        ProductDetailFragmentActivity.launchForProduct(requireContext(), product.upc, null, null)
    }

    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        viewModel.handleItemAction(product, itemAction, qty, modalityType)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SaleItemsCarouselFragment = SaleItemsCarouselFragment()
    }
}
