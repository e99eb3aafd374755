/*
 * Declares the application-wide Dagger graph: a singleton component that merges a long list of
 * modules, exposes a few bindings through plain getter methods, and performs members injection on
 * the application object and the dev-mode object. Dagger generates the implementation at compile
 * time. The nested Builder takes three instances from outside; build() then returns the graph, and
 * the inject methods fill the @Inject members of the object passed in. Because @Singleton bindings
 * are held by the component instance, each built graph has its own set of singletons.
 */
package com.taltelin.mobile.dagger

import android.content.ContentResolver
import android.content.Context
import com.taltelin.mobile.BuildModule
import com.taltelin.mobile.MyApplication
import com.taltelin.mobile.addressbook.config.AddressBookFeatureModule
import com.taltelin.mobile.alerts.di.ImportantAlertDetailsModule
import com.taltelin.mobile.amp.config.AmpApiModule
import com.taltelin.mobile.analytics.BehavioralAnalyticsModule
import com.taltelin.mobile.analytics.firebase.di.FirebaseAnalyticsModule
import com.taltelin.mobile.appshortcuts.di.AppShortcutFeatureModule
import com.taltelin.mobile.arrivals.wiring.CheckInFeatureModule
import com.taltelin.mobile.arrivals.wiring.OnMyWayFeatureModule
import com.taltelin.mobile.authentication.config.AuthenticationFeatureModule
import com.taltelin.mobile.authentication.di.AuthenticationModule
import com.taltelin.mobile.bootstrap.di.BootstrapFeatureModule
import com.taltelin.mobile.bootstrap.di.BootstrapModule
import com.taltelin.mobile.cart.injection.CartCheckoutModule
import com.taltelin.mobile.cart.injection.CartFeatureModule
import com.taltelin.mobile.cart.injection.CartSyncModule
import com.taltelin.mobile.cart.injection.ItemPreferencesFeatureModule
import com.taltelin.mobile.cart.utils.CartNavigatorModule
import com.taltelin.mobile.checkout.di.CheckoutFeatureModule
import com.taltelin.mobile.chooseDestiny.di.LoyaltyRegistrationFeatureModule
import com.taltelin.mobile.common.wiring.QuickNavigationFeatureModule
import com.taltelin.mobile.communications.config.CommunicationsProviderModule
import com.taltelin.mobile.communityrewards.config.CommunityRewardsFeatureModule
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponModule
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.context.TaltelinVersion
import com.taltelin.mobile.coupon.cashback.savings.di.CashBackCashOutFeatureModule
import com.taltelin.mobile.coupon.di.CouponFeatureModule
import com.taltelin.mobile.coupon.onboarding.di.FeatureOnboardingModule
import com.taltelin.mobile.crashlytics.CrashlyticsFeatureModule
import com.taltelin.mobile.cuckoo.settings.CuckooSettingsModule
import com.taltelin.mobile.customer.profile.di.CustomerProfileProviderModule
import com.taltelin.mobile.customerfeedback.di.CustomerServiceFeatureModule
import com.taltelin.mobile.deeplink.DeepLinkingFeatureModule
import com.taltelin.mobile.dev.DevMode
import com.taltelin.mobile.dev.tools.DevModeModule
import com.taltelin.mobile.digitalcoupons.refinement.view.CouponFilterModule
import com.taltelin.mobile.dumplog.DumpLogModule
import com.taltelin.mobile.faq.FaqClickActionModule
import com.taltelin.mobile.favorites.di.FavoritesFeatureModule
import com.taltelin.mobile.forgotpassword.config.ForgotPasswordFeatureModule
import com.taltelin.mobile.giftcard.GiftCardFeatureModule
import com.taltelin.mobile.home.dagger.HomeChangeActionModule
import com.taltelin.mobile.home.dagger.HomeFragmentModule
import com.taltelin.mobile.home.dagger.ModalityFragmentModule
import com.taltelin.mobile.home.dagger.QuickLinksModule
import com.taltelin.mobile.home.dagger.QuickNavigationClickActionModule
import com.taltelin.mobile.home.departments.wiring.DepartmentsFeatureModule
import com.taltelin.mobile.home.modality.wiring.ModalityOptionsModule
import com.taltelin.mobile.home.promotions.wiring.PromotionsModule
import com.taltelin.mobile.home.pushenrollment.wiring.PushEnrollmentFeatureModule
import com.taltelin.mobile.home.quicklinks.wiring.QuickLinksFeatureModule
import com.taltelin.mobile.home.search.dagger.SearchFeatureModule
import com.taltelin.mobile.home.search.dagger.SearchFilterModule
import com.taltelin.mobile.http.NetworkModule
import com.taltelin.mobile.inauthfraud.InAuthFraudModule
import com.taltelin.mobile.instore.map.dagger.InStoreMapFeatureModule
import com.taltelin.mobile.krogerabacus.AbacusModule
import com.taltelin.mobile.krogerpay.di.TaltelinPayActivityModule
import com.taltelin.mobile.loading.DisclosureFeatureModule
import com.taltelin.mobile.loading.LoadingFeatureModule
import com.taltelin.mobile.log.di.CrashlyticsLoggerDelegateModule
import com.taltelin.mobile.loyalty.config.BannerLoyaltyCardFeatureModule
import com.taltelin.mobile.loyaltyrewards.di.RewardsCenterFeatureModule
import com.taltelin.mobile.membership.enrollment.di.MembershipFeatureModule
import com.taltelin.mobile.membership.metadata.di.MembershipMetadataModule
import com.taltelin.mobile.menu.wiring.AboutFeatureModule
import com.taltelin.mobile.menu.wiring.BrandSelectionFeatureModule
import com.taltelin.mobile.menu.wiring.FaqFeatureModule
import com.taltelin.mobile.modality.LifecycleModule
import com.taltelin.mobile.modality.di.ModalityInterceptorModule
import com.taltelin.mobile.modifyorder.di.ModifyAndroidModule
import com.taltelin.mobile.myaccount.di.MyAccountFeatureModule
import com.taltelin.mobile.mypurchases.common.di.PurchaseHistoryFeatureModule
import com.taltelin.mobile.navigation.NavigationFeatureModule
import com.taltelin.mobile.network_notification.wiring.NetworkNotificationFeatureModule
import com.taltelin.mobile.onboarding.dagger.OnboardingFeatureModule
import com.taltelin.mobile.onboarding.di.PushOnboardingFeatureModule
import com.taltelin.mobile.optup.di.OptUPFeatureModule
import com.taltelin.mobile.otpverification.di.OtpVerificationModule
import com.taltelin.mobile.pharmacy.dagger.PharmacyFeatureModule
import com.taltelin.mobile.polygon.PolygonModalityActionModule
import com.taltelin.mobile.postorder.di.SubstitutionsFeatureModule
import com.taltelin.mobile.product.view.ProductCardBuilderModule
import com.taltelin.mobile.productcatalog.dagger.EnrichedProductApiModule
import com.taltelin.mobile.productcatalog.dagger.EnrichedProductCouponModule
import com.taltelin.mobile.productcatalog.productdetails.config.BVSDKModule
import com.taltelin.mobile.productcatalog.productdetails.config.ProductDetailsFeatureModule
import com.taltelin.mobile.profilecompletion.di.ProfileCompletionFeatureModule
import com.taltelin.mobile.purchasehistory.invoice.InvoiceMapperModule
import com.taltelin.mobile.purchasehistory.wiring.PostOrderNavHelperModule
import com.taltelin.mobile.qualtrics.QualtricsFeedbackActivityModule
import com.taltelin.mobile.receipts.wiring.ReceiptsNetworkModule
import com.taltelin.mobile.registration.config.RegistrationFeatureModule
import com.taltelin.mobile.returns.wiring.ReturnsFeatureModule
import com.taltelin.mobile.rewards.config.LoyaltyRewardsModule
import com.taltelin.mobile.rewards.config.RewardsLandingPageModule
import com.taltelin.mobile.rewards.config.RewardsModule
import com.taltelin.mobile.rewardscenter.di.RewardsCenterModule
import com.taltelin.mobile.savings.education.di.SavingsEducationActivityModule
import com.taltelin.mobile.savings.landing.di.SavingsCenterFeatureModule
import com.taltelin.mobile.savings.landing.di.SavingsCenterModule
import com.taltelin.mobile.search.view.component.ProductSearchBarViewModule
import com.taltelin.mobile.service.AisleLocationFeedbackModule
import com.taltelin.mobile.service.CustomerActionModule
import com.taltelin.mobile.service.PostExecutionThread
import com.taltelin.mobile.settings.di.SettingsFeatureModule
import com.taltelin.mobile.shoppinglist.di.BroadcastReceiverModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListFeatureModule
import com.taltelin.mobile.shoppinglist.di.ShoppingListTabsFeatureModule
import com.taltelin.mobile.singlesignon.di.SSOModule
import com.taltelin.mobile.store.di.StoreModule
import com.taltelin.mobile.store.di.StoresApiModule
import com.taltelin.mobile.storefinder.di.StoreFinderActivityModule
import com.taltelin.mobile.storelocator.config.StoreLocatorClickActionModule
import com.taltelin.mobile.storeordering.wiring.StoreOrderingFeatureModule
import com.taltelin.mobile.tiprate.di.TipRateAndroidModule
import com.taltelin.mobile.toggle.di.ToggleModule
import com.taltelin.mobile.ui.dagger.UiKitModule
import com.taltelin.mobile.ui.dagger.ViewModelProviderFactoryModule
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.EspotNavHelperModule
import com.taltelin.mobile.vendorinbox.di.VendorInboxAndroidModule
import com.taltelin.mobile.verify.phone.config.VerifyPhoneFeatureModule
import com.taltelin.mobile.wallet.config.PaymentCardLinksFeatureModule
import com.taltelin.mobile.wallet.config.UserFeatureModule
import com.taltelin.mobile.wallet.config.WalletLoginFeatureModule
import com.taltelin.mobile.wallet.di.WalletFeatureModule
import com.taltelin.mobile.wallet.di.WalletSharedFragmentsModule
import com.taltelin.mobile.weeklyads.config.WeeklyAdFeatureModule
import com.taltelin.mobile.weeklyads.di.WeeklyAdsModule
import com.taltelin.mobile.welcome.di.WelcomeFeatureModule
import com.taltelin.mobile.yellowtag.ui.controller.SaleItemsFeatureModule
import com.taltelin.telemetry.TelemetryModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import java.util.concurrent.Executor
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
@Component(
    modules = [
        AppModule::class,
        BuildModule::class,
        LifecycleModule::class,
        BannerModule::class,
        ViewModelProviderFactoryModule::class,
        SystemServicesModule::class,
        DumpLogModule::class,
        NetworkModule::class,
        AndroidSupportInjectionModule::class,
        NavigationFeatureModule::class,
        TaltelinComponentModule::class,
        BootstrapFeatureModule::class,
        BootstrapModule::class,
        DevModeModule::class,
        TaltelinPayActivityModule::class,
        SubstitutionsFeatureModule::class,
        RewardsModule::class,
        CouponFeatureModule::class,
        CustomerActionModule::class,
        InStoreMapFeatureModule::class,
        AisleLocationFeedbackModule::class,
        EnrichedProductCouponModule::class,
        EnrichedProductApiModule::class,
        CommunicationsProviderModule::class,
        CouponFilterModule::class,
        HomeFragmentModule::class,
        HomeChangeActionModule::class,
        StoreLocatorClickActionModule::class,
        QuickNavigationFeatureModule::class,
        QuickNavigationClickActionModule::class,
        LoyaltyRewardsModule::class,
        RewardsLandingPageModule::class,
        MyAccountFeatureModule::class,
        BannerLoyaltyCardFeatureModule::class,
        RegistrationFeatureModule::class,
        WelcomeFeatureModule::class,
        WalletLoginFeatureModule::class,
        PaymentCardLinksFeatureModule::class,
        ProductDetailsFeatureModule::class,
        SSOModule::class,
        SaleItemsFeatureModule::class,
        PushEnrollmentFeatureModule::class,
        DepartmentsFeatureModule::class,
        QuickLinksFeatureModule::class,
        QuickLinksModule::class,
        DeepLinkingFeatureModule::class,
        WeeklyAdFeatureModule::class,
        SavingsCenterFeatureModule::class,
        FeatureOnboardingModule::class,
        SavingsCenterModule::class,
        SavingsEducationActivityModule::class,
        CashBackCashOutFeatureModule::class,
        PharmacyFeatureModule::class,
        AddressBookFeatureModule::class,
        AuthenticationFeatureModule::class,
        UserFeatureModule::class,
        ForgotPasswordFeatureModule::class,
        LoadingFeatureModule::class,
        SearchFeatureModule::class,
        SearchFilterModule::class,
        CustomerProfileProviderModule::class,
        BehavioralAnalyticsModule::class,
        PromotionsModule::class,
        ModalityOptionsModule::class,
        SettingsFeatureModule::class,
        CustomerServiceFeatureModule::class,
        GiftCardFeatureModule::class,
        FavoritesFeatureModule::class,
        LoyaltyRegistrationFeatureModule::class,
        ShoppingListFeatureModule::class,
        PurchaseHistoryFeatureModule::class,
        VerifyPhoneFeatureModule::class,
        CommunityRewardsFeatureModule::class,
        DisclosureFeatureModule::class,
        WeeklyAdsModule::class,
        OnboardingFeatureModule::class,
        PushOnboardingFeatureModule::class,
        CartSyncModule::class,
        PolygonModalityActionModule::class,
        ModifyAndroidModule::class,
        AboutFeatureModule::class,
        BrandSelectionFeatureModule::class,
        FaqFeatureModule::class,
        FaqClickActionModule::class,
        AppShortcutFeatureModule::class,
        StoresApiModule::class,
        AmpApiModule::class,
        ShoppingListTabsFeatureModule::class,
        AbacusModule::class,
        CheckInFeatureModule::class,
        OnMyWayFeatureModule::class,
        CartFeatureModule::class,
        ItemPreferencesFeatureModule::class,
        TipRateAndroidModule::class,
        VendorInboxAndroidModule::class,
        ReturnsFeatureModule::class,
        StoreOrderingFeatureModule::class,
        CheckoutFeatureModule::class,
        ImportantAlertDetailsModule::class,
        BVSDKModule::class,
        InAuthFraudModule::class,
        CrashlyticsLoggerDelegateModule::class,
        CrashlyticsFeatureModule::class,
        ProductCardCouponModule::class,
        ModalityInterceptorModule::class,
        UiKitModule::class,
        CartCheckoutModule::class,
        WalletFeatureModule::class,
        WalletSharedFragmentsModule::class,
        StoreFinderActivityModule::class,
        OptUPFeatureModule::class,
        RewardsCenterModule::class,
        RewardsCenterFeatureModule::class,
        ProfileCompletionFeatureModule::class,
        OtpVerificationModule::class,
        CuckooSettingsModule::class,
        DispatcherModule::class,
        CoroutineScopeModule::class,
        ModalityFragmentModule::class,
        FirebaseAnalyticsModule::class,
        MembershipFeatureModule::class,
        TelemetryModule::class,
        QualtricsFeedbackActivityModule::class,
        ReceiptsNetworkModule::class,
        ToggleModule::class,
        PostOrderNavHelperModule::class,
        EspotNavHelperModule::class,
        AuthenticationModule::class,
        StoreModule::class,
        CartNavigatorModule::class,
        ProductCardBuilderModule::class,
        BroadcastReceiverModule::class,
        ProductSearchBarViewModule::class,
        InvoiceMapperModule::class,
        MembershipMetadataModule::class,
        NetworkNotificationFeatureModule::class

    ]
)
@ExperimentalCoroutinesApi
@FlowPreview
interface AppComponent {

