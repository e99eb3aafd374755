/*
 * Feeds a fixed set of seven department tiles into a RecyclerView, each with a localized name, a
 * hardcoded id and a bundled drawable. The list is built once in init from string resources, and
 * onBindViewHolder maps each id to its image through getImageResource. Each view holder gets a
 * callback taking a position, which the adapter turns into that entry's id and name for the
 * CategoryClickListener.
 */
package com.taltelin.mobile.home.departments.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.Category
import com.taltelin.mobile.search.view.category.ShopAllDepartmentViewHolder
import com.taltelin.mobile.search.view.databinding.ImageTitleLayoutRowBinding
import com.taltelin.mobile.search.view.model.CategoryClickListener

/**
 * Manages the view of shop all departments in the recyclerview's recyclerview
 */
class ShopAllDepartmentsAdapter(
    private val context: Context,
    private val listener: CategoryClickListener
) : RecyclerView.Adapter<ShopAllDepartmentViewHolder>() {

    /**
     * Set once in init and never changed afterwards, so each position keeps the same entry.
     */
    private val categoryList: MutableList<Category>

    init {
        // Stable ids let RecyclerView match rows to items across updates; they come from
        // getItemId.
        setHasStableIds(true)
        categoryList = createStaticCategoryList()
    }

    /**
     * Every entry has an empty imageUrl because the tile image is a drawable chosen by id. The
     * order here is the display order: meat and seafood at position 0, deli at position 6.
     */
    private fun createStaticCategoryList(): MutableList<Category> {
        return mutableListOf(
            Category(
                name = context.getString(R.string.shop_all_departments_meat_seafood),
                id = MEAT_AND_SEAFOOD_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_produce),
                id = PRODUCE_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_pantry),
                id = PANTRY_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_dairy),
                id = DAIRY_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_frozen),
                id = FROZEN_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_organic),
                id = ORGANIC_ID,
                imageUrl = ""
            ),
            Category(
                name = context.getString(R.string.shop_all_departments_deli),
                id = DELI_ID,
                imageUrl = ""
            )
        )
    }

    override fun getItemId(position: Int): Long {
        // Since the list never changes, a given position yields the same id every time.
        return categoryList[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopAllDepartmentViewHolder {
        val binding = ImageTitleLayoutRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Looks up the entry by the position the holder reports at click time; position 2, for
        // example, sends the pantry id, its name and 2.
        val onClick: (Int) -> Unit = { position ->
            listener.onCategoryClick(categoryList[position].id, categoryList[position].name, position)
        }
        return ShopAllDepartmentViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ShopAllDepartmentViewHolder, position: Int) {

        holder.onBind(
            name = categoryList[position].name,
            imgDrawable = getImageResource(categoryList[position].id)
        )
    }

    /**
     * Finds the resource image that corresponds to the category
     */
    @DrawableRes
    private fun getImageResource(id: String): Int {
        // Matches by id, not position; any id outside the seven known ones falls back to the deli
        // image.
        return when (id) {
            MEAT_AND_SEAFOOD_ID -> R.drawable.home_departments_meat
            PRODUCE_ID -> R.drawable.home_departments_produce
            PANTRY_ID -> R.drawable.home_departments_pantry
            DAIRY_ID -> R.drawable.home_departments_dairy
            FROZEN_ID -> R.drawable.home_departments_frozen
            ORGANIC_ID -> R.drawable.home_departments_organic
            DELI_ID -> R.drawable.home_departments_deli
            else -> R.drawable.home_departments_deli
        }

    }

    /**
     * Returns MAX_ITEMS rather than the list size; both are seven.
     */
    override fun getItemCount(): Int = MAX_ITEMS

    companion object {
        private const val MEAT_AND_SEAFOOD_ID = "05"
        private const val PRODUCE_ID = "06"
        private const val PANTRY_ID = "01"
        private const val DAIRY_ID = "02"
        private const val FROZEN_ID = "19"
        private const val ORGANIC_ID = "18"
        private const val DELI_ID = "13"
        private const val MAX_ITEMS = 7
    }

}
