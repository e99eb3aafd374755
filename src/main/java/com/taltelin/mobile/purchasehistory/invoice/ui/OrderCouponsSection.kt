/*
 * Renders the coupons block of an order: a header row with the section title and the total, a 16dp
 * gap, then each coupon as a name and price row followed by 12dp. The total is shown exactly as
 * passed in and is not summed from the coupons list, so the header reflects the caller's figure.
 */
package com.taltelin.mobile.purchasehistory.invoice.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.compose.priceString
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.Coupon
import com.taltelin.mobile.purchasehistory.invoice.R

/**
 * Shows a header with the coupons total, then one name and value row for each order coupon.
 */
@Composable
internal fun OrderCouponsSection(
    coupons: List<Coupon>,
    couponTotal: Double
) {
    // The 16dp side padding applies to the header and to every coupon row alike.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = stringResource(id = R.string.ph13_order_coupons_section_title),
                style = KdsTheme.typography.headerMedium,
                fontWeight = FontWeight.Medium,
            )
            // allowNegative = true is passed here and again for each coupon, so the header total
            // and the row values are formatted the same way.
            Text(
                text = priceString(couponTotal, allowNegative = true),
                style = KdsTheme.typography.headerMedium,
                fontWeight = FontWeight.Medium,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With an empty list only the header and its 16dp gap remain. The last coupon also gets
        // its 12dp spacer.
        coupons.forEach { coupon ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = coupon.name)
                Text(text = priceString(coupon.value, allowNegative = true))
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
