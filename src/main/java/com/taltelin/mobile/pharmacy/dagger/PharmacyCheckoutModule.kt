/*
 * Declares one Dagger Android subcomponent per checkout-flow screen, so each listed activity or
 * fragment can have its fields injected from the app graph. Fragment entries carry FragmentScope
 * and activity entries ActivityScope. Entries that list PharmacyBindsModule get the presenter
 * interface-to-implementation bindings inside their own subcomponent, and some also add
 * PharmacyModule. Entries with no modules can resolve only what the enclosing component already
 * offers.
 */
package com.taltelin.mobile.pharmacy.dagger

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListActivity
import com.taltelin.mobile.pharmacy.refillslist.RefillsFromListFragment
import com.taltelin.mobile.pharmacy.refillslist.RefillsOrderSummaryRetailActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RXCartSummaryActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.cart.RxCartSummaryFragment
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayAtStoreFragment
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPayNowFragment
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPaymentMethodActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.pickup.RxCartCheckoutPickupLocationFragment
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderFragment
import com.taltelin.mobile.pharmacy.refillslist.ui.submit.RefillsCheckoutDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 *
 * Dagger module that allows injection into pharmacy components
 *
 * This module covers the checkout flow screens
 */
@Module
internal abstract class PharmacyCheckoutModule {

    /**
     * Both module sets are installed, so this fragment can ask for RefillsFromListPresenter and
     * receive RefillsFromListPresenterImpl, alongside whatever PharmacyModule provides.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PharmacyBindsModule::class, PharmacyModule::class])
    abstract fun contributeRefillsFromListFragment(): RefillsFromListFragment

    /**
     * Only the presenter bindings are added here, so anything else the summary fragment injects
     * must already exist in the parent graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PharmacyBindsModule::class])
    abstract fun contributeRxCartSummaryFragment(): RxCartSummaryFragment

    /**
     * Same module pair as the list fragment, but in a separate activity-scoped subcomponent, so
     * the activity and the fragment get separate presenter instances.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PharmacyBindsModule::class, PharmacyModule::class])
    abstract fun contributeRefillsFromListActivity(): RefillsFromListActivity

    /**
     * No modules are listed, so a presenter binding requested by this activity has to come from
     * the enclosing component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRXCartSummaryActivity(): RXCartSummaryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRefillsOrderSummaryRetailActivity(): RefillsOrderSummaryRetailActivity

    /**
     * Installing both modules lets this fragment inject
     * RxCartCheckoutPickupLocationContract.Presenter.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [PharmacyBindsModule::class, PharmacyModule::class])
    abstract fun contributeRxCartCheckoutPickupLocationFragment():
        RxCartCheckoutPickupLocationFragment

    /**
     * The submit dialog fragment's presenter binding comes from PharmacyBindsModule alone.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyBindsModule::class
        ]
    )
    abstract fun contributeRefillsCheckoutDialogFragment():
        RefillsCheckoutDialogFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRefillsCheckoutReviewOrderActivity():
        RefillsCheckoutReviewOrderActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributeRefillPaymentMethodActivity():
        RefillPaymentMethodActivity

    /**
     * The review fragment, not its activity, receives the presenter and PharmacyModule bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyBindsModule::class,
            PharmacyModule::class
        ]
    )
    abstract fun contributeRefillsCheckoutReviewOrderFragment():
        RefillsCheckoutReviewOrderFragment

    /**
     * The pay-now fragment gets PharmacyModule, but the pay-at-store fragment below does not.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyBindsModule::class,
            PharmacyModule::class
        ]
    )
    abstract fun contributeRefillPayNowFragment():
        RefillPayNowFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyBindsModule::class
        ]
    )
    abstract fun contributeRefillPayAtStoreFragment():
        RefillPayAtStoreFragment
}
