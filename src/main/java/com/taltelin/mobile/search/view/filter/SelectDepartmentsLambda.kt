package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.search.model.ItemHierarchy

/**
 * A lambda class denoting the business logic of the selected department.
 *
 * @property selectedItems a list of selected department items
 */
internal class SelectDepartmentsLambda(
    private val selectedItems: List<ItemHierarchy>
) : Function1<MutableList<ItemHierarchy>, Unit> {
    override fun invoke(it: MutableList<ItemHierarchy>) {
        // The target list is cleared first, so it always ends up holding exactly the filtered
        // selection and never old entries.
        it.clear()
        // Departments without a tax number are dropped; an empty or all-null selection leaves the
        // list empty.
        it.addAll(selectedItems.filter { departmentItem ->
            departmentItem.taxNumber != null
        })
    }
}
