package com.taltelin.mobile.banner

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.taltelin.mobile.context.TaltelinBanner

/**
 * Helpers for the banners' own apps.
 */
object BannerHelper {

    /**
     * Opens the app store's page of [packageName]; the web page when no store app is installed.
     */
    @JvmStatic
    fun goToPlayStore(context: Context, packageName: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Whether the app of [banner] is installed on this device.
     */
    @JvmStatic
    fun isInstalled(context: Context, banner: TaltelinBanner): Boolean =
        try {
            context.packageManager.getPackageInfo(banner.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
