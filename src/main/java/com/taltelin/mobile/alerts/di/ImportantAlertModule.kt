/*
 * Dagger module that binds the home-page alert view model into the multibound ViewModel map under
 * its own class key.
 */
package com.taltelin.mobile.alerts.di

import androidx.lifecycle.ViewModel

import com.taltelin.mobile.alerts.model.ImportantAlertViewModel
import com.taltelin.mobile.dagger.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ImportantAlertModule {

    @Binds
    @IntoMap
    @ViewModelKey(ImportantAlertViewModel::class)
    fun bindImportantAlertViewModel(importantAlertViewModel: ImportantAlertViewModel): ViewModel
}
