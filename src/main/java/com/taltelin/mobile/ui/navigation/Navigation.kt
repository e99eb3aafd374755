/*
 * Builds the navigation model from the injected NavItem set plus the drawer menu and bottom bar
 * layouts. On construction it checks that item ids are unique and that every layout entry names a
 * known item. The visible lists are rebuilt on every read: each entry is joined to its NavItem by
 * id, and only entries whose visibility policy reports visible are kept. The selection is stored
 * as an id only and is resolved back to an item when read.
 */
package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class Navigation @Inject constructor(
        private val navigationItems: Set<@JvmSuppressWildcards NavItem>,
        private val selectedNavigationItem: SelectedNavigationItem,
        private val navigationMenu: NavigationMenu,
        private val bottomNavigation: BottomNavigation) {

    init {
        // Groups the items by id and keeps one id for each group with more than one member; for
        // example, ids a, b, a give [a].
        val duplicateIds = navigationItems.groupBy { it.id }
                .filterValues { it.size > 1 }
                .entries
                .map { entry -> entry.value[0].id }

        require(duplicateIds.isEmpty()) { "Navigation items must not contain items with duplicate IDs.  Duplicates: $duplicateIds" }

        // Every menu and bottom nav entry must refer to a known navigation item
        require(navigationMenu.items.all { item -> navigationItems.any { item.navItemId == it.id } }) {
            "Not all menu items have a corresponding navigation item!"
        }
        require(bottomNavigation.items.all { item -> navigationItems.any { item.navItemId == it.id } }) {
            "Not all bottom nav items have a corresponding navigation item!"
        }

        // This runs only after every require passes, so a failed construction never replaces
        // INSTANCE.
        INSTANCE = this
    }

    /**
     * The first() lookup cannot fail here because init already checked the ids. The result keeps
     * the order of navigationMenu.items.
     */
    val visibleMenuItems: List<NavigationMenu.Item>
        get() = navigationMenu.items
            .map { item ->
                val navItem = navigationItems.first { it.id == item.navItemId }
                item.toNavigationMenuItem(navItem)
            }.filter { it.visibilityPolicy.visible }

    val footer = navigationMenu.footer

    val viewHolderProvider = navigationMenu.viewHolderProvider

    /**
     * Like the menu list, this is recomputed on each read, so a change in visibility shows up
     * without rebuilding Navigation.
     */
    val visibleBottomItems: List<BottomNavigation.Item>
        get() = bottomNavigation.items.map { item ->
            val navItem = navigationItems.first { it.id == item.navItemId }
            item.toBottomNavItem(navItem)
        }.filter { it.visibilityPolicy.visible }

    /**
     * Setting null clears the stored id. Reading gives null when no id is stored or when the
     * stored id matches no item.
     */
    var selectedNavItem: NavItem?
        set(value) {
            selectedNavigationItem.id = value?.id
        }
        get() = itemById(selectedNavigationItem.id)

    open fun itemById(id: String?): NavItem? {
        return navigationItems.firstOrNull { it.id == id }
    }

    open fun itemByUrlSlug(slug: String?): NavItem? {
        // The match ignores case. A null slug argument matches the first item whose urlSlug is
        // null.
        return navigationItems.firstOrNull { it.urlSlug.equals(slug, true) }
    }

    companion object {
        @Deprecated(message = "Avoid using this companion instance if at all possible.  Inject a Navigation instead.")
        lateinit var INSTANCE: Navigation
    }
}
