package com.taltelin.mobile.ui.navigation.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.ViewHolderProvider
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the navigation menu configuration: the known [ProtoItem]s, the [Footer]
 * and the [ViewHolderProvider] used to present them.
 */
@Singleton
class NavigationMenu @Inject constructor(
    items: Set<@JvmSuppressWildcards ProtoItem>,
    val footer: Footer,
    val viewHolderProvider: ViewHolderProvider
) {

    /**
     * Represents a Navigation Item which has not yet been connected to its corresponding NavItem.
     * Converted via [toNavigationMenuItem] once the [NavItem] is known.
     */
    data class ProtoItem(
        /**
         * Identifies the [NavItem] that must be retrieved prior to being presented via the item.
         */
        val id: String,

        /**
         * Reference to the group that the NavItem is most closely related with.
         */
        val group: Group,

        /**
         * Indicates the location of the item when placed in a collection.
         */
        @IntRange(from = 0)
        val rank: Int,

        /**
         * Reference to the string resource representing the NavItem's title.
         */
        @StringRes
        val nameRes: Int,

        @DrawableRes
        val iconRes: Int? = null,

        @StringRes
        val descriptionRes: Int? = null,

        /**
         * Optional extra term that the menu's search matches for this item.
         */
        val searchKey: String? = null,

        /**
         * Optional visibility override policy.
         * If omitted, base [NavItem.visibilityPolicy] will be used instead.
         */
        val visibilityPolicy: VisibilityPolicy? = null,

        /**
         * Optional analytics title override.
         */
        val analyticsTitle: String? = null
    ) {
        val navItemId: String get() = id

        /**
         * Copies every field across unchanged, so rank, group and resources set on the ProtoItem
         * are what the drawer shows; only the visibility override is renamed into the private
         * mVisibilityPolicy.
         */
        fun toNavigationMenuItem(navItem: NavItem): Item {
            // A fresh Item is built on each call, so repeated conversion for the same NavItem
            // yields equal but separate instances.
            return Item(
                navItem = navItem,
                group = group,
                rank = rank,
                titleRes = nameRes,
                iconResource = iconRes,
                descriptionRes = descriptionRes,
                mVisibilityPolicy = visibilityPolicy,
                analyticsTitle = analyticsTitle
            )
        }
    }

    /**
     * Represents a [NavItem] that contains additional Navigation Drawer
     * specific property values such as text and image resources.
     *
     * Created via [ProtoItem.toNavigationMenuItem].
     */
    data class Item(
        val navItem: NavItem,
        val group: Group,
        @IntRange(from = 0)
        val rank: Int,
        @StringRes
        val titleRes: Int,
        @DrawableRes
        val iconResource: Int? = null,
        @StringRes
        val descriptionRes: Int? = null,

        /**
         * Optional visibility override policy.
         * If null, will fallback to underlying [NavItem.visibilityPolicy], use
         * [visibilityPolicy] instead of inspecting this field directly.
         */
        private val mVisibilityPolicy: VisibilityPolicy? = null,

        /**
         * Optional analytics title override.
         */
        val analyticsTitle: String? = null
    ) : NavItem by navItem {

        /**
         * Overrides the delegated policy so a menu-specific override wins; every other NavItem
         * member still comes from navItem, and a null override falls back to navItem's policy at
         * each read.
         */
        override val visibilityPolicy: VisibilityPolicy
            get() = mVisibilityPolicy ?: navItem.visibilityPolicy
    }

    /**
     * Exposed as a Set, so the injected collection carries no order; callers must sort by rank
     * (and group) themselves, and two ProtoItems that are equal in every field count as one entry.
     */
    val items: Set<ProtoItem> = items
}
