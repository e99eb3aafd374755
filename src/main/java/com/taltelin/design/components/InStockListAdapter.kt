/*
 * Displays a list of items of any type as rows with a title, an icon and a click handler, taking
 * all three from a supplied ItemAdapter. The same ItemAdapter feeds DIFF_CALLBACK, so the list
 * diffing computed by ListAdapter when a new list is submitted uses its item and content
 * comparisons. Rows are inflated from one layout and filled by the holder's bind for the current
 * item.
 */
package com.taltelin.design.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.R

class InStockListAdapter<T>(val adapter: ItemAdapter<T>) :
    ListAdapter<T, InStockListAdapter<T>.InStockViewHolder>(DIFF_CALLBACK(adapter)) {

    inner class InStockViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.kds_list_item_header)
        private val iconView: ImageView = view.findViewById(R.id.kds_list_item_icon)
        private val rowView: View = view.findViewById(R.id.kds_list_item)

        /**
         * All three properties are set on every bind, so a null from ItemAdapter's defaults clears
         * the text and icon left over from a recycled row.
         */
        fun bind(adapter: ItemAdapter<T>, item: T) {
            titleView.text = adapter.title(item)
            iconView.setImageDrawable(adapter.icon(item))
            rowView.setOnClickListener(adapter.listener(item))
        }
    }

    /**
     * DiffUtil passes only non-null items here, hence the T & Any parameters, which are forwarded
     * unchanged to the ItemAdapter comparisons.
     */
    class DIFF_CALLBACK<T>(val adapter: ItemAdapter<T>) : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            adapter.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean =
            adapter.areContentsTheSame(oldItem, newItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InStockViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.kds_list_item, parent, false)
        return InStockViewHolder(view)
    }

    override fun onBindViewHolder(holder: InStockViewHolder, position: Int) {
        // Reads from the list most recently committed by ListAdapter.
        val listItem = getItem(position)
        holder.bind(adapter, listItem)
    }
}
