/*
 * Shows one product in a bottom sheet and lets the user pick a shopping list to add it to.
 * onCreate reads the product and starting quantity from the fragment arguments into the view
 * model. onViewCreated then renders the view model's product details and fills the list picker
 * from a flow of shopping lists. Tapping a list adds the stepper's current quantity to that list
 * and closes the sheet.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.ShoppingListSelectionFragmentBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.ui.adapter.ShoppingListSelectionAdapter
import com.taltelin.mobile.shoppinglist.viewmodel.ProductDisplayDetails
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListSelectionSheetViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import com.taltelin.mobile.ui.extensions.loadImage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Bottom sheet view the customer can use to add items to a shopping list.
 */
class ShoppingListSelectionSheetFragment :
    ViewBindingBottomSheetDialogFragment<ShoppingListSelectionFragmentBinding>(
        ShoppingListSelectionFragmentBinding::inflate
    ) {

    /**
     * Must be injected before viewModel is first read, which happens in onCreate through loadArgs.
     */
    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory

    private val viewModel: ShoppingListSelectionSheetViewModel by viewModels { viewModelProvider }

    /**
     * The callback reads the stepper when the user taps, so the amount added is whatever the user
     * set, not the initial quantity. The sheet is dismissed only after addToList returns.
     */
    private val selectionAdapter: ShoppingListSelectionAdapter by lazy {
        ShoppingListSelectionAdapter { list ->
            lifecycleScope.launch {
                viewModel.addToList(list, binding.kdsStepper.getQuantity())
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        loadArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's scope, and each emission replaces the adapter's lists.
        lifecycleScope.launchWhenCreated {
            viewModel.getAllShoppingLists().collect {
                updateLists(it)
            }
        }
        // Each emission also resets the stepper to the stored list quantity and relabels its
        // button.
        viewModel.productDisplayDetails.observe(viewLifecycleOwner) { loadProductDetails(it) }
        binding.listNamesRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = selectionAdapter
        }
    }

    /**
     * Displays details from the passed in model.
     */
    private fun loadProductDetails(productDisplayDetails: ProductDisplayDetails) = binding.run {
        ivProductImage.loadImage(productDisplayDetails.productImageUrl)
        tvProductName.text = productDisplayDetails.productName
        tvProductPrice.bindPrice(productDisplayDetails.priceModel)
        kdsStepper.setQuantity(productDisplayDetails.listQuantity)
        kdsStepper.setButtonText(getString(R.string.common_add_to_list))
    }

    fun updateLists(list: List<ShoppingList>) {
        selectionAdapter.updateShoppingList(list)
    }

    /**
     * retrieve provided product info and initialize the view model.
     */
    private fun loadArgs() = arguments.run arguments@{
        // Without arguments there is no product to show, so the sheet closes instead of
        // initializing the view model.
        if (this@arguments == null) {
            dismissSheet()
        } else {
            val product = getParcelable<EnrichedProduct>(PRODUCT_BUNDLE_KEY)
            // Yields 0 if the key is missing.
            val quantity = getInt(QUANTITY_BUNDLE_KEY)
            viewModel.setProductData(product, quantity)
        }
    }

    private fun dismissSheet() {
        // Dismisses only a sheet added under TAG; if no such fragment exists, nothing happens.
        val fragment = parentFragmentManager.findFragmentByTag(TAG)
        (fragment as? ShoppingListSelectionSheetFragment)?.dismiss()
    }

    companion object {
        /**
         * Lets callers write ShoppingListSelectionSheetFragment(product, quantity) and stores both
         * values in arguments, so they survive fragment recreation.
         */
        operator fun invoke(
            product: EnrichedProduct,
            listQuantity: Int
        ) = ShoppingListSelectionSheetFragment().apply {
            val arguments = Bundle().apply {
                putParcelable(PRODUCT_BUNDLE_KEY, product)
                putInt(QUANTITY_BUNDLE_KEY, listQuantity)
            }
            this.arguments = arguments
        }

        const val TAG = "ShoppingListSelectionSheetFragment"

        private const val PRODUCT_BUNDLE_KEY = "enrichedProduct"
        private const val QUANTITY_BUNDLE_KEY = "listQuantity"
    }
}
