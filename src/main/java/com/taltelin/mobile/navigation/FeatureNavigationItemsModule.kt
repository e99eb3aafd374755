/*
 * Contributes NavItem entries to a Dagger set multibinding. Each @IntoSet method adds one
 * NavigationItem, pairing an ApplicationNavigationItem id with an injected launch strategy and a
 * URL slug. The two @ElementsIntoSet methods add whole sets: one of screen items, and one of
 * unlinked items. Dagger makes no promise about the order of set multibinding elements, so nothing
 * should depend on the order of these methods.
 */
package com.taltelin.mobile.navigation

import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.navigation.strategies.AccountLaunchStrategy
import com.taltelin.mobile.navigation.strategies.RewardsLaunchStrategy
import com.taltelin.mobile.navigation.strategies.ShopDepartmentsLaunchStrategy
import com.taltelin.mobile.navigation.strategies.ShoppingListBadgeStrategy
import com.taltelin.mobile.navigation.strategies.ShoppingListLaunchStrategy
import com.taltelin.mobile.navigation.strategies.StoreOrderingLaunchStrategy
import com.taltelin.mobile.navigation.strategies.WeeklyAdsLaunchStrategy
import com.taltelin.mobile.optup.ui.NutritionInsightActivity
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.settings.ui.SettingsActivity
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.strategies.DoNothingLaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory
import com.taltelin.mobile.wallet.ui.PaymentCardLinksActivity
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

/**
 * Dagger module contributing the navigation items of the features' own screens, which the drawer
 * menu (NavigationMenuItemsModule) and the bottom navigation (BottomNavigationItemsModule) list
 * beside those of NavigationItemsModule; each launches through the feature's launch strategy or
 * screen.
 */
@Module
internal class FeatureNavigationItemsModule {
    /**
     * The shopping list is the only item in this module given a badge strategy as well as a launch
     * strategy; every other item leaves badgeStrategy to NavigationItem's default.
     */
    @Provides
    @IntoSet
    fun provideShoppingList(launchStrategy: ShoppingListLaunchStrategy, badgeStrategy: ShoppingListBadgeStrategy): NavItem =
        NavigationItem(
            id = ApplicationNavigationItem.SHOPPING_LIST_NAV_ID,
            launchStrategy = launchStrategy,
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_LIST_KEY,
            badgeStrategy = badgeStrategy
        )

    /**
     * Each single-item provider receives its launch strategy by injection, so the binding of
     * WeeklyAdsLaunchStrategy decides how the weekly ad opens. The urlSlug ties the item to the
     * weekly ad feature token key.
     */
    @Provides
    @IntoSet
    fun provideWeeklyAd(launchStrategy: WeeklyAdsLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.WEEKLY_AD,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_WEEKLY_AD_KEY
    )

    /**
     * Shop opens through ShopDepartmentsLaunchStrategy and is keyed by the shop departments
     * feature token, not a token named after its id.
     */
    @Provides
    @IntoSet
    fun provideShop(launchStrategy: ShopDepartmentsLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.SHOP,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_SHOP_DEPARTMENTS_KEY
    )

    /**
     * Rewards follows the same pattern: one injected strategy, one feature token key and no badge.
     */
    @Provides
    @IntoSet
    fun provideRewards(launchStrategy: RewardsLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.REWARDS,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_REWARDS_KEY
    )

    /**
     * The MY_ACCOUNT id launches through AccountLaunchStrategy and uses the my-account feature
     * token key as its slug.
     */
    @Provides
    @IntoSet
    fun provideMyAccount(launchStrategy: AccountLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.MY_ACCOUNT,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_MY_ACCOUNT_KEY
    )

    /**
     * Store ordering is the last single-item provider. The provider after it adds eight screen
     * items, each launched by the strategy that NewTaskLaunchStrategyFactory.get returns for its
     * activity class. Two of those items, nutrition insights and payment rewards cards, pass no
     * urlSlug and keep NavigationItem's default. The last provider maps seven ids to items that
     * all use DoNothingLaunchStrategy and collects them with toSet.
     */
    @Provides
    @IntoSet
    fun provideStoreOrdering(launchStrategy: StoreOrderingLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.STORE_ORDERING,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_STORE_ORDERING
    )

    /** The items that open one of the app's screens. */
    @Provides
    @ElementsIntoSet
    fun provideScreens(launcherFactory: NewTaskLaunchStrategyFactory): Set<NavItem> = setOf(
        NavigationItem(
            ApplicationNavigationItem.MY_PURCHASES, launcherFactory.get(PurchaseHistoryActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_MY_PURCHASES_KEY
        ),
        NavigationItem(
            ApplicationNavigationItem.PHARMACY, launcherFactory.get(PharmacyMenuActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_PHARMACY_KEY
        ),
        NavigationItem(
            ApplicationNavigationItem.STORES, launcherFactory.get(StoreFinderActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_STORES_KEY
        ),
        NavigationItem(
            ApplicationNavigationItem.SETTINGS, launcherFactory.get(SettingsActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_SETTINGS_KEY
        ),
        NavigationItem(
            ApplicationNavigationItem.SAVINGS_CENTER, launcherFactory.get(SavingsCenterActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_SAVINGS_CENTER_KEY
        ),
        NavigationItem(ApplicationNavigationItem.NUTRITION_INSIGHTS, launcherFactory.get(NutritionInsightActivity::class)),
        NavigationItem(ApplicationNavigationItem.PAYMENT_REWARDS_CARDS, launcherFactory.get(PaymentCardLinksActivity::class)),
        NavigationItem(
            ApplicationNavigationItem.YELLOW_TAG, launcherFactory.get(YellowTagItemsActivity::class),
            urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_YELLOW_TAG_KEY
        ),
    )

    /**
     * The menu's links to pages whose address the app doesn't hold (recipes, the clinic and
     * vaccine pages, wireless airtime, money services, the receipt survey): they
     * launch nothing.
     */
    @Provides
    @ElementsIntoSet
    fun provideUnlinked(): Set<NavItem> = setOf(
        ApplicationNavigationItem.RECIPES,
        ApplicationNavigationItem.VACCINE_SCHEDULER,
        ApplicationNavigationItem.LITTLE_CLINIC,
        ApplicationNavigationItem.VACCINE_APPOINTMENTS,
        ApplicationNavigationItem.WIRELESS_AIRTIME,
        ApplicationNavigationItem.MONEY_SERVICES,
        ApplicationNavigationItem.RECEIPT_SURVEY,
    ).map { NavigationItem(id = it, launchStrategy = DoNothingLaunchStrategy) }.toSet()
}