    // Provision methods like this one let code outside Dagger-built classes, and any component
    // that declares AppComponent as a dependency, read a binding. A dependent component sees only
    // the types exposed through these methods, not every binding in the modules.
    fun context(): Context
    // The return type carries no qualifier, so this resolves only the unqualified ContentResolver
    // binding; a binding that adds a qualifier would leave it missing at compile time.
    fun contentResolver(): ContentResolver
    // TaltelinContext is bound with @BindsInstance, so this returns the very object that was
    // passed to the Builder's taltelinContext setter.
    fun taltelinContext(): TaltelinContext
    // Returns the same TaltelinVersion instance that was handed to the Builder.
    fun taltelinVersion(): TaltelinVersion
    // CustomerProfileDatabaseHelper receives this same binding through its constructor and passes
    // its bannerKey to the profile API, so both read whatever instance the graph supplies.
    fun taltelinBanner(): TaltelinBanner
    // Exposed for callers that are not built by Dagger, so they can obtain the graph's
    // PostExecutionThread instead of constructing their own.
    fun postExecutionThread(): PostExecutionThread
    // Only one unqualified Executor binding can exist in this graph; a module that adds a second
    // one without a qualifier breaks compilation at this method and wherever Executor is injected.
    fun executor(): Executor
    // This is the type whose isAuthenticated flag gates the one-time profile migration in
    // CustomerProfileDatabaseHelper.appStart. Callers here and in that helper share one instance
    // only if its binding is scoped.
    fun userManager(): TaltelinUserManagerComponent
    // Resolved from the graph like any other binding, for callers that cannot receive it through
    // @Inject.
    fun couponDetailTaskComponent(): CouponDetailTaskComponent
    // Same as above: a getter for code that needs ProductViewHolderComponent outside constructor
    // or field injection.
    fun productViewHolderComponent(): ProductViewHolderComponent
    // CustomerProfileDatabaseHelper reads and clears the legacy profile keys through this same
    // type, so code using this getter sees those keys only if both resolve to one shared binding.
    fun preferences(): TaltelinPreferencesManager
    // Returns the graph's ConfigurationComponent binding for code not created by Dagger.
    fun configurationComponent(): ConfigurationComponent

