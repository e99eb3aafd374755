package com.taltelin.mobile.shoppinglist.ui.model

/**
 * ListLibraryViewState used to indicate which views need to be shown in the list library
 */
sealed class ListLibraryViewState {

    object Loading : ListLibraryViewState()

    /**
     * Holds the full ordered set of rows; an empty views list draws nothing.
     */
    class LibraryState(val views: List<ListLibraryView>) : ListLibraryViewState()

    /**
     * Settings open and close are emitted as separate states.
     */
    object OpenLibrarySettings : ListLibraryViewState()

    object CloseLibrarySettings : ListLibraryViewState()

    /**
     * Carries already resolved strings, not resource ids.
     */
    class Error(val errorTitle: String, val errorMessage: String) : ListLibraryViewState()
}
