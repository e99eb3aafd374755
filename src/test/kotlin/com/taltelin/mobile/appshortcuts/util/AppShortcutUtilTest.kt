package com.taltelin.mobile.appshortcuts.util

import android.content.pm.ShortcutManager
import com.taltelin.mobile.appshortcuts.domain.ShortcutItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher's app shortcuts follow the sign-in state: signed out, only "sign in" is offered;
 * signed in, the card, scan and pay shortcuts (the list one only when the cart is off, pay only
 * where the store features show). A shortcut's launch intent is recognised at the start.
 */
@RunWith(RobolectricTestRunner::class)
class AppShortcutUtilTest {

    private val context = RuntimeEnvironment.getApplication()
    private val shortcutManager = context.getSystemService(ShortcutManager::class.java)

    private fun dynamicIds() = shortcutManager.dynamicShortcuts.map { it.id }.toSet()

    @Test
    fun signedOutOffersOnlySignIn() {
        AppShortcutUtil.updateAuthShortcuts(context, isAuthenticated = false, isCartEnabled = true, hideStoreBasedFeatures = false)
        assertEquals(setOf(ShortcutItem.SIGNIN), dynamicIds())
    }

    @Test
    fun signedInOffersTheAccountShortcutsAndTheirIntentIsRecognised() {
        AppShortcutUtil.updateAuthShortcuts(context, isAuthenticated = true, isCartEnabled = false, hideStoreBasedFeatures = true)
        val ids = dynamicIds()
        assertTrue(ShortcutItem.MYCARDID in ids)
        assertTrue(ShortcutItem.SHOPPINGLIST in ids)
        assertFalse(ShortcutItem.TALTELIN_PAY in ids)
        assertFalse(ShortcutItem.SIGNIN in ids)

        val launch = shortcutManager.dynamicShortcuts.first().intents.last()
        assertTrue(AppShortcutUtil.isIntentForShortcut(launch))
        assertFalse(AppShortcutUtil.isIntentForShortcut(launch.putExtra("com.taltelin.mobile.appshortcuts.util.appShortcutExtra", "gone")))
    }

    @Test
    fun signedInWithTheCartOnOffersTheCartInsteadOfTheList() {
        AppShortcutUtil.updateAuthShortcuts(context, isAuthenticated = true, isCartEnabled = true, hideStoreBasedFeatures = false)
        val ids = dynamicIds()
        assertTrue(ShortcutItem.CART in ids)
        assertFalse(ShortcutItem.SHOPPINGLIST in ids)
    }
}
