package com.taltelin.mobile.checkout.ui.pricechange.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeViewModel
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.TaltelinAdapter
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The adapter that shows [CheckoutPriceChangeViewHolder] items. Manages displaying items,
 * including special bindings or views for the list at [priceChangedList].
 */
class CheckoutPriceChangeAdapter @Inject constructor(
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TaltelinAdapter {
    private var headerMap: MutableMap<Int, CostChange> = mutableMapOf()

    /**
     * The list of price changed products to display.
     */
    var priceChangedList: List<CheckoutPriceChangeViewModel.CheckoutPriceChangeItem> =
        arrayListOf()

    private lateinit var priceChangeInterface: PriceChangeInterface

    init {
        // Stable ids require getItemId to return a fixed id per row, which is why it is overridden
        // below.
        this.setHasStableIds(true)
    }

    /**
     * Set the price change list
     */
    fun setPriceChangedList(priceChangeItemsList: ArrayList<CheckoutPriceChangeViewModel.CheckoutPriceChangeItem>) {
        // Sorting by priceDelta puts every decrease (negative delta) before every increase, which
        // is the order buildHeaderMap assumes when it places the increase header after all
        // decrease rows.
        priceChangedList = priceChangeItemsList.sortedBy { it.priceDelta }
        if (priceChangedList.isEmpty()) {
            // Throws UninitializedPropertyAccessException if setInterface was not called first; on
            // an empty list the headers are cleared and the rows are removed before the callback.
            headerMap.clear()
            notifyDataSetChanged()
            priceChangeInterface.emptyList()
        } else {
            buildHeaderMap()
            notifyDataSetChanged()
        }
    }

    /**
     * Set interface
     */
    fun setInterface(priceChangeInterface: PriceChangeInterface) {
        this.priceChangeInterface = priceChangeInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                PriceChangeHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.checkout_section_header_view,
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE -> {
                val viewHolderBuilder = CheckoutPriceChangeViewHolder.Builder(
                    taltelinUserManagerComponent,
                    configurationComponent,
                    parent,
                    lafSelectors.hideStoreBasedFeatures(),
                    abacus
                ).withQuantityText()
                    .withFulfillmentAvailabilityMessage(false)
                CheckoutPriceChangeViewHolder(viewHolderBuilder)
            }
            else -> {
                // Only the two types from getItemViewType reach this method; any other value means
                // the view types and this switch have drifted apart.
                throw IllegalArgumentException("Unable to create a view holder for unknown item type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_TYPE -> {
                (holder as PriceChangeHeaderViewHolder).apply {
                    // A position reported as a header always has an entry in the map, so this null
                    // check only guards the lookup.
                    headerMap[position]?.let {
                        val headerText =
                            when (it.costChangeType) {
                                // The count selects the plural form and also fills the format
                                // argument, so one item reads as singular and several as plural.
                                CostChangeType.Increase -> holder.itemView.resources.getQuantityString(
                                    R.plurals.price_increased_header,
                                    it.changeAmount,
                                    it.changeAmount
                                )

                                CostChangeType.Decrease -> holder.itemView.resources.getQuantityString(
                                    R.plurals.price_decreased_header,
                                    it.changeAmount,
                                    it.changeAmount
                                )
                            }
                        bind(headerText)
                    }
                }
            }
            ITEM_TYPE -> {
                (holder as CheckoutPriceChangeViewHolder).apply {
                    bind(
                        priceChangedList[getItemPositionExcludingHeaders(position)],
                        lafSelectors.hideStoreBasedFeatures()
                    )
                }
            }
            else -> {
                throw IllegalArgumentException("Unable to bind a view holder for unknown item type: ${getItemViewType(position)}")
            }
        }
    }

    /**
     * Build header map
     */
    private fun buildHeaderMap() {
        headerMap = mutableMapOf()

        // create a list of price decrease
        val priceDecreaseList =
            priceChangedList.filter { it.priceDelta < 0 } as ArrayList
        // get a count of how many prices went down
        val decreaseCount = priceDecreaseList.count()
        // get a count of how many prices went up
        val increaseCount = priceChangedList.count() - decreaseCount

        // if decrease count > 0 add header
        if (decreaseCount > 0) {
            // Keys are adapter positions: with 2 decreases and 3 increases, the decrease header
            // sits at 0 and the increase header at 1 + 2 = 3, giving 7 rows in all.
            headerMap[headerMap.size] = CostChange(CostChangeType.Decrease, decreaseCount)
        }

        // if increase count > 0 add header
        if (increaseCount > 0) {
            // Zero deltas count as increases here, yet they sort between the decreases and the
            // positives, so the header still lands after the last negative row.
            headerMap[headerMap.size + decreaseCount] =
                CostChange(CostChangeType.Increase, increaseCount)
        }
    }

    private fun isHeaderPosition(adapterPos: Int): Boolean {
        return headerMap.containsKey(adapterPos)
    }

    /**
     * Subtracts one for each header strictly before the position. With headers at 0 and 3,
     * position 4 maps to list index 2 and position 2 maps to index 1.
     */
    override fun getItemPositionExcludingHeaders(adapterPosition: Int): Int {
        var indexBuffer = 0
        for (headerIndex in headerMap.keys.sorted()) {
            if (adapterPosition > headerIndex) {
                ++indexBuffer
            } else {
                break // out of our range
            }
        }
        return adapterPosition - indexBuffer
    }

    override fun getItemCount(): Int {
        // Equals the number of rows plus zero, one or two headers, because only non-empty groups
        // get a header.
        return priceChangedList.size + headerMap.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) {
            HEADER_TYPE
        } else {
            ITEM_TYPE
        }
    }

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            HEADER_TYPE -> {
                // The header id comes from CostChange equality, so two lists with the same type
                // and count give the same id, and RecyclerView can keep the existing header view.
                headerMap[position].hashCode().toLong()
            }
            ITEM_TYPE -> {
                // The item id is the item's hashCode, so stable ids hold only while items hash
                // consistently; two equal items in one list would share an id.
                priceChangedList[getItemPositionExcludingHeaders(position)].hashCode().toLong()
            }
            else -> {
                throw IllegalArgumentException("Unable to create a view holder for unknown item type: ${getItemViewType(position)}")
            }
        }
    }

    companion object {
        private const val HEADER_TYPE = 14
        private const val ITEM_TYPE = 16
    }

    /**
     * The CostChange data class.
     *
     * @property costChangeType The [CostChangeType] that can contain either [CostChangeType.Increase] or [CostChangeType.Decrease].
     * @property changeAmount The change amount.
     * @constructor Sets the [CostChangeType] and the change amount.
     */
    data class CostChange(
        val costChangeType: CostChangeType,
        val changeAmount: Int
    )

    /**
     * The CostChangeType.
     */
    enum class CostChangeType {
        Increase, Decrease
    }

    /**
     * Callback fired when no items in the Order are price changed.
     */
    interface PriceChangeInterface {
        /**
         * This function is called when there are no items with a price change in the order.
         */
        fun emptyList()
    }

    private class PriceChangeHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Bind header text to [PriceChangeHeaderViewHolder] views
         */
        fun bind(headerText: String) {
            itemView.findViewById<TextView>(R.id.checkout_section_header).text = headerText
        }
    }
}
