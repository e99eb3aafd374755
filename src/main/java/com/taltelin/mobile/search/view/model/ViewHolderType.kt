/*
 * Holds the int constants that choose which ViewHolder search results create, and an IntDef
 * annotation that lets lint flag annotated ints outside these nine values.
 */
package com.taltelin.mobile.search.view.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * Used to determine the type of ViewHolder to create.
 */
@IntDef(
    ViewHolderType.PRODUCT,
    ViewHolderType.EMPTY,
    ViewHolderType.ESPOT_BANNER,
    ViewHolderType.RELEVANT_RESULT_HEADER,
    ViewHolderType.WHATS_NEXT_CAROUSAL,
    ViewHolderType.USER_ENGAGEMENT,
    ViewHolderType.FREE_FORM_ITEM,
    ViewHolderType.SPELL_CHECK_MESSAGE,
    ViewHolderType.PARTIAL_RESULT
)
/**
 * Source retention keeps the annotation for tooling checks only, not in compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class ViewHolderType {
    companion object {
        const val PRODUCT = 0
        /**
         * No constant takes 1.
         */
        const val EMPTY = 2
        const val ESPOT_BANNER = 3
        const val RELEVANT_RESULT_HEADER = 4
        const val FREE_FORM_ITEM = 5
        const val WHATS_NEXT_CAROUSAL = 6
        const val SPELL_CHECK_MESSAGE = 7
        const val PARTIAL_RESULT = 8
        const val USER_ENGAGEMENT = 9
    }
}
