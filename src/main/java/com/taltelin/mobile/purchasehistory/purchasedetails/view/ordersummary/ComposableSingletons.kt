/*
 * Holds composable lambdas that each render one order-summary section with fixed sample data such
 * as fakeOrderSummary, fakeInvoice and 12.34. Each lambda is a val inside a nested object, so it
 * is built once, when that object is first used, and the same instance is returned on every later
 * access.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import androidx.compose.runtime.Composable
import com.taltelin.mobile.purchasehistory.invoice.fakeInvoice
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType

internal object ComposableSingletons {
  internal object OrderSummaryViewKt {
  	internal val lambda_1: @Composable () -> Unit = {
        OrderSummaryView(orderSummaryViewData = fakeOrderSummary)
    }
  }

  internal object PaymentMethodSectionKt {
  	internal val lambda_1: @Composable () -> Unit = {
        PaymentMethodSection(paymentDetails = fakeInvoice.paymentDetails,
                shoppersCard = fakeInvoice.shoppersCard)
    }
  }

  internal object PaymentSummarySectionKt {
  	internal val lambda_1: @Composable () -> Unit = {
        PaymentSummarySection(costSummary = fakeOrderSummary.costSummary, purchaseType =
                PurchaseType.Pickup)
    }
  }

  internal object SavingsSectionKt {
  	/**
  	 * SavingsSection and TotalSection take plain numbers, so these lambdas pass 12.34 directly
  	 * instead of reading a sample object.
  	 */
  	internal val lambda_1: @Composable () -> Unit = {
        SavingsSection(savings = 12.34)
    }
  }

  internal object TotalSectionKt {
  	internal val lambda_1: @Composable () -> Unit = {
        TotalSection(total = 12.34, purchaseType = PurchaseType.Ship, orderStatus =
                OrderStatus.IN_PROGRESS)
    }
  }
}
