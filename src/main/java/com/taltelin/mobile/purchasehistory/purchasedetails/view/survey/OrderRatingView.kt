/*
 * Compose UI for rating an order with stars. OrderRatingView puts a title, taken from the survey
 * type's string resource, above a StarRow inside a SurveyContainer. StarRow draws five star icons,
 * and each one reports its 1-based rating to the callback when tapped. DeliveryRatingViewPreview
 * renders the view with its defaults inside a MaterialTheme.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.getCardBackground
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R

/**
 * An interface for letting the user rate orders with stars.
 */
@Composable
public fun StarRow(onRatingClicked: (Int) -> Unit) {
  Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
  ) {
    // rating runs from 0 to 4, so tapping the third icon reports 3 through rating + 1.
    repeat(5) { rating: Int ->
      val interactionSource = remember { MutableInteractionSource() }
      // An unbounded ripple is not clipped to the 32dp icon bounds.
      val rippleIndication = ripple(bounded = false)
      // Keyed on the callback and the index, so the click lambda is rebuilt only when either one
      // changes.
      val onClick = remember(onRatingClicked, rating) { { onRatingClicked(rating + 1) } }
      Icon(
          painter = painterResource(R.drawable.kds_icons_ratings),
          contentDescription = null,
          modifier = Modifier
              .size(32.dp)
              .clickable(
                  interactionSource = interactionSource,
                  indication = rippleIndication,
                  onClick = onClick,
              ),
          tint = KdsTheme.colors.inkSubdued,
      )
    }
  }
}

/**
 * Both parameters are nullable, but passing null for surveyType or onRatingClicked throws at the
 * !! uses below.
 */
@Composable
public fun OrderRatingView(
  surveyType: SurveyType? = SurveyType.Instacart,
  onRatingClicked: ((Int) -> Unit)? = {},
) {
  SurveyContainer {
    Text(
        text = stringResource(surveyType!!.titleRes),
        color = getCardBackground(KdsTheme.colors),
    )
    Spacer(modifier = Modifier.height(8.dp))

    StarRow(onRatingClicked!!)
  }
}

/**
 * Uses the defaults: the Instacart survey type and a click callback that does nothing.
 */
@Composable
public fun DeliveryRatingViewPreview() {
  MaterialTheme {
    OrderRatingView()
  }
}
