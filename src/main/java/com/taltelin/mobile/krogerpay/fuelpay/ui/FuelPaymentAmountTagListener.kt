/*
 * Keeps the payment amount tags single-select and reports each choice to the fragment's view model
 * for analytics.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import com.taltelin.design.components.KdsTagGroup
import com.taltelin.design.components.componentcontracts.KdsTagsView

public class FuelPaymentAmountTagListener(
    private val fuelPaymentAmountTagGroup: KdsTagGroup,
    private val fragment: FuelPaySelectionFragment,
) : KdsTagGroup.Listener {

    override fun onTagAdded(label: String) {
        /* KDS-Unused for now */
    }

    /**
     * Walks every tag in order; for a pick of the third tag, index 2 becomes position 3, and all
     * other tags are deselected.
     */
    override fun onTagSelected(tag: KdsTagsView) {
        fuelPaymentAmountTagGroup.tagsList.forEachIndexed { index, tagView ->
            val newIndex = index + 1
            if (tagView == tag) {
                // Reads fragment.viewModel at call time, so the fragment must be able to supply
                // its view model then.
                fragment.viewModel.firePaymentAmountAnalytic(tagView.getTagLabel(), newIndex)
            } else {
                tagView.setTagSelectedState(isSelected = false)
            }
        }
    }

    override fun onTagUnSelected(tag: KdsTagsView?) {
        /* KDS-Unused for now */
    }
}
