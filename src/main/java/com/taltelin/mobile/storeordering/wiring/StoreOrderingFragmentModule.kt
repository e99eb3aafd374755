/*
 * Declares the Dagger bindings used inside the store ordering activity's subcomponent: an injector
 * subcomponent for each menu and checkout fragment, the repository implementation, and a ViewModel
 * map entry for each screen's view model. Because this module is listed in the activity-scoped
 * injector, every fragment subcomponent here is a child of it and can reach the activity-level
 * bindings, including the service from the network module. Dagger gathers the view model entries
 * into one map keyed by class, and the whole graph is checked at compile time, so no call order
 * applies.
 */
package com.taltelin.mobile.storeordering.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.storeordering.network.StoreOrderingFreshRepoImpl
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo
import com.taltelin.mobile.storeordering.view.fragments.CategoryItemsFragment
import com.taltelin.mobile.storeordering.view.fragments.MainMenuFragment
import com.taltelin.mobile.storeordering.view.fragments.SplashScreenFragment
import com.taltelin.mobile.storeordering.view.fragments.StoreOrderingItemSelectionFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutEmptyStateFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingCheckoutViewModel
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingConfirmationFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingConfirmationViewModel
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingContactFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingContactViewModel
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingItemReviewFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingItemReviewViewModel
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingTimeSlotFragment
import com.taltelin.mobile.storeordering.view.fragments.checkout.StoreOrderingTimeSlotViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.CategoryItemsViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.MainMenuViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.SplashScreenViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingItemSelectionViewModel
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Module for providing supporting dependencies for [StoreOrderingActivity].
 */
@Module
interface StoreOrderingFragmentModule {

    @ContributesAndroidInjector
    fun contributeSplashScreenFragment(): SplashScreenFragment

    @ContributesAndroidInjector
    fun contributeMainMenuFragment(): MainMenuFragment

    /**
     * The checkout fragments are contributed with no extra modules, so they see only what the
     * activity subcomponent and its parents bind.
     */
    @ContributesAndroidInjector
    fun contributeContactFragment(): StoreOrderingContactFragment

    @ContributesAndroidInjector
    fun contributeItemSelectionFragment(): StoreOrderingItemSelectionFragment

    @ContributesAndroidInjector
    fun contributeItemReviewFragment(): StoreOrderingItemReviewFragment

    @ContributesAndroidInjector
    fun contributeCheckoutTimeSlotFragment(): StoreOrderingTimeSlotFragment

    @ContributesAndroidInjector
    fun contributeCheckoutFragment(): StoreOrderingCheckoutFragment

    @ContributesAndroidInjector
    fun contributeCheckoutEmptyFragment(): StoreOrderingCheckoutEmptyStateFragment

    @ContributesAndroidInjector
    fun contributeConfirmationFragment(): StoreOrderingConfirmationFragment

    @ContributesAndroidInjector
    fun contributeCategoryItemsFragment(): CategoryItemsFragment

    /**
     * Requests for the StoreOrderingRepo interface resolve to StoreOrderingFreshRepoImpl, so
     * changing the implementation means changing only this parameter type; the implementation
     * needs an injectable constructor or its own binding.
     */
    @Binds
    fun providesStoreOrderingRepo(freshRepo: StoreOrderingFreshRepoImpl): StoreOrderingRepo

    /**
     * Puts the navigation view model into the Dagger ViewModel map under its own class key; a
     * second binding with the same key would stop the graph from compiling.
     */
    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingNavigationViewModel::class
    )
    fun bindStoreOrderingNavigationViewModel(viewModel: StoreOrderingNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingContactViewModel::class
    )
    fun bindStoreOrderingContactViewModel(viewModel: StoreOrderingContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingTimeSlotViewModel::class
    )
    fun bindStoreOrderingTimeSlotViewModel(viewModel: StoreOrderingTimeSlotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingItemSelectionViewModel::class
    )
    fun bindStoreOrderingItemSelectionViewModel(
        viewModel: StoreOrderingItemSelectionViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingItemReviewViewModel::class
    )
    fun bindStoreOrderingItemReviewViewModel(
        viewModel: StoreOrderingItemReviewViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingCheckoutViewModel::class
    )
    fun bindStoreOrderingCheckoutViewModel(
        viewModel: StoreOrderingCheckoutViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        StoreOrderingConfirmationViewModel::class
    )
    fun bindStoreOrderingConfirmationViewModel(
        viewModel: StoreOrderingConfirmationViewModel
    ): ViewModel

    /**
     * The menu, category and splash view models are keyed the same way as the checkout ones and
     * live in the same activity subcomponent, so they can depend on the repo bound above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(
        MainMenuViewModel::class
    )
    fun bindMainMenuViewModel(
        viewModel: MainMenuViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        CategoryItemsViewModel::class
    )
    fun bindCategoryItemViewModel(
        viewModel: CategoryItemsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(
        SplashScreenViewModel::class
    )
    fun bindSplashScreenViewModel(
        viewModel: SplashScreenViewModel
    ): ViewModel
}
