/*
 * Room reads a FilterGroup row into parent and fills groups with the sub group rows whose
 * filter_group_id equals that group's id.
 */
package com.taltelin.mobile.digitalcoupons.domain.wrapper

import androidx.room.Embedded
import androidx.room.Relation
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup

/**
 * Filter group together with its sub groups.
 */
class FilterGroupWrapper {

    @Embedded
    lateinit var parent: FilterGroup

    @Relation(
        entity = FilterSubGroup::class,
        parentColumn = "id",
        entityColumn = "filter_group_id"
    )
    /**
     * Empty until Room assigns the related rows.
     */
    var groups: List<FilterSubGroupWrapper> = mutableListOf()
}
