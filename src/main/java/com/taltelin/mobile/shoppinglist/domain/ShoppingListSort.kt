package com.taltelin.mobile.shoppinglist.domain

import androidx.annotation.StringRes
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.log.Log
import kotlin.jvm.JvmStatic

/**
 * This class represents all possible ordering available for a Shopping List.
 */
enum class ShoppingListSort constructor(@get:StringRes val descriptionResource: Int, val analyticsSortMethod: String) {
    AISLE_ASC(R.string.list_sort_aisle_asc, "aisle ascending"),
    AISLE_DESC(R.string.list_sort_aisle_desc, "aisle descending"),
    ALPHABETICAL_ASC(R.string.in_store_list_sort_alpha_asc, "alphabetic ascending"),
    ALPHABETICAL_DESC(R.string.in_store_list_sort_alpha_desc, "alphabetic descending"),
    CATEGORY_ASC(R.string.list_sort_department_asc, "category ascending"),
    CATEGORY_DESC(R.string.list_sort_department_desc, "category descending"),
    INSTORE_STORE_LAYOUT_ASC(R.string.in_store_store_layout_order_asc, "store layout order ascending"),
    INSTORE_STORE_LAYOUT_DESC(R.string.in_store_store_layout_order_desc, "store layout order descending");

    companion object {
        /**
         * The key for persisting the chosen sort.
         */
        private const val PREF_SELECTED_SORT = "selected_sort_type"

        /**
         * Retrieve the currently selected [ShoppingListSort].
         *
         * @param preferencesManager reference to [TaltelinPreferencesManager] instance.
         * @param toggles [Toggles]
         * @param doesStoreHaveMaps Indicates whether or not the user's current store, if any, has their `InStoreMode` map built and ready for use.
         * If in In-Store Mode, store layout ordering options will only be relevant if the store actually has maps available.
         * @param shouldOverrideSelectedSort Whether retrieving the selected [ShoppingListSort] should also save the selected [ShoppingListSort] to persistence.
         * Default is true.
         * @return The [ShoppingListSort] chosen.
         */
        @JvmStatic
        fun getSelectedSort(preferencesManager: TaltelinPreferencesManager, toggles: Toggles, doesStoreHaveMaps: Boolean = false, shouldOverrideSelectedSort: Boolean = true): ShoppingListSort {
            val persistedSelectedSort = preferencesManager.getString(PREF_SELECTED_SORT)
            if (persistedSelectedSort.isNotEmpty()) {
                try {
                    // valueOf needs the exact constant name, which setSelectedSort writes from
                    // sort.name, so renaming a constant makes stored choices invalid and they fall
                    // back to the default.
                    val selectedSort = valueOf(persistedSelectedSort)
                    // A stored sort that is valid but no longer offered, such as a layout sort
                    // when the store has no maps, is treated like a missing one and replaced by
                    // the default.
                    if (getEnabledOptions(toggles, doesStoreHaveMaps).contains(selectedSort)) {
                        return selectedSort
                    }
                } catch (e: IllegalArgumentException) {
                    // An unknown name is only logged; the fallback below then overwrites it when
                    // shouldOverrideSelectedSort is true.
                    Log.w(ShoppingListSort::class.java.simpleName, "$persistedSelectedSort was not a valid sort; returning the default.")
                }
            }
            // No usable persisted sort found, so return the default one.
            val defaultSort = getDefault(toggles, doesStoreHaveMaps)
            // When false, the default is returned without being saved, so a later call with the
            // same preference still finds no usable sort.
            if (shouldOverrideSelectedSort) {
                setSelectedSort(preferencesManager, defaultSort)
            }
            return defaultSort
        }

        /**
         * @param toggles [Toggles]
         * @param isStoreMode Whether the returned filters will be used with the In Store Mode screen.
         * @return The default [ShoppingListSort] for the current mode.
         */
        private fun getDefault(toggles: Toggles, isStoreMode: Boolean): ShoppingListSort {
            // Callers pass doesStoreHaveMaps here, so a store with maps defaults to AISLE_ASC when
            // the AisleLocations toggle is on; otherwise the rules below apply.
            if (isStoreMode && toggles.get(Toggle.AisleLocations).isEnabled) {
                return AISLE_ASC
            }
            return when {
                toggles.get(Toggle.AisleLocations).isEnabled -> {
                    AISLE_ASC
                }
                else -> {
                    CATEGORY_ASC
                }
            }
        }

        /**
         * Setter for [.PREF_SELECTED_SORT]
         * Persists the current [ShoppingListSort].
         *
         * @param preferencesManager reference to [TaltelinPreferencesManager] instance.
         * @param sort [ShoppingListSort] chosen.
         */
        fun setSelectedSort(preferencesManager: TaltelinPreferencesManager, sort: ShoppingListSort) {
            preferencesManager.setString(PREF_SELECTED_SORT, sort.name)
        }

        /**
         * Calculates the available [ShoppingListSort] options that the user will encounter dependent
         * on the active [Toggle]s.
         *
         * @param toggles [Toggles]
         * @param doesStoreHaveMaps Indicates whether or not the user's current store, if any, has their `InStoreMode` map built and ready for use.
         * If in In-Store Mode, store layout ordering options will only be relevant if the store actually has maps.
         * @return The list of available [ShoppingListSort] options.
         */
        fun getEnabledOptions(toggles: Toggles, doesStoreHaveMaps: Boolean = false): List<ShoppingListSort> {
            //create a copy of the full options list
            val sortOptions: ArrayList<ShoppingListSort> = ArrayList(listOf(*values()))

            // Without maps the options are the other six; with AisleLocations also off, only the
            // four alphabetical and category sorts remain.
            if (!doesStoreHaveMaps) {
                sortOptions.remove(INSTORE_STORE_LAYOUT_ASC)
                sortOptions.remove(INSTORE_STORE_LAYOUT_DESC)
            }

            // This rule must match getDefault, which picks AISLE_ASC only when this toggle is on,
            // so the non-store default is always an enabled option.
            if (!toggles.get(Toggle.AisleLocations).isEnabled) {
                sortOptions.remove(AISLE_ASC)
                sortOptions.remove(AISLE_DESC)
            }

            // The list keeps declaration order, so reordering the constants changes the order in
            // which options are offered.
            return sortOptions
        }
    }

}
