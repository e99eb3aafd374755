/*
 * Returns the fragment itself, for use as a ViewModel owner producer.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.fragment.app.Fragment

private class FuelPaySelectionFragmentSelfProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
