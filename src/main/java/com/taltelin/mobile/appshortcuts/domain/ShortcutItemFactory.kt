/*
 * Builds a fixed set of six shortcut definitions once, in the object's init block, and filters it
 * into the set to publish for signed-out or signed-in users. The signed-in filter rewrites the
 * enabled flags of three shared items before filtering, so those flags persist and reflect the
 * latest arguments. Both filters return items in insertion order, and rank is not used for
 * ordering here. shouldUseRedResource selects between each item's blue and red icon fields by
 * checking the theme's primary color.
 */
package com.taltelin.mobile.appshortcuts.domain

import android.content.Context
import androidx.core.content.ContextCompat
import com.taltelin.mobile.R
import com.taltelin.mobile.appshortcuts.launchers.AppShortcutLauncher
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity
import java.util.ArrayList
import java.util.LinkedList

/**
 * A Factory to create AppShortcutItem Container.
 */
object ShortcutItemFactory {

    /**
     * Shared by every caller for the life of the process; both filters read it through
     * shortcutListList, and getAuthenticatedShortcuts changes its items in place.
     */
    val shortcutList: MutableList<ShortcutItem> = LinkedList()

    /**
     * Returns the list of all shortcut items.
     */
    val shortcutListList: MutableList<ShortcutItem>
        get() = shortcutList

    /**
     * Shopping list and cart both use rank 5, and myCard and signIn both use rank 6; the signed-in
     * filter enables exactly one of shopping list and cart.
     */
    init {
        val myCardItem = ShortcutItem(
            ShortcutItem.MYCARDID,
            R.string.app_shortcut_mycard_shortLabel,
            R.string.app_shortcut_mycard_longLabel,
            R.drawable.ic_vector_appshortcut_blue_card,
            R.drawable.ic_vector_appshortcut_red_card,
            BannerLoyaltyCardActivity::class.java,
            AppShortcutLauncher(),
            true,
            true,
            6
        )
        shortcutList.add(myCardItem)

        val shoppingListItem = ShortcutItem(
            ShortcutItem.SHOPPINGLIST,
            R.string.app_shortcut_shoppingList_shortLabel,
            R.string.app_shortcut_shoppingList_longLabel,
            R.drawable.ic_vector_appshortcut_blue_list,
            R.drawable.ic_vector_appshortcut_red_list,
            ShoppingListTabsActivity::class.java,
            AppShortcutLauncher(),
            true,
            true,
            5
        )
        shortcutList.add(shoppingListItem)

        // Starts disabled and uses the short label for both labels; it is enabled only after
        // getAuthenticatedShortcuts runs with isCartEnabled true.
        val cartItem = ShortcutItem(
            ShortcutItem.CART,
            R.string.app_shortcut_cart_shortLabel,
            R.string.app_shortcut_cart_shortLabel,
            R.drawable.ic_vector_appshortcut_blue_cart,
            R.drawable.ic_vector_appshortcut_red_cart,
            CartActivity::class.java,
            AppShortcutLauncher(),
            false,
            true,
            5
        )
        shortcutList.add(cartItem)

        val scanItem = ShortcutItem(
            ShortcutItem.SCANITEM,
            R.string.app_shortcut_scanItem_shortLabel,
            R.string.app_shortcut_scanItem_longLabel,
            R.drawable.ic_vector_appshortcut_blue_scan,
            R.drawable.ic_vector_appshortcut_red_scan,
            SplitWindowCaptureActivity::class.java,
            AppShortcutLauncher(),
            true,
            true,
            4
        )
        shortcutList.add(scanItem)

        val shortcutTaltelinPay = ShortcutItem(
            ShortcutItem.TALTELIN_PAY,
            R.string.app_shortcut_taltelin_pay_shortLabel,
            R.string.app_shortcut_taltelin_pay_shortLabel,
            R.drawable.ic_vector_appshortcut_blue_qr,
            R.drawable.ic_vector_appshortcut_red_qr,
            TaltelinPayActivity::class.java,
            AppShortcutLauncher(),
            true,
            true,
            3
        )
        shortcutList.add(shortcutTaltelinPay)

        // The only entry with isShowIfAuthenticated false, so it is the only one
        // getUnAuthenticatedShortcuts can return.
        val signInItem = ShortcutItem(
            ShortcutItem.SIGNIN,
            R.string.app_shortcut_signIn_shortLabel,
            R.string.app_shortcut_signIn_longLabel,
            R.drawable.ic_vector_appshortcut_blue_signin,
            R.drawable.ic_vector_appshortcut_red_signin,
            AuthenticationActivity::class.java,
            AppShortcutLauncher(),
            true,
            false,
            6
        )
        shortcutList.add(signInItem)
    }

    /**
     * With the entries above, this returns a new list holding just the signIn item, since the
     * toggles never touch it.
     */
    fun getUnAuthenticatedShortcuts(): List<ShortcutItem> {
        val unAuthShortcuts: MutableList<ShortcutItem> = ArrayList<ShortcutItem>()
        for (item in this.shortcutListList) {
            if (item.isEnabled && item.isShowIfAuthenticated.not()) {
                unAuthShortcuts.add(item)
            }
        }
        return unAuthShortcuts
    }

    /**
     * Example: isCartEnabled true and hideStoreBasedFeatures false give myCard, cart, scanItem,
     * taltelinPay; false and true give myCard, shoppingList, scanItem.
     */
    fun getAuthenticatedShortcuts(
        isCartEnabled: Boolean,
        hideStoreBasedFeatures: Boolean
    ): List<ShortcutItem> {
        val auShortcuts: MutableList<ShortcutItem> = ArrayList<ShortcutItem>()
        for (item in this.shortcutListList) {
            // Shopping list is the inverse of the cart toggle, so exactly one of the two appears.
            if (item.id == ShortcutItem.SHOPPINGLIST) {
                item.isEnabled = !isCartEnabled
            }
            // Taltelin Pay's enabled state is overwritten on every call from the flag, never kept
            // from its initial true.
            if (item.id == ShortcutItem.TALTELIN_PAY) {
                item.isEnabled = !hideStoreBasedFeatures
            }
            // The cart item takes the other rank-5 slot and is shown only when the cart is on.
            if (item.id == ShortcutItem.CART) {
                item.isEnabled = isCartEnabled
            }
            if (item.isEnabled && item.isShowIfAuthenticated) {
                auShortcuts.add(item)
            }
        }
        return auShortcuts
    }

    /**
     * Integer.toHexString gives the colour's ARGB value in lowercase hex without leading zeros, so
     * the result is true only when that text exactly equals the fixed string.
     */
    fun shouldUseRedResource(context: Context): Boolean {
        return "ffb0120a" == Integer.toHexString(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
    }
}
