/*
 * Wraps a fragment as a producer that always returns that same instance.
 */
package com.taltelin.mobile.circular.view

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
