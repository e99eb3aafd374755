/*
 * Puts WaysToSaveViewModel and DiscoverOurProductsViewModel into Dagger's ViewModel multibinding
 * map, each keyed by its class in @ViewModelKey, so a map lookup by class returns the injected
 * instance.
 */
package com.taltelin.mobile.common.wiring

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.home.common.view.viewmodels.DiscoverOurProductsViewModel
import com.taltelin.mobile.home.common.view.viewmodels.WaysToSaveViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CarouselModule {

   /**
    * Binding the same key twice in one map is a Dagger compile error.
    */
   @Binds
   @IntoMap
   @ViewModelKey(WaysToSaveViewModel::class)
   fun bindWaysToSaveViewModel(viewModel: WaysToSaveViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(DiscoverOurProductsViewModel::class)
   fun bindDiscoverOurProductsViewModel(viewModel: DiscoverOurProductsViewModel): ViewModel
}
