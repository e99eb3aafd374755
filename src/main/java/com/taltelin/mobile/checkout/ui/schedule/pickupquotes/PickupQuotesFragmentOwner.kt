package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that owns the view models.
 * Used as the owner producer for [PickupQuotesViewModelStore].
 */
public class PickupQuotesFragmentOwner(private val fragment: Fragment) : () -> Fragment {
    /** Returns the owning fragment. */
    override operator fun invoke(): Fragment {
        // Always returns the same fragment given at construction.
        return fragment
    }
}
