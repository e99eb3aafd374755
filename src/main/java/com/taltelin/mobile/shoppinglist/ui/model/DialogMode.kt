/*
 * Each dialog mode fixes string resource ids for its button and title, plus an optional list name
 * and a cart flag that only Create sets.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import androidx.annotation.StringRes
import com.taltelin.mobile.shoppinglist.R

sealed class DialogMode(
    @StringRes val positiveButtonText: Int,
    @StringRes val dialogTitle: Int,
    val listNameDisplay: String?,
    val fromCart: Boolean = false
) {

    class Rename(listName: String) : DialogMode(
        R.string.common_edit_list,
        R.string.rename_list_name,
        listName
    )

    class Duplicate(listName: String) : DialogMode(
        R.string.common_duplicate_list,
        R.string.name_new_list,
        listName
    )

    /**
     * Passes null for the list name, so listNameDisplay is null only in this mode; Rename and
     * Duplicate always supply one.
     */
    class Create(forCart: Boolean) : DialogMode(
        R.string.create_list,
        R.string.name_new_list,
        null,
        forCart
    )
}
