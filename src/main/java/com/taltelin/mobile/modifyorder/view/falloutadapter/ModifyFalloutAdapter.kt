/*
 * Builds a RecyclerView list of unavailable order items under a single header at adapter position
 * 0. headersMap maps adapter positions to header titles, and getItemCount, getItemViewType,
 * getItemId and onBindViewHolder all consult it. getItemPositionExcludingHeaders turns an adapter
 * position into an index into unavailableItems by subtracting the headers before it.
 * setUnavailableItems sorts the incoming list by display title, then either reports an empty list
 * to the callback or refreshes the view. Stable ids are enabled, so getItemId must give each row a
 * consistent id.
 */
package com.taltelin.mobile.modifyorder.view.falloutadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modifyorder.datamodel.ModifyFalloutItemWrapper
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * This class is responsible for adapting the products to the screen.
 * In addition to displaying the list of product results, the adapter is responsible for displaying the
 * appropriate header titles in the right locations
 *
 * @property itemFalloutInterface callback notified when the unavailable items list is empty
 * @property configComponent configuration component
 * @property userManager user manager
 * @property hideStoreBasedFeatures settings for hide store based features
 * @property abacus a/b testing component
 *
 */
class ModifyFalloutAdapter(
    private val itemFalloutInterface: ItemFalloutInterface,
    private val configComponent: ConfigurationComponent,
    private val userManager: TaltelinUserManagerComponent,
    headerText: String,
    private val hideStoreBasedFeatures: Boolean = false,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter,
    TaltelinAdapter {

    companion object {
        private const val HEADER_TYPE = 10
        private const val ITEM_TYPE = 11
    }

    /**
     * Holds the list sorted by setUnavailableItems; assigning this public property directly skips
     * both the sorting and the notification.
     */
    var unavailableItems: List<ModifyFalloutItemWrapper> = listOf()

    /**
     * Keys are adapter positions of headers; only position 0 is filled, so the header is always
     * the first row and items occupy positions 1 through the list size.
     */
    private val headersMap: HashMap<Int, String> = hashMapOf(0 to headerText)

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, using the ids
        // produced by getItemId below.
        setHasStableIds(true)
    }

    /**
     * Creates the header or product view holder for the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.checkout_section_header_view, parent, false)
                ItemFalloutHeaderViewHolder(view)
            }
            ITEM_TYPE -> {
                // Each product row gets a fresh builder carrying the configuration, user manager,
                // hideStoreBasedFeatures and abacus values the adapter was created with.
                val builder = ModifyFalloutViewHolder.Builder(
                    configComponent,
                    userManager,
                    parent,
                    hideStoreBasedFeatures,
                    abacus
                ).withQuantityText().withFulfillmentAvailabilityMessage(false)
                ModifyFalloutViewHolder(builder)
            }
            else -> {
                throw IllegalArgumentException("Unable to create a view holder for unknown item type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)

        when (itemViewType) {
            HEADER_TYPE -> {
                val headerHolder = holder as ItemFalloutHeaderViewHolder
                // If no title is mapped for this position, bindHeader is skipped and the recycled
                // view keeps whatever text it had.
                headersMap[position]?.let { headerHolder.bindHeader(it) }
            }
            ITEM_TYPE -> {
                val productHolder = (holder as ModifyFalloutViewHolder)
                // Example: with one header at 0, adapter position 3 maps to list index 2.
                val modifyFalloutItem = unavailableItems[getItemPositionExcludingHeaders(position)]
                productHolder.bind(modifyFalloutItem, hideStoreBasedFeatures)
            }
        }
    }

    override fun getItemCount(): Int {
        // One header row plus the items, so 4 items give 5 rows and an empty list still yields 1
        // header-only row.
        return unavailableItems.size + headersMap.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) HEADER_TYPE else ITEM_TYPE
    }

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            HEADER_TYPE -> {
                // A header's id is its title's hashCode, falling back to the layout resource id
                // when no title is mapped; item ids are the wrapper's hashCode, so equal wrappers
                // share an id.
                headersMap[position]?.hashCode()
                    ?: R.layout.checkout_section_header_view
            }
            ITEM_TYPE -> {
                unavailableItems[getItemPositionExcludingHeaders(position)].hashCode()
            }
            else -> {
                throw IllegalArgumentException(
                    "Unable to create a view holder for unknown item type: ${getItemViewType(position)}"
                )
            }
        }.toLong()
    }

    /**
     * Sets the data set for the adapter and notifies if the data set has changed
     */
    fun setUnavailableItems(unavailableItems: List<ModifyFalloutItemWrapper>, notifyDataSetChanged: Boolean) {
        // Sorting builds a new list ordered by display title; the emptiness check below tests the
        // argument, which has the same size.
        this.unavailableItems = unavailableItems.sortedWith(compareBy { it.cartItem.getDisplayTitle() })

        // An empty list notifies the callback instead of calling notifyDataSetChanged; a non-empty
        // list refreshes only when the flag is true.
        if (unavailableItems.isEmpty()) {
            itemFalloutInterface.onEmptyList()
        } else if (notifyDataSetChanged) {
            notifyDataSetChanged()
        }
    }

    private fun isHeader(adapterPosition: Int): Boolean {
        return headersMap.containsKey(adapterPosition)
    }

    /**
     * Counts headers strictly before the position in ascending key order and stops at the first
     * header at or past it. Example: with headers at 0 and 5, position 7 passes both and gives 5,
     * while position 3 passes only 0 and gives 2.
     */
    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        var totalHeadersPassed = 0
        val headersKeyList: List<Int> = headersMap.keys.sorted()
        for (sectionHeaderIndex in headersKeyList) {
            if (adapterPosition > sectionHeaderIndex) {
                totalHeadersPassed++
            } else {
                break
            }
        }
        return adapterPosition - totalHeadersPassed
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        // Returns false for every row, so the divider decoration draws nothing for this list.
        return false
    }

    /**
     * Notified when the unavailable items list is empty
     */
    interface ItemFalloutInterface {
        /**
         * Called from setUnavailableItems whenever it receives an empty list.
         */
        fun onEmptyList()
    }

    /**
     * ViewHolder containing the header for Items
     */
    private class ItemFalloutHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader(header: String) {
            // Looks up the title view on each bind rather than caching it in the holder.
            itemView.findViewById<TextView>(R.id.checkout_section_header).text = header
        }
    }
}
