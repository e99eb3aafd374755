/*
 * Inflates the pickup-quotes view binding through a function object that takes a LayoutInflater,
 * an optional parent and an attach flag.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.mobile.databinding.FragmentSchedulingPickupQuotesBinding

/** Factory function for inflating the pickup quotes fragment binding from XML. */
internal object PickupQuotesFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentSchedulingPickupQuotesBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean
    ): FragmentSchedulingPickupQuotesBinding {
        // When the attach flag is false, the caller must add the returned root view itself.
        return FragmentSchedulingPickupQuotesBinding.inflate(
            inflater,
            container,
            attachToContainer
        )
    }
}
