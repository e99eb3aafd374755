/*
 * Declares dagger-android injectors for the tabbed shopping list screens: two activities under
 * @ActivityScope, and fragments, dialogs and sheets under @FragmentScope. It also binds
 * PrintShoppingListUtil to PrintShoppingListUtilImpl. Each contributor except ListErrorSheet
 * installs ShoppingListViewModelModule, so each screen's subcomponent carries its own ViewModel
 * map. All of these subcomponents are siblings under the component that installs this module, and
 * none is nested inside an activity's subcomponent.
 */
package com.taltelin.mobile.shoppinglist.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.shoppinglist.print.PrintShoppingListUtil
import com.taltelin.mobile.shoppinglist.print.PrintShoppingListUtilImpl
import com.taltelin.mobile.shoppinglist.ui.AddShoppingListDialogFragment
import com.taltelin.mobile.shoppinglist.ui.CreateListDialog
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.shoppinglist.ui.ErrorDialogWithVerticalButtons
import com.taltelin.mobile.shoppinglist.ui.ListDetailsFragment
import com.taltelin.mobile.shoppinglist.ui.ListDetailsSortFragment
import com.taltelin.mobile.shoppinglist.ui.ListErrorSheet
import com.taltelin.mobile.shoppinglist.ui.ListLibraryActivity
import com.taltelin.mobile.shoppinglist.ui.ListLibraryFragment
import com.taltelin.mobile.shoppinglist.ui.ListSettingsSheet
import com.taltelin.mobile.shoppinglist.ui.MoveToCartBottomSheet
import com.taltelin.mobile.shoppinglist.ui.ShoppingListFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSelectionSheetFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSortFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListTabsActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * DI module for the Tabs Shopping List Feature.
 */
@Module
interface ShoppingListTabsFeatureModule {
    /**
     * Contribute function for [ShoppingListTabsActivity]
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * A new subcomponent is created for each injection, so ActivityScope objects are held per
     * activity instance.
     */
    fun contributeShoppingListTabActivity(): ShoppingListTabsActivity

    /**
     * Contribute function for [ListDetailsFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * This fragment's injector is not a child of ShoppingListTabsActivity's subcomponent, so the
     * activity's ActivityScope objects cannot be injected here.
     */
    fun contributesListDetailsFragment(): ListDetailsFragment

    /**
     * Contribute function for [ShoppingListFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * Adding a ViewModel to ShoppingListViewModelModule makes it reachable from this fragment and
     * from every other screen listed here, without any change to this module.
     */
    fun contributeShoppingListFragment(): ShoppingListFragment

    /**
     * Contribute function for [AddShoppingListDialogFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    fun contributeAddShoppingListDialogFragment(): AddShoppingListDialogFragment

    /**
     * Contribute function for [ShoppingListSortFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * FragmentScope objects belong to one subcomponent, so two instances of this fragment each
     * hold their own scoped objects.
     */
    fun contributeShoppingListSortFragment(): ShoppingListSortFragment

    /**
     * Contribute function for [ListDetailsSortFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    fun contributesListDetailsSortFragment(): ListDetailsSortFragment

    /**
     * Contribute function for [CreateNewShoppingListFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * ShoppingListViewModelModule includes ESpotToaModule, so those bindings are present in this
     * subcomponent too, and their dependencies must resolve against the parent graph.
     */
    fun contributeCreateNewShoppingListFragment(): CreateNewShoppingListFragment

    /**
     * Contribute function for [ListLibraryActivity]
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * This activity has its own ActivityScope subcomponent, separate from
     * ShoppingListTabsActivity's, so the two activities share no ActivityScope instances.
     */
    fun contributesListLibraryActivity(): ListLibraryActivity

    /**
     * Contribute function for [ListLibraryFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * This fragment is injected separately from ListLibraryActivity, so any value the two must
     * share has to come from a wider scope in the parent.
     */
    fun contributesListLibraryFragment(): ListLibraryFragment

    /**
     * Contribute function to [ListSettingsSheet]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * dagger-android looks up injectors by the object's exact class, so a subclass of
     * ListSettingsSheet would need its own contributor.
     */
    fun contributesListSettingsSheet(): ListSettingsSheet

    /**
     * contribute function for [CreateListDialog]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    fun contributesCreateListDialog(): CreateListDialog

    /**
     * contribute function for [ErrorDialogWithVerticalButtons]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    fun contributesErrorDialogWithVerticalButtons(): ErrorDialogWithVerticalButtons

    /**
     * contribute function for [ShoppingListSelectionSheetFragment]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    /**
     * Deleting an entry leaves that class with no registered injector factory, so injecting it
     * throws at runtime rather than failing the build.
     */
    fun contributesListSelectionSheetFragment(): ShoppingListSelectionSheetFragment

    /**
     * contribute function for [MoveToCartBottomSheet]
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ShoppingListViewModelModule::class
        ]
    )
    fun contributesMoveToCartBottomSheet(): MoveToCartBottomSheet

    /**
     * Provide function for [PrintShoppingListUtil]
     */
    @Binds
    fun providePrintShoppingListUtil(printShoppingListUtil: PrintShoppingListUtilImpl): PrintShoppingListUtil

    /**
     * Unlike every other entry, this one lists no modules, so ListErrorSheet can inject only what
     * the parent component binds and gets no ShoppingListViewModelModule map of its own.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributesListLibraryErrorSheet(): ListErrorSheet
}
