/*
 * Three category depths, each with a numeric id from 1 to 3.
 */
package com.taltelin.mobile.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CategoryLevel(val id: Int) : Parcelable {
    DEPARTMENT(1), CATEGORY(2), SUB_CATEGORY(3);

    /**
     * Gives lowercase hyphenated names, for example SUB_CATEGORY becomes "sub-category".
     */
    override fun toString() = name.replace('_', '-').lowercase()
}
