/*
 * Lazily yields the host activity's ViewModelStore, so ViewModels created through it outlive the
 * fragment.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class FuelPaySelectionActivityStoreFirst(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fails with IllegalStateException while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
