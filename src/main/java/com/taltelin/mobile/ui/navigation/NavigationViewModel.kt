/*
 * Keeps the drawer and bottom bar rows in LiveData, rebuilding both from the shared navigation
 * object when the selection changes or poke is called. The selection is stored in navigation, and
 * the observable property writes it back and reposts rows on each assignment. Menu rows are
 * grouped, ranked and closed by a footer, with an optional espot row first.
 */
package com.taltelin.mobile.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * ViewModel holding data for the Navigation Menu and bottom bar
 *
 * @param navigation The object that manages all navigation related menu items and bottombar
 * @param navigationAnalytics used to send analytics for tapping on the bottom bar
 */
class NavigationViewModel @Inject constructor(
    private val navigation: Navigation,
    private val navigationAnalytics: NavigationAnalytics,
    private val lafSelectors: LAFSelectors,
    val navigationMenuAction: NavigationMenuAction,
    private val toggles: Toggles
) : ViewModel() {

    val lafHeaderUpdatedLiveData = lafSelectors.lafHeaderUpdatedLiveData()

    /**
     * Fires on every assignment, even of the same item, so each set stores the selection in
     * navigation and reposts both lists.
     */
    var selectedNavigationItem: NavItem? by Delegates.observable(navigation.selectedNavItem) { _, _, _ ->
        navigation.selectedNavItem = selectedNavigationItem
        updateMenuRows()
    }

    private val _navigationMenuItems: MutableLiveData<List<MenuRow>> = MutableLiveData()
    val navigationMenuItems: LiveData<List<MenuRow>> = _navigationMenuItems

    private val _bottomNavigationItems: MutableLiveData<List<Selectable<BottomNavigation.Item>>> = MutableLiveData()
    val bottomNavigationItems: LiveData<List<Selectable<BottomNavigation.Item>>> = _bottomNavigationItems

    /**
     * Must stay below the LiveData fields: initializers run in declaration order, so if it ran
     * earlier, updateMenuRows would find them still null.
     */
    init {
        updateMenuRows()
    }

    fun setSelectedMenuItemId(id: String) {
        selectedNavigationItem = navigation.itemById(id)
    }

    private fun updateMenuRows() {
        // postValue may be called from any thread, and several posts before the main thread runs
        // deliver only the last list.
        _navigationMenuItems.postValue(groupMenuRows(navigation.visibleMenuItems))
        _bottomNavigationItems.postValue(navigation.visibleBottomItems
            .map { Selectable(it, it.id == navigation.selectedNavItem?.id) }.sortedBy { it.it.rank }
        )
    }

    private fun groupMenuRows(items: List<NavigationMenu.Item>): List<MenuRow> {
        // Example: A(group 2, rank 1), B(group 1, rank 5) and C(group 1, rank 2) yield
        // GroupHeader(1), C, B, GroupHeader(2), A, then the footer.
        val byGroup = items.groupBy { it.group }.toSortedMap()
        byGroup.forEach { group -> byGroup[group.key] = group.value.sortedBy { it.rank } }
        val groups = byGroup.flatMap {
            listOf(GroupHeader(it.key)).plus(it.value.map { menuRow ->
                NavigationItemRow(
                    menuRow,
                    menuRow.id == selectedNavigationItem?.id
                )
            })
        }.toMutableList()
        val footer = FooterRow(navigation.footer)
        groups.add(footer)

        if (toggles.get(Toggle.MoreOptionsEspot).isEnabled) {
            val espot = EspotRow(provider = navigation.viewHolderProvider)
            // Index 0 puts the espot ahead of the first group header.
            groups.add(0, espot)
        }
        return groups
    }

    fun poke() {
        updateMenuRows()
    }

    fun launchBottomItem(item: BottomNavigation.Item) {
        item.launchStrategy.launch(item.navItem)
        // Set on navigation directly, so the observer does not run and rows are not reposted until
        // the next selection or poke.
        navigation.selectedNavItem = item
        navigationAnalytics.sendBottomBarNavigationAnalytics(item)
    }
}
