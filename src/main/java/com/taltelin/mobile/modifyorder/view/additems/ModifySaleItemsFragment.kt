/*
 * Fills the sale-items tab of the add-items pager by giving the shared base fragment the view
 * model's onSaleItems LiveData, the Job returned by getOnSaleItems, analytics names for viewing
 * and adding products, and a groceries-icon empty state. On each resume it records an add-items
 * navigation event labelled sale items.
 */
package com.taltelin.mobile.modifyorder.view.additems

import android.view.View

import androidx.lifecycle.LiveData

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.modifyorder.datamodel.state.ModifyAddItemsNetworkState
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent

import kotlinx.coroutines.Job

/**
 * Display available sale items
 *
 * @constructor Create empty Modify sale items fragment
 */
class ModifySaleItemsFragment : AddToModifyBaseFragment() {

    companion object {
        const val FRAGMENT_TAG = "modify_sales_items_fragment"
        fun buildFragment() = ModifySaleItemsFragment()
    }

    override val categoryName = "sale items"
    override val componentName = ComponentName.SaleItems
    override val addToCartComponentName = AddToCartComponentName.SaleItems

    /**
     * Analytics positions are one-based, so the item at index 2 is reported as SaleItems(3).
     */
    override fun getViewProductComponent(index: Int): ViewProductComponent.SaleItems {
        return ViewProductComponent.SaleItems(index + 1)
    }

    override val dataSource: LiveData<ModifyAddItemsNetworkState> get() {
        return viewModel.onSaleItems
    }

    override fun retrieveItems(): Job {
        return viewModel.getOnSaleItems()
    }

    /**
     * Sets visibility directly rather than through the design extensions. It hides the progress
     * bar first, then shows the empty-state container with its icon and message.
     */
    override fun showEmptyState() {
        with(binding) {
            modifyAddItemsProgressBar.visibility = View.GONE
            ivEmptyAddItemsIcon.setImageResource(com.taltelin.mobile.modifyorder.R.drawable.kds_icons_groceries)
            tvEmptyAddItemsString.setText(com.taltelin.mobile.modifyorder.R.string.sale_items_empty_response)
            modifyOrderAddItemsEmptyState.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        telemeter.record(ModifyOrderEvent.AddItemsNavigate("sale items"))
    }
}
