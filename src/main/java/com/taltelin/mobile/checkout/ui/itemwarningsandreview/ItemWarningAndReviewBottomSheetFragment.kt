/*
 * Shows a bottom sheet listing cart products that carry warnings, driven by a view model whose
 * state and product wrapper arrive as LiveData. onViewCreated wires the observers and the list,
 * onStart asks the view model to load, and handleState swaps between the progress container and
 * the list. The sheet's drag behaviour shows the close icon only while expanded and dismisses the
 * fragment once the sheet is hidden. An empty product list is handled like an error, hiding both
 * list and spinner.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.databinding.ItemReviewFragmentBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject

/**
 * Fragment responsible for showing a user with
 * items with warnings.
 */
class ItemWarningAndReviewBottomSheetFragment :
    ViewBindingBottomSheetDialogFragment<ItemReviewFragmentBinding>(
        inflate = ItemReviewFragmentBinding::inflate
    ) {
    @Inject
    internal lateinit var abacus: Abacus

    @Inject
    internal lateinit var adapter: ItemWarningAndReviewAdapter

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so injection must finish before setupObservers
     * first touches it in onViewCreated.
     */
    private val viewModel by viewModels<ItemWarningAndReviewViewModel> {
        viewModelFactory
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched without a view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.itemWarningAndReviewWrapper.observe(viewLifecycleOwner) {
            if (it.products.isNotEmpty()) {
                adapter.setItems(ArrayList(it.products), it.isShipOrder, it.bannerName)

                // The quantity is passed both to pick the plural form and as the format argument,
                // so the title's count and its grammar always agree.
                val cartItems = ArrayList(it.products.map { it.cartItem })
                val quantity = CartUtils.getCartQuantity(cartItems)

                binding.itemReviewCardTitle.text =
                    String.format(
                        resources.getQuantityString(
                            R.plurals.item_review_dynamic_title,
                            quantity
                        ),
                        quantity
                    )
            } else {
                // Reuses the else branch of handleState, so an empty result hides the spinner
                // instead of leaving it spinning.
                handleState(ItemWarningAndReviewViewModel.STATE.ERROR)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()

        // Hidden at first; the sheet callback shows it only when the sheet reaches the expanded
        // state.
        binding.itemReviewCloseIcon.gone()
        binding.itemReviewCloseIcon.setOnClickListener {
            dismiss()
        }

        // Placeholder title shown until the wrapper arrives and replaces it with the counted
        // title.
        binding.itemReviewCardTitle.text = getString(R.string.checkout_item_review_title)
        binding.itemReviewCardTitle.contentDescription =
            getString(R.string.checkout_item_review_dynamic_title_accessibility)

        // RecyclerView throws if stable ids are changed while the adapter has observers, so this
        // must run before it is attached below.
        adapter.setHasStableIds(true)
        with(binding.itemReviewRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            // Qualified this is needed because inside with, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ItemWarningAndReviewBottomSheetFragment.adapter
        }
    }

    override fun getTheme() = R.style.WalletBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container is looked up in the show listener so the dialog's views already
        // exist.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val layout =
                bottomSheetDialog.findViewById<FrameLayout>(
                    com.taltelin.mobile.checkout.R.id.design_bottom_sheet
                )
            // Throws if the container id is not found in the dialog.
            val behaviour = BottomSheetBehavior.from(layout!!)

            behaviour.setBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            binding.itemReviewCloseIcon.visible()
                        }
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            binding.itemReviewCloseIcon.gone()
                        }
                        // Dragging the sheet fully away reports hidden; dismissing also removes
                        // the fragment.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            )
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen asks the view model to load again.
        viewModel.start()
    }

    /**
     * A null state falls into the else branch, hiding both list and spinner.
     */
    private fun handleState(state: ItemWarningAndReviewViewModel.STATE?) {
        when (state) {
            ItemWarningAndReviewViewModel.STATE.LOADING -> {
                binding.progressBarContainer.visible()
                binding.itemReviewRecyclerView.gone()
            }

            ItemWarningAndReviewViewModel.STATE.ITEMS_RETRIEVED -> {
                binding.itemReviewRecyclerView.visible()
                binding.progressBarContainer.gone()
            }

            else -> {
                binding.itemReviewRecyclerView.gone()
                binding.progressBarContainer.gone()
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG = "ITEM_WARNING_AND_REVIEW_FRAGMENT_TAG"

        fun newInstance() = ItemWarningAndReviewBottomSheetFragment()
    }
}
