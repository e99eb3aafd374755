/*
 * Shows a list of items in a RecyclerView, with ListAdapter working out changes through
 * DiffCallback. Every row is inflated from one layout into a KdsListItemViewHolder that gets the
 * click callback and the badge description resource. Binding and view typing cast each item to
 * KdsListItem, so the list is expected to hold only that type.
 */
package com.taltelin.design.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.taltelin.design.R

@StabilityInferred(parameters = 0)
open class KdsListAdapter<T : ListItem>(
        private val itemClickListener: ((position: Int, label: String) -> Unit)? = null,
        @StringRes private val badgeContentDec: Int? = null,
) : ListAdapter<T, KdsListItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KdsListItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kds_list_item_cx, parent, false)
        return KdsListItemViewHolder(view, itemClickListener, badgeContentDec)
    }

    override fun onBindViewHolder(holder: KdsListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item as KdsListItem)
    }

    /**
     * Both view types inflate the same layout, so the type only keeps rows with and without a
     * leading icon in separate recycling pools.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if ((item as KdsListItem).icon != null) {
            ICON_LIST_VIEW_TYPE
        } else {
            LIST_VIEW_TYPE
        }
    }

    class DiffCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // For KdsListItem, data-class equality compares every field, so a row whose subtitle
            // or badge changes is matched as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.title() == newItem.title()
        }
    }

    companion object {
        const val LIST_VIEW_TYPE = 1
        const val ICON_LIST_VIEW_TYPE = 0
    }
}
