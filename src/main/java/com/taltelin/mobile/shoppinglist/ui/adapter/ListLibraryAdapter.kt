/*
 * Renders a library of shopping lists as a RecyclerView, mixing list cards, a
 * create-list-from-cart card and empty spacer rows, all taken from one list of ListLibraryView
 * items. updateViews swaps in a new list, getItemViewType maps each item subtype to an int, and
 * onCreateViewHolder uses that int to inflate the matching layout. The constructor callbacks are
 * handed to each holder once, when it is created. Each bind then fills in text, visibility and
 * accessibility labels for that position. ListViewHolder is an inner class because its
 * accessibility text reads the adapter's item count.
 */
package com.taltelin.mobile.shoppinglist.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.databinding.CardCreateListFromCartBinding
import com.taltelin.mobile.shoppinglist.databinding.CardShoppingListBinding
import com.taltelin.mobile.shoppinglist.databinding.EmptySpaceLayoutBinding
import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryView
import com.taltelin.mobile.shoppinglist.ui.viewholder.EmptySpaceViewHolder
import com.taltelin.mobile.ui.util.setSafeOnClickListener

internal class ListLibraryAdapter(
    val createListFromCartAction: () -> Unit,
    val listSettingsAction: (ListLibraryView.List) -> Unit,
    val shopListAction: (ListLibraryView.List) -> Unit,
    val viewListDetailsAction: (ListLibraryView.List) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by updateViews and never edited in place; while empty, getItemCount
     * returns 0 and nothing is bound.
     */
    private var listViews: List<ListLibraryView> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The callbacks are stored on the holder here, at creation, so they stay in place when
            // the holder is recycled; bind only registers listeners that forward to them.
            VIEW_LIST -> ListViewHolder(
                CardShoppingListBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            ).apply { setListActions(listSettingsAction, shopListAction, viewListDetailsAction) }

            VIEW_BUTTON -> ButtonViewHolder(
                CardCreateListFromCartBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            ).apply { setCreateListFromCartAction(createListFromCartAction) }

            // Neither branch of onBindViewHolder matches this holder, so it only ever shows its
            // inflated layout.
            VIEW_EMPTY -> EmptySpaceViewHolder(EmptySpaceLayoutBinding.inflate(layoutInflater, parent, false))

            else -> throw IllegalStateException("View Type Not Supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull returns null for a position outside the list, and the safe casts below then
        // skip binding.
        val view = listViews.getOrNull(position)
        if (holder is ListViewHolder) {
            // If the holder and item types disagree, the cast yields null and the holder keeps
            // whatever it showed before.
            view.let { it as? ListLibraryView.List }?.let {
                holder.bind(it)
                holder.bindAccessibility(it, position)
            }
        } else if (holder is ButtonViewHolder) {
            view.let { it as? ListLibraryView.Button }?.let {
                holder.bind(it)
                holder.bindAccessibility(it)
            }
        }
    }

    override fun getItemCount(): Int = listViews.size

    fun updateViews(listViews: List<ListLibraryView>) {
        this.listViews = listViews
        // Every visible row is rebound without a diff, which also refreshes the position-based
        // accessibility text in each row.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every ListLibraryView subtype. Unlike
        // onBindViewHolder, it indexes directly, without getOrNull.
        return when (listViews[position]) {
            is ListLibraryView.List -> VIEW_LIST
            is ListLibraryView.Button -> VIEW_BUTTON
            is ListLibraryView.Empty -> VIEW_EMPTY
        }
    }

    inner class ListViewHolder(val binding: CardShoppingListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These stay no-ops until setListActions runs, which onCreateViewHolder does right after
         * construction.
         */
        private var listSettingsAction: (ListLibraryView.List) -> Unit = {}
        private var shopListAction: (ListLibraryView.List) -> Unit = {}
        private var viewListDetailsAction: (ListLibraryView.List) -> Unit = {}

        fun bind(listView: ListLibraryView.List) {
            binding.run {
                tvListName.text = listView.listName
                // The subtotal is shown only for the active list. When estimatedSubTotal is null
                // the text is cleared.
                tvEstimatedTotal.isVisible = listView.isActiveList
                tvEstimatedTotal.text = listView.estimatedSubTotal?.let {
                    root.resources.getString(
                        R.string.cart_estimated_sub_total_formatted,
                        it.displayPrice,
                    )
                }
                tvItemCount.text = root.resources.getString(R.string.list_item_count, listView.itemCount.toString())
                activeListTag.isVisible = listView.isActiveList

                // Listeners are registered again on every bind and capture the current listView,
                // so a recycled card reports the item it now shows.
                settingsButton.setSafeOnClickListener {
                    listSettingsAction(listView)
                }
                btnShopList.setSafeOnClickListener {
                    shopListAction(listView)
                }
                listCard.setSafeOnClickListener {
                    viewListDetailsAction(listView)
                }
            }
        }

        fun setListActions(
            listSettingsAction: (ListLibraryView.List) -> Unit,
            shopListAction: (ListLibraryView.List) -> Unit,
            viewListDetailsAction: (ListLibraryView.List) -> Unit,
        ) {
            this.listSettingsAction = listSettingsAction
            this.shopListAction = shopListAction
            this.viewListDetailsAction = viewListDetailsAction
        }

        /**
         * The total passed is one less than the adapter's item count. With four items, the card at
         * position 1 gets 2 and 3. When the list is active, the active label is appended directly,
         * with no separator.
         */
        fun bindAccessibility(listView: ListLibraryView.List, position: Int) {
            val labelActive = binding.root.resources.getString(R.string.label_active_list)
            binding.listCard.contentDescription = binding.root.resources
                .getString(
                    R.string.list_library_card_view,
                    position + 1,
                    (this@ListLibraryAdapter.listViews.size - 1),
                    listView.listName,
                    listView.itemCount,
                )
                .plus(
                    if (listView.isActiveList) labelActive else "",
                )
            binding.tvListName.contentDescription = listView.listName
        }
    }

    inner class ButtonViewHolder(val binding: CardCreateListFromCartBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listView: ListLibraryView.Button) {
            binding.tvCartCount.text = itemView.resources.getString(
                R.string.list_item_count,
                listView.itemCount.toString(),
            )
        }

        fun bindAccessibility(listView: ListLibraryView.Button) {
            binding.tvCartCount.contentDescription =
                itemView.resources.getString(R.string.list_item_count, listView.itemCount.toString())
        }

        fun setCreateListFromCartAction(clickAction: () -> (Unit)) {
            // Registered once at creation, because the callback takes no item and so never depends
            // on what is bound.
            binding.createListButton.setOnClickListener {
                clickAction()
            }
        }
    }

    companion object {
        private const val VIEW_LIST = 0
        private const val VIEW_BUTTON = 1
        /**
         * These values only need to be distinct; onCreateViewHolder throws IllegalStateException
         * for any other type.
         */
        private const val VIEW_EMPTY = 3
    }
}
