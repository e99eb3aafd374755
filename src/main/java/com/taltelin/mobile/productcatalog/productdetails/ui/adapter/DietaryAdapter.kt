/*
 * Shows dietary tags as a list. Each raw string is resolved through DietaryTags.fromValue to an
 * entry, and DEFAULT is used when no entry matches. The holder receives that entry's name and
 * icon. A null list yields no rows.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.DietaryTags
import com.taltelin.mobile.productcatalog.productdetails.ui.viewholder.DietaryTagViewHolder

class DietaryAdapter(
    private val dietaryTags: ArrayList<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dietary_item, parent, false)
        return DietaryTagViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount() = dietaryTags?.size ?: 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DietaryTagViewHolder, so this cast always holds.
        val holder = (viewHolder as DietaryTagViewHolder)
        // An unrecognised string still shows a row, with DEFAULT's name and icon.
        val dietaryTag: DietaryTags =
            DietaryTags.fromValue(dietaryTags?.get(position)) ?: DietaryTags.DEFAULT

        holder.onBind(dietaryTag.tagName, dietaryTag.iconImage)
    }
}
