/*
 * Yields the host activity's ViewModelStore, so fragment ViewModels share the activity's scope.
 */
package com.taltelin.mobile.circular.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
