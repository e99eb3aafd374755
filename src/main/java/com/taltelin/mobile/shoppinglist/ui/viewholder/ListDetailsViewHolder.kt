/*
 * Binds the list details card: the list name, the active tag, the sort button, a two-sided layout
 * switch and an expand/collapse-all button. Every tap is forwarded to a DetailsClickListener given
 * through setListener. Each bind rebuilds text, visibility and click handlers from
 * ListDisplayData, so a reused holder keeps nothing from its previous item.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.content.Context

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.CardListDetailsBinding
import com.taltelin.mobile.shoppinglist.ui.model.ListDisplayData
import com.taltelin.mobile.shoppinglist.ui.model.ListLayoutState
import com.taltelin.mobile.ui.extensions.updateEnabledState

/**
 * ViewHolder containing view details of list
 */
internal class ListDetailsViewHolder(val binding: CardListDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = itemView.context
    /**
     * The click lambdas read this property when a tap happens, not when they are bound. Taps
     * before setListener are dropped, and a later setListener also takes effect for handlers bound
     * earlier.
     */
    var detailsClickListener: DetailsClickListener? = null

    /**
     * To reset and bind listener
     */
    fun bind(displayData: ListDisplayData) {
        with(binding.listSwitch) {
            // The right side stands for the expanded layout. A collapsed view selects the left
            // side, which matches the left click sending Collapsable.
            reset(isRight = !displayData.isCollapsedView)
            setLeftClickListener { detailsClickListener?.toggleSwitchState(ListLayoutState.Collapsable) }
            setRightClickListener { detailsClickListener?.toggleSwitchState(ListLayoutState.Expanded) }
        }

        with(binding) {
            with(expandCollapseButton) {
                // The expand/collapse-all button is shown only in the collapsed layout.
                isVisible = displayData.isCollapsedView
                updateEnabledState(!displayData.disableViewCollapseToggle)
                // If any section is collapsed, the label reads expand all and a tap passes
                // shouldCollapse false. If none is collapsed, it reads collapse all and passes
                // true.
                text = when (displayData.isAnyViewCollapsed) {
                    true -> expandCollapseButton.context.getString(R.string.expand_all)
                    false -> expandCollapseButton.context.getString(R.string.collapse_all)
                }
                setOnClickListener {
                    detailsClickListener?.toggleCollapsedState(displayData.isAnyViewCollapsed.not())
                }
            }

            tvListName.text = displayData.listName
            activeListTag.isVisible = displayData.isActive

            tvSortOptions.updateEnabledState(displayData.enableSortOptions)
            tvSortOptions.setOnClickListener { detailsClickListener?.sortListClick() }
            // selectedSortOption is a string resource id. Its text fills both the visible sort
            // label and the accessibility description.
            val sortOptionText = context.getString(displayData.selectedSortOption)
            tvSortOptions.text = context.getString(
                R.string.sort_options,
                sortOptionText
            )
            tvListName.contentDescription = displayData.listName
            tvSortOptions.contentDescription = context.getString(
                R.string.sort_option_accessibility_text, sortOptionText
            )
        }
    }

    /**
     * To set clickListener for views in Holder
     */
    fun setListener(listener: DetailsClickListener) {
        this.detailsClickListener = listener
    }

    /**
     * Interface for button click actions
     */
    interface DetailsClickListener {
        /**
         * To collapse the view
         */
        fun toggleCollapsedState(shouldCollapse: Boolean)

        /**
         * To switch the view
         */
        fun toggleSwitchState(listLayoutState: ListLayoutState)

        /**
         * To sort the view
         */
        fun sortListClick()
    }
}
