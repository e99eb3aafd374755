/*
 * Lazily yields the host activity's ViewModelStore, so view models kept there outlive the
 * fragment; throws if it is detached.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () ->
ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
