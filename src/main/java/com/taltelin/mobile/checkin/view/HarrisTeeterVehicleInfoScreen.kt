/*
 * Builds a Compose check-in form that asks for a vehicle type and colour and submits them from a
 * bottom bar. VehicleInfoScreen puts a submit Button in a Scaffold and passes the ViewState to a
 * scrolling Content column. The type dropdown and the colour circles write user choices straight
 * into ViewState.selectedType and ViewState.selectedColor. They read those same fields back to
 * style the current choice, and the button reads canSubmit and calls onSubmitClicked. Two preview
 * functions show the screen empty and with a type and colour preset.
 */
package com.taltelin.mobile.checkin.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.BottomAppBar
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.checkin.R

/**
 * Entry composable for the screen; every section below reads and writes the one ViewState passed
 * in here.
 */
@Composable
fun VehicleInfoScreen(viewState: ViewState) {
    Scaffold(
        bottomBar = {
            BottomAppBar(
                backgroundColor = KdsTheme.colors.surfaceContentBackground
            ) {
                // Submit stays disabled until viewState.canSubmit is true, so whatever rule
                // ViewState uses for a complete form decides when onSubmitClicked can fire.
                Button(
                    onClick = {
                        viewState.onSubmitClicked()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = contentPadding),
                    enabled = viewState.canSubmit,
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = KdsTheme.colors.inkAction,
                        contentColor = KdsTheme.colors.inkInverse
                    )
                ) {
                    Text(text = stringResource(R.string.submit))
                }
            }
        },
        backgroundColor = KdsTheme.colors.surfaceContentBackground
    ) {
        Content(viewState)
    }
}

@Composable
private fun Content(state: ViewState) {
    // Padding comes before width, so contentPadding sits outside the MAX_WIDTH_FOR_TABLET box;
    // verticalScroll lets the four sections scroll when they are taller than the body.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .width(MAX_WIDTH_FOR_TABLET)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderSection()
        LargeSpacer()
        InstructionsSection()
        LargeSpacer()
        VehicleTypeSection(state)
        LargeSpacer()
        VehicleColorSection(state)
    }
}

@Composable
private fun InstructionsSection() {
    Text(
        text = stringResource(R.string.vehicle_question_title),
        fontWeight = FontWeight.Bold,
        modifier = Modifier.fillMaxWidth(),
    )
    Text(
        text = stringResource(R.string.vehicle_question_instructions),
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun VehicleTypeSection(state: ViewState) {
    SectionHeader(titleRes = R.string.type_title)
    Text(
        text = stringResource(R.string.type_description),
        modifier = Modifier.fillMaxWidth()
    )
    SmallSpacer()

    // Local open/closed flag for the dropdown; remember keeps it across recompositions, the Box
    // click toggles it, and dismissing or picking an item resets it to false.
    var expanded by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(CornerSize(6.dp))
    // Modifier order matters: the border is drawn first, then the 4 dp padding, and clickable
    // comes last, so only the area inside the padding responds to taps.
    val modifier = Modifier
        .border(
            width = thinBorderWidth,
            color = KdsTheme.colors.inkDefault,
            shape = shape
        )
        .padding(4.dp)
        .fillMaxWidth()
        .clickable(
            onClick = { expanded = !expanded }
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // While nothing has been chosen, TYPE_UNSPECIFIED's label is shown in the subdued colour
        // as a placeholder.
        val textColor = if (state.selectedType == VehicleType.TYPE_UNSPECIFIED) {
            KdsTheme.colors.inkSubdued
        } else {
            KdsTheme.colors.inkDefault
        }
        Text(
            text = stringResource(state.selectedType.label),
            modifier = Modifier.align(Alignment.CenterStart),
            color = textColor
        )
        Image(
            painter = painterResource(id = R.drawable.kds_icons_chevron_down),
            contentDescription = stringResource(R.string.down_arrow),
            modifier = Modifier.align(Alignment.CenterEnd),
            colorFilter = ColorFilter.tint(KdsTheme.colors.inkDefault)
        )
        // The menu lives inside the Box, so it opens anchored to the bordered field and spans its
        // width.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Items follow the enum's declaration order; the drop relies on the unspecified value
            // being the first constant.
            VehicleType.values()
                .drop(1) // Don't show the unspecified for the user selection.
                .forEach { type ->
                    DropdownMenuItem(
                        onClick = {
                            state.selectedType = type
                            expanded = false
                        },
                    ) {
                        Text(stringResource(type.label))
                    }
                }
        }
    }
}

@Composable
fun VehicleColorSection(viewState: ViewState) {
    SectionHeader(R.string.color)
    // Indices 1..10 skip the first constant and split the next ten into two rows of five; slice
    // throws if VehicleColor has fewer than eleven values, and any constants after index 10 are
    // never shown.
    ColorRow(VehicleColor.values().slice(1..5), viewState)
    MediumSpacer()
    ColorRow(VehicleColor.values().slice(6..10), viewState)
}

@Composable
fun ColorRow(colors: List<VehicleColor>, viewState: ViewState) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Used to put an 8 dp gap between items but not after the last one; for an empty list last
        // is -1, and no items are drawn.
        val last = colors.size - 1
        colors.forEachIndexed { index, color ->
            VehicleColorItem(color, viewState)
            if (index != last) Spacer(Modifier.width(8.dp))
        }
    }
}

@Composable
fun VehicleColorItem(color: VehicleColor, viewState: ViewState) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The tap target is fixed at 64 dp, and the unbounded ripple with radius 32 dp covers
        // exactly the circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clickable(
                    remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 64.dp / 2),
                    onClick = { viewState.selectedColor = color }
                )
                .padding(if (viewState.selectedColor == color) 0.dp else 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty circular Surface draws the swatch; the gray border keeps light swatches
            // visible against the background.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                shape = CircleShape,
                color = colorResource(color.hex),
                border = BorderStroke(thinBorderWidth, Color.Gray),
                elevation = if (viewState.selectedColor == color) 8.dp else 0.dp,
            ) { }
        }
        SmallSpacer()
        Text(
            text = stringResource(color.label),
            fontWeight = if (viewState.selectedColor == color) FontWeight.Bold else FontWeight.Normal
        )
    }
}

@Composable
fun SectionHeader(@StringRes titleRes: Int) {
    // Each required section title is the string resource followed by a red asterisk, built as one
    // annotated string.
    Text(
        text = buildAnnotatedString {
            append(stringResource(titleRes))
            redAsterisk()
        },
        fontWeight = FontWeight.Bold,
        modifier = Modifier.fillMaxWidth()
    )
    SmallSpacer()
}

// Appends a red "*" marking a required field.
fun AnnotatedString.Builder.redAsterisk() {
    // pushStyle and pop must pair, so only the asterisk is red and text appended after it keeps
    // the default style.
    pushStyle(SpanStyle(color = Color.Red))
    append("*")
    pop()
}

@Composable
fun DefaultPreview() = KdsTheme {
    VehicleInfoScreen(
        viewState = ViewState(submit = { _, _ -> })
    )
}

@Composable
fun SelectedPreview() = KdsTheme {
    VehicleInfoScreen(
        viewState = ViewState(submit = { _, _ -> }).apply {
            selectedType = VehicleType.VAN
            selectedColor = VehicleColor.TAN
        }
    )
}
