/*
 * Gives purchases screens their host's tab bar, app-bar expansion and list-screen setup.
 */
package com.taltelin.mobile.purchasehistory.mypurchases

import com.google.android.material.tabs.TabLayout

internal interface MyPurchasesHost {

    val tabLayout: TabLayout

    fun expandAppBar()

    fun setupForListScreen()
}
