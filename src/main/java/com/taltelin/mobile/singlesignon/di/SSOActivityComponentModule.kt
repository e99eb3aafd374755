package com.taltelin.mobile.singlesignon.di

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import com.taltelin.mobile.singlesignon.ui.SSODialogFragment
import com.taltelin.mobile.singlesignon.viewmodel.SSOViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The bindings of the single sign-on screen: its view model and the approval dialog it shows.
 */
@Module
interface SSOActivityComponentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SSOViewModel::class)
    fun bindSSOViewModel(viewModel: SSOViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeSSODialogFragment(): SSODialogFragment
}
