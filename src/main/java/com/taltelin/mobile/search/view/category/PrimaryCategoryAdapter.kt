/*
 * Shows the primary categories in a RecyclerView, followed by one extra trailing "view all" item,
 * and reports clicks to the caller. Positions below the last one map to entries of
 * primaryCategories. The last position reports VIEW_ALL_CATEGORY_ID with an empty name. The click
 * lambda is built once per view holder but reads primaryCategories at click time, so it uses
 * whatever list is current.
 */
package com.taltelin.mobile.search.view.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.view.databinding.PrimaryCategoryItemBinding

class PrimaryCategoryAdapter(
    var primaryCategories: List<Category> = listOf(),
    private val onItemClick: (categoryId: String, categoryName: String, position: Int) -> Unit
) : RecyclerView.Adapter<PrimaryCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimaryCategoryViewHolder {
        return PrimaryCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).run {
            PrimaryCategoryViewHolder(this) { position ->
                if(position < itemCount - 1) {
                    onItemClick(
                        primaryCategories[position].id,
                        primaryCategories[position].name,
                        position)
                } else {
                    //In case of view all
                    onItemClick(VIEW_ALL_CATEGORY_ID, "", position)
                }
            }
        }
    }

    /**
     * Never zero: an empty category list still shows the view-all item.
     */
    override fun getItemCount() = primaryCategories.size + 1

    override fun onBindViewHolder(viewHolder: PrimaryCategoryViewHolder, position: Int) {
        // Uses the same split as the click path in onCreateViewHolder, so the two checks must stay
        // in step.
        if(position < itemCount - 1) {
            viewHolder.onBind(primaryCategories[position].name,
                primaryCategories[position].imageUrl)
        } else {
            viewHolder.onBind()
        }
    }

    companion object {
        const val VIEW_ALL_CATEGORY_ID = "-1"
    }
}
