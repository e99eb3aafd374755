/*
 * Holds one department filter row, built from a Department, Commodity or SubCommodity, each fixing
 * its own level, or from the defaults for the all-departments row. Equality and hashing use only
 * id, so rows that differ in name, count or isSelected still compare equal.
 */
package com.taltelin.mobile.search.model

import com.taltelin.mobile.commons.service.Commodity
import com.taltelin.mobile.commons.service.Department
import com.taltelin.mobile.commons.service.SubCommodity
import java.util.Objects

private const val ALL_DEPARTMENTS_LABEL: String = "All Departments"

data class DepartmentFilterData(
    val id: String? = null,
    val name: String = ALL_DEPARTMENTS_LABEL,
    val displayName: String = ALL_DEPARTMENTS_LABEL,
    val count: Int = 0,
    val level: CategoryLevel = CategoryLevel.DEPARTMENT,
    var isSelected: Boolean = false
) {
    /**
     * A null source name becomes an empty string for both name and displayName, and isSelected
     * starts false.
     */
    constructor(department: Department) : this(
        id = department.id,
        name = department.name.orEmpty(),
        displayName = department.name.orEmpty(),
        count = department.count,
        level = CategoryLevel.DEPARTMENT
    )

    constructor(commodity: Commodity) : this(
        id = commodity.id,
        name = commodity.name.orEmpty(),
        displayName = commodity.name.orEmpty(),
        count = commodity.count,
        level = CategoryLevel.CATEGORY
    )

    constructor(subCommodity: SubCommodity) : this(
        id = subCommodity.id,
        name = subCommodity.name.orEmpty(),
        displayName = subCommodity.name.orEmpty(),
        count = subCommodity.count,
        level = CategoryLevel.SUB_CATEGORY
    )

    /**
     * Two rows with a null id, such as default all-departments rows, hash to 0 and compare equal.
     */
    override fun hashCode(): Int {
        return id?.let { Objects.hashCode(id) } ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DepartmentFilterData

        if (id != other.id) return false

        return true
    }
}
