package com.taltelin.mobile.search.model

/**
 * One row of an expandable filter tree: the filter value [data], its [level] (a [CategoryLevel] id),
 * its children (which get this item as their [parent]) and whether it is expanded.
 * Two items are equal when their values are equal.
 */
class ExpandableItem<T>(
    item: T,
    val level: Int = CategoryLevel.DEPARTMENT.id,
    children: List<ExpandableItem<T>>? = null
) {
    val data: T = item

    var parent: ExpandableItem<T>? = null
        private set

    val subExpandableItems: List<ExpandableItem<T>>? = children?.onEach { it.parent = this }

    var expanded: Boolean = false

    /**
     * True for the last child of its parent.
     */
    val isLastChild: Boolean
        get() = parent?.subExpandableItems?.lastOrNull() === this

    /**
     * True when the item has children to show.
     */
    val isExpandable: Boolean
        get() = !subExpandableItems.isNullOrEmpty()

    fun setExpanded() {
        expanded = true
    }

    fun setCollapsed() {
        expanded = false
    }

    /**
     * True when this item is neither [other], nor one of its ancestors, nor one of its descendants.
     */
    fun isNotInHierarchyOf(other: ExpandableItem<T>): Boolean =
        this != other && !other.hasAncestor(this) && !hasAncestor(other)

    private fun hasAncestor(item: ExpandableItem<T>): Boolean {
        var current = parent
        while (current != null) {
            if (current == item) return true
            current = current.parent
        }
        return false
    }

    override fun equals(other: Any?): Boolean = other is ExpandableItem<*> && other.data == data

    override fun hashCode(): Int = data?.hashCode() ?: 0
}
