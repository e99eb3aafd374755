/*
 * Supplies the host activity's default ViewModelProvider factory on demand, giving
 * fragment-requested ViewModels activity scope.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class FuelPaySelectionActivityFactorySecond(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if called before the fragment is attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
