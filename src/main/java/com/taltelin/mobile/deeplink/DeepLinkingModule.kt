package com.taltelin.mobile.deeplink

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistry
import com.taltelin.deeplink.DeepLinkRegistryProvider
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.myaccount.di.MyAccountDeepLinkModule
import com.taltelin.mobile.optup.ui.NutritionInsightsDeepLinkModule
import com.taltelin.mobile.search.view.di.SearchDeepLinkModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListDeepLinkModule
import com.taltelin.mobile.storeordering.view.deeplink.StoreOrderingDeepLinkModule
import com.taltelin.mobile.substitutions.SubstitutionsDeepLinkModule
import com.taltelin.mobile.tiprate.di.TipRateDeepLinkModule
import com.taltelin.mobile.vendorinbox.ui.VendorInboxDeepLinkModule

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.ArrayList

@Module
interface DeepLinkingModule {

    @SuppressWarnings("unused")
    @Binds
    fun bindDeepLinkLaunchHandler(deeplinkLauncher: DeepLinkLauncher): DeepLinkLaunchHandler

    @SuppressWarnings("unused")
    @Binds
    fun bindCouponDeepLinkLaunchHandler(
        couponDeepLinkLauncher: CouponDeepLinkLauncher
    ): CouponDeepLinkLaunchHandler

    @SuppressWarnings("unused")
    companion object {

        /**
         * Every feature's registry must be listed here; its links are not routable otherwise.
         */
        @Provides
        fun providesDeepLinkRegistry(banner: TaltelinBanner): DeepLinkRegistry {
            // Add the deep link module of each feature here.
            val automaticallyGeneratedDeepLinkRegistry: List<DeepLinkEntry> =
                listOf<DeepLinkRegistryProvider<*>>(
                    MainModule,
                    TipRateDeepLinkModule,
                    ShoppingListDeepLinkModule,
                    VendorInboxDeepLinkModule,
                    SubstitutionsDeepLinkModule,
                    NutritionInsightsDeepLinkModule,
                    SearchDeepLinkModule,
                    StoreOrderingDeepLinkModule,
                    MyAccountDeepLinkModule
                ).flatMap { deepLinkRegistryProvider ->
                    (deepLinkRegistryProvider.deepLinkRegistry as BaseDeepLinkRegistry).registeredDeepLinks
                }

            // For other banners, the banner.com links are also registered with the Taltelin banner URL
            val remappedDeepLinks = ArrayList<DeepLinkEntry>()
            // For Taltelin itself the remap is skipped, since it would only duplicate the entries
            // that the token map already rewrites.
            if (banner.bannerUrl != Banners.TALTELIN.bannerUrl) {
                // Each remapped entry is a copy with only the URI template changed, so a
                // banner.com link also matches on the Taltelin domain.
                automaticallyGeneratedDeepLinkRegistry.toList()
                    .filter { entry -> entry.uriTemplate.contains("banner.com") }
                    .mapTo(remappedDeepLinks) { entry ->
                        DeepLinkEntry(
                            entry.identifier,
                            entry.uriTemplate.replace("banner.com", Banners.TALTELIN.bannerUrl),
                            entry.targetType,
                            entry.targetClass,
                            entry.targetIntentBuilder,
                            entry.flags
                        )
                    }
            }

            // Original entries come first, then the remapped copies; an entry with the same
            // identifier may appear twice.
            return BaseDeepLinkRegistry(
                registeredDeepLinks = automaticallyGeneratedDeepLinkRegistry + remappedDeepLinks,
                placeholders = mapOf(
                    "banner:" to "${banner.bannerUrlName}:",

                    /* Changes the banner.com URLs to the ones of the current banner */
                    "www.banner.com" to "www.${banner.bannerUrl}",

                    "www.banner.softcoin.com" to "www.${banner.bannerUrlName}.softcoin.com"
                )
            )
        }

        @Provides
        fun providesDeepLinkLauncher(): DeepLinkLauncher {
            // The launcher is an object, so this always returns the one shared instance.
            return DeepLinkLauncher
        }
    }
}
