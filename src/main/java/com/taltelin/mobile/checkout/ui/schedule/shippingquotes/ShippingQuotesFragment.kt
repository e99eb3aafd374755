/*
 * Shows the shipping quotes of a ship order. It puts the ship address in the header and observes
 * the view model's state to switch between the progress, error, empty and list views. It also
 * starts the quote load each time its view is created. The adapter calls back through the host
 * methods: a chosen option goes to the view model, and the items of a quote, or the items no quote
 * covers, open in a bottom sheet listed by UPC under the vendor's name.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.domain.GlobalQuoteItem
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.databinding.FragmentSchedulingShippingQuotesBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The shipping options of a ship order on the scheduling step: one quote per vendor, each with its
 * options and the items it covers.
 */
class ShippingQuotesFragment :
    ViewBindingFragment<FragmentSchedulingShippingQuotesBinding>(FragmentSchedulingShippingQuotesBinding::inflate),
    ShippingQuotesAdapter.ShippingQuotesAdapterHost {

    companion object {
        const val TAG = "ShippingQuotesFragment"
        fun build(): ShippingQuotesFragment = ShippingQuotesFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so the injected factory has to be set before onViewCreated
     * first reads the view model.
     */
    private val viewModel: ShippingQuotesViewModel by viewModels { viewModelFactory }

    /**
     * Built once per fragment instance with the fragment as its host, so it outlives view
     * recreation and is attached again to each new RecyclerView.
     */
    private val adapter = ShippingQuotesAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shippingQuotesRecyclerView.adapter = adapter
        // The order ships to the customer's ship address, shown as delivery's step shows its address.
        binding.shipLocationContainer.locationAddressHeader.setText(R.string.co14a_order_review_ship_header)
        binding.shipLocationContainer.locationAddress.text = viewModel.shipAddressLine
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.shippingQuotesProgressBar.isVisible = state is ShippingQuotesViewModel.ShippingQuotesState.Loading
            // The card shows for every state except Quotes. Loading, NoOptions and Error each turn
            // on their own progress bar, text and image, or error view inside it.
            binding.shippingQuoteLoadingAndErrorCard.isVisible = state !is ShippingQuotesViewModel.ShippingQuotesState.Quotes
            binding.shippingQuotesRecyclerView.isVisible = state is ShippingQuotesViewModel.ShippingQuotesState.Quotes
            binding.shippingQuotesNoOptionsText.isVisible = state is ShippingQuotesViewModel.ShippingQuotesState.NoOptions
            binding.shippingQuotesNoOptionsImage.isVisible = state is ShippingQuotesViewModel.ShippingQuotesState.NoOptions
            binding.shippingQuotesErrorView.isVisible = state is ShippingQuotesViewModel.ShippingQuotesState.Error
            if (state is ShippingQuotesViewModel.ShippingQuotesState.Quotes) {
                // Only the Quotes state carries data. Other states leave the adapter's last quotes
                // in place behind the hidden list.
                adapter.setQuotes(state.shipQuotes, state.errorQuotes)
            }
        }
        // Runs after the observer is attached, and again whenever the view is recreated, such as
        // on return from the back stack.
        viewModel.loadQuotes()
    }

    override fun onOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper) {
        viewModel.onOptionSelected(vendorId, option)
    }

    override fun onViewItemsClicked(quoteItems: Items, vendorName: String, position: Int) {
        QuoteItemsBottomSheetFragment.newInstance(quoteItems.included.map { it.upc }, vendorName)
            .show(childFragmentManager, QuoteItemsBottomSheetFragment.TAG)
    }

    /**
     * Error items are already a flat list gathered into an ErrorQuote, unlike a quote's Items,
     * whose included list is read above.
     */
    override fun onViewErrorItemsClicked(quoteItems: List<GlobalQuoteItem>, vendorName: String, position: Int) {
        QuoteItemsBottomSheetFragment.newInstance(quoteItems.map { it.upc }, vendorName)
            .show(childFragmentManager, QuoteItemsBottomSheetFragment.TAG)
    }
}
