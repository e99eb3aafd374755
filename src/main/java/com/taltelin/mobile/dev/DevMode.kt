/*
 * Exposes static entry points for starting dev tools and attaching a dev drawer. Each body is
 * empty, so calls have no effect.
 */
package com.taltelin.mobile.dev

import android.app.Activity
import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.jvm.JvmStatic

/**
 * Dev Tools related utils (noop).
 */
class DevMode {
    companion object {
        @JvmStatic
        fun init(context: Context) {
        }

        @JvmStatic
        fun attachDevDrawer(activity: Activity) {
        }

        /**
         * This overload takes an existing DrawerLayout instead of an Activity.
         */
        @JvmStatic
        fun attachDevDrawer(drawerLayout: DrawerLayout) {
        }

    }
}
