package com.taltelin.mobile.espot.view.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel

/**
 * This is a listener added on the RecyclerView to handle scroll events on recyclerView
 */
class ESpotToaRecyclerViewScrollListener(
    val viewModel: ESpotToaViewModel,
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    /**
     * Runs on every scroll step, so sendEspotEndAnalytics can be called many times; any once-only
     * guard has to live in the view model.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Send end analytics once the first item is no longer the first visible one
        if( layoutManager.findFirstVisibleItemPosition() > 0) {
            viewModel.sendEspotEndAnalytics()
        }
    }
}
