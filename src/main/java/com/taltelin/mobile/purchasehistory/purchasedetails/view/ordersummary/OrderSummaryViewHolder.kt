package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.ComposeViewHolder

/**
 * The [ViewHolder] for the Order Summary that hosts the [OrderSummaryView] composable function.
 *
 */
public class OrderSummaryViewHolder(context: Context) : ComposeViewHolder(composeView =
        ComposeView(context)) {
  /**
   * Sets the composable content of the view holder to the [OrderSummaryView] composable function.
   *
   * @param orderSummaryViewData - the [OrderSummaryViewData] to display.
   */
  fun bind(orderSummaryViewData: OrderSummaryViewData) = composeView.setContent {
    // The view is wrapped in KdsTheme because a fresh ComposeView does not inherit the theme;
    // without it the section would draw with default styling.
    KdsTheme {
      // Each bind call replaces the previous content, so a recycled holder shows only the latest
      // order summary data.
      OrderSummaryView(orderSummaryViewData = orderSummaryViewData)
    }
  }
}
