/*
 * Shows one horizontal carousel of recommended products on a product details screen, either
 * complements or similar items, picked by a serialized argument. The view model is scoped to the
 * activity, so every carousel fragment in that activity shares one instance and its recommendation
 * data. Each resume sets the request from the arguments, resets the state and starts a fetch. The
 * state LiveData, observed from onViewCreated, then shows or hides the header, list and divider.
 * Item actions go to the view model, behind a create-list dialog when one is needed; product taps
 * open another details screen through the host activity.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.ProductCarouselType
import com.taltelin.mobile.commons.domains.ProductInfoRequest
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.ProductDetailsCarouselViewModel
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model.RecommendationsType
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration
import com.taltelin.mobile.productmanager.ProductDetailHost
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.ui.extensions.visibleIf
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductDetailsCarouselFragment : AbstractFragment(), ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {

    companion object {
        const val FRAGMENT_TAG = "ProductDetailsCarouselFragment"
        const val PRODUCT_CAROUSAL_TYPE = "productCarousalType"
    }

    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory
    /**
     * Stays null if no activity is attached during onCreate, and then every view model call below
     * is skipped.
     */
    private var viewModel: ProductDetailsCarouselViewModel? = null
    private lateinit var adapter: ProductCarouselAdapter<CartProduct>
    private lateinit var carouselType: ProductCarouselType
    @Inject
    internal lateinit var lafSelectors: LAFSelectors
    /**
     * Lazy, so one dialog instance is built on first use and reused for every later item action.
     */
    private val addFragment by lazy { CreateNewShoppingListFragment.getAddListInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting to a non-null type throws if the argument is missing. It must run before
        // onViewCreated and any item callback, which all read this lateinit field.
        carouselType = arguments?.getSerializable(PRODUCT_CAROUSAL_TYPE) as ProductCarouselType
        viewModel = activity?.run {
            ViewModelProviders.of(this, viewModelProvider).get(ProductDetailsCarouselViewModel::class.java)
        }
        // Built once per fragment, so it survives view recreation; onViewCreated attaches it to
        // each new RecyclerView.
        adapter = ProductCarouselAdapter(getCarouselAdapterModel(), listener = this, isHideStoreBasedFeatures = lafSelectors.hideStoreBasedFeatures())
    }

    private fun getCarouselAdapterModel(): ProductCarouselAdapterModel<CartProduct> = ProductCarouselAdapterModel<CartProduct>(
        modalityType = getActiveModalityType(lafSelectors),
        showAddToCart = true
    )

    override fun onResume() {
        super.onResume()

        // The request is read again on every resume. The cast throws if the "productInfoRequest"
        // argument is absent.
        viewModel?.productInfoRequest = arguments?.getParcelable<ProductInfoRequest>("productInfoRequest") as ProductInfoRequest
        viewModel?.setState()
        viewModel?.fetchRecommendedProducts()
    }

    override fun onPause() {
        super.onPause()

        viewModel?.setState()
    }

    /**
     * Only HAS_DATA shows the carousel. LOADING, SERVICE_DOWN and NO_DATA hide it, and a null
     * state leaves visibility as it is.
     */
    private fun handleState(state: ProductDetailsCarouselViewModel.STATE?) {
        when (state) {
            ProductDetailsCarouselViewModel.STATE.LOADING -> handleCarouselVisibility(show = false)

            ProductDetailsCarouselViewModel.STATE.HAS_DATA -> {
                handleCarouselVisibility(show = true)
                setRecommendedAdapterItems()
            }

            ProductDetailsCarouselViewModel.STATE.SERVICE_DOWN -> handleCarouselVisibility(show = false)

            ProductDetailsCarouselViewModel.STATE.NO_DATA -> handleCarouselVisibility(show = false)
            else -> Unit
        }
    }

    /**
     * HAS_DATA refers to the shared data, which can hold lists for both types. Each fragment
     * therefore checks its own list. For example, if only SIMILAR_ITEMS has products, the
     * complements fragment hides while the similar-items fragment fills. Any other type leaves the
     * adapter untouched.
     */
    private fun setRecommendedAdapterItems() {
        val productRecommendedData = viewModel?.productRecommendedData
        when (carouselType) {
            ProductCarouselType.COMPLEMENTS -> {
                // A missing key gives an empty list through orEmpty, which hides the carousel.
                val data = productRecommendedData?.get(RecommendationsType.COMPLEMENTS).orEmpty()
                if (data.isNullOrEmpty()) {
                    handleCarouselVisibility(false)
                    return
                }
                adapter.setItems(data)
            }
            ProductCarouselType.SIMILAR_ITEMS -> {
                val data = productRecommendedData?.get(RecommendationsType.SIMILAR_ITEMS).orEmpty()
                if (data.isNullOrEmpty()) {
                    handleCarouselVisibility(false)
                    return
                }
                adapter.setItems(data)
            }
            else -> {}
        }
    }

    /**
     * requireView throws without a view. The state observer is bound to viewLifecycleOwner, so
     * state changes only arrive while the view exists.
     */
    private fun handleCarouselVisibility(show: Boolean) {
        requireView().findViewById<View>(R.id.carousels_header).visibleIf(show)
        requireView().findViewById<View>(R.id.product_carousels_recyclerview).visibleIf(show)
        requireView().findViewById<View>(R.id.divider_of_carousels_bottom).visibleIf(show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_product_carousel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so a recreated view gets a fresh subscription. On start it
        // also receives the state that is current at that moment.
        viewModel?.stateLiveData?.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })

        // Any other carousel type gets an empty header.
        requireView().findViewById<TextView>(R.id.carousels_header).text = when (carouselType) {
            ProductCarouselType.COMPLEMENTS -> getString(R.string.product_complements_header)
            ProductCarouselType.SIMILAR_ITEMS -> getString(R.string.product_similar_items_header)
            else -> ""
        }
        requireView().findViewById<RecyclerView>(R.id.product_carousels_recyclerview).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.product_carousels_recyclerview).apply {
            addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.kds_size_0))
            // Turning off change animations stops the cross-fade when a single row is rebound
            // after a quantity change.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        }
    }

    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        // Runs in lifecycleScope, so any pending work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            if (viewModel?.shouldListBeCreated() == true) {
                // If the dialog is already showing, this tap is dropped: there is no update and no
                // second dialog.
                if (!addFragment.isAdded) {
                    addFragment.updateListener(
                        object : CreateNewShoppingListFragment.CreateDialogListener {
                            override fun onCancelClick() {
                                // Rebinds every row from the adapter's current items, because
                                // cancelling sends no update.
                                adapter.notifyDataSetChanged()
                            }

                            override fun onOkayClick() {
                                // Uses the position, product, action and quantity captured from
                                // the tap that opened the dialog.
                                viewModel?.updateProduct(position, itemAction, product, qty, carouselType, modalityType = modalityType)
                                addFragment.onDismissDialog()
                            }
                        }
                    )
                    addFragment.show(parentFragmentManager, "ShoppingListFragment")
                }
            } else {
                // With no list needed, the update goes straight to the view model.
                viewModel?.updateProduct(position, itemAction, product, qty, carouselType, modalityType = modalityType)
            }
        }
    }

    override fun onMaxQuantityReached() {
        viewModel?.handleMaxQuantityReached(carouselType)
    }

    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        // The view-product handling runs before the analytic is built and the next screen is
        // launched.
        viewModel?.handleViewProduct(position, product, fromWaysToBuy, carouselType)
        val upc = product.upc
        val productAnalytic = viewModel?.getProductAnalytic(carouselType, position, product = product)
        launchPDP(upc, position, productAnalytic, null)
    }

    /**
     * The cast throws if the activity is null or does not implement ProductDetailHost. The
     * scenario parameter is unused by onProductClick, which passes null.
     */
    private fun launchPDP(upc: String, position: Int, productAnalytic: ProductAnalytic?, productViewScenario: ProductViewScenario? = null) {
        (activity as ProductDetailHost).launchForProductComplements(
            upc = upc,
            productAnalytic = productAnalytic,
            productViewScenario = productViewScenario,
            adapterPosition = position
        )
    }
}
