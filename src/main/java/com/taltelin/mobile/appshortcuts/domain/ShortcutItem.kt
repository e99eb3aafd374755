/*
 * Holds one mutable launcher shortcut definition: what it shows, which activity it opens and how,
 * and the flags and rank that decide whether and where it appears. The companion's string ids
 * identify entries, and ShortcutItemFactory compares three of them to toggle items.
 */
package com.taltelin.mobile.appshortcuts.domain

import android.app.Activity
import com.taltelin.mobile.appshortcuts.launchers.ShortcutLaunchStrategy

class ShortcutItem(
    var id: String,
    var shortLabelResourceId: Int,
    var longLabelResourceId: Int,
    var blueLogoResourceId: Int,
    var redLogoResourceId: Int,
    var launchClass: Class<out Activity>,
    var shortcutLauncher: ShortcutLaunchStrategy,
    var isEnabled: Boolean,
    var isShowIfAuthenticated: Boolean,
    var rank: Int
) {

    companion object {
        const val HOMEID: String = "home"
        const val MYCARDID: String = "myCard"
        const val SCANITEM: String = "scanItem"
        const val SHOPPINGLIST: String = "shoppingList"
        const val TALTELIN_PAY: String = "taltelinPay"
        const val CART: String = "cart"
        const val SIGNIN: String = "signIn"
    }
}
