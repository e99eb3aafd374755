/*
 * Collects the shopping list ViewModels into a Dagger map multibinding, where each @Binds @IntoMap
 * method adds one entry keyed by the class given in @ViewModelKey. Components that install this
 * module, such as the screen subcomponents in ShoppingListTabsFeatureModule and
 * ShoppingListFeatureModule, each get their own copy of the map.
 */
package com.taltelin.mobile.shoppinglist.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.shoppinglist.viewmodel.CreateListDialogViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.CreateNewShoppingListViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.ErrorDialogViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.ListDetailsViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.ListLibraryViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListSelectionSheetViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.ShoppingListViewModel
import com.taltelin.mobile.shoppinglist.viewmodel.SortListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Including ESpotToaModule brings its bindings into every component that installs this module.
 */
@Module(
    includes = [ESpotToaModule::class]
)
interface ShoppingListViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ShoppingListViewModel::class)
    fun bindShoppingListViewModel(viewModel: ShoppingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListDetailsViewModel::class)
    fun bindListDetailsViewModel(viewModel: ListDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateNewShoppingListViewModel::class)
    fun bindCreateNewShoppingListViewModel(viewModel: CreateNewShoppingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListLibraryViewModel::class)
    fun bindListLibraryViewModel(viewModel: ListLibraryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SortListViewModel::class)
    fun bindSortListViewModel(viewModel: SortListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateListDialogViewModel::class)
    fun bindCreateListDialogViewModel(viewModel: CreateListDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ErrorDialogViewModel::class)
    fun bindErrorDialogViewModel(viewModel: ErrorDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShoppingListSelectionSheetViewModel::class)
    fun bindShoppingListSelectionSheetViewModel(viewModel: ShoppingListSelectionSheetViewModel): ViewModel
}
