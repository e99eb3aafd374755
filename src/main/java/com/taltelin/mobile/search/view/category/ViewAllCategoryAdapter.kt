/*
 * Binds a fixed list of categories to rows that show an image and a name. Each row reports its
 * tapped position, and the adapter turns that position into the category's id and name before
 * calling the click callback.
 */
package com.taltelin.mobile.search.view.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.view.databinding.ViewAllCategoryItemBinding

class ViewAllCategoryAdapter(
    private val categories: List<Category>,
    private val onCategoryClick: (categoryId: String, categoryName: String, position: Int) -> Unit
) : RecyclerView.Adapter<ViewAllCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllCategoryViewHolder {
        val binding = ViewAllCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The category is looked up by index when the tap happens, not when the holder is created.
        return ViewAllCategoryViewHolder(binding) { index ->
            onCategoryClick(categories[index].id, categories[index].name, index)
        }
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(viewHolder: ViewAllCategoryViewHolder, position: Int) {
        // The image URL is passed as-is; the holder decides how to handle an empty one.
        viewHolder.onBind(categories[position].name, categories[position].imageUrl)
    }
}
