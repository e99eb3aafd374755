/*
 * Models each screen the UI can show as a sealed set of states, and each state builds its own
 * toolbar configuration from the button state it is given. Because the class is sealed, a `when`
 * over PageState can cover every screen. Search is turned on only for the list detail and map
 * pages.
 */
package com.taltelin.mobile.shoppinglist.ui.model

import androidx.annotation.StringRes
import com.taltelin.mobile.shoppinglist.domain.ShoppingList

/**
 * Each subclass fixes toolbarState when it is constructed, so callers can read the toolbar from
 * any state without checking which screen it is.
 */
sealed class PageState(val toolbarState: ToolbarState) {

    data class ListLibrary(val toolbarButtonState: ToolbarButtonState) :
        PageState(
            ToolbarState(
                toolbarButtonState = toolbarButtonState,
                shouldShowSearch = false
            )
        )

    data class AuthFlowStart(val toolbarButtonState: ToolbarButtonState) :
        PageState(
            ToolbarState(
                toolbarButtonState = toolbarButtonState,
                shouldShowSearch = false
            )
        )

    data class ListDetail(
        val toolbarButtonState: ToolbarButtonState,
        val list: ShoppingList
    ) : PageState(
        ToolbarState(
            toolbarButtonState = toolbarButtonState,
            shouldShowSearch = true
        )
    )

    data class ListMap(val toolbarButtonState: ToolbarButtonState) :
        PageState(
            ToolbarState(
                toolbarButtonState = toolbarButtonState,
                shouldShowSearch = true
            )
        )

    /**
     * pageTile must be a string resource id. This is the only state that sets a toolbar title.
     */
    data class SortList(
        val toolbarButtonState: ToolbarButtonState,
        @StringRes val pageTile: Int
    )
        : PageState(
            ToolbarState(
                toolbarButtonState = toolbarButtonState,
                toolbarTitle = pageTile,
                shouldShowSearch = false
            )
        )
}
