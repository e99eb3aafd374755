/*
 * Builds a swipeable, checkable product row for the in-store list. The Builder picks the
 * in_store_swipe_row layout, and the holder looks up its cell, checkbox and leave-behind views by
 * id. Checkbox taps are reported to the ItemCheckListener with the adapter position and also dim
 * the row at once. bindCheckbox clears any open leave-behind before it applies the bound checked
 * state. The swipe methods show and hide the leave-behind behind listViewCell, which is the view
 * that moves.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.components.recyclerview.CheckBoxViewHolder
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.SwipeProductVH
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * The InStoreSwipeableProductViewHolder for customers who swipe
 */
internal class InStoreSwipeableProductViewHolder(
    val builder: Builder,
    private val checkListener: CheckBoxViewHolder.ItemCheckListener
) :
    EnrichedProductViewHolder(builder), SwipeProductVH {

    override fun isSwipeEnabled(): Boolean = true

    /**
     * These lookups run once per holder when it is constructed, so the inflated layout must
     * contain all four ids or findViewById returns null for a non-null property.
     */
    val listViewCell: LinearLayout = itemView.findViewById(R.id.list_view_cell)
    val itemCheckbox: CheckBox = itemView.findViewById(R.id.item_checkbox)
    val listLeaveBehind: LinearLayout = itemView.findViewById(R.id.list_leave_behind)
    val listLeaveBehindImage: ImageView =
        itemView.findViewById(R.id.list_leave_behind_image)

    init {
        itemCheckbox.setOnClickListener { v: View? ->
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val checked = itemCheckbox.isChecked
                // The listener is told before the local update, so the row dims even if the
                // adapter does not rebind it.
                checkListener.onItemChecked(adapterPosition, checked)
                setCheckedStateForItem(checked)
            }
        }
    }

    /**
     * Bind data to the view holder.
     *
     * @param isChecked - boolean to determine what state the checkbox shall be set to
     */
    fun bindCheckbox(isChecked: Boolean) {
        // RecyclerView reuses holders across rows, so a leave-behind left open by a swipe on an
        // earlier item is hidden before the new state is shown.
        reset()
        itemCheckbox.isChecked = isChecked
        setCheckedStateForItem(isChecked)
    }

    private fun setCheckedStateForItem(isChecked: Boolean) {
        itemCheckbox.isChecked = isChecked
        if (isChecked) {
            // A checked row fades to 45% opacity and an unchecked one returns to full opacity.
            // Because the alpha is set explicitly in both branches, a reused holder never keeps a
            // stale fade.
            listViewCell.alpha = 0.45f
        } else {
            listViewCell.alpha = 1.0f
        }
    }

    override fun showStartLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        listLeaveBehind.isVisible = true
        listLeaveBehind.gravity = START
        listLeaveBehind.setBackgroundColor(backgroundColor)
        listLeaveBehindImage.setImageDrawable(icon)
    }

    override fun showEndLeaveBehind(backgroundColor: Int, icon: Drawable?) {
        listLeaveBehind.isVisible = true
        listLeaveBehind.gravity = END
        listLeaveBehind.setBackgroundColor(backgroundColor)
        listLeaveBehindImage.setImageDrawable(icon)
    }

    override fun getForegroundView(): View = listViewCell

    override fun reset() {
        listLeaveBehind.isVisible = false
    }

    /**
     * Builder for InStoreSwipeableProductViewHolder
     */
    class Builder(
        userManagerComponent: TaltelinUserManagerComponent,
        configurationComponent: ConfigurationComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus?
    ) :
        EnrichedProductViewHolder.Builder<Builder>(
            userManagerComponent,
            configurationComponent,
            parent,
            hideStoreBasedFeatures,
            abacus
        ) {

        /**
         * Tells the inherited builder which row layout to inflate. The findViewById calls above
         * depend on this layout's ids.
         */
        override fun getLayoutId(): Int {
            return R.layout.in_store_swipe_row
        }

        /**
         * The in-store list row: the aisle is the one location line a shopper in the store needs.
         */
        fun inStoreShoppingList(): Builder = withOnlyAisleLocation()

        /**
         * Over the store map, the map shows where the item is, so the row drops its fulfillment
         * availability message.
         */
        override fun displayedOnMap(): Builder = withFulfillmentAvailabilityMessage(false)
    }
}
