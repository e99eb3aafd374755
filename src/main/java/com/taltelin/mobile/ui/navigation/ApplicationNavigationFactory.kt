/*
 * Keeps a fixed registry of navigation items and resolves an id string to one of them. The list is
 * filled once in the object's initializer and only read after that, so every lookup sees the same
 * entries in the same order. Any id that matches no entry resolves to the first entry, which is
 * the home item.
 */
package com.taltelin.mobile.ui.navigation

import java.util.LinkedList

object ApplicationNavigationFactory {
    /**
     * The list is private and only appended to in init. Insertion order matters because index 0 is
     * the fallback for unknown ids.
     */
    private val navigationList: MutableList<ApplicationNavigationItem> = LinkedList()

    init {
        // HOME must stay first, because getApplicationNavigationItemById returns navigationList[0]
        // when nothing matches.
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.HOME))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.SHOPPING_LIST_NAV_ID))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.RECIPES))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.REWARDS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.BANNER_CARD))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.MY_PURCHASES))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.MY_ACCOUNT))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.MEMBERSHIP))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.COVID_SCHEDULER))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.VACCINE_SCHEDULER))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.VACCINE_APPOINTMENTS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.LITTLE_CLINIC))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.PHARMACY))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.YELLOW_TAG))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.DELI_BAKERY))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.FRED_MEYER))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.WIRELESS_AIRTIME))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.BUY_MANAGE_GIFT_CARDS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.TALTELIN_PAY))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.MONEY_SERVICES))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.STORES))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.FUEL_LOCATIONS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.MY_BRAND))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.FAQS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.SETTINGS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.APP_FEEDBACK))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.CUSTOMER_SERVICE))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.WEEKLY_AD))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.COUPONS))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.CART))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.SHOP))
        navigationList.add(ApplicationNavigationItem(ApplicationNavigationItem.NUTRITION_INSIGHTS))
    }

    @Deprecated(
        "There's probably a better way to do what you're trying to do with just the id.\n" +
            "      If you're overriding getNavigationMenuSelection you should instead override getNavigationMenuSelectionId,\n" +
            "      If you're using it to pass into UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity,\n" +
            "      you should just pass in the ID you're passing in here"
    )
    /**
     * Lets Java callers invoke the lookup on the class itself, without going through INSTANCE.
     */
    @JvmStatic
    fun getApplicationNavigationItemById(id: String): ApplicationNavigationItem {
        // A linear scan that compares ids with ==, which is exact, case-sensitive string equality.
        // The first match wins, so a duplicate id later in the list would never be returned.
        for (item in navigationList) {
            if (id == item.id) {
                return item
            }
        }
        // Fallback for empty or unregistered ids. For example, "SETTINGS" returns the settings
        // entry, while "ABOUT" or "PAYMENT_REWARDS_CARDS" return the HOME item here, because those
        // constants are defined but never added in init.
        return navigationList[0]
    }
}
