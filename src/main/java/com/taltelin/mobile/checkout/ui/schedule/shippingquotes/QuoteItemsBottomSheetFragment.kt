/*
 * Shows, in a bottom sheet, the items behind a list of UPCs. newInstance packs the UPCs, the
 * title, the modality and the excluded items into the fragment's arguments. onViewCreated reads
 * them back, falling back to SHIP and empty lists, redraws the list from QuoteItemsViewModel's
 * state, and starts the view model with the UPCs. Each row pairs an item with the quantity of the
 * excluded entry for its UPC, or null when it is not excluded.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.checkoutprovider.domain.QuoteItem
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.databinding.ShippingQuoteItemFragmentBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject

/**
 * The items one shipping quote covers (a vendor's share of the order), in a bottom sheet.
 */
class QuoteItemsBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<ShippingQuoteItemFragmentBinding>(ShippingQuoteItemFragmentBinding::inflate) {

    /**
     * Argument keys shared by newInstance and onViewCreated; both must use the same keys.
     */
    companion object {
        const val TAG = "QuoteItemsBottomSheetFragment"
        private const val EXTRA_UPCS = "EXTRA_UPCS"
        private const val EXTRA_VENDOR_NAME = "EXTRA_VENDOR_NAME"
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_EXCLUDED_ITEMS = "EXTRA_EXCLUDED_ITEMS"

        /** [excluded]: the items of [upcs] that are unavailable, each with the quantity it lacks. */
        fun newInstance(
            upcs: List<String>,
            vendorName: String,
            modalityType: ModalityType = ModalityType.SHIP,
            excluded: List<QuoteItem> = emptyList()
        ) = QuoteItemsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The Bundle takes only an ArrayList, so the list is copied into one.
                putStringArrayList(EXTRA_UPCS, ArrayList(upcs))
                putString(EXTRA_VENDOR_NAME, vendorName)
                // Stored as a Serializable, which every Kotlin enum is.
                putSerializable(EXTRA_MODALITY_TYPE, modalityType)
                putParcelableArrayList(EXTRA_EXCLUDED_ITEMS, ArrayList(excluded))
            }
        }
    }

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var adapter: QuoteItemsAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * With no owner producer given, the view model is scoped to this sheet.
     */
    private val viewModel: QuoteItemsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vendorName = arguments?.getString(EXTRA_VENDOR_NAME)
        // A missing or mistyped modality falls back to SHIP, the same default newInstance uses.
        val modalityType = arguments?.getSerializable(EXTRA_MODALITY_TYPE) as? ModalityType ?: ModalityType.SHIP
        val excluded = arguments?.getParcelableArrayList<QuoteItem>(EXTRA_EXCLUDED_ITEMS).orEmpty()
        adapter.modalityType = modalityType
        // The title is whatever vendorName was passed; the pickup and delivery screens pass the
        // unavailable items title.
        binding.quotesBottomSheetTitle.text = vendorName
        binding.quotesBottomSheetCloseIcon.setOnClickListener { dismiss() }
        binding.shippingQuoteItemRecyclerView.adapter = adapter
        // Loading shows only the progress bar, and every other state shows the list; only Items
        // refills it.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            val loading = state is QuoteItemsViewModel.QuoteItemState.Loading
            binding.progressBarContainer.isVisible = loading
            binding.shippingQuoteItemRecyclerView.isVisible = !loading
            if (state is QuoteItemsViewModel.QuoteItemState.Items) {
                // The first excluded entry with the same UPC wins. For example, with excluded
                // items UPC "A" with quantity 2 and UPC "A" with quantity 5, item "A" shows 2 and
                // item "B" shows null.
                adapter.setItems(state.items.map { item ->
                    QuoteItemsViewModel.QuoteAdapterItem(excluded.firstOrNull { it.upc == item.upc }?.quantity, item)
                }, vendorName)
                // The whole list is redrawn on each Items state.
                adapter.notifyDataSetChanged()
            }
        }
        // Called on every view creation, after the observer is added, so states from this start
        // reach the new view.
        viewModel.start(arguments?.getStringArrayList(EXTRA_UPCS).orEmpty(), modalityType)
    }
}
