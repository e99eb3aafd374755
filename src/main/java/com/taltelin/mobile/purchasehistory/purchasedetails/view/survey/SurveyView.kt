/*
 * Renders the in-store survey card inside SurveyContainer: a fixed description, an 8 dp gap, then
 * a full-width button that invokes the caller's callback. The preview renders it under KdsTheme
 * with the default callback.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.PrimaryTextButton
import com.taltelin.mobile.compose.getCardBackground
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

@Composable
fun SurveyView(
    onSurveyLinkClicked: () -> Unit = {},
) {
    SurveyContainer {
        // The text is always the in-store description, since no survey type is passed in; its
        // color is taken from getCardBackground on the theme colors.
        Text(
            text = stringResource(
                id = R.string.purchase_details_survey_description_instore,
            ),
            color = getCardBackground(KdsTheme.colors)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The button fills the container's width inside its horizontal padding.
        PrimaryTextButton(
            onClick = onSurveyLinkClicked,
            text = stringResource(
                id = R.string.purchase_details_survey_button
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
@Preview
private fun SurveyViewPreview() {
    KdsTheme {
        SurveyView()
    }
}
