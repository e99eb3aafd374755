/*
 * Callback that receives the selected hierarchy items when a department item is clicked.
 */
package com.taltelin.mobile.search.view.filter.adapter.department

import com.taltelin.mobile.search.model.ItemHierarchy

fun interface DepartmentItemSelectionListener {
    fun onItemClick(selectedItems: List<ItemHierarchy>)
}
