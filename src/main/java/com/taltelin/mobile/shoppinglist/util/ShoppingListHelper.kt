/*
 * Persists whether completed list items are shown, under one preference key shared by the getter
 * and the setter. The getter defaults to true, so completed items show until the setting is
 * changed.
 */
package com.taltelin.mobile.shoppinglist.util

import com.taltelin.mobile.context.TaltelinPreferencesManager

class ShoppingListHelper {
    companion object {
        private const val PREF_LIST_COMPLETED_ITEM = "Show Completed item list"

        @JvmStatic
        fun getCompletedListItem(taltelinPreferencesManager: TaltelinPreferencesManager): Boolean {
            return taltelinPreferencesManager.getBoolean(PREF_LIST_COMPLETED_ITEM, true)
        }

        @JvmStatic
        fun setCompletedListItem(taltelinPreferencesManager: TaltelinPreferencesManager, isShown: Boolean) {
            taltelinPreferencesManager.setBoolean(PREF_LIST_COMPLETED_ITEM, isShown)
        }
    }
}
