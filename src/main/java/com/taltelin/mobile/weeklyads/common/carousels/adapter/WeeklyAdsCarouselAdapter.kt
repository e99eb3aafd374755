/*
 * Feeds a horizontal RecyclerView with weekly ad cards, or with a single empty-state cell when
 * there are no items. The item id, view type and count all branch on whether adsItems is empty, so
 * position 0 is the empty cell in that case. Card holders are built in code around a
 * WeeklyAdCarouselView and bound through WeeklyAdViewBinder, which is passed this adapter. User
 * actions come back through onItemAction and onProductClick, which look up the item by position
 * and forward it to the host.
 */
package com.taltelin.mobile.weeklyads.common.carousels.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.util.toPx
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.recyclerview.viewholder.CarouselEmptyViewHolder
import com.taltelin.mobile.weeklyad.provider.R
import com.taltelin.mobile.weeklyads.common.carousels.vh.WeeklyAdsCarouselViewHolder
import com.taltelin.mobile.weeklyads.common.carousels.view.WeeklyAdCarouselView
import com.taltelin.mobile.weeklyads.common.vh.WeeklyAdViewBinder
import com.taltelin.mobile.weeklyads.common.vh.WeeklyAdViewHolder
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.landing.model.WeeklyAdItemAndCount

/**
 * An adapter for interacting with the carousel data
 */
class WeeklyAdsCarouselAdapter(
    private val adapterHost: WeeklyAdAdapterHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    WeeklyAdsCarouselViewHolder.WeeklyAdActionListener {

    /**
     * The host gets the resolved WeeklyAdItem together with the position, so it never has to index
     * the adapter's list itself.
     */
    interface WeeklyAdAdapterHost {
        fun onWeeklyAdClicked(position: Int, item: WeeklyAdItem)
        fun onWeeklyAdAction(
            position: Int,
            item: WeeklyAdItem,
            itemAction: ItemAction,
            qtyOnList: Int
        )
    }

    /**
     * Each assignment triggers a full data-set change, so every visible card rebinds; assigning an
     * empty list swaps the carousel to the single empty-state cell.
     */
    var adsItems: List<WeeklyAdItemAndCount> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Stable ids let RecyclerView keep holders matched to items across full refreshes, which
        // relies on getItemId returning a distinct id for each position.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return if (shouldShowEmptyState()) {
            CarouselEmptyViewHolder.LAYOUT_ID.toLong()
        } else {
            // Cards use circularItemId as their id, so two items in the list with the same
            // circularItemId would share one id.
            adsItems[position].shoppingListWeeklyAdItem.weeklyAdItem.circularItemId
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is a layout resource id; only the empty-state type is inflated, and every
        // other type builds a WeeklyAdCarouselView in code.
        return when (viewType) {
            CarouselEmptyViewHolder.LAYOUT_ID -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        CarouselEmptyViewHolder.LAYOUT_ID,
                        parent, false
                    )
                CarouselEmptyViewHolder(view)
            }
            else -> {
                WeeklyAdCarouselView(parent.context)
                    .let {
                        WeeklyAdViewHolder(it)
                    }
                    .also {
                        // Width wraps the card's content and height fills the carousel, set before
                        // the holder is first attached.
                        it.itemView.layoutParams = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                    }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowEmptyState()) {
            CarouselEmptyViewHolder.LAYOUT_ID
        } else {
            R.layout.fragment_weekly_ads_carousel_item
        }
    }

    override fun getItemCount(): Int {
        // Example: an empty list gives a count of 1 (the empty cell at position 0), and three
        // items give 3.
        return if (adsItems.isEmpty()) 1 else adsItems.size
    }

    private fun shouldShowEmptyState(): Boolean {
        return adsItems.isEmpty()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getOrNull makes a card holder bound at a position past the end of adsItems bind nothing
        // rather than throw.
        when (holder) {
            is WeeklyAdViewHolder<*> -> adsItems.getOrNull(position)?.let { orNull ->
                if (position == 0) {
                    // Set the margin on the first carousel item. After the first bind the
                    // RecyclerView holds its own params, so only their margin type is relied on.
                    val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
                    // Only position 0 gets the extra left margin; holders are recycled, so other
                    // positions clear it below.
                    params?.leftMargin = 8.toPx(holder.itemView.context)
                    if (params != null) {
                        // Reassigning the params is what requests a new layout with the changed
                        // margin.
                        holder.itemView.layoutParams = params
                    }
                } else {
                    val params = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
                    // Only non-zero margins are reset, so holders that were never at position 0
                    // skip a layout request.
                    if (params != null && params.leftMargin != 0) {
                        params.leftMargin = 0
                        holder.itemView.layoutParams = params
                    }
                }
                with(WeeklyAdViewBinder) {
                    holder.weeklyAdView.bind(this@WeeklyAdsCarouselAdapter, orNull, position)
                }
            }
            is CarouselEmptyViewHolder -> {
                holder.bindEmptyState(
                    R.drawable.kds_icons_weekly_ad, R.string.home_no_weekly_ad_tags
                )
            }
        }
    }

    /**
     * Indexes adsItems directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    private fun getItemForPosition(position: Int) = adsItems[position]

    override fun onItemAction(position: Int, itemAction: ItemAction, qtyOnList: Int) {
        // A position of -1 (RecyclerView.NO_POSITION, as for a holder no longer in the adapter)
        // drops the action without calling the host.
        if (position > -1) {
            adsItems[position].let { weeklyAdItemAndCount ->
                adapterHost.onWeeklyAdAction(
                    position, weeklyAdItemAndCount.shoppingListWeeklyAdItem.weeklyAdItem,
                    itemAction, qtyOnList
                )
            }
        }
    }

    override fun onProductClick(position: Int) {
        // The item is read from the current list at click time, so the host receives whatever item
        // now sits at that position.
        adapterHost.onWeeklyAdClicked(position, getItemForPosition(position).shoppingListWeeklyAdItem.weeklyAdItem)
    }
}
