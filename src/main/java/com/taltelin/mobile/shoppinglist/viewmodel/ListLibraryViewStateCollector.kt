package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.ui.model.ListLibraryViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation for the View State. It passes the collected [ListLibraryViewState] to the [ListLibraryViewModel].
 */
class ListLibraryViewStateCollector(private val viewModel: ListLibraryViewModel) :
    FlowCollector<ListLibraryViewState> {
    /**
     * Writes straight to the backing state, so each emitted value replaces the previous view
     * state.
     */
    override suspend fun emit(libraryViewState: ListLibraryViewState) {
        viewModel._libraryViewState.value = libraryViewState
    }
}
