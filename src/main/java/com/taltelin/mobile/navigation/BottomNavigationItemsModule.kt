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
class BottomNavigationItemsModule {
    /**
     * Each provider adds one ProtoItem to a Dagger multibound set, so the order of methods here
     * has no effect; placement comes from rank.
     */
    @Provides
    @IntoSet
    fun provideHome(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "HOME",
            rank = 0,
            iconDrawableId = R.drawable.kds_icons_home,
            titleTextId = R.string.side_menu_home
        )
    }
    /**
     * The injected policy decides whether WEEKLY_AD shows when no store is set.
     */
    @Provides
    @IntoSet
    fun provideWeeklyAd(
        visibilityPolicy: HideIfStorelessVisibilityPolicy
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "WEEKLY_AD",
            rank = 1,
            iconDrawableId = R.drawable.kds_icons_weekly_ad,
            titleTextId = R.string.side_menu_weekly_ad,
            visibilityPolicy = visibilityPolicy
        )
    }
    @Provides
    @IntoSet
    fun provideCoupons(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "COUPONS",
            rank = 2,
            iconDrawableId = R.drawable.kds_icons_loaded_savings,
            titleTextId = R.string.side_menu_coupons
        )
    }

    /**
     * Shares rank 2 with COUPONS; the set keeps both because their ids differ.
     */
    @Provides
    @IntoSet
    fun provideSavingsCenter(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "SAVINGS_CENTER",
            rank = 2,
            iconDrawableId = R.drawable.kds_icons_coupons,
            titleTextId = R.string.bottom_nav_savings_center,
        )
    }
    @Provides
    @IntoSet
    fun provideShop(): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "SHOP",
            rank = 3,
            iconDrawableId = R.drawable.kds_icons_shop,
            titleTextId = R.string.bottom_nav_departments
        )
    }

    /**
     * Cart and SHOPPING_LIST both use rank 4 and take their policies from a modality factory and
     * its inverse factory, so they can trade the same slot.
     */
    @Provides
    @IntoSet
    fun provideCart(
        visibilityPolicyFactory: ModalityVisibilityPolicyFactory
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "CART",
            rank = 4,
            iconDrawableId = R.drawable.kds_icons_cart,
            titleTextId = R.string.side_menu_cart,
            visibilityPolicy = visibilityPolicyFactory.get()
        )
    }
    @Provides
    @IntoSet
    fun provideLists(
        inverseVisibilityFactory: InverseModalityVisibilityPolicyFactory
    ): BottomNavigation.ProtoItem {
        return BottomNavigation.ProtoItem(
            id = "SHOPPING_LIST",
            rank = 4,
            iconDrawableId = R.drawable.kds_icons_shopping_list,
            titleTextId = R.string.list_bottom_nav_title,
            visibilityPolicy = inverseVisibilityFactory.get()
        )
    }
}
