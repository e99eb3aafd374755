/*
 * Sets the shared current banner to DRATETIA when the application starts, before the base class's
 * startup runs.
 */
package com.dratetia.mobile

import com.dynatrace.android.callback.Callback
import com.taltelin.mobile.CurrentBanner
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.banner.Banners

class BannerApplication : MyApplication() {
    override fun onCreate() {
        Callback.onCreate(this)
        //attach this appid's corresponding banner
        CurrentBanner.banner = Banners.DRATETIA
        // The base startup runs only after the banner is assigned.
        super.onCreate()
    }
}
