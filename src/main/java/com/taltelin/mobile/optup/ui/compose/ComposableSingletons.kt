/*
 * Holds a preview composable that renders OrderDetailView with two sample OrderDetailEntity rows
 * dated now, which differ only in their fifth to seventh numeric arguments.
 */
package com.taltelin.mobile.optup.ui.compose

import androidx.compose.runtime.Composable
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity
import java.util.Date

internal object ComposableSingletons {
    // Sample content with two orders
    val lambda1: @Composable () -> Unit = {
        OrderDetailView(
            listOf(
                OrderDetailEntity("12345678", Date(), Date(), 530, 70, 20, 10, 13),
                OrderDetailEntity("12345678", Date(), Date(), 530, 50, 30, 20, 13)
            )
        )
    }
}