    // Members injection sets the @Inject fields and methods of the MyApplication instance passed
    // in. Dagger resolves them from the declared parameter type, so members that exist only on a
    // subclass are not injected.
    fun inject(application: MyApplication)
    // Same for DevMode: its @Inject members stay unset until this method has been called on that
    // instance.
    fun inject(devMode: DevMode)

    // TaltelinContext, TaltelinVersion and HttpLoggingInterceptor are not constructed by any module.
    // They come only from the Builder, so each setter must be called before build(), or the
    // generated builder throws when build() runs.
    @Component.Builder
    interface Builder {
        // Each call on a fresh builder creates an independent graph. Two builds give two separate
        // sets of @Singleton objects, so code that keeps a reference from one graph does not see
        // state held in the other.
        fun build(): AppComponent

        // Each setter returns the builder so the calls can be chained. The instance becomes the
        // unqualified binding for its type, so no module may also provide TaltelinContext without
        // causing a duplicate-binding error.
        @BindsInstance
        fun taltelinContext(taltelinContext: TaltelinContext): Builder

        // Same rule for TaltelinVersion: this setter is its only source, and a module binding for
        // it would clash at compile time.
        @BindsInstance
        fun taltelinVersion(taltelinVersion: TaltelinVersion): Builder

        // The interceptor is bound into the graph but not exposed by any getter above, so only
        // bindings inside the graph that request it can use it. The caller configures it, such as
        // its logging level, before passing it here.
        @BindsInstance
        fun httpLoggingInterceptor(
            interceptor: HttpLoggingInterceptor
        ): Builder
    }
}
