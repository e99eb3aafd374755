/*
 * Publishes the app's dynamic launcher shortcuts according to sign-in state, and later routes a
 * launch started from a shortcut to its target. On sign-in or sign-out the opposite set is
 * disabled with a message, and the matching set replaces the dynamic shortcuts. Each published
 * shortcut opens home and then a loading screen that carries the shortcut id as an extra. At
 * startup, isIntentForShortcut recognises that extra, and launchAppShortcut looks up the item and
 * hands it to the item's launch strategy.
 */
package com.taltelin.mobile.appshortcuts.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.taltelin.mobile.R
import com.taltelin.mobile.appshortcuts.domain.ShortcutItem
import com.taltelin.mobile.appshortcuts.domain.ShortcutItemFactory
import com.taltelin.mobile.appshortcuts.launchers.ShortcutLaunchStrategy
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.loading.CCPAUtil
import com.taltelin.mobile.loading.LoadingActivity

/**
 * utility class for App Shortcut interaction
 */
object AppShortcutUtil {
    /**
     * fromItem writes this key, and isIntentForShortcut and launchAppShortcut read it, so all
     * three must use the same key.
     */
    private const val EXTRA_SHORTCUT_ID = "com.taltelin.mobile.appshortcuts.util.appShortcutExtra"

    private fun doesApiSupportShortcuts(): Boolean {
        // ShortcutManager exists only from API 25 (N_MR1); older devices get no shortcuts, and
        // both update methods return early there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
    }

