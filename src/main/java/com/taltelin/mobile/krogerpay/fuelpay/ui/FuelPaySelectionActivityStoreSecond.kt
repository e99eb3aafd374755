/*
 * Returns the host activity's ViewModelStore when invoked, sharing ViewModels across the
 * activity's fragments.
 */
package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class FuelPaySelectionActivityStoreSecond(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException before fragment attachment.
        return fragment.requireActivity().viewModelStore
    }
}
