/*
 * Wires the zero-results engagement row: three shortcuts (start my cart, my sale items and my
 * recent purchases), each reachable from both a button and a text view. Every tap first reports
 * the shortcut's label through scenarioAnalytics, then asks SearchResultAction to act using the
 * item view's context. Listeners are set once at construction, and the row has no bind step.
 */
package com.taltelin.mobile.search.view.searchresult.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.ZeroResultUserEngagementBinding

class UserEngagementViewHolder(
    binding: ZeroResultUserEngagementBinding,
    private val scenarioAnalytics: (id: String) -> Unit,
    private val searchResultAction: SearchResultAction
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * These labels are the ids passed to scenarioAnalytics, one per shortcut.
         */
        private const val START_MY_CART = "start my cart"
        private const val MY_SALE_ITEMS = "my sale items"
        private const val MY_RECENT_PURCHASES = "my recent purchases"
    }

    init {
        // The button and text of each pair run identical handlers, so a change to one must be
        // copied to the other.
        binding.btnStartMyCart.setOnClickListener {
            scenarioAnalytics(START_MY_CART)
            searchResultAction.actionStartMyCart(itemView.context)
        }
        binding.txtStartMyCart.setOnClickListener {
            scenarioAnalytics(START_MY_CART)
            searchResultAction.actionStartMyCart(itemView.context)
        }
        binding.btnMySaleItem.setOnClickListener {
            scenarioAnalytics(MY_SALE_ITEMS)
            searchResultAction.actionMySaleItems(itemView.context)
        }
        binding.txtMySaleItems.setOnClickListener {
            scenarioAnalytics(MY_SALE_ITEMS)
            searchResultAction.actionMySaleItems(itemView.context)
        }
        binding.btnMyPurchases.setOnClickListener {
            scenarioAnalytics(MY_RECENT_PURCHASES)
            searchResultAction.actionPastPurchases(itemView.context)
        }
        binding.txtMyPurchases.setOnClickListener {
            scenarioAnalytics(MY_RECENT_PURCHASES)
            searchResultAction.actionPastPurchases(itemView.context)
        }
    }
}
