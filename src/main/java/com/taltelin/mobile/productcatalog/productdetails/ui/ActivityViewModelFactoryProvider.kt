/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached when invoked.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () ->
ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
