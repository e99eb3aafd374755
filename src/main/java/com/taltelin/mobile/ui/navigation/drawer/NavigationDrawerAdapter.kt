/*
 * Drives the navigation drawer's RecyclerView from a list of MenuRow values. Each row subtype maps
 * to a layout resource id used as its view type, except espot rows, which use the literal type 1
 * and hand creation and binding to ViewHolderProvider. Replacing items rebinds every row, while
 * replacing espot refreshes only position 0. A click on a navigation row launches that item's
 * strategy with a metadata bundle, sends the analytics, then reports the item through
 * onItemClicked.
 */
package com.taltelin.mobile.ui.navigation.drawer

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.navigation.EspotRow
import com.taltelin.mobile.ui.navigation.FooterRow
import com.taltelin.mobile.ui.navigation.GroupHeader
import com.taltelin.mobile.ui.navigation.MenuRow
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.NavigationItemRow
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics
import com.taltelin.mobile.ui.recyclerview.DelegatingItemDividerDecoration
import kotlinx.coroutines.CoroutineScope

internal class NavigationDrawerAdapter(
    private val banner: TaltelinBanner,
    private val navigationAnalytics: NavigationAnalytics,
    private val lifecycleScope: CoroutineScope,
    private val viewHolderProvider: ViewHolderProvider,
    private val eSpotToaViewModel: ESpotToaViewModel,
    private val onItemClicked: (item: NavItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only position 0 is refreshed, so an EspotRow placed anywhere else keeps its old binding
     * until items is reassigned.
     */
    var espot: Espot? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Full rebind; because ids are stable, RecyclerView can still match existing holders to rows
     * through getItemId.
     */
    var items: List<MenuRow> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // RecyclerView throws if stable ids are switched on after observers are registered, so
        // this runs before the adapter can be attached.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when has no else, so MenuRow must be sealed; a new subtype will not compile here until
     * it gets a view type. The value 1 must match the espot branches in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is NavigationItemRow -> R.layout.nav_drawer_row
            is GroupHeader -> R.layout.nav_drawer_group_header
            is FooterRow -> R.layout.drawer_row_footer_compound
            is EspotRow -> 1
        }
    }

    /**
     * Header ids count down from Long.MAX_VALUE by enum ordinal, e.g. ordinal 2 gives
     * Long.MAX_VALUE - 2, which keeps them far from the Int-ranged hash ids of navigation rows.
     */
    override fun getItemId(position: Int): Long {
        return when (val row = items[position]) {
            is NavigationItemRow -> row.item.id.hashCode().toLong()
            is GroupHeader -> Long.MAX_VALUE - row.group.ordinal
            is FooterRow -> -1
            is EspotRow -> -2
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.nav_drawer_row -> NavItemViewHolder.create(parent, banner, lifecycleScope).apply {
                itemView.setOnClickListener { view ->
                    val adapterPosition = adapterPosition
                    // The position is read at click time and is NO_POSITION while the row is being
                    // removed or awaiting layout, so such clicks are dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        (items[adapterPosition] as NavigationItemRow).item.let { navItem ->
                            val metadata = Bundle().apply {
                                // Marks the launch as coming from this menu for the launch
                                // strategy.
                                putBoolean(MORE_MENU, true)
                            }

                            // handles the navigation
                            navItem.launchStrategy.launch(navItem.navItem, metadata)

                            // send the analytics
                            navigationAnalytics.sendHamburgerNavigationAnalytic(
                                navItem
                            )

                            // Runs last, after navigation and analytics have fired.
                            onItemClicked(navItem)
                        }
                    }
                }
            }
            R.layout.nav_drawer_group_header -> GroupHeaderViewHolder.create(parent, banner)
            R.layout.drawer_row_footer_compound -> FooterViewHolder.create(parent, banner)
            1 -> viewHolderProvider.getViewHolder(parent)
            else -> throw IllegalArgumentException("No view holder for view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewType = getItemViewType(position)

        if (viewType == R.layout.nav_drawer_row) {
            (holder as NavItemViewHolder).bind(items[position] as NavigationItemRow)
        } else if (viewType == R.layout.nav_drawer_group_header) {
            (holder as GroupHeaderViewHolder).bind((items[position] as GroupHeader).group)
        } else if (viewType == R.layout.drawer_row_footer_compound) {
            (holder as FooterViewHolder).bind((items[position] as FooterRow).footer)
        } else if (viewType == 1) {
            // With no espot set, the espot holder is left unbound and shows whatever it held
            // before.
            espot?.let {
                viewHolderProvider.bind(
                    holder,
                    it,
                    position,
                    eSpotToaViewModel
                )
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(
            DelegatingItemDividerDecoration(
                recyclerView.context,
                true,
                0
            ) { position ->
                if (position != RecyclerView.NO_POSITION) {
                    // The predicate is true only for GroupHeader rows; NO_POSITION falls through
                    // to false.
                    val item = items[position]
                    item is GroupHeader
                } else {
                    false
                }
            }
        )
    }

    companion object {
        const val ESPOT_ID = 1
        const val ESPOT_POSITION = 0
        /**
         * Bundle key under which navigation clicks pass true as launch metadata.
         */
        const val MORE_MENU = "MORE_MENU"
    }
}
