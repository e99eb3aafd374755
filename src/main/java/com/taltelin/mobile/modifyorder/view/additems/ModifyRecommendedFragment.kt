/*
 * Fills the suggested-for-you tab of the modify-order add-items pager by giving the shared base
 * fragment its values: the view model's recommendedItems LiveData, the Job returned by
 * getRecommendedItems, analytics component names and an empty-state view. It differs from the sale
 * tab only in these values, its icon and message, and the label it records on resume.
 */
package com.taltelin.mobile.modifyorder.view.additems

import androidx.lifecycle.LiveData

import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyAddItemsNetworkState
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent

import kotlinx.coroutines.Job

/**
 * Modify recommended fragment to show the eligible "Suggested for you" items
 */
class ModifyRecommendedFragment : AddToModifyBaseFragment() {

    companion object {
        const val FRAGMENT_TAG = "Modify_Add_Items"
        fun buildFragment() = ModifyRecommendedFragment()
    }

    override val categoryName = "suggested for you"
    override val componentName = ComponentName.SuggestedForYou
    override val addToCartComponentName: AddToCartComponentName.SuggestedForYou
        get() = AddToCartComponentName.SuggestedForYou

    /**
     * Converts the zero-based list index to a one-based position, so index 0 is reported as
     * SuggestedForYou(1).
     */
    override fun getViewProductComponent(index: Int): ViewProductComponent.SuggestedForYou {
        return ViewProductComponent.SuggestedForYou(index + 1)
    }

    override val dataSource: LiveData<ModifyAddItemsNetworkState> get() {
        return viewModel.recommendedItems
    }

    override fun retrieveItems(): Job {
        return viewModel.getRecommendedItems()
    }

    /**
     * Hides the progress bar before setting the receipt icon and message and showing the
     * empty-state container, so the spinner does not stay over the empty message.
     */
    override fun showEmptyState() {
        binding.modifyAddItemsProgressBar.gone()
        binding.ivEmptyAddItemsIcon.setImageResource(com.taltelin.mobile.modifyorder.R.drawable.kds_icons_receipt)
        binding.tvEmptyAddItemsString.setText(com.taltelin.mobile.modifyorder.R.string.recommended_empty_response)
        binding.modifyOrderAddItemsEmptyState.visible()
    }

    override fun onResume() {
        super.onResume()
        telemeter.record(ModifyOrderEvent.AddItemsNavigate("suggested for you"))
    }
}
