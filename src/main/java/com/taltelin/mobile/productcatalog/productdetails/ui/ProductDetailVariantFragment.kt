/*
 * Shows the variants of one variant group as a vertical list, reading the UPC, group, product and
 * preselected flag from the fragment arguments in onViewCreated. Only when both the group and the
 * product are present does it initialize the view model and observe its live product details. Each
 * emission, if a UPC argument was given, rebuilds the adapter and sends product view analytics.
 * The adapter calls back into reloadPdpFromTags, which either hands a UPC to the parent
 * ProductDetailFragment or rebuilds the list here and has the parent show a warning and hide its
 * drawer and stepper.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.FragmentProductDetailVariantBinding
import com.taltelin.mobile.productcatalog.productdetails.ui.adapter.ProductVariantAdapter
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductDetailVariantViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment to display Variants based on the selected variant group.
 */
class ProductDetailVariantFragment : ViewBindingFragment<FragmentProductDetailVariantBinding>(
    FragmentProductDetailVariantBinding::inflate
),
    ProductVariantAdapter.ReloadPDPWithVariants {

    /**
     * The viewModels delegate below reads this factory when the view model is first accessed in
     * onViewCreated, so injection has to finish before then.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ProductDetailVariantViewModel by viewModels { viewModelFactory }

    @Inject internal lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var bannerAnalytics: BehavioralAnalytics
    /**
     * Assigned only in refreshGroupVariants, so reading it before the first refresh throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productVariantAdapter: ProductVariantAdapter

    /**
     * Only tested for null before refreshing the list, so any non-null UPC argument enables
     * refreshes.
     */
    private var mUpc: String? = null

    private var variantGroup: VariantGroup? = null
    private var enrichedProduct: EnrichedProduct? = null
    private var preSelectedTag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, but onViewCreated still reads
        // every field again from the arguments.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, the UPC, group and product all stay null.
        mUpc = arguments?.getString(UPC_KEY)
        // Once both the group and the product are null-checked below, nothing from these arguments
        // gets used if either one is missing.
        variantGroup = arguments?.getParcelable(VARIANT_GROUP_KEY) as VariantGroup?
        enrichedProduct = arguments?.getParcelable(ENRICHED_PRODUCT_KEY) as EnrichedProduct?
        preSelectedTag = arguments?.getBoolean(PRESELECTED_TAG_KEY) ?: false

        with(binding.productVariantRecyclerViewDisplay) {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // If the group or the product is missing, the view model is never initialized and the list
        // gets no adapter.
        variantGroup?.let { variantGroup ->
            enrichedProduct?.let { enrichedProduct ->
                viewModel.intializeViewModel(variantGroup, enrichedProduct)
                // Tied to viewLifecycleOwner so the observer goes away with the view; the emitted
                // value is ignored and only triggers a full adapter rebuild.
                viewModel.liveProductDetails.observe(viewLifecycleOwner) {
                    if (mUpc != null) {
                        refreshGroupVariants()
                    }
                }
            }
        }
    }

    // rebuilds the variant list adapter from the current product and sends the product view analytics
    private fun refreshGroupVariants() {
        // A null product leaves the list and analytics untouched.
        enrichedProduct?.let {
            val context = requireContext()
            // A new adapter is built on every call, replacing the previous one along with any
            // state it held.
            productVariantAdapter = ProductVariantAdapter(
                context,
                viewModel,
                bannerAnalytics,
                it,
                this,
                preSelectedTag
            )
            binding.productVariantRecyclerViewDisplay.adapter = productVariantAdapter
            // Runs after the adapter is attached, so the position comes from the adapter just
            // built.
            viewModel.sendProductViewAnalytics(productVariantAdapter.absolutePosition)
        }
    }

    companion object {
        const val VARIANT_GROUP_KEY = "bundle_variant_group_key"
        const val UPC_KEY = "bundle_upc_key"
        const val ENRICHED_PRODUCT_KEY = "bundle_enriched_product_key"
        /**
         * Together with the three keys above, this key has to be set by the caller, because
         * newInstance below adds no arguments.
         */
        const val PRESELECTED_TAG_KEY = "bundle_preselected_tag_key"

        fun newInstance(): ProductDetailVariantFragment {
            return ProductDetailVariantFragment()
        }
    }

    /**
     * When no UPC is given, the list is rebuilt from the product stored in the arguments, not from
     * the variantGroup and enrichedProduct passed in.
     */
    override fun reloadPdpFromTags(
        upcToLaunch: String?,
        variantGroup: VariantGroup,
        enrichedProduct: EnrichedProduct
    ) {
        // Uses a plain cast, so any parent other than ProductDetailFragment, or no parent, throws
        // an exception.
        val productDetailFragment = parentFragment as ProductDetailFragment
        // case where there is an upc to navigate to
        if(upcToLaunch != null) {
            productDetailFragment.reloadPdpFromTags(upcToLaunch, variantGroup,enrichedProduct)
        } else {
            // in this case we should load the listing page of the products in the
            // Variant group that is selected by the tags
            refreshGroupVariants()

            // also we should show a message for the banner
            // stating that variants selected are unavailable
            productDetailFragment.showWarningMessageForUnAvailabeUpcs()

            // also hide the modality drawer and the add-to-list stepper
            productDetailFragment.hideModalityDrawer()
            productDetailFragment.hideAddToListStepper()
        }
    }
}
