/*
 * Holds the mutable display settings for one tag; by default a tag is clickable, standard-sized,
 * not preselected and not marked unavailable.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.utils

import com.taltelin.design.components.ComponentSize

/**
 * All properties are var, so instances can change after creation, which also changes their
 * data-class equals and hashCode results.
 */
data class TagsData(
    var tagText: String,
    var type: Int,
    var iconId: Int? = null,
    var clickable: Boolean = true,
    var choiceTagSingleSelectable: Boolean = false,
    var choiceTagPreSelected: Boolean = false,
    var scrollToTag: Boolean = false,
    var componentSize: ComponentSize = ComponentSize.STANDARD,
    var choiceTagUnavailable: Boolean = false,
)
