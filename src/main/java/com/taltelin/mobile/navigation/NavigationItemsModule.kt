/*
 * Feeds Dagger's multibound set of NavItem, with every provider adding one item. An item is a
 * NavigationItem driven by a launch strategy, an ExternalLink that opens a URL string resource, or
 * an ExternalBootstrapLink tied to a bootstrap feature. Each item pairs an id from
 * ApplicationNavigationItem with a launch strategy, and optionally with a visibility policy, a URL
 * slug key and a badge strategy. Launchers are either injected strategy classes or come from
 * NewTaskLaunchStrategyFactory given an activity class. Visibility comes from bootstrap features,
 * authentication, store presence, an experiment, or a combination of these.
 */
package com.taltelin.mobile.navigation

import com.taltelin.mobile.R
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.giftcard.buyandmanage.BuyAndManageGiftCardsActivity
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.membership.metadata.BootstrapMembershipCustomTabLaunchStrategy
import com.taltelin.mobile.menu.about.AboutFragmentActivity
import com.taltelin.mobile.menu.brandselection.BrandSelectionActivity
import com.taltelin.mobile.menu.faq.FaqFragmentActivity
import com.taltelin.mobile.navigation.strategies.CartBadgeStrategy
import com.taltelin.mobile.navigation.strategies.CartLaunchStrategy
import com.taltelin.mobile.navigation.strategies.DeliBakeryLinkLaunchStrategy
import com.taltelin.mobile.navigation.strategies.HomeLaunchStrategy
import com.taltelin.mobile.navigation.strategies.LoyaltyCardLaunchStrategy
import com.taltelin.mobile.storefinder.FuelLocatorLauncher
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem
import com.taltelin.mobile.ui.navigation.ExternalBootstrapLink
import com.taltelin.mobile.ui.navigation.ExternalLink
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.NavigationItem
import com.taltelin.mobile.ui.navigation.policies.AbacusVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.AuthenticatedVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.CompositeVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy
import com.taltelin.mobile.ui.navigation.policies.InverseBootstrapVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.InverseModalityVisibilityPolicyFactory
import com.taltelin.mobile.ui.navigation.policies.ShowIfStorelessVisibilityPolicy
import com.taltelin.mobile.ui.navigation.strategies.BannerizedCustomTabLaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.CustomTabLaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Dagger module contributing the behaviour (launch strategy, visibility policy, badge) of each
 * navigation item; the ids match the ProtoItems of NavigationMenuItemsModule.
 *
 * The coupons, voice assistance, banner direct, floral and do-not-sell items take a visibility
 * factory, but nothing in the code says which feature gates them: they stay always visible.
 */
@Module
internal class NavigationItemsModule {

    /**
     * Home sets no visibility policy and no badge; its launch behaviour lives wholly in
     * HomeLaunchStrategy, and it carries the home feature token key as its URL slug.
     */
    @Provides
    @IntoSet
    fun provideHome(launchStrategy: HomeLaunchStrategy): NavItem = NavigationItem(
        id = ApplicationNavigationItem.HOME,
        launchStrategy = launchStrategy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_HOME_KEY
    )

    /**
     * Cart is the only item here with a badge strategy. Its visibility is the inverse-modality
     * policy that the factory's get call builds, which takes no arguments.
     */
    @Provides
    @IntoSet
    fun provideCart(
        launcherFactory: CartLaunchStrategy,
        visibilityFactory: InverseModalityVisibilityPolicyFactory,
        badgeStrategy: CartBadgeStrategy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.CART,
        launchStrategy = launcherFactory,
        visibilityPolicy = visibilityFactory.get(),
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_CART_KEY,
        badgeStrategy = badgeStrategy
    )

    /**
     * Coupons open CouponActivity through the launcher that NewTaskLaunchStrategyFactory builds
     * for that activity class, and they carry the coupons feature token key as their URL slug.
     */
    @Provides
    @IntoSet
    fun provideCoupons(
        inverseVisibilityFactory: InverseBootstrapVisibilityPolicyFactory,
        launcherFactory: NewTaskLaunchStrategyFactory
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.COUPONS,
        launchStrategy = launcherFactory.get(CouponActivity::class),
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_COUPONS_KEY
    )

    /**
     * Membership is the one ExternalBootstrapLink. The same MEMBERSHIP_METADATA feature is passed
     * as the link's bootstrap feature and to the visibility factory, so the link and its
     * visibility are keyed by one feature.
     */
    @Provides
    @IntoSet
    fun provideBoostMembership(
        factory: BootstrapVisibilityPolicyFactory,
        launcherStrategy: BootstrapMembershipCustomTabLaunchStrategy
    ): NavItem = ExternalBootstrapLink(
        id = ApplicationNavigationItem.MEMBERSHIP,
        bootstrapFeature = BootstrapFeature.MEMBERSHIP_METADATA,
        launchStrategy = launcherStrategy,
        visibilityPolicy = factory.get(BootstrapFeature.MEMBERSHIP_METADATA)
    )

