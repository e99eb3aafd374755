/*
 * Edits one returnable item passed in its arguments, using the ReturnsViewModel it shares with
 * ReturnsActivity. Each view creation refills every field from the item, so earlier edits show
 * only if the view model put them into a new item. On review, the upc, stepper quantity, chosen
 * reason and comment go to onReviewButtonClicked. The spinner lists every ReturnReason except
 * NO_REASON behind a hint at position 0. A missing reason shows the error and records an analytics
 * event.
 */
package com.taltelin.mobile.returns.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.databinding.ReturnsDetailsFragmentBinding
import com.taltelin.mobile.returns.model.ReturnReason
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.setPrice
import com.taltelin.mobile.ui.extensions.setQuantityText
import javax.inject.Inject

/**
 * One item of the return: how many units to return, why, and (for a marketplace item) a note to
 * the seller. The review button needs a reason; without one the error message shows instead.
 */
class ReturnsDetailsFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analytics: ReturnsAnalytics

    /**
     * activityViewModels gives the instance ReturnsActivity observes, so onReviewButtonClicked
     * drives the activity's state.
     */
    private val viewModel: ReturnsViewModel by activityViewModels { viewModelFactory }

    private var _binding: ReturnsDetailsFragmentBinding? = null
    /**
     * The binding exists only between onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    /**
     * The bundle is read on every access, and a fragment not built through newInstance throws
     * here.
     */
    private val item: ReturnableItem
        get() = BundleCompat.getParcelable(requireArguments(), ARG_ITEM, ReturnableItem::class.java)!!

    /** The reasons the spinner offers, in its order after the hint. */
    private val reasons = ReturnReason.values().filter { it != ReturnReason.NO_REASON }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReturnsDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy avoids reading the argument bundle for each use below.
        val item = item
        with(binding) {
            productImage.loadImage(item.imageURL)
            productDescription.text = item.description
            productPrice.setPrice(item.unitPrice)
            // refundableQuantity is both the plural count and the format argument.
            orderedQuantity.setQuantityText(R.plurals.returns_quantity_text, item.refundableQuantity, item.refundableQuantity)
            quantityStepper.setMinQuantity(1)
            // The stepper range is 1 to max(refundable, 1), starting at quantityToRefund raised to
            // at least 1. For example, refundable 3 and quantityToRefund 0 give range 1..3
            // starting at 1; refundable 0 gives 1..1.
            quantityStepper.setMaxQuantity(item.refundableQuantity.coerceAtLeast(1))
            quantityStepper.setQuantity(item.quantityToRefund.coerceAtLeast(1))
            spinner.hintText = getString(R.string.returns_select_reason_hint)
            spinner.itemsArray = reasons.map { it.displayString }
            // A reason at index 2 of reasons selects spinner position 3. NO_REASON is not in the
            // list, so indexOf gives -1 and the spinner stays on the hint.
            reasons.indexOf(item.returnReason).takeIf { it >= 0 }?.let { spinner.setSelection(it + 1) }
            // The comment field, its label, separator and callout apply only to marketplace items.
            commentsLabel.isVisible = item.isMarketplaceItem
            commentsInput.isVisible = item.isMarketplaceItem
            commentsSeparator.isVisible = item.isMarketplaceItem
            calloutMessage.isVisible = item.isMarketplaceItem
            commentsInput.text = item.note
            selectReasonError.isVisible = false
            // The listener captures the item read above, so the review always uses its upc.
            returnsReviewButton.setOnClickListener { onReviewClicked(item) }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.nav_bar_back_icon)
            title = resources.getString(R.string.returns_details_title)
        }
    }

    private fun onReviewClicked(item: ReturnableItem) {
        // Position 0 is the hint, so the chosen reason sits one place further than in reasons.
        val reason = reasons.getOrNull(binding.spinner.getSelectedItemPosition() - 1)
        if (reason == null) {
            binding.selectReasonError.isVisible = true
            analytics.noReturnReasonSelected()
            return
        }
        // This clears an error left by an earlier attempt without a reason.
        binding.selectReasonError.isVisible = false
        viewModel.onReviewButtonClicked(
            item.upc,
            binding.quantityStepper.getQuantity(),
            reason,
            binding.commentsInput.text
        )
    }

    companion object {
        /**
         * ReturnsActivity passes this tag when it shows the details screen.
         */
        const val FRAGMENT_TAG = "RETURNS DETAILS FRAGMENT"
        private const val ARG_ITEM = "returnable_item"

        fun newInstance(item: ReturnableItem) = ReturnsDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
