/*
 * Shows three substitution choices for one order item in a bottom sheet. The two fixed choices set
 * the item's substitution fields, send the item to the shared ModifyOrderViewModel through
 * updateItem and dismiss the sheet. The third opens the substitute search with the item, the
 * modifiable basket type, and the view model's fulfillment type and order banner.
 */
package com.taltelin.mobile.modifyorder.view.preferredsubs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.databinding.PreferredSubsSheetBinding
import com.taltelin.mobile.modifyorder.viewmodels.ModifyOrderViewModel
import com.taltelin.mobile.ui.ViewBindingBottomSheetDialogFragment

/**
 * How one item of the order being modified may be substituted (the "item" argument): the shopper's
 * best match, no substitute, or a substitute chosen now from similar products. It works on the
 * modify flow's view model, which ModifyOrderActivity has already created.
 */
class ChoosePreferredSubSheet :
    ViewBindingBottomSheetDialogFragment<PreferredSubsSheetBinding>(PreferredSubsSheetBinding::inflate) {

    /**
     * activityViewModels returns the activity's existing instance, which already holds the order,
     * so the sheet never creates its own.
     */
    private val viewModel: ModifyOrderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments throw an IllegalStateException, and a missing item throws an
        // IllegalArgumentException, in both cases before any button is wired.
        val item = requireNotNull(requireArguments().getParcelable<CartItem>("item"))
        binding.bestMatchBtn.setText(R.string.best_match)
        binding.noSubBtn.setText(R.string.no_sub)
        binding.chooseNowBtn.setText(R.string.choose_preferred_sub)
        binding.bestMatchBtn.setOnClickListener { choose(item, SubstitutionPolicy.SHOPPER_CHOICE) }
        binding.noSubBtn.setOnClickListener { choose(item, SubstitutionPolicy.NONE) }
        binding.chooseNowBtn.setOnClickListener {
            findNavController().navigate(
                ChoosePreferredSubSheetDirections.actionChoosePreferredSubSheetToPreferredSubSearchNav(
                    item, BasketType.MODIFIABLE, viewModel.fulfillmentType, viewModel.purchaseDetails.banner
                )
            )
        }
    }

    private fun choose(item: CartItem, policy: SubstitutionPolicy) {
        // Only NONE turns substitutes off; SHOPPER_CHOICE leaves them allowed. Substitute items
        // picked earlier are cleared, so a fixed policy never carries a stale choice.
        item.isAllowSubstitutes = policy != SubstitutionPolicy.NONE
        item.substitutionPolicy = policy
        item.substitutionItems = null
        viewModel.updateItem(item)
        dismiss()
    }
}
