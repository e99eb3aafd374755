/*
 * Hosts the weekly ad e-spot fragment inside a recycler row: bind looks the fragment up by tag
 * and, unless it is already visible, replaces the row container's content and runs that
 * transaction immediately.
 */
package com.taltelin.mobile.circular.view.adapter.holder

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.espot.view.fragment.WeeklyAdESpotFragment

/**
 * ViewHolder hosting the weekly ad e-spot fragment.
 */
class WeeklyAdEspotViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bind() {
        // The view's context must be a FragmentActivity, or this cast throws.
        val fragmentActivity: FragmentActivity = view.context as FragmentActivity
        val supportFragmentManager = fragmentActivity.supportFragmentManager

        val fragment = supportFragmentManager.findFragmentByTag("WeeklyAdESpotFragment")
        if (fragment?.isVisible == true) {
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.weekly_ad_espot_container, WeeklyAdESpotFragment.newInstance(),
                "WeeklyAdESpotFragment"
            )
            .commit()
        // Makes the replace take effect before bind returns.
        supportFragmentManager.executePendingTransactions()
    }
}
