/*
 * Maps dietary tag keys to an icon drawable and a display name, with fromValue turning a key
 * string back into its entry.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.utils

import com.taltelin.mobile.R

enum class DietaryTags(
    val value: String,
    val iconImage: Int,
    val tagName: String
) {
    GLUTEN_FREE("glutenFree", R.drawable.kds_icons_gluten_free, "Gluten Free"),
    FAT_FREE("fatFree", R.drawable.kds_icons_fat_free, "Fat Free"),
    KOSHER("kosher", R.drawable.kds_icons_kosher, "Kosher"),
    LOW_FAT("lowFat", R.drawable.kds_icons_low_fat, "Low Fat"),
    NON_GMO("nonGmo", R.drawable.kds_icons_non_gmo, "Non-GMO"),
    VEGAN("vegan", R.drawable.kds_icons_vegan, "Vegan"),
    ORGANIC("organic", R.drawable.kds_icons_organic, "Organic"),
    LIVE_NATURALLY("liveNaturally", R.drawable.kds_icons_natural, "Live Naturally"),
    DEFAULT("default", R.drawable.kds_icons_image_missing, " ");

    public companion object {
        /**
         * Built once from every entry's value; lookups are exact, so "vegan" gives VEGAN while
         * "Vegan", null or an unknown key gives null.
         */
        private val tagValues = values().associateBy { it.value }
        public fun fromValue(value: String?): DietaryTags? {
            return tagValues[value]
        }
    }
}
