/*
 * Binds the shopping list's footer block: a complete/reuse header, a delete-items button and a
 * past purchases link. bindData stores the listener, sends all four clicks to this holder's
 * onClick, sets which sections show from three flags, and then asks the listener to build the
 * reuse card. onClick matches the clicked view by identity and calls the matching listener method.
 * bind is a shortcut that leaves the header and the reuse option hidden.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.databinding.CompleteListLayoutBinding
import com.taltelin.mobile.shoppinglist.ui.view.ShoppingListLandingView

/**
 * ViewHolder class to hold the items of CompleteListLayoutBinding object
 */
class CompleteListViewHolder(private val binding: CompleteListLayoutBinding) : RecyclerView.ViewHolder(
    binding.root
),
    View.OnClickListener {
    /**
     * onClick reads this without a check, so bindData must run before any click; because the click
     * listeners are only set inside bindData, clicks cannot arrive earlier.
     */
    private lateinit var completeListClickListener: CompleteListClickListener

    /**
     * Function to bind data to the views
     */
    fun bindData(
        showCompleteReuseHeader: Boolean = false,
        showReuseOption: Boolean = false,
        showCompletedSection: Boolean = true,
        completeListClickListener: CompleteListClickListener
    ) {
        this.completeListClickListener = completeListClickListener
        binding.apply {
            // The qualified this is needed because inside apply, this refers to the binding.
            completeReuseListHeaderLayout.completeList.setOnClickListener(this@CompleteListViewHolder)
            completeReuseListHeaderLayout.reuseList.setOnClickListener(this@CompleteListViewHolder)
            deleteListItems.setOnClickListener(this@CompleteListViewHolder)
            pastPurchasesLink.setOnClickListener(this@CompleteListViewHolder)
            // The completed section shows by default, while the header and the reuse option stay
            // hidden unless requested.
            shoppingListCompleteView.visibility = if (showCompletedSection) View.VISIBLE else View.GONE
            completeReuseListHeaderLayout.completeReuseListContainer.visibility =
                if (showCompleteReuseHeader) View.VISIBLE else View.GONE
            completeReuseListHeaderLayout.reuseList.visibility = if (showReuseOption) View.VISIBLE else View.GONE

            // Called on every bind, so the listener fills the reuse card again each time the
            // holder is rebound.
            completeListClickListener.buildCompletedListView(reuseListCard)
        }
    }

    /**
     * Function to delegate to bindData for bindData function
     */
    fun bind(showCompletedSection: Boolean, completeListClickListener: CompleteListClickListener) {
        // The header and reuse flags keep their false defaults here.
        bindData(showCompletedSection = showCompletedSection, completeListClickListener = completeListClickListener)
    }

    override fun onClick(v: View?) {
        binding.apply {
            // A null view is ignored, and a view matching none of the four branches does nothing.
            v?.let {
                if (v == completeReuseListHeaderLayout.completeList) {
                    completeListClickListener.onCompleteListClicked()
                } else if (v == completeReuseListHeaderLayout.reuseList) {
                    completeListClickListener.onReuseListClicked()
                } else if (v == deleteListItems) {
                    completeListClickListener.deleteListItems()
                } else if (v == pastPurchasesLink) {
                    completeListClickListener.onPastPurchaseLinkClicked()
                }
            }
        }
    }

    /**
     * Interface to hadle the onClick events
     */
    interface CompleteListClickListener {
        fun onCompleteListClicked()
        fun onReuseListClicked()
        fun deleteListItems()
        fun buildCompletedListView(reuseListCard: ShoppingListLandingView)
        fun onPastPurchaseLinkClicked()
    }
}