    /**
     * The banner card takes the authenticated visibility policy directly rather than from a
     * factory, and it launches through LoyaltyCardLaunchStrategy.
     */
    @Provides
    @IntoSet
    fun provideBannerCard(
        authenticatedVisibilityPolicy: AuthenticatedVisibilityPolicy,
        launchStrategy: LoyaltyCardLaunchStrategy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.BANNER_CARD,
        launchStrategy = launchStrategy,
        visibilityPolicy = authenticatedVisibilityPolicy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_BANNER_CARD_KEY
    )

    /**
     * The scheduler link combines three policies: the PHARMACY bootstrap feature, the
     * storeless-hiding policy, and the scheduler experiment checked against Variant B with inverse
     * set to true. The experiment check is also keyed to PHARMACY.
     */
    @Provides
    @IntoSet
    fun provideCovidVaccineScheduler(
        factory: BootstrapVisibilityPolicyFactory,
        launchStrategy: BannerizedCustomTabLaunchStrategy,
        hideIfStorelessVisibilityPolicy: HideIfStorelessVisibilityPolicy,
        abacusVisibilityFactory: AbacusVisibilityPolicyFactory
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.COVID_SCHEDULER,
        url = R.string.nav7_url_covid_scheduler,
        launchStrategy = launchStrategy,
        // The old scheduler shows for users outside the vaccine scheduler experiment's variant.
        visibilityPolicy = CompositeVisibilityPolicy(
            listOf(
                factory.get(BootstrapFeature.PHARMACY),
                hideIfStorelessVisibilityPolicy,
                abacusVisibilityFactory.get(
                    BootstrapFeature.PHARMACY,
                    AbacusExperiment.VACCINE_SCHEDULER_EXPERIMENT,
                    Variant.B,
                    inverse = true
                )
            )
        )
    )

    /**
     * The assistant link opens its URL resource through the bannerized custom tab strategy and
     * passes no visibility policy, so it takes whatever default ExternalLink has.
     */
    @Provides
    @IntoSet
    fun provideGoogleAssistanceLink(
        factory: BootstrapVisibilityPolicyFactory,
        launchStrategy: BannerizedCustomTabLaunchStrategy
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.GOOGLE_ASSISTANT,
        url = R.string.nav7_url_google_assistant,
        launchStrategy = launchStrategy
    )

    /**
     * Opens the banner direct URL string resource through the bannerized custom tab strategy, with
     * no visibility policy passed.
     */
    @Provides
    @IntoSet
    fun provideBannerDirectLink(
        launchStrategy: BannerizedCustomTabLaunchStrategy,
        visibilityFactory: BootstrapVisibilityPolicyFactory
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.DIRECT,
        url = R.string.nav7_url_banner_direct,
        launchStrategy = launchStrategy
    )

    /**
     * Same shape as the banner direct link, with the floral URL resource.
     */
    @Provides
    @IntoSet
    fun provideFloralLink(
        launchStrategy: BannerizedCustomTabLaunchStrategy,
        visibilityFactory: BootstrapVisibilityPolicyFactory
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.FLORAL,
        url = R.string.nav7_url_floral,
        launchStrategy = launchStrategy
    )

    /**
     * Deli and bakery is a NavigationItem rather than a link, so its URL handling sits in
     * DeliBakeryLinkLaunchStrategy. It is shown according to the INSTORE_ORDER_AHEAD bootstrap
     * feature and has no URL slug.
     */
    @Provides
    @IntoSet
    fun provideDeliBakery(
        factory: BootstrapVisibilityPolicyFactory,
        launchStrategy: DeliBakeryLinkLaunchStrategy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.DELI_BAKERY,
        launchStrategy = launchStrategy,
        visibilityPolicy = factory.get(BootstrapFeature.INSTORE_ORDER_AHEAD)
    )

    /**
     * Opens the jewelers URL resource in a plain custom tab, unlike every other link here, which
     * uses the bannerized strategy. It is hidden by the storeless policy.
     */
    @Provides
    @IntoSet
    fun provideFredMeyer(
        launchStrategy: CustomTabLaunchStrategy,
        hideIfStorelessVisibilityPolicy: HideIfStorelessVisibilityPolicy
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.FRED_MEYER,
        url = R.string.nav7_url_jewelers,
        launchStrategy = launchStrategy,
        visibilityPolicy = hideIfStorelessVisibilityPolicy
    )

