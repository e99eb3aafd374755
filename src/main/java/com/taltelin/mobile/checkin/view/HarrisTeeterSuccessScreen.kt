/*
 * Draws the confirmation screen shown after check-in: a header, a checked-in badge with
 * instruction text, then the chosen vehicle type, color and order number read from a ViewState.
 * SuccessScreen stacks the sections in a scrolling column, and only InfoSection reads the state,
 * turning each value into a string and handing label and value pairs to Datum. The screen never
 * writes to the state, so the caller must fill it before composing, as the preview does by hand.
 * Type and color are Compose state and redraw the rows when changed, while orderId is a plain
 * field that Compose does not observe.
 */
package com.taltelin.mobile.checkin.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.checkin.R
import com.taltelin.mobile.checkin.domain.CheckInState

@Composable
fun SuccessScreen(viewState: ViewState) {
    // The column is held at MAX_WIDTH_FOR_TABLET and scrolls vertically, so rows pushed past the
    // screen bottom by small screens or large fonts stay reachable.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .width(MAX_WIDTH_FOR_TABLET)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderSection()
        LargeSpacer()
        InstructionsSection()
        LargeSpacer()
        InfoSection(viewState)
    }
}

@Composable
private fun InstructionsSection() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The box is clipped to a circle before the background is drawn, so the fill comes out
        // round; the 1dp padding keeps the icon just inside that edge.
        Box(
            Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(KdsTheme.colors.inkPositive)
                .padding(1.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The white tint replaces the drawable's own colors so the icon stands out on the
            // inkPositive fill.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.kds_icons_in_progress),
                contentDescription = stringResource(
                    id = R.string.success_icon
                ),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.youre_checked_in),
            fontWeight = FontWeight.Bold
        )
    }
    Spacer(Modifier.height(8.dp))
    // This text sits below the row, not in it, so it spans the full width instead of sharing it
    // with the badge.
    Text(text = stringResource(id = R.string.harris_teeter_success_instructions))
}

@Composable
private fun InfoSection(state: ViewState) {
    // Type and color are shown through their label resource ids, so the text follows the device
    // language; nothing here checks isValid.
    Datum(labelResource = R.string.type_label, value = stringResource(id = state.selectedType.label))
    LargeSpacer()
    Datum(labelResource = R.string.color_label, value = stringResource(id = state.selectedColor.label))
    LargeSpacer()
    // The order number is shown exactly as stored, with no lookup or formatting.
    Datum(labelResource = R.string.order_number_label, value = state.orderId)
}

@Composable
private fun Datum(@StringRes labelResource: Int, value: String) {
    Text(
        text = stringResource(id = labelResource),
        modifier = Modifier.fillMaxWidth(),
        fontWeight = FontWeight.Bold
    )
    Text(
        text = value,
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview("Success View")
@Composable
fun SuccessPreview() {
    KdsTheme {
        // remember keeps one ViewState across recompositions, and the fields below are reassigned
        // with the same constants each time.
        val viewState = remember { ViewState(MutableLiveData(CheckInState.Start)) }
        viewState.orderId = "order-id-goes-here"
        viewState.selectedColor = VehicleColor.WHITE
        viewState.selectedType = VehicleType.SUV
        SuccessScreen(viewState)
    }
}
