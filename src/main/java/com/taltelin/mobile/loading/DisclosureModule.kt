/*
 * Puts DisclosureActivityViewModel into the Dagger map of ViewModel providers under its own class
 * key, so it can be looked up by class with its constructor dependencies injected.
 */
package com.taltelin.mobile.loading

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
public abstract class DisclosureModule {

    @Binds
    @IntoMap
    @ViewModelKey(DisclosureActivityViewModel::class)
    public abstract fun bindsDisclosureActivityViewModel(viewModel: DisclosureActivityViewModel): ViewModel
}
