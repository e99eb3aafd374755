/*
 * Assigns stacked positions to the visible KdsMessage views passed in, so that one visible message
 * gets DEFAULT and several get TOP, BODY and BOTTOM.
 */
package com.taltelin.mobile.coupon.common.view

import android.view.View
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.util.KdsMessagePosition

object KdsMessagePositionInteractor {

    fun updateMessagePositions(
        vararg messages: KdsMessage
    ) {
        // Hidden messages are skipped, and when none are visible the function returns without
        // configuring anything.
        val visibleMessages = messages.filter { it.visibility == View.VISIBLE }.ifEmpty { null } ?: return

        when (visibleMessages.size) {
            1 -> visibleMessages.first().configureMessage(messagePosition = KdsMessagePosition.DEFAULT)
            else -> {
                with(visibleMessages) {
                    first().configureMessage(messagePosition = KdsMessagePosition.TOP)
                    // subList stops before lastIndex, so two visible messages give an empty range
                    // and only TOP and BOTTOM; three give TOP, BODY, BOTTOM.
                    subList(1, lastIndex)
                        .forEach { it.configureMessage(messagePosition = KdsMessagePosition.BODY) }
                    last().configureMessage(messagePosition = KdsMessagePosition.BOTTOM)
                }
            }
        }
    }
}
