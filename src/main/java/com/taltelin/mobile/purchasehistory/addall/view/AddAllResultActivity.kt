/*
 * Displays an add-all-to-cart result passed in the launch intent. buildIntent puts the
 * AddAllResultData parcel under a private key. onCreate reads it back, hands its three parts to
 * the view model, then sets each view's visibility and text from the view model's flags and
 * totals. Both buttons leave through close, which tells the view model before finishing; the cart
 * button first starts the cart screen.
 */
package com.taltelin.mobile.purchasehistory.addall.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.commons.viewmodel.ProductViewModel
import com.taltelin.mobile.purchasehistory.addall.databinding.AddAllResultActivityBinding
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.addall.R
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject

/**
 * Shows the outcome of adding all items of a past order to the cart: how many were added, how
 * many were left over and which items were unavailable.
 */
class AddAllResultActivity : BaseActivity() {

    /**
     * Must be set before viewModel is first read in onCreate; until then, reading the lateinit
     * field throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy: the factory is read only on first access, and the view model is scoped
     * to this activity.
     */
    private val viewModel: AddAllResultViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddAllResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val result = intent.getParcelableExtra<AddAllResultData>(EXTRA_RESULT)
        // With no extra, setData is skipped and the views are bound from whatever state the view
        // model already holds.
        result?.let { viewModel.setData(it.unavailableItems, it.itemsAdded, it.ineligibleItems) }
        with(binding) {
            addAllResultSuccess.isVisible = viewModel.showSuccessful
            addAllResultItemsAdded.isVisible = viewModel.showItemsAdded
            addAllResultItemsAdded.text = getString(
                R.string.ph13_add_all_items_added, viewModel.totalAdded, viewModel.getCurrentModalityName()
            )
            addAllResultLeftoverItems.isVisible = viewModel.showLeftoverCallout
            addAllResultLeftoverItems.text = getString(R.string.ph13_add_all_items_left_over, viewModel.totalLeftover)
            addAllResultUnavailableHeader.isVisible = viewModel.showUnavailableItems
            addAllResultUnavailableCallout.isVisible = viewModel.showUnavailableItems
            addAllResultUnavailableItems.isVisible = viewModel.showUnavailableItems
            addAllResultUnavailableItems.layoutManager = LinearLayoutManager(this@AddAllResultActivity)
            // The list is handed over once and the adapter never changes it afterwards, so the
            // rows always match the result read above.
            addAllResultUnavailableItems.adapter = UnavailableItemsAdapter(viewModel.unavailableItems)
            okayGotItButton.setOnClickListener { close() }
            viewCartButton.setOnClickListener {
                // The cart screen is started before this one finishes, so leaving here lands on
                // the cart.
                startActivity(CartActivity.buildIntent(this@AddAllResultActivity))
                close()
            }
        }
    }

    private fun close() {
        viewModel.navigateOut()
        finish()
    }

    private class UnavailableItemsAdapter(
        private val items: List<ProductViewModel>
    ) : RecyclerView.Adapter<UnavailableItemsAdapter.Holder>() {
        class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = items[position].displayTitle
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * buildIntent and onCreate both use this key; the parcel is found only while they agree on
         * it.
         */
        private const val EXTRA_RESULT = "add_all_result"

        /** The intent that shows [result]. */
        fun buildIntent(context: Context, result: AddAllResultData): Intent =
            Intent(context, AddAllResultActivity::class.java).putExtra(EXTRA_RESULT, result)
    }
}
