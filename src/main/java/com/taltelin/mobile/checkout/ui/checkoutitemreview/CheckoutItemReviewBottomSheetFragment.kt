/*
 * Shows the order review's items in a bottom sheet and a title with their total unit count,
 * reading both from the view model it shares with its parent fragment. It must be added as a child
 * of an OrderReviewFragment. Otherwise requireParentFragment or the cast fails when the view model
 * is first touched in onViewCreated.
 */
package com.taltelin.mobile.checkout.ui.checkoutitemreview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewFragment
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewViewModel
import com.taltelin.mobile.databinding.ItemReviewFragmentBinding
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment

/**
 * The item sheet of the v2 checkout's order review: the order's items, those with a warning
 * first, read from the order review that opened it (its parent fragment).
 */
class CheckoutItemReviewBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<ItemReviewFragmentBinding>(ItemReviewFragmentBinding::inflate) {

    companion object {
        fun build(): CheckoutItemReviewBottomSheetFragment = CheckoutItemReviewBottomSheetFragment()
    }

    /**
     * Both the owner and the factory come from the parent, so this sheet reuses the parent's
     * OrderReviewViewModel instance instead of creating its own.
     */
    private val viewModel: OrderReviewViewModel by viewModels(
        { requireParentFragment() },
        factoryProducer = { (requireParentFragment() as OrderReviewFragment).viewModelFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = viewModel.reviewItems()
        // The title counts units, not lines: two items with quantities 3 and 2 give 5, which both
        // chooses the plural form and fills in the number.
        val quantity = items.sumOf { it.item.quantity }
        binding.itemReviewCardTitle.text =
            resources.getQuantityString(R.plurals.item_review_dynamic_title, quantity, quantity)
        // The items are read synchronously, so the progress indicator is hidden right away.
        binding.progressBarContainer.gone()
        binding.itemReviewRecyclerView.adapter = CheckoutItemReviewAdapter(items)
        binding.itemReviewCloseIcon.setOnClickListener { dismiss() }
    }
}
