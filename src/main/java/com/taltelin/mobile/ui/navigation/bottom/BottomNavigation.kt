package com.taltelin.mobile.ui.navigation.bottom

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes

import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bottom navigation spec.
 */
@Singleton
class BottomNavigation @Inject constructor(val items: Set<ProtoItem>) {

    /**
     * Data holder class that describes an item that should be displayed in the UI.
     */
    data class Item(
        val navItem: NavItem,
        @IntRange(from = 0, to = 4) val rank: Int,
        @DrawableRes val iconResource: Int,
        @StringRes val titleRes: Int,
        private val mVisibilityPolicy: VisibilityPolicy? = null
    ) : NavItem by navItem {
        /**
         * A policy given on this item overrides the wrapped NavItem's policy; when none was given,
         * the wrapped item's policy is used unchanged.
         */
        override val visibilityPolicy: VisibilityPolicy
            get() = mVisibilityPolicy ?: navItem.visibilityPolicy
    }

    /**
     * Bottom navigation proto-item.
     *
     * This data class contains only the necessary information to show a bottom navigation item,
     * but does not contain the item details, which are part of the item
     * with the given [navItemId].
     *
     * The [ProtoItem] can be converted to a full [Item]
     * by providing the item matching the [navItemId].
     */
    data class ProtoItem(
        val navItemId: String,
        @IntRange(from = 0, to = 4) val rank: Int,
        @DrawableRes val iconResource: Int,
        @StringRes val titleResource: Int,
        val visibilityPolicy: VisibilityPolicy? = null
    ) {

        /**
         * Turn the ProtoItem into a bottom navigation ([Item]) by providing it's associated
         * [NavItem].
         */
        fun toBottomNavItem(navItem: NavItem) =
            Item(navItem, rank, iconResource, titleResource, visibilityPolicy)
    }
}
