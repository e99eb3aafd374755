/*
 * Shows a bottom sheet listing shopping list items with per-item checkboxes, a select-all checkbox
 * and a move-to-cart button. It shares ListDetailsViewModel with the host activity: the sheet
 * observes the item list and button state, and each checkbox toggle goes back to the view model
 * through checkChanged. Pressing the button passes the checked items to shopListWithItems and
 * closes the sheet. The chevron and a cancel both uncheck the items first.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.FragmentMoveToCartBottomSheetBinding
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.adapter.MoveToCartItemsAdapter
import com.taltelin.mobile.shoppinglist.viewmodel.ListDetailsViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment
import javax.inject.Inject

class MoveToCartBottomSheet() :
    ViewBindingBottomSheetDialogFragment<FragmentMoveToCartBottomSheetBinding>(
        FragmentMoveToCartBottomSheetBinding::inflate
    ),
    MoveToCartItemsAdapter.MoveToCartItemCheckListener {

    /**
     * The factory lambda below reads this field, so it must be injected before viewModel is first
     * accessed, or lateinit access throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity scope gives the same instance as the host screen, so check state outlives this
     * sheet.
     */
    private val viewModel: ListDetailsViewModel by activityViewModels<ListDetailsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Lazy, so activeModalityType is read from the view model only when the adapter is first used.
     */
    private val moveToCartItemsAdapter: MoveToCartItemsAdapter by lazy {
        MoveToCartItemsAdapter(
            viewModel.activeModalityType,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.moveToCartItems.observe(viewLifecycleOwner, { list ->
            moveToCartItemsAdapter.setItems(list)
            // A full rebind is needed because setItems replaces the whole list.
            moveToCartItemsAdapter.notifyDataSetChanged()
            // Set select all checkbox based on item checkbox status
            val shouldCheckSelectAll =
                list.all { shoppingListItem -> shoppingListItem.isChecked }
            // all() returns true for an empty list, so an empty list checks select-all.
            viewModel._shouldCheckSelectAll.postValue(shouldCheckSelectAll)
        })

        viewModel.shouldEnableMoveToCart.observe(viewLifecycleOwner, { shouldEnable ->
            if (shouldEnable) {
                binding.moveToCartButton.enable()
            } else {
                binding.moveToCartButton.disable()
            }
        })

        viewModel.shouldCheckSelectAll.observe(viewLifecycleOwner, { shouldCheck ->
            binding.selectAllCheckbox.isChecked = shouldCheck
        })

        binding.apply {
            moveToCartItemsRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = moveToCartItemsAdapter
            }
            chevronMark.setOnClickListener {
                // The items are unchecked before dismissing so that cancelled picks do not stay
                // checked.
                moveToCartItemsAdapter.uncheckItemsWhenCancelled()
                dismissSheet()
            }
            selectAllCheckbox.setOnClickListener {
                // When the click listener runs, isChecked already holds the toggled value.
                moveToCartItemsAdapter.checkAllItems(selectAllCheckbox.isChecked)
                moveToCartItemsAdapter.notifyDataSetChanged()
            }
            moveToCartButton.setOnClickListener {
                viewModel.shopListWithItems(moveToCartItemsAdapter.getCheckedItems())
                dismissSheet()
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside tap clears the picks the same way the chevron does.
        moveToCartItemsAdapter.uncheckItemsWhenCancelled()
    }

    /**
     * The sheet is only found, and then dismissed, if it was shown under TAG; otherwise nothing
     * happens.
     */
    private fun dismissSheet(){
        val sheet = parentFragmentManager.findFragmentByTag(
            TAG) as? MoveToCartBottomSheet
        sheet?.dismiss()
    }

    /**
     * The adapter calls this on each item checkbox toggle, passing the toggled item and its full
     * list.
     */
    override fun checkChanged(
        shoppingListItem: ShoppingListItem,
        shoppingListItems: List<ShoppingListItem>
    ) {
        viewModel.checkMoveToCartItem(shoppingListItem, shoppingListItems)
    }

    companion object {
        const val TAG = "MoveToCartBottomSheet"

        operator fun invoke(): MoveToCartBottomSheet {
            return MoveToCartBottomSheet()
        }
    }
}
