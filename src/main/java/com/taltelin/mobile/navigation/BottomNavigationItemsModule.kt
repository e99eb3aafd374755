/*
 * Each bottom navigation entry is contributed as a BottomNavigation.ProtoItem into a Dagger
 * multibound Set, so consumers get every item together in an unordered set and must order them by
 * rank. Each item has a string id, a rank, an icon and a title resource. Some items also carry a
 * visibility policy, either injected directly or built by a factory's get() call when Dagger runs
 * the provider. Ranks are not unique: two items use rank 2 and two use rank 4.
 */
package com.taltelin.mobile.navigation

import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.InverseModalityVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.ModalityVisibilityPolicyFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Dagger module for contributing the wiring and navigation item details for each item in the bottom
 * navigation menu.
 */
@Module
internal class BottomNavigationItemsModule {
    /**
     * No visibilityPolicy is passed here, so the ProtoItem constructor's default value for that
     * parameter applies.
     */
    @Provides
    @IntoSet
    fun provideHome(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "HOME",
            rank = 0,
            iconResource = R.drawable.kds_icons_home,
            titleResource = R.string.side_menu_home
        )
    }
    /**
     * The injected HideIfStorelessVisibilityPolicy instance is handed to the item unchanged.
     */
    @Provides
    @IntoSet
    fun provideWeeklyAd(
        visibilityPolicy: HideIfStorelessVisibilityPolicy
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "WEEKLY_AD",
            rank = 1,
            iconResource = R.drawable.kds_icons_weekly_ad,
            titleResource = R.string.side_menu_weekly_ad,
            visibilityPolicy = visibilityPolicy
        )
    }
    @Provides
    @IntoSet
    fun provideCoupons(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "COUPONS",
            rank = 2,
            iconResource = R.drawable.kds_icons_loaded_savings,
            titleResource = R.string.side_menu_coupons
        )
    }

    /**
     * Shares rank 2 with Coupons, and neither item has a visibility policy, so rank alone cannot
     * tell them apart.
     */
    @Provides
    @IntoSet
    fun provideSavingsCenter(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "SAVINGS_CENTER",
            rank = 2,
            iconResource = R.drawable.kds_icons_coupons,
            titleResource = R.string.bottom_nav_savings_center,
        )
    }
    @Provides
    @IntoSet
    fun provideShop(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "SHOP",
            rank = 3,
            iconResource = R.drawable.kds_icons_shop,
            titleResource = R.string.bottom_nav_departments
        )
    }

    /**
     * The policy comes from calling get() on the factory each time Dagger runs this provider. The
     * item shares rank 4 with Shopping List.
     */
    @Provides
    @IntoSet
    fun provideCart(
        visibilityPolicyFactory: ModalityVisibilityPolicyFactory
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "CART",
            rank = 4,
            iconResource = R.drawable.kds_icons_cart,
            titleResource = R.string.side_menu_cart,
            visibilityPolicy = visibilityPolicyFactory.get()
        )
    }
    /**
     * The policy comes from InverseModalityVisibilityPolicyFactory, while the Cart item at the
     * same rank 4 uses ModalityVisibilityPolicyFactory.
     */
    @Provides
    @IntoSet
    fun provideLists(
        inverseVisibilityFactory: InverseModalityVisibilityPolicyFactory
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            navItemId = "SHOPPING_LIST",
            rank = 4,
            iconResource = R.drawable.kds_icons_shopping_list,
            titleResource = R.string.list_bottom_nav_title,
            visibilityPolicy = inverseVisibilityFactory.get()
        )
    }
}
