package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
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

    companion object {
        const val TAG = "QuoteItemsBottomSheetFragment"
        private const val EXTRA_UPCS = "EXTRA_UPCS"
        private const val EXTRA_VENDOR_NAME = "EXTRA_VENDOR_NAME"

        fun newInstance(upcs: List<String>, vendorName: String) = QuoteItemsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(EXTRA_UPCS, ArrayList(upcs))
                putString(EXTRA_VENDOR_NAME, vendorName)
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
    private val viewModel: QuoteItemsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vendorName = arguments?.getString(EXTRA_VENDOR_NAME)
        binding.quotesBottomSheetTitle.text = vendorName
        binding.quotesBottomSheetCloseIcon.setOnClickListener { dismiss() }
        binding.shippingQuoteItemRecyclerView.adapter = adapter
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            val loading = state is QuoteItemsViewModel.QuoteItemState.Loading
            binding.progressBarContainer.isVisible = loading
            binding.shippingQuoteItemRecyclerView.isVisible = !loading
            if (state is QuoteItemsViewModel.QuoteItemState.Items) {
                adapter.setItems(state.items.map { QuoteItemsViewModel.QuoteAdapterItem(null, it) }, vendorName)
            }
        }
        viewModel.start(arguments?.getStringArrayList(EXTRA_UPCS).orEmpty(), ModalityType.SHIP)
    }
}
