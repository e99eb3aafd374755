/*
 * Shows the products similar to one cart item, read from the arguments, and makes the one the
 * shopper picks that item's preferred substitute. onViewCreated builds the adapter with the
 * fulfillment type from the arguments. It then observes the view model's similar-items state for
 * the item's UPC and banner, switching among the loading, empty and result views and handing the
 * products to the adapter. The adapter calls back chooseThisItem through ActionListener, which
 * edits the item, passes it to updateItem and pops the picker's navigation graph. "item" and
 * "fulfillmentType" must be in the arguments; "banner" may be absent.
 */
package com.taltelin.mobile.preferredsubpicker

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.navigation.SortAndFilterNavigator
import com.taltelin.mobile.preferredsubpicker.databinding.PreferredSubsSearchFragmentBinding
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Lists the products similar to one cart item (the "item" argument) that can be delivered in the
 * active modality; choosing one makes it the item's preferred substitute and returns to the list
 * the picker was opened from.
 */
class PreferredSubSearchFragment :
    BaseFragment(R.layout.preferred_subs_search_fragment),
    PreferredSubSearchAdapter.ActionListener {

    /**
     * Feeds the viewModels delegate below, which creates the view model on its first read in
     * onViewCreated, so it must be injected by then.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configComponent: ConfigurationComponent

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var abacus: Abacus

    @Inject
    lateinit var telemeter: Telemeter

    @Inject
    lateinit var searchNavigator: SortAndFilterNavigator

    private val viewModel: PreferredSubViewModel by viewModels { vmFactory }

    /**
     * Read from the arguments on each access; requireNotNull throws IllegalArgumentException when
     * "item" is absent.
     */
    private val item: CartItem
        get() = requireNotNull(requireArguments().getParcelable(ARG_ITEM))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PreferredSubsSearchFragmentBinding.bind(view)
        // The cast throws when "fulfillmentType" is absent or holds another type.
        val fulfillmentType = requireArguments().getSerializable(ARG_FULFILLMENT_TYPE) as FulfillmentType
        val adapter = PreferredSubSearchAdapter(
            configComponent = configComponent,
            fulfillmentType = fulfillmentType,
            listener = this,
            hideStoreBasedFeatures = lafSelectors.hideStoreBasedFeatures(),
            abacus = abacus
        )
        binding.preferredSubSearchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.preferredSubSearchResults.adapter = adapter

        // A missing banner is sent as the empty string. The observer runs for each state emitted
        // and is bound to the view's lifecycle, so it stops with the view.
        viewModel.getSimilarItems(item.upc, requireArguments().getString(ARG_BANNER).orEmpty())
            .observe(viewLifecycleOwner) { state ->
                binding.preferredSubSearchLoadingView.isVisible = state is RecommendationsNetworkState.Loading
                // Only Success carries products; Loading and any other state give an empty list.
                val products = (state as? RecommendationsNetworkState.Success)?.data.orEmpty()
                // Example: Loading shows only the spinner; Success with 0 products shows the empty
                // view; Success with 3 shows the list. A state other than Loading or Success also
                // shows the empty view.
                val showEmpty = state !is RecommendationsNetworkState.Loading && products.isEmpty()
                binding.preferredSubSearchEmptyView.root.isVisible = showEmpty
                binding.preferredSubSearchResults.isVisible = products.isNotEmpty()
                // products.size is both the plural selector and the number formatted into the
                // text.
                binding.filterBar.numberOfResultsTextView.text =
                    resources.getQuantityString(R.plurals.preferred_sub_results, products.size, products.size)
                // Every state replaces the adapter's list, so a Loading state clears earlier
                // results.
                adapter.submitNewList(products)
            }
    }

    /** The chosen product becomes the item's only preferred substitute. */
    override fun chooseThisItem(product: EnrichedProduct, adapterPosition: Int) {
        val chosenFor = item
        // The three settings together allow substitution, set the customer-choice policy and
        // replace any earlier substitutes with just the chosen UPC.
        chosenFor.isAllowSubstitutes = true
        chosenFor.substitutionPolicy = SubstitutionPolicy.CUSTOMER_CHOICE
        chosenFor.substitutionItems = listOf(product.upc)
        viewModel.updateItem(chosenFor)
        // Inclusive pop removes the preferred_sub_search_nav destination and everything above it,
        // returning to the screen that opened the picker.
        findNavController().popBackStack(R.id.preferred_sub_search_nav, true)
    }

    /**
     * Argument keys; callers must put the item, fulfillment type and banner under these same
     * strings.
     */
    private companion object {
        const val ARG_ITEM = "item"
        const val ARG_FULFILLMENT_TYPE = "fulfillmentType"
        const val ARG_BANNER = "banner"
    }
}
