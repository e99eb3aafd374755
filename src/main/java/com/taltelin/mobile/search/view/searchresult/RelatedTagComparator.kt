/*
 * Orders related tags so the given tag, when selected, sorts ahead of all others.
 */
package com.taltelin.mobile.search.view.searchresult

import com.taltelin.mobile.commons.data.model.EmpathyRelatedTag

/**
 * Comparator to sort selected related tag item to the top.
 */
class RelatedTagComparator(private val relatedTag: EmpathyRelatedTag) :
    Comparator<EmpathyRelatedTag> {
    /**
     * If leftTag is the selected given tag and rightTag is not, compareValues(false, true) is
     * negative, so leftTag sorts first.
     */
    override fun compare(leftTag: EmpathyRelatedTag, rightTag: EmpathyRelatedTag): Int {
        val leftValue = rightTag.isSelected && rightTag == relatedTag
        val rightValue = leftTag.isSelected && leftTag == relatedTag
        return compareValues(leftValue, rightValue)
    }
}
