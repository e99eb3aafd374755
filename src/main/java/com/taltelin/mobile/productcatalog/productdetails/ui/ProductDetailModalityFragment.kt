/*
 * Builds the product page's modality drawer from the EnrichedProduct passed in its arguments. Each
 * fulfillment detail becomes one inflated ModalitySelectionView row, tagged with its modality
 * type. Clicking a row asks ProductModalityViewModel to select that modality. The view model's
 * selected modality and cart quantity then flow back to tick the matching row's radio button and
 * fill in the quantity text. The rows list is shared with the selection observer and is emptied
 * when the view is destroyed.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.DisplayAlertAnalyticsWrapper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.PDPModalityInventoryStatus
import com.taltelin.mobile.commons.viewmodel.ProductPriceModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.configuration.ConfigurationClient
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductModalityViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * The product page's modality drawer: one row per way the product can be had (pickup, delivery,
 * ship) with its price there; the row picked is the modality the page adds to the cart with, and
 * the drawer shows the product's cart quantity in it.
 */
class ProductDetailModalityFragment : BaseFragment() {

    /**
     * Factory for the fragment-scoped ProductModalityViewModel declared below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var displayAlertAnalyticsWrapper: DisplayAlertAnalyticsWrapper

    @Inject
    lateinit var configurationClient: ConfigurationClient

    @Inject
    lateinit var lafSelectors: LAFSelectors

    private val viewModel: ProductModalityViewModel by viewModels { viewModelFactory }

    /**
     * The rows of the current view, kept so the selection observer can tick one radio button. It
     * is filled in onViewCreated and emptied in onDestroyView.
     */
    private val rows = mutableListOf<ModalitySelectionView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_product_detail_modality, container, false)

    override fun onDestroyView() {
        // Clearing the list keeps a later view from holding on to the destroyed view's rows. It
        // also keeps a second onViewCreated from appending its rows after the old ones.
        rows.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a product argument the method returns before any row or observer is set up,
        // which leaves the drawer empty.
        val product = BundleCompat.getParcelable(requireArguments(), ARG_PRODUCT, EnrichedProduct::class.java) ?: return
        val options = view.findViewById<LinearLayout>(R.id.pdp_modality_options)
        val inflater = LayoutInflater.from(requireContext())
        // A null detail list gives no rows. Each row is priced for its own modality type and is
        // shown as available.
        product.fulfillmentDetails.orEmpty().forEach { detail ->
            val row = inflater.inflate(R.layout.pdp_modality_row, options, false) as ModalitySelectionView
            row.updateProductModality(
                detail,
                detail.type.icon,
                ProductPriceViewModel(ProductPriceModel(product, detail.type, false)),
                showEBT = product.isEbtItem,
                inventoryLevel = PDPModalityInventoryStatus.AVAILABLE,
                inventoryLevelMessage = null
            )
            // The tag is the key the selectedModality observer compares against, so the row whose
            // type equals the selection is the one ticked.
            row.tag = detail.type
            row.setOnClickListener { viewModel.selectModality(detail.type) }
            row.overrideRadioOnClick()
            row.findViewById<View>(R.id.snap_ebt_text).setOnClickListener {
                // Passing null content makes the SNAP/EBT page show its plain text.
                startActivity(ProductSnapEBTDetailActivity.buildIntent(requireContext(), null))
            }
            options.addView(row)
            rows += row
        }
        // Every row is toggled on each change, so the previously ticked row is cleared as the new
        // one is ticked.
        viewModel.selectedModality.observe(viewLifecycleOwner) { selected ->
            rows.forEach { it.toggleRadioButton(it.tag == selected) }
        }
        viewModel.cartQuantity.observe(viewLifecycleOwner) { quantity ->
            view.findViewById<TextView>(R.id.pdp_modality_cart_quantity).text =
                getString(R.string.product9_in_cart_quantity, quantity)
        }
        // Starts the view model on the product's UPC once the rows and both observers exist.
        viewModel.initialize(product.upc)
    }

    companion object {
        private const val ARG_PRODUCT = "ARG_PRODUCT"

        /** The drawer for [product]. */
        fun newInstance(product: EnrichedProduct) = ProductDetailModalityFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PRODUCT, product) }
        }
    }
}
