package com.taltelin.mobile.espot.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModelContract
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Composable for the first espot of the toa list,
 * which spans the entire width of the screen
 */
@Composable
internal fun EspotToaBanner(viewModel: ESpotToaViewModelContract) {
    val espots = viewModel.showESpotToa.observeAsState().value
    // Nothing is drawn until the LiveData holds a non-empty list; only the first espot is shown.
    val espot = espots?.firstOrNull() ?: return
    Card(modifier = Modifier
        .fillMaxWidth() // let espot fill parent's full width
        .clickable { viewModel.onToaClicked(espot) }) {
        GlideImage(imageModel = { espot.imageUrl }, imageOptions = com.skydoves.landscapist.ImageOptions(contentDescription = espot.name))
    }
}

/**
 * Analytic effect for scroll based analytic tracking.
 * Sends load analytics while the espot position is within the visible part of the list
 * and end analytics once the list is scrolled past it.
 *
 * @param listState list state for determine when the list is scrolled past this espot
 * @param espotPosition in the list position, where this espot located.
 * @param viewModel for trigger analytic event to be sent
 */
@Composable
internal fun ESpotAnalyticEffect(
    listState: LazyListState,
    espotPosition: Int,
    viewModel: ESpotToaViewModelContract
) {
    // Keyed on listState only, so a new espotPosition or viewModel does not restart the collector;
    // it keeps comparing against the first values it captured.
    LaunchedEffect(listState) {
        // Only firstVisibleItemIndex is read, so a partly scrolled espot still counts as shown.
        // With espotPosition 2, index 3 sends end analytics; back to 2 sends load again.
        // distinctUntilChanged sends each once per crossing, and load is sent at launch.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> index > espotPosition }
            .distinctUntilChanged()
            .collect { isOutOfList -> // scrolled past / invisible
                if (isOutOfList) viewModel.sendEspotEndAnalytics()
                else viewModel.sendEspotLoadAnalytics() // returns on the screen
            }
    }
}