    /**
     * updates the shortcuts on app bootstrap
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun updateShortcutsOnBootStrap(
        context: Context,
        isAuthenticated: Boolean,
        isCartEnabled: Boolean,
        hideStoreBasedFeatures: Boolean
    ) {
        updateAuthShortcuts(context, isAuthenticated, isCartEnabled, hideStoreBasedFeatures)
    }

    /**
     * updates the shortcuts for a user auth change
     */
    fun updateAuthShortcuts(
        context: Context,
        isAuthenticated: Boolean,
        isCartEnabled: Boolean,
        hideStoreBasedFeatures: Boolean
    ) {
        // This method has no API guard of its own; the two methods it calls check the API level
        // themselves.
        if (isAuthenticated) {
            updateShortcutSignin(context, isCartEnabled, hideStoreBasedFeatures)
        } else {
            updateShortcutSignout(context, isCartEnabled, hideStoreBasedFeatures)
        }
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun updateShortcutSignout(context: Context, isCartEnabled: Boolean, hideStoreBasedFeatures: Boolean) {
        if (!doesApiSupportShortcuts()) return

        val sm = context.getSystemService(ShortcutManager::class.java)
        val authList = ShortcutItemFactory.getAuthenticatedShortcuts(isCartEnabled, hideStoreBasedFeatures)
        val ids = ArrayList<String>(authList.size)

        for (item in authList) {
            ids.add(item.id)
        }
        // Disabling the signed-in ids, rather than only dropping them from the dynamic list,
        // leaves pinned copies visible but inert, and tapping one shows this message; sm may be
        // null, so each call is null-safe.
        sm?.disableShortcuts(
            ids,
            context.resources.getString(R.string.app_shortcut_disabled_sign_in)
        )
        // setDynamicShortcuts replaces the whole dynamic set, so only the signed-out items remain
        // afterwards.
        sm?.setDynamicShortcuts(
            buildShortcutList(
                context,
                ShortcutItemFactory.getUnAuthenticatedShortcuts()
            )
        )
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun updateShortcutSignin(context: Context, isCartEnabled: Boolean, hideStoreBasedFeatures: Boolean) {
        if (!doesApiSupportShortcuts()) return

        val sm = context.getSystemService(ShortcutManager::class.java)
        val unauthList = ShortcutItemFactory.getUnAuthenticatedShortcuts()
        val ids = ArrayList<String>(unauthList.size)

        for (item in unauthList) {
            ids.add(item.id)
        }
        // Same steps as updateShortcutSignout with the sets swapped: signed-out ids are disabled,
        // and the signed-in list, filtered by the cart and store flags, is published.
        sm?.disableShortcuts(
            ids,
            context.resources.getString(R.string.app_shortcut_disabled_sign_out)
        )
        sm?.setDynamicShortcuts(
            buildShortcutList(
                context,
                ShortcutItemFactory.getAuthenticatedShortcuts(isCartEnabled, hideStoreBasedFeatures)
            )
        )
    }

    /**
     * builds the native shortcut list
     */
    private fun buildShortcutList(
        context: Context,
        shortcutItems: List<ShortcutItem>
    ): List<ShortcutInfo> {
        val shortcuts = ArrayList<ShortcutInfo>(shortcutItems.size)
        // shouldUseRedResource is asked once per item, and its answer picks between the red and
        // blue icon resource in fromItem.
        for (shortcutItem in shortcutItems) {
            shortcuts.add(
                fromItem(
                    shortcutItem,
                    ShortcutItemFactory.shouldUseRedResource(context),
                    context.applicationContext
                )
            )
        }
        return shortcuts
    }

    /**
     * builds a ShortcutInfo from a ShortcutItem
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private fun fromItem(
        shortcutItem: ShortcutItem,
        redLogo: Boolean,
        context: Context
    ): ShortcutInfo {
        // setIntents builds a back stack: home sits underneath and the loading screen is shown on
        // top, so leaving the loading flow lands on home.
        val mainIntent = HomeActivity.buildHomeActivityIntent(context)
        // ShortcutInfo.Builder rejects intents that have no action, so both intents are given
        // ACTION_VIEW.
        mainIntent.action = Intent.ACTION_VIEW

        val bootstrapIntent = Intent(context, LoadingActivity::class.java)
        bootstrapIntent.action = Intent.ACTION_VIEW
        // The loading screen reads this extra to continue the launch through isIntentForShortcut
        // and launchAppShortcut.
        bootstrapIntent.putExtra(EXTRA_SHORTCUT_ID, shortcutItem.id)

        // The shortcut id equals the item id, which is what disableShortcuts in the update methods
        // matches against.
        return ShortcutInfo.Builder(context, shortcutItem.id)
            .setShortLabel(context.getString(shortcutItem.shortLabelResourceId))
            .setLongLabel(context.getString(shortcutItem.longLabelResourceId))
            .setIcon(Icon.createWithResource(context, if (redLogo) shortcutItem.redLogoResourceId else shortcutItem.blueLogoResourceId))
            .setIntents(arrayOf(mainIntent, bootstrapIntent))
            .setRank(shortcutItem.rank)
            .build()
    }

    /**
     * checks if the app was launched via App Shortcut
     */
    fun isIntentForShortcut(launchIntent: Intent?): Boolean {
        val shortcutId = launchIntent?.getStringExtra(EXTRA_SHORTCUT_ID)
        if (!shortcutId.isNullOrEmpty())
            // Only ids listed in ShortcutItemFactory.shortcutListList count; a null or empty
            // extra, or an id not in that list, gives false.
            return ShortcutItemFactory.shortcutListList.map { it.id }.contains(shortcutId)
        return false
    }

    /**
     * complete the app launch with the shortcut action
     */
    fun launchAppShortcut(
        launchIntent: Intent?,
        taltelinContext: TaltelinContext,
        ccpaUtil: CCPAUtil
    ) {
        val shortcutId = launchIntent?.getStringExtra(EXTRA_SHORTCUT_ID)
        // With no shortcut id, the launch falls back to the home screen.
        if (shortcutId.isNullOrEmpty()) {
            val intent = HomeActivity.buildHomeActivityIntent(taltelinContext.applicationContext)
            taltelinContext.applicationContext.startActivity(intent)
            return
        }
        val shortcutItem: ShortcutItem? =
            ShortcutItemFactory.shortcutListList.firstOrNull { it.id == shortcutId }
        // An unknown id, or an item whose shortcutLauncher is null, ends the launch without
        // starting any activity.
        if (shortcutItem == null) return
        shortcutItem.shortcutLauncher?.launch(taltelinContext, shortcutItem, ccpaUtil)
    }
}
