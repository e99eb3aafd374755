/*
 * Hands a fragment's host activity default ViewModel factory to code that wants a lazy factory
 * producer, so ViewModels get activity scope.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class FuelPaySelectionActivityFactoryFirst(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not yet attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
