/*
 * Inflates the delivery-quotes date-time view binding through a function object, so it can be
 * passed anywhere a factory taking a LayoutInflater, an optional parent and an attach flag is
 * expected.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.mobile.databinding.FragmentSchedulingDeliveryQuotesDateTimeBinding

/**
 * Factory function for inflating the delivery quotes fragment binding from XML.
 */
internal object DeliveryQuotesFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentSchedulingDeliveryQuotesDateTimeBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean
    ): FragmentSchedulingDeliveryQuotesDateTimeBinding {
        // The attach flag decides whether the new root view is added to the container right away.
        return FragmentSchedulingDeliveryQuotesDateTimeBinding.inflate(
            inflater,
            container,
            attachToContainer
        )
    }
}
