/*
 * Drives a list whose row 0 is a location header and whose later rows each preview one category
 * through a nested item adapter. setData replaces the categories and store name and redraws every
 * row, and adapter position p maps to categories[p - 1]. The adapter also listens to its own row
 * holders. See All taps and nested item taps come back here, are turned into category names and
 * ids, and are passed on to the outer listener.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.ItemCategory
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryPreviewBinding
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingLocationBinding

/**
 * Adapter class that takes in a list of categories to show the category preview of each category.
 * @property categories: List of categories to show
 * @property storeOrderingCategoryPreviewAdapterListener: Listener notified of category and item clicks
 *
 */
class StoreOrderingCategoryPreviewAdapter(
    private val storeOrderingCategoryPreviewAdapterListener:
        StoreOrderingCategoryPreviewAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StoreOrderingCategoryItemPreviewAdapter.StoreOrderingCategoryItemPreviewAdapterListener,
    StoreOrderingCategoryPreviewViewHolder.StoreOrderingCategoryPreviewListener {

    /**
     * Holds the categories only. The header is not stored here, so every category lookup subtracts
     * one from the adapter position.
     */
    private val categories: MutableList<ItemCategory> = mutableListOf()

    /**
     * One pool is handed to every category row so the nested lists can reuse item views across
     * categories.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Null until setData runs; until then the header binds an empty string.
     */
    private var locationName: String? = null
    init {
        // Stable ids need getItemId, which returns the layout id for the header and the category's
        // hashCode for every other row.
        setHasStableIds(true)
    }
    // update category list.
    fun setData(updatedCategories: List<ItemCategory>, storeName: String) {
        categories.clear()
        categories.addAll(updatedCategories)
        locationName = storeName
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // 46278 is the view type of the location header
        return if (viewType == 46278) {
            StoreOrderingLocationViewHolder(
                StoreOrderingLocationBinding.inflate(layoutInflater, parent, false)
            )
        } else {
            // Each category row gets its own item adapter with this adapter as that adapter's
            // listener, so item taps arrive in onCategoryItemPreviewClicked.
            StoreOrderingCategoryPreviewViewHolder(
                StoreOrderingCategoryPreviewBinding.inflate(
                    layoutInflater, parent, false
                ),
                StoreOrderingCategoryItemPreviewAdapter(this),
                this
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoreOrderingLocationViewHolder) {
            holder.bind(locationName.orEmpty())
        } else if (holder is StoreOrderingCategoryPreviewViewHolder) {
            val data = categories[getItemPositionWithoutHeader(position)]
            holder.bindData(data, viewPool)
        }
    }

    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == 46278) {
            R.layout.store_ordering_location.toLong()
        } else {
            categories[getItemPositionWithoutHeader(position)].hashCode().toLong()
        }
    }

    /**
     * The extra one is the header, so an empty category list still shows one row.
     */
    override fun getItemCount(): Int = categories.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            46278
        } else {
            // The default view type is 0, so all category rows share one type that differs from
            // the header's.
            super.getItemViewType(position)
        }
    }

    override fun onCategorySeeAllClicked(position: Int) {
        // -1 is RecyclerView.NO_POSITION, sent when the tapped holder is unbound. For position 3
        // the lookup uses categories[2], while the unadjusted 3 is passed on to the listener.
        if (position != -1) {
            (storeOrderingCategoryPreviewAdapterListener)
                .onCategorySeeAllClicked(
                    categories[getItemPositionWithoutHeader(position)].name,
                    categories[
                        getItemPositionWithoutHeader(position)
                    ].itemSubCategories.map { it.id },
                    position
                )
        }
    }

    /**
     * Adjusting for the header when the index of the clicked item is necessary
     */
    private fun getItemPositionWithoutHeader(position: Int): Int {
        return position - 1
    }

    override fun onCategoryItemPreviewClicked(
        itemCategoryName: String,
        itemCategoryId: String,
        position: Int
    ) {
        // Finds which category owns the tapped subcategory. For each category, it searches all
        // categories' subcategories for the first one with itemCategoryId, then checks whether
        // this category contains it. With categories A [x, y] and B [z] and id z, A fails, B
        // matches, and B's name is sent. If no subcategory has the id, first throws
        // NoSuchElementException.
        with(storeOrderingCategoryPreviewAdapterListener) {
            categories.forEach { category ->
                val categoryItems = category.itemSubCategories
                val itemSubCategories =
                    categories.flatMap { category -> category.itemSubCategories }
                if (categoryItems.contains(itemSubCategories.first { it.id == itemCategoryId })) {
                    onCategoryPreviewItemClicked(
                        category.name, itemCategoryName, itemCategoryId,
                        position
                    )
                    return
                }
            }
            // Reached only when no category contains the matched subcategory.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    interface StoreOrderingCategoryPreviewAdapterListener {
        /**
         * Callback is called when See All is clicked for a given category.
         */
        fun onCategorySeeAllClicked(categoryName: String, itemCategoryIds: List<String>, position: Int)
        /**
         * Callback when any item is clicked in the category preview page.
         */
        fun onCategoryPreviewItemClicked(
            categoryName: String,
            itemCategoryName: String,
            itemCategoryId: String,
            position: Int
        )
    }
}
