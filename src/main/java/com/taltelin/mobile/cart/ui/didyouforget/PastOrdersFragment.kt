/*
 * Shows past-order products in a list and turns stepper changes into cart additions or removals.
 * It shares the activity-scoped DidYouForgetViewModel: items arrive through its pastOrdersLD, are
 * sorted by position and passed to PastOrdersAdapter. The adapter calls back through itemAction,
 * which goes back to the same view model. On each resume it reports navigation with the page title
 * and tab position. The modality and tab position come from the arguments that newInstance writes.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.FragmentPastOrdersBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productrecommendations.util.PastOrdersWrapper
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent

import javax.inject.Inject

class PastOrdersFragment :
    ViewBindingFragment<FragmentPastOrdersBinding>(
        FragmentPastOrdersBinding::inflate
    ),
    DidYouForgetAdapterHost {

    /**
     * The [ViewModelProvider.Factory].
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The [DidYouForgetViewModel].
     */
    private val didYouForgetViewModel: DidYouForgetViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var abacus: Abacus

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var lafSelectors: LAFSelectors

    private val productsList: ArrayList<CartProduct> = ArrayList()

    /**
     * The argument must hold a ModalityType name, as newInstance stores it. A missing or unknown
     * name makes valueOf throw on first access.
     */
    private val modalityType: ModalityType by lazy {
        ModalityType.valueOf(
            arguments?.getString(MODALITY_TYPE_BUNDLE_KEY) ?: ""
        )
    }

    /**
     * Falls back to tab 0 when no arguments or no value are present.
     */
    private val tabPosition: Int by lazy {
        arguments?.getInt(TAB_POSITION_KEY, 0) ?: 0
    }

    /**
     * Built lazily on first access in setupRecyclerView, so the injected fields must be set before
     * the view is created.
     */
    private val pastOrdersAdapter: PastOrdersAdapter by lazy {
        PastOrdersAdapter(
            userManagerComponent,
            configurationComponent,
            modalityType,
            lafSelectors.hideStoreBasedFeatures(),
            this,
            abacus
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()

        val pageTitle = getString(R.string.past_orders)
        didYouForgetViewModel.fireStartNavigation(modalityType, pageTitle, tabPosition)
    }

    private fun setupRecyclerView() {
        // Scoped to the view lifecycle, so the observer is removed with the view. A re-created
        // view receives the latest value again.
        didYouForgetViewModel.pastOrdersLD.observe(viewLifecycleOwner) { result ->
            handleItems(result)
        }

        binding.pastOrdersRecyclerView.adapter = pastOrdersAdapter
    }

    private fun handleItems(result: PastOrdersWrapper) {
        // Any other wrapper result is ignored, and the list already shown stays as it is.
        if (result is PastOrdersWrapper.Items) {
            // Items with positions 2, 0, 1 become products in the order of positions 0, 1, 2.
            setProductList(result.pastOrdersItemList.sortedBy { it.position }.map { it.product })
        }
    }

    private fun setProductList(updatedList: List<CartProduct>) {
        // The list is cleared and refilled in place, so the adapter always receives the same list
        // instance.
        productsList.clear()
        productsList.addAll(updatedList)

        pastOrdersAdapter.setItems(productsList)
    }

    override fun itemAction(
        product: CartProduct,
        index: Int,
        quantity: Int,
        modalityType: ModalityType
    ) {
        // A quantity of zero or less removes the product. Only additions send add-to-cart
        // analytics, tagged as Past Orders.
        if (quantity > 0) {
            // Track item added to cart through Past Orders
            didYouForgetViewModel.fireAddToCartAnalytics(index, product, quantity, modalityType, AddToCartComponentName.PastOrders)

            didYouForgetViewModel.addToCart(product, quantity, modalityType)
        } else {
            didYouForgetViewModel.removeFromCart(product, modalityType)
        }
    }

    companion object {
        /**
         * The input extra bundle key for [ModalityType].
         */
        const val MODALITY_TYPE_BUNDLE_KEY = "MODALITY_TYPE_BUNDLE_KEY"

        /**
         * The input extra bundle key for the current tab position.
         */
        const val TAB_POSITION_KEY = "TAB_POSITION_KEY"

        const val FRAGMENT_TAG = "DID_YOU_FORGET_FRAGMENT_TAG"

        /**
         * Method to instantiate fragment.
         */
        fun newInstance(modalityType: ModalityType, tabPosition: Int) = PastOrdersFragment().apply {
            // The modality is stored by its enum name so that the lazy modalityType can read it
            // back with valueOf.
            arguments = bundleOf(
                MODALITY_TYPE_BUNDLE_KEY to modalityType.name,
                TAB_POSITION_KEY to tabPosition
            )
        }
    }
}
