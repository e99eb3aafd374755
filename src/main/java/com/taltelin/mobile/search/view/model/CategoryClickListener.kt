package com.taltelin.mobile.search.view.model

/**
 * Told when a department (category) tile is tapped.
 */
interface CategoryClickListener {
    /**
     * @param categoryId the department's id
     * @param categoryName the department's display name
     * @param index the tile's position in its list
     */
    fun onCategoryClick(categoryId: String, categoryName: String, index: Int)
}
