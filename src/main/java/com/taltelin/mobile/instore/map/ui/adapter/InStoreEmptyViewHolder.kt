/*
 * Shows the single placeholder row of the in-store search list: a prompt to start searching when
 * the term is empty, otherwise a no-results message containing the term.
 */
package com.taltelin.mobile.instore.map.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R

class InStoreEmptyViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val searchTermText: TextView = itemView.findViewById(R.id.empty_search_term)

    fun bind(searchTerm: String) {
        // Only a truly empty term gets the prompt; a whitespace-only term still gets the
        // no-results text.
        searchTermText.text = if (searchTerm.isEmpty()) {
            itemView.context.getString(R.string.in_store_start_a_search)
        } else {
            itemView.context.getString(R.string.in_store_no_search_result, searchTerm)
        }
    }
}
