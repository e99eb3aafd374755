/*
 * Implementers build the Intent, and launch starts that activity from the given context.
 */
package com.taltelin.mobile.ui.navigation

import android.content.Context
import android.content.Intent

interface ActivityArgs {
    fun intent(activity: Context): Intent

    fun launch(activity: Context) {
        activity.startActivity(intent(activity))
    }
}
