/*
 * Reacts to list sync status updates on the view model, showing a loading state while syncing and
 * reloading the list views once synced, while other statuses are ignored.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.ui.model.ListSync
import kotlinx.coroutines.flow.FlowCollector

class ListSyncCollector(private val viewModel: ListLibraryViewModel) : FlowCollector<ListSync> {
    override suspend fun emit(listSync: ListSync) {
        when (listSync) {
            ListSync.SYNCING -> {
                viewModel.showLoadingState()
            }
            ListSync.SYNCED -> {
                // The layout is horizontal unless the user came from list details, which needs a
                // vertical layout.
                viewModel.loadListViews(
                    isHorizontalLayout = viewModel.navigatingFrom.value !is NavigatingFrom.FromListDetails
                )
            }
            else -> { /* No implementation */
            }
        }
    }
}
