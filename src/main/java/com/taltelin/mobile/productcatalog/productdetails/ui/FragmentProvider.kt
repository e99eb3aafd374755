/*
 * Producer that always hands back the fragment it was built with.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