    /**
     * Gift cards open BuyAndManageGiftCardsActivity in a new task, with neither a visibility
     * policy nor a slug.
     */
    @Provides
    @IntoSet
    fun provideGiftCard(launcherFactory: NewTaskLaunchStrategyFactory): NavItem = NavigationItem(
        id = ApplicationNavigationItem.BUY_MANAGE_GIFT_CARDS,
        launchStrategy = launcherFactory.get(BuyAndManageGiftCardsActivity::class)
    )

    /**
     * Pay needs both the TALTELIN_PAY bootstrap feature policy and the storeless-hiding policy,
     * which are combined in one CompositeVisibilityPolicy in that order.
     */
    @Provides
    @IntoSet
    fun provideTaltelinPay(
        factory: BootstrapVisibilityPolicyFactory,
        launcherFactory: NewTaskLaunchStrategyFactory,
        hideIfStorelessVisibilityPolicy: HideIfStorelessVisibilityPolicy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.TALTELIN_PAY,
        launchStrategy = launcherFactory.get(TaltelinPayActivity::class),
        visibilityPolicy = CompositeVisibilityPolicy(
            listOf(factory.get(BootstrapFeature.TALTELIN_PAY), hideIfStorelessVisibilityPolicy)
        ),
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_TALTELIN_PAY_KEY
    )

    /**
     * Fuel locator is the counterpart of the storeless-hiding items: it takes the
     * show-if-storeless policy, and FuelLocatorLauncher itself serves as the launch strategy.
     */
    @Provides
    @IntoSet
    fun provideFuelLocator(
        launcher: FuelLocatorLauncher,
        showIfStorelessVisibilityPolicy: ShowIfStorelessVisibilityPolicy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.FUEL_LOCATIONS,
        launchStrategy = launcher,
        visibilityPolicy = showIfStorelessVisibilityPolicy
    )

    /**
     * The MY_BRAND id opens BrandSelectionActivity. The item is hidden by the storeless policy and
     * carries the brand feature token key as its slug.
     */
    @Provides
    @IntoSet
    fun provideFamilyOfStores(
        launcherFactory: NewTaskLaunchStrategyFactory,
        hideIfStorelessVisibilityPolicy: HideIfStorelessVisibilityPolicy
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.MY_BRAND,
        launchStrategy = launcherFactory.get(BrandSelectionActivity::class),
        visibilityPolicy = hideIfStorelessVisibilityPolicy,
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_BRAND_KEY
    )

    /**
     * FAQs, contact us and about all follow the same new-task pattern; FAQs and about carry slugs,
     * while contact us does not.
     */
    @Provides
    @IntoSet
    fun provideFAQs(launcherFactory: NewTaskLaunchStrategyFactory): NavItem = NavigationItem(
        id = ApplicationNavigationItem.FAQS,
        launchStrategy = launcherFactory.get(FaqFragmentActivity::class),
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_FAQ_KEY
    )

    /**
     * App feedback is gated by the APP_FEEDBACK bootstrap feature alone.
     */
    @Provides
    @IntoSet
    fun provideAppFeedBack(
        factory: BootstrapVisibilityPolicyFactory,
        launcherFactory: NewTaskLaunchStrategyFactory
    ): NavItem = NavigationItem(
        id = ApplicationNavigationItem.APP_FEEDBACK,
        launchStrategy = launcherFactory.get(AppFeedbackActivity::class),
        visibilityPolicy = factory.get(BootstrapFeature.APP_FEEDBACK)
    )

    @Provides
    @IntoSet
    fun provideContactUs(launcherFactory: NewTaskLaunchStrategyFactory): NavItem = NavigationItem(
        id = ApplicationNavigationItem.CUSTOMER_SERVICE,
        launchStrategy = launcherFactory.get(CustomerServiceActivity::class)
    )

    @Provides
    @IntoSet
    fun provideAbout(launcherFactory: NewTaskLaunchStrategyFactory): NavItem = NavigationItem(
        id = ApplicationNavigationItem.ABOUT,
        launchStrategy = launcherFactory.get(AboutFragmentActivity::class),
        urlSlug = ApplicationNavigationItem.FEATURE_TOKEN_ABOUT_KEY
    )

    /**
     * The do-not-sell link opens its URL resource through the bannerized custom tab strategy, with
     * no visibility policy passed.
     */
    @Provides
    @IntoSet
    fun provideDoNotSellMyInfo(
        launchStrategy: BannerizedCustomTabLaunchStrategy,
        visibilityFactory: BootstrapVisibilityPolicyFactory
    ): NavItem = ExternalLink(
        id = ApplicationNavigationItem.DO_NOT_SELL_MY_INFO,
        url = R.string.nav7_url_do_not_sell_my_info,
        launchStrategy = launchStrategy
    )
}
