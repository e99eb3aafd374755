/*
 * Draws the check-in flow by observing the ViewState's networkState LiveData and choosing a screen
 * for each CheckInState. Start shows the vehicle form, Loading shows a centred spinner, and a
 * network result shows either the success screen or the form again with an error alert. Each new
 * emission recomposes the screen and swaps what is shown.
 */
package com.taltelin.mobile.checkin.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.checkin.domain.CheckInState
import com.taltelin.mobile.checkin.network.CheckInResult

val MAX_WIDTH_FOR_TABLET = 500.dp
val loadingIndicatorSize = 48.dp

@Composable
fun HarrisTeeterCheckInScreen(viewState: ViewState) {
    // Start is the initial value, so the vehicle form shows before the LiveData delivers anything.
    val state by viewState.networkState.observeAsState(CheckInState.Start)

    // Any other CheckInState draws nothing.
    when (state) {
        is CheckInState.Start -> VehicleInfoScreen(viewState)
        is CheckInState.Loading -> LoadingIndicator()
        is CheckInState.NetworkResult -> HandleNetworkResult(
            (state as CheckInState.NetworkResult).result,
            viewState
        )
        else -> { }
    }
}

@Composable
private fun HandleNetworkResult(result: CheckInResult, state: ViewState) {
    // A failure keeps the form on screen so the user can edit and resubmit, with the alert shown
    // above it; any other result draws nothing.
    when (result) {
        is CheckInResult.VehicleDescriptionSuccess -> SuccessScreen(state)
        is CheckInResult.Failure -> {
            VehicleInfoScreen(state)
            // This runs once for each failure result that becomes the current state, so
            // recompositions do not open the alert again.
            val context = LocalContext.current
            LaunchedEffect(result) {
                showErrorAlert(result, context)
            }
        }
        else -> {
        }
    }
}

@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box's TopStart alignment is overridden here, so the 48dp spinner sits in the centre
        // of the full screen.
        CircularProgressIndicator(
            modifier = Modifier
                .size(loadingIndicatorSize)
                .align(Alignment.Center),
            color = KdsTheme.colors.inkPrimary
        )
    }
}
