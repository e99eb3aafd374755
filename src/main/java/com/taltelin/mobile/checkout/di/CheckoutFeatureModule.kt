/*
 * Registers NewCheckoutActivity with dagger-android so each activity instance is injected from its
 * own subcomponent, and installs in that subcomponent a child subcomponent per checkout fragment
 * plus a map of checkout view models keyed by class. Because the fragment subcomponents are
 * children of the activity one, a fragment can use anything the activity subcomponent provides,
 * including the fulfillment, cart and checkout service bindings its module includes.
 * CheckoutServiceModule builds CheckoutService from an injected Retrofit.
 */
package com.taltelin.mobile.checkout.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.di.AtlasCartsApiModule
import com.taltelin.mobile.checkout.controller.CheckoutViewModel
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.ui.cartreview.CartReviewFragment
import com.taltelin.mobile.checkout.ui.cartreview.CartReviewViewModel
import com.taltelin.mobile.checkout.ui.itemfallout.ItemFalloutFragment
import com.taltelin.mobile.checkout.ui.itemfallout.ItemFalloutViewModel
import com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewBottomSheetFragment
import com.taltelin.mobile.checkout.ui.itemwarningsandreview.ItemWarningAndReviewViewModel
import com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment
import com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteViewModel
import com.taltelin.mobile.checkout.ui.ordermethod.ThirdPartyAuthorizationCaptureViewModel
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderFragment
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderViewModel
import com.taltelin.mobile.checkout.ui.orderreview.newpromos.NewPromosFragment
import com.taltelin.mobile.checkout.ui.orderreview.newpromos.NewPromosViewModel
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewFragment
import com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview.OrderReviewViewModel
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.PaymentReviewFragment
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.PaymentReviewViewModel
import com.taltelin.mobile.checkout.ui.orderreview.paymentv2.PaymentCardListFragment
import com.taltelin.mobile.checkout.ui.orderreview.paymentv2.PaymentCardListViewModel
import com.taltelin.mobile.checkout.ui.orderreview.promos.PromoFragment
import com.taltelin.mobile.checkout.ui.orderreview.promos.PromoViewModel
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeFragment
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeViewModel
import com.taltelin.mobile.checkout.ui.schedule.SchedulingFragment
import com.taltelin.mobile.checkout.ui.schedule.SchedulingViewModel
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryAdditionalSchedulingStepsViewModel
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryQuotesViewModel
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsBottomSheetFragment
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsViewModel
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesViewModel
import com.taltelin.mobile.checkoutprovider.CheckoutService
import com.taltelin.mobile.checkoutprovider.service.api.FulfillmentModule
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * The checkout activity. Its screens, their view models and the services they call live in its
 * subcomponent, as [Checkout] is one per activity.
 */
@Module
internal interface CheckoutFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [CheckoutActivityModule::class])
    fun contributeNewCheckoutActivity(): NewCheckoutActivity
}

/** The checkout service's Retrofit endpoints. */
@Module
internal object CheckoutServiceModule {

    /**
     * Unscoped, so each place that asks for CheckoutService gets a new Retrofit proxy from create;
     * Retrofit has to be provided by this subcomponent or one of its parents.
     */
    @Provides
    fun provideCheckoutService(retrofit: Retrofit): CheckoutService = retrofit.create(CheckoutService::class.java)
}

/**
 * The checkout screens and the view models they take from the ViewModel factory.
 */
@Module(includes = [FulfillmentModule::class, AtlasCartsApiModule::class, CheckoutServiceModule::class])
internal interface CheckoutActivityModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeCheckoutPriceChangeFragment(): CheckoutPriceChangeFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePlaceOrderFragment(): PlaceOrderFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeNewPromosFragment(): NewPromosFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePaymentCardListFragment(): PaymentCardListFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePromoFragment(): PromoFragment

    /**
     * The bottom sheet fragments are never built by showStep, but they get entries too so they can
     * be injected from this activity's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeItemWarningAndReviewBottomSheetFragment(): ItemWarningAndReviewBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeOrderCompleteFragment(): OrderCompleteFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeShippingQuotesFragment(): ShippingQuotesFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeQuoteItemsBottomSheetFragment(): QuoteItemsBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSchedulingFragment(): SchedulingFragment

    /**
     * The pickup, delivery and shipping quote fragments need entries separate from
     * SchedulingFragment, as one entry covers a single class.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePickupQuotesFragment(): PickupQuotesFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeDeliveryQuotesFragment(): DeliveryQuotesFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeCartReviewFragment(): CartReviewFragment

    /**
     * CartReviewFragment and ItemFalloutFragment are built with their constructors in showStep
     * rather than a build factory, yet are injected through these entries the same way.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeItemFalloutFragment(): ItemFalloutFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeOrderReviewFragment(): OrderReviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePaymentReviewFragment(): PaymentReviewFragment

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutViewModel::class)
    fun bindCheckoutViewModel(viewModel: CheckoutViewModel): ViewModel

    /**
     * This view model and DeliveryAdditionalSchedulingStepsViewModel have no fragment entry of
     * their own in this module; the map alone makes them available to screens injected here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ThirdPartyAuthorizationCaptureViewModel::class)
    fun bindThirdPartyAuthorizationCaptureViewModel(viewModel: ThirdPartyAuthorizationCaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewPromosViewModel::class)
    fun bindNewPromosViewModel(viewModel: NewPromosViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItemFalloutViewModel::class)
    fun bindItemFalloutViewModel(viewModel: ItemFalloutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CartReviewViewModel::class)
    fun bindCartReviewViewModel(viewModel: CartReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAdditionalSchedulingStepsViewModel::class)
    fun bindDeliveryAdditionalSchedulingStepsViewModel(viewModel: DeliveryAdditionalSchedulingStepsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuoteItemsViewModel::class)
    fun bindQuoteItemsViewModel(viewModel: QuoteItemsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutPriceChangeViewModel::class)
    fun bindCheckoutPriceChangeViewModel(viewModel: CheckoutPriceChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaceOrderViewModel::class)
    fun bindPlaceOrderViewModel(viewModel: PlaceOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentCardListViewModel::class)
    fun bindPaymentCardListViewModel(viewModel: PaymentCardListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromoViewModel::class)
    fun bindPromoViewModel(viewModel: PromoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItemWarningAndReviewViewModel::class)
    fun bindItemWarningAndReviewViewModel(viewModel: ItemWarningAndReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderCompleteViewModel::class)
    fun bindOrderCompleteViewModel(viewModel: OrderCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShippingQuotesViewModel::class)
    fun bindShippingQuotesViewModel(viewModel: ShippingQuotesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PickupQuotesViewModel::class)
    fun bindPickupQuotesViewModel(viewModel: PickupQuotesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryQuotesViewModel::class)
    fun bindDeliveryQuotesViewModel(viewModel: DeliveryQuotesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SchedulingViewModel::class)
    fun bindSchedulingViewModel(viewModel: SchedulingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderReviewViewModel::class)
    fun bindOrderReviewViewModel(viewModel: OrderReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentReviewViewModel::class)
    fun bindPaymentReviewViewModel(viewModel: PaymentReviewViewModel): ViewModel
}
